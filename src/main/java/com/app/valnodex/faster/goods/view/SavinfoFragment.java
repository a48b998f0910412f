/*
 * Shows a goods attribute picker with the goods title, price and first picture above one grid of
 * values per attribute row. The goods info comes from the fragment arguments under KEY_GOODSINFO.
 * currentAttributes is used as one slot per attribute row, indexed by row in the click listener,
 * with null for a row that has nothing chosen. enableSavIDs holds the value IDs that
 * GoodsSavInfoUtils reports as still choosable. Every grid's getView reads both lists, and every
 * grid's click listener rewrites them. A click on a choosable value toggles it, recomputes
 * enableSavIDs, and then either redraws all grids or, once no slot is null, asks
 * GoodsDetailActivity to load the matching goods and hides the picker.
 */
package com.app.valnodex.faster.goods.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoGoodsInfoElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoSavInfoElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoSavInfosElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoSavValueInfoElementO;
import cn.valnodex.utils.EntityCastUtil;
import cn.valnodex.utils.GoodsSavInfoUtils;

import com.app.valnodex.faster.goods.GoodsDetailActivity;
import com.app.valnodex.faster.goods.R;
import com.banking.xc.utils.InflateUtil;
import com.banking.xc.utils.MyBaseActivity;
import com.banking.xc.utils.MySimpleAdapter;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SavinfoFragment extends Fragment {
    private View fragmentView;
    public static final String KEY_GOODSINFO = "goodsinfo";
    /**
     * Selection per attribute row, where null means no choice yet; entries are replaced in place
     * by remove then add at the same index, so the list size never changes.
     */
    private List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> currentAttributes;
    /**
     * Value IDs that can still be picked given the current selections; recalculated after every
     * accepted click.
     */
    private Set<Integer> enableSavIDs;
    private GoodsServiceApisGoodsDetailInfoGoodsInfoElementO goodsInfo;
    /**
     * One adapter per attribute row, so that a click in one grid can refresh every grid, since the
     * choosable values in other rows depend on this choice.
     */
    private List<MySimpleAdapter> adapterContainer = new ArrayList<MySimpleAdapter>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must hold the goods info under KEY_GOODSINFO, and it must be read before
        // initView, which dereferences goodsInfo.
        fragmentView = inflater.inflate(R.layout.layout_goods_detail_savinfo, container, false);
        goodsInfo = (GoodsServiceApisGoodsDetailInfoGoodsInfoElementO) getArguments().getSerializable(KEY_GOODSINFO);
        initView();
        initTransLate();
        return fragmentView;
    }

    private void initView() {
        // Passing null still makes the view clickable, so touches on the panel are consumed rather
        // than falling through to views behind it.
        fragmentView.setOnClickListener(null);


        // The container must be a ViewGroup, because installSavInfos casts it to add one row per
        // attribute.
        installSavInfos(fragmentView.findViewById(R.id.savinfo_select_view));
        TextView title = (TextView) fragmentView.findViewById(R.id.goods_title);
        TextView price = (TextView) fragmentView.findViewById(R.id.goods_price);
        SimpleDraweeView goodsPic = (SimpleDraweeView) fragmentView.findViewById(R.id.goods_pic);
        title.setText(goodsInfo.getGoodsTitle());
        price.setText("￥" + goodsInfo.getSkuInfo().getShowPrice());
        // Guards get(0) so that a goods item with no pictures leaves the image unset instead of
        // throwing.
        if (goodsInfo.getPicPaths().size() > 0)
            SimpleDraweeViewUtils.setOnlineImageFrCon(goodsPic, goodsInfo.getPicPaths().get(0));
    }

    private void initTransLate() {
        // The host must be a GoodsDetailActivity, because the close handler casts getActivity() to
        // reach its goodsDetailControl.
        SimpleDraweeView closeBtn = (SimpleDraweeView) fragmentView.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GoodsDetailActivity) getActivity()).goodsDetailControl.hideFragment();
            }
        });
    }

    private void installSavInfos(View view) {
        final GoodsServiceApisGoodsDetailInfoSavInfoElementO savInfoElementO = goodsInfo.getSavInfo();
        // The initial selection and enabled set are computed before any grid exists, because each
        // adapter's getView reads them.
        currentAttributes = GoodsSavInfoUtils.getCurrentAttributes(goodsInfo.getGoodsID(), savInfoElementO);
        enableSavIDs = GoodsSavInfoUtils.calculationLightGoodsSav(currentAttributes, savInfoElementO);
        for (int i = 0; i < savInfoElementO.getSavInfos().size(); i++) {
            // Captured so the click listener knows which slot of currentAttributes this grid owns.
            final int row = i;
            LinearLayout savinfoParent = (LinearLayout) InflateUtil.inflate(R.layout.savinfo_gridview, null);
            ((ViewGroup) view).addView(savinfoParent);

            final TextView savNameTv = (TextView) savinfoParent.findViewById(R.id.tvmainsvName);
            savNameTv.setText(savInfoElementO.getSavInfos().get(i).getSaName());
            final GridView savinfoGridView = (GridView) savinfoParent.findViewById(R.id.mainsav_gridview);
            final List<GoodsServiceApisGoodsDetailInfoSavValueInfoElementO> savInfosRow = savInfoElementO.getSavInfos().get(i).getSavValueInfo();
            MySimpleAdapter savinfoAdapter = new MySimpleAdapter(
                    (MyBaseActivity) getActivity(),
                    savInfosRow,
                    R.layout.sav_element_item,
                    new String[]{"getSavName", "getImgUrl"},
                    new int[]{R.id.simple_tv, R.id.simple_iv}
            ) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    final GoodsServiceApisGoodsDetailInfoSavValueInfoElementO currentSavinfo = savInfosRow.get(position);
                    TextView propertiesTv = (TextView) view.findViewById(R.id.simple_tv);
                    ImageView propertiesIv = (ImageView) view.findViewById(R.id.simple_iv);
                    // A value with a null or empty image URL shows its name as text; otherwise the
                    // text is hidden and the image view is shown.
                    if (currentSavinfo.getImgUrl() == null || "".equals(currentSavinfo.getImgUrl())) {
                        propertiesTv.setVisibility(View.VISIBLE);
                        propertiesIv.setVisibility(View.GONE);
                    } else {
                        propertiesTv.setVisibility(View.GONE);
                        propertiesIv.setVisibility(View.VISIBLE);
                    }
                    // Start from the default background and black text, because recycled
                    // convertViews may still carry a previous item's style.
                    view.setBackgroundResource(R.drawable.et_ctselect_bg);
                    propertiesTv.setTextColor(getResources().getColor(android.R.color.black));
                    propertiesTv.setText(currentSavinfo.getSavName());
                    // Matches the value ID against every slot, not only this row's, and returns
                    // early so the selected style is not overwritten by the enabled style below.
                    for (int i = 0; i < currentAttributes.size(); i++) {
                        if (currentAttributes.get(i) != null && currentAttributes.get(i).getSavID().equals(currentSavinfo.getSavID())) {
                            view.setBackgroundResource(R.drawable.et_select_bg);
                            propertiesTv.setTextColor(getResources().getColor(android.R.color.white));
                            return view;
                        }
                    }
                    // A value that is neither selected nor in enableSavIDs keeps the
                    // et_ctselect_bg default set above.
                    for (Integer savID : enableSavIDs) {
                        if (savID.equals(currentSavinfo.getSavID())) {
                            view.setBackgroundResource(R.drawable.et_bg);
                            propertiesTv.setTextColor(getResources().getColor(android.R.color.black));
                        }
                    }
                    return view;
                }
            };
            savinfoGridView.setAdapter(savinfoAdapter);

            savinfoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int column, long id) {
                    // The position within this row's grid indexes savInfosRow directly.
                    GoodsServiceApisGoodsDetailInfoSavValueInfoElementO currentSavinfo = savInfosRow.get(column);
                    boolean isEnabled = false;
                    for (Integer savID : enableSavIDs) {
                        if (savID.equals(currentSavinfo.getSavID())) {
                            isEnabled = true;
                        }
                    }
                    // Clicks on values outside enableSavIDs are ignored and change nothing.
                    if (!isEnabled) return;
                    // Clicking an already selected value deselects it
                    boolean isRepeatclick = false;
                    // Clears every slot that holds this value ID to null without shrinking the
                    // list, so the row indexes of the other slots stay valid.
                    for (int i = 0; i < currentAttributes.size(); i++) {
                        if (currentAttributes.get(i) != null && currentSavinfo.getSavID().equals(currentAttributes.get(i).getSavID())) {
                            currentAttributes.remove(i);
                            currentAttributes.add(i, null);
                            isRepeatclick = true;
                        }
                    }

                    if (!isRepeatclick) {
                        {
                            // Otherwise this row's slot is replaced with a new selection element
                            // filled from the clicked value by EntityCastUtil.castObj.
                            currentAttributes.remove(row);
                            GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO savInfosElementO = new GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO();
                            EntityCastUtil.castObj(currentSavinfo, savInfosElementO);
                            currentAttributes.add(row, savInfosElementO);
                        }
                    }
                    enableSavIDs = GoodsSavInfoUtils.calculationLightGoodsSav(currentAttributes, savInfoElementO);
                    // Only reload the goods once every attribute row has a selection
                    boolean isRefreshGoods = true;
                    // For example, with two rows, picking in row 0 leaves slot 1 null, so the
                    // grids only redraw. Picking in row 1 as well fills both slots, so the
                    // activity loads the ID from GoodsSavInfoUtils.getGoodsId and the picker
                    // closes.
                    for (int i = 0; i < currentAttributes.size(); i++) {
                        if (currentAttributes.get(i) == null) isRefreshGoods = false;
                    }
                    if (isRefreshGoods) {
                        ((GoodsDetailActivity) getActivity()).getGoodsInfoFromGoodsID(GoodsSavInfoUtils.getGoodsId(currentAttributes, savInfoElementO));
                        ((GoodsDetailActivity) getActivity()).goodsDetailControl.hideFragment();
                    } else {
                        // All rows are refreshed, not just the clicked one, because enableSavIDs
                        // affects the styling of values in every grid.
                        for (int i = 0; i < adapterContainer.size(); i++) {
                            adapterContainer.get(i).notifyDataSetChanged();
                        }
                    }
                }
            });
            // Each adapter is registered as its row is built, so by the time any click runs, every
            // row's adapter is in the container.
            adapterContainer.add(savinfoAdapter);
        }
    }


}
