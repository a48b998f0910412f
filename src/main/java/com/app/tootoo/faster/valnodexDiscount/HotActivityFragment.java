/*
 * Shows the paged list of group-buy promotions and opens the detail screen for a tapped entry. A
 * NextPageLoader drives the paging. Before each load, its paging parameters are wrapped into a
 * single req_str JSON request, and each response is parsed into a ValnodexDiscountBean whose list
 * becomes the next rows. The nested task module creates this screen with the task's bundle and
 * shows it by replacement.
 */
package com.app.tootoo.faster.valnodexDiscount;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.valnodex.bean.getValnoDexGroupBuyListInfosApp.input.ShoppingGetValnoDexGroupBuyListInfosAndroidInputData;
import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountBean;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.R;
import com.google.gson.Gson;
import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.app.core.utils.NextPageLoader;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotActivityFragment extends MyActivity implements
        AdapterView.OnItemClickListener {
    private static int IMG_WIDTH = 480;
    private static int IMG_HEIGHT = 260;


    private ListView listView;
    private View view;
    private DecimalFormat fnum;
    private Animation mAnimationRight;
    private int textSize = DPIUtil.getWidth() * 24 / 720;
    private int timeHeight = DPIUtil.getHeight() * 35 / 1280;
    private int timeWidth = DPIUtil.getHeight() * 45 / 1280;

    private Gson gson = new Gson();
    private NextPageLoader nextPageLoader;
    private long offsetTime = -1;

    /**
     * doInit must run before doShow, since doShow commits the instance that doInit created.
     */
    public static class HotActivityFragmentTM extends TaskModule {

        private HotActivityFragment hotActivityFragment;

        @Override
        protected void doInit() {
            hotActivityFragment = new HotActivityFragment();
            hotActivityFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            replaceAndCommit(hotActivityFragment);
        }
    }

    @Override
    protected View realCreateViewMethod(LayoutInflater inflater,
                                        ViewGroup container) {
        view = inflate(R.layout.productdiscount_list);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);

        listView = (ListView) view.findViewById(R.id.discountlist);

        fnum = new DecimalFormat("#0.0");
        mAnimationRight = AnimationUtils.loadAnimation(getActivity(),
                R.anim.rotate_right);
        mAnimationRight.setFillAfter(true);
        // Starts empty, and the loader fills it with page number and size under the keys set
        // below.
        Map<String, Object> param = new HashMap<String, Object>();
        nextPageLoader = new NextPageLoader(this, listView,
                Constant.SHOPPING_URL, param, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                return ValnodexDiscountBean.initBean(result);
            }
        }) {
            @Override
            protected QuickAdapter createAdapter() {
                return new HotActivityAdapter(HotActivityFragment.this.getThisActivity());
            }

            // When the first page comes back with a null list, the list is hidden and the empty
            // view is shown. The total count used for paging comes from the static getAllNum.
            @Override
            protected List toList(HttpResponse response) {
                ValnodexDiscountBean valnodexDiscountBean = (ValnodexDiscountBean) response
                        .getResultObject();
                if (valnodexDiscountBean.getValnodexDiscountBeans() == null
                        && getPageNum() == Constant.PAGE_NUM) {
                    HotActivityFragment.this.listView.setVisibility(View.GONE);
                    HotActivityFragment.this.view.findViewById(R.id.discountlistnull).setVisibility(
                            View.VISIBLE);
                }
                setTotalNum(ValnodexDiscountBean.getAllNum());
                return valnodexDiscountBean.getValnodexDiscountBeans();
            }

            @Override
            protected void handleParamsBeforeLoading() {
                super.handleParamsBeforeLoading();
                ShoppingGetValnoDexGroupBuyListInfosAndroidInputData input = new ShoppingGetValnoDexGroupBuyListInfosAndroidInputData();
                input.fromMap(getParams());
                input.setScope("11202");
                input.setSubstationID(Integer.parseInt(HotActivityFragment.this.getLocalString(
                        "stationLocal", "1")));
                getParams().clear();
                getParams().put("req_str", new Gson().toJson(input));
                getParams().put("method", "getValnoDexGroupBuyListInfosApp");
            }

            @Override
            protected void showError() {
            }
        };
        // These key names must match what fromMap reads when building the request.
        nextPageLoader.setPageNumParamKey("pageNum");
        nextPageLoader.setPageSizeParamKey("pageSize");
        nextPageLoader.setPageData(1, 6);
        listView.setOnItemClickListener(this);
        nextPageLoader.showThisPage();
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent =new Intent(getThisActivity(),HotActivityDetailAcitvity.class);
        // The tapped item is passed under "vo", which is the key the detail activity reads in
        // onCreate.
        intent.putExtra("vo",(ValnodexDiscountBean)nextPageLoader.getItemAt(position));
        getThisActivity().startActivity(intent);
    }

}
