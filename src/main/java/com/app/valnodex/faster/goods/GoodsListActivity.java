/*
 * Shows search or browse results in two paged lists, goods and scenes, each backed by a
 * NextPageLoader that is created on first use and then fetches pages from a URL. The "typeOfList"
 * extra picks the mode: 0 shows goods only, 1 shows scenes only, and 2 loads both. In mode 2 the
 * first page of each list records whether it has data, and mHandler uses both flags to pick the
 * layout. A second Handler re-reads the cart count from ExGoodsCarService every two seconds. A
 * search result, or a return from goods detail, drops the loaders and rebuilds the lists through
 * setNextPageLoaderByParams.
 */
package com.app.valnodex.faster.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnodex.utils.Constant;
import cn.valnodex.utils.StringUtils;

import com.app.valnodex.faster.goods.Bean.SpecialListBean;
import com.app.valnodex.faster.goods.view.MyGoodsLabelView;
import com.banking.xc.utils.HttpGroup;
import com.banking.xc.utils.InflateUtil;
import com.banking.xc.utils.Log;
import com.banking.xc.utils.MyBaseActivity;
import com.banking.xc.utils.MySimpleAdapter;
import com.banking.xc.utils.NextPageLoader;
import com.banking.xc.utils.SimpleBeanAdapter;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.app.core.utils.ui.ToolBarLayout;
import com.valnodex.apps.android.ooseven.db.service.CityService;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索列表
 */

public class GoodsListActivity extends MyBaseActivity implements View.OnClickListener {
    /**
     * Request code for the search screen started from mTvSearch.
     */
    private static final int TOSEARCH = 1;
    /**
     * Used both as a request code and as the mode value 2 in mPageShowType, which is the branch
     * that loads both lists and lets mHandler choose the layout.
     */
    private static final int TOFLITER = 2;
    /**
     * Request code used when a goods row opens GoodsDetailActivity; a RESULT_OK reply reloads the
     * goods list.
     */
    private static final int UPDATA_ADDRESS = 3;

    /**
     * Created lazily by getShoppingNextPageLoader; null means the next call builds it again and
     * loads page one.
     */
    private NextPageLoader listNextPageLoaderShopping;
    private NextPageLoader listNextPageLoaderSpecial;
    private ToolBarLayout mToolbar;
    /**
     * Mode from the "typeOfList" extra, or TOFLITER (2) after a search returns: 0 goods, 1 scenes,
     * 2 both. toList, showDefaultView and mHandler all branch on it.
     */
    private int mPageShowType;
    /**
     * Raw condition string from the "paramsOfLis" extra. StringUtils.transStringToMap turns it
     * into request parameters and supplies the "key" shown in the search box.
     */
    private String mConditionParams;
    private RelativeLayout mBtnShoppList;
    private RelativeLayout mBtnSpecialList;
    private View mLineShopping;
    private View mLineSpecial;
    private ListView mListViewShopping;
    private ListView mListViewSpecial;
    private TextView mTvSpecialNoData;

    /**
     * Jump-to-top buttons. They are shown while the list's first visible position is above 0 and
     * hidden once they are used.
     */
    private View toTopViewShopping;
    private View toTopViewSpecial;

    /**
     * Empty-result panel for goods, shown in place of mListViewShopping when there are no results
     * or on error.
     */
    private LinearLayout shoppingYouLikeView;

    private LinearLayout specialYouLikeView;

    // 搜索
    private TextView mTvSearch;
    /**
     * Created in initData and used by goods rows to add an item to the cart.
     */
    private GoodsServiceHelper goodsServiceHelper;

    @Inject
    @Named("buyCarDrawble")
    private Drawable buyCarDrawble;

    private TextView goodsNum;

    // 默认-1，无数据0，有数据1
    private int isHaveShoppingData = -1;
    /**
     * Both flags are set only in mode 2 by toList on page one, or by showError. mHandler acts only
     * when neither flag is still -1.
     */
    private int isHaveSpecialData = -1;

    /**
     * Built in onCreate from the content resolver. The two-second cart poll reads from it.
     */
    private ExGoodsCarService exGoodsCarService;

    private static final int RETURN_DATA_SUCCESS = 1;
    private static final int RETURN_DATA_FAIL = 0;
    private static final int RETURN_DATA_NULL = -1;

    /**
     * Request parameters handed to each NextPageLoader when it is built, so they must be filled
     * before the matching get*NextPageLoader call.
     */
    Map<String, String> mShoppingParams;
    Map<String, String> mSpecialParams;
    /**
     * Tab bar used to switch between the goods and scene lists. It is shown only when both lists
     * have data.
     */
    private LinearLayout mTopChangeLayout;

    // 购物车
    @Inject
    @Named("buyCarActivity")
    private Class buyCarActivity;
    // 游戏
    @Inject
    @Named("activitySceneDetails")
    private Class activitySceneDetails;
    // 商品详细
    @Inject
    @Named("productDetailActivity")
    private Class productDetailActivity;

    // 搜索
    @Inject
    @Named("searchActivity")
    private Class searchActivity;

    @Inject
    @Named("toobottomActivity")
    private Class toobottomActivity;

    /**
     * The order matters: initView must bind the views before initData, because
     * setNextPageLoaderByParams already touches mTopChangeLayout, mTvSearch and the list views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goods_list);
        exGoodsCarService = new ExGoodsCarService(getContentResolver());
        initView();
        initData();
        setListener();
        // Starts the cart-count poll. The message re-posts itself, so only onDestroy stops it.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes the self-repeating poll message so the handler stops touching views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 每两秒刷新购物车数量
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A count of 0 hides the badge container; any other count shows it with the number,
            // for example 3 shows "3".
            int num = getByCarNum();
            if (num == 0) {
                findViewById(R.id.relayout_goods_num).setVisibility(View.GONE);
            } else {
                findViewById(R.id.relayout_goods_num).setVisibility(View.VISIBLE);
                goodsNum.setText(num + "");
            }
            // Re-posts itself every 2000 ms, so the loop keeps running until onDestroy clears the
            // queue.
            handler.sendEmptyMessageDelayed(0, 2000);
        };
    };

    /**
     * Reads the mode and condition string from the launching intent, then builds the lists for
     * that mode.
     */
    private void initData() {
        goodsServiceHelper = new GoodsServiceHelper(this);
        // 获取到参数
        mPageShowType = getIntent().getIntExtra("typeOfList", 0);
        mConditionParams = getIntent().getStringExtra("paramsOfLis");
        setNextPageLoaderByParams();
    }

    // 通过参数设置不同的list
    private void setNextPageLoaderByParams() {
        // The search box text is refreshed first, whatever the mode, including values outside 0 to
        // 2.
        setSearchText(mConditionParams);
        switch (mPageShowType) {
        case 0:
            // 商品列表
            mTopChangeLayout.setVisibility(View.GONE);
            findViewById(R.id.sene_parent).setVisibility(View.GONE);
            findViewById(R.id.goods_parent).setVisibility(View.VISIBLE);
            mShoppingParams = new HashMap<String, String>();
            // The fixed keys below are written after putAll, so they replace any of the same keys
            // parsed from mConditionParams.
            mShoppingParams.putAll(StringUtils.transStringToMap(mConditionParams));

            mShoppingParams.put("scope", "11202");

            // The geoId sent with goods requests is looked up from the stored "currentLastGeoId"
            // value, which defaults to "" when nothing is stored.
            String psAddress = new CityService().getBuyCarInputAddressByLastId(CommonBase.getLocalString("currentLastGeoId", ""), getContentResolver());

            mShoppingParams.put("geoId", psAddress);
            mShoppingParams.put("channelType", "2");

            // Creates the goods loader, which also requests page one, only if one does not already
            // exist.
            getShoppingNextPageLoader(Constant.SEARCH_GOODS);
            break;
        case 1:
            // 游戏列表
            mTopChangeLayout.setVisibility(View.GONE);
            findViewById(R.id.sene_parent).setVisibility(View.VISIBLE);
            findViewById(R.id.goods_parent).setVisibility(View.GONE);
            mSpecialParams = new HashMap<String, String>();
            mSpecialParams.putAll(StringUtils.transStringToMap(mConditionParams));

            mSpecialParams.put("scope", "11202");

            mSpecialParams.put("channelType", "2");

            getSpecialNextPageLoader(Constant.SEARCH_SCENE);
            break;
        case 2:
            // 搜索返回列表
            mShoppingParams = new HashMap<String, String>();
            mShoppingParams.putAll(StringUtils.transStringToMap(mConditionParams));
            mShoppingParams.put("", "");
            mShoppingParams.put("scope", "11202");
            String psAddress2 = new CityService().getBuyCarInputAddressByLastId(CommonBase.getLocalString("currentLastGeoId", ""), getContentResolver());

            mShoppingParams.put("geoId", psAddress2);
            mShoppingParams.put("channelType", "2");

            mSpecialParams = new HashMap<String, String>();
            // The scene map gets the same parsed conditions, plus an extra "sort" value that the
            // goods map does not get.
            mSpecialParams.putAll(StringUtils.transStringToMap(mConditionParams));
            mSpecialParams.put("scope", "11202");
            mSpecialParams.put("channelType", "2");
            mSpecialParams.put("sort", "1,2");
            setSearchBack();
            break;
        default:
            break;
        }
    }

    /**
     * Only the "key" entry is used. If it is missing, the current text stays as it is.
     */
    private void setSearchText(String mConditionParams) {
        Map<String, String> params = StringUtils.transStringToMap(mConditionParams);
        if (params.get("key") != null) {
            mTvSearch.setText(params.get("key"));
        }

    }

    /**
     * Both panels are hidden here and both loaders are started. mHandler later reveals the right
     * panel once both isHave flags are set.
     */
    private void setSearchBack() {
        findViewById(R.id.sene_parent).setVisibility(View.GONE);
        findViewById(R.id.goods_parent).setVisibility(View.GONE);
        getShoppingNextPageLoader(Constant.SEARCH_GOODS);
        getSpecialNextPageLoader((Constant.SEARCH_SCENE));
    }

    private void setListener() {

        // 搜索
        mTvSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(GoodsListActivity.this, searchActivity);
                intent.putExtra("isFromProductList", true);
                // Uses TOSEARCH so that onActivityResult can read the new "paramsOfLis" from the
                // result and reload in mode 2.
                startActivityForResult(intent, TOSEARCH);
            }
        });
        mListViewShopping.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the goods ID as a String extra by concatenating it with an empty string.
                Intent intent = new Intent(GoodsListActivity.this, productDetailActivity);
                intent.putExtra("productId", ((GoodsListViewBean) parent.getItemAtPosition(position)).getGoodsID() + "");
                startActivity(intent);
            }
        });
        //购物车的点击到顶端
        toTopViewShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden before scrolling. The position listener keeps it hidden
                // while position 0 is first.
                toTopViewShopping.setVisibility(View.GONE);
                listNextPageLoaderShopping.setViewToPosition(0);
            }
        });
        //游戏的点击到顶端
        toTopViewSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTopViewSpecial.setVisibility(View.GONE);
                listNextPageLoaderSpecial.setViewToPosition(0);
            }
        });

    }

    /**
     * Binds views and sets the back, cart and tab click handlers. The tab clicks are routed to
     * this activity's onClick.
     */
    private void initView() {

        // 导航变化的layout
        mTopChangeLayout = (LinearLayout) findViewById(R.id.top_tab_layout);

        mBtnShoppList = (RelativeLayout) findViewById(R.id.title_list_shopping);
        mBtnShoppList.setOnClickListener(this);
        mLineShopping = findViewById(R.id.title_list_shopping_yellow_line);
        mBtnSpecialList = (RelativeLayout) findViewById(R.id.title_list_special);
        mBtnSpecialList.setOnClickListener(this);
        mLineSpecial = findViewById(R.id.title_list_special_yellow_line);


        // 列表
        mListViewShopping = (ListView) findViewById(R.id.sales_shopping_layout_lv);
        mListViewSpecial = (ListView) findViewById(R.id.sales_special_layout_lv);
        //回到顶端
        toTopViewShopping =  findViewById(R.id.sales_shopping_layout_iv_gofirst);
        toTopViewSpecial =  findViewById(R.id.sales_special_layout_iv_gofirst);

        // 无商品页面
        shoppingYouLikeView = (LinearLayout) findViewById(R.id.shopping_you_like);
        // 无场景页面
        specialYouLikeView = (LinearLayout) findViewById(R.id.special_you_like);

        // toolbar
        mToolbar = (ToolBarLayout) findViewById(R.id.ToolBarLayout);
        mTvSearch = (TextView) findViewById(R.id.tv_search);
        goodsNum = (TextView) findViewById(R.id.tv_goods_num);
        // The back button finishes the activity without setting a result.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GoodsListActivity.this.finish();
            }
        });
        findViewById(R.id.btn_buy_car).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsListActivity.this, buyCarActivity);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Switches the visible panel and the underline. The get* call loads data only the first
        // time that tab's loader is needed, so later tab switches keep what is already loaded.
        if (v.getId() == R.id.title_list_shopping) {
            mLineSpecial.setVisibility(View.GONE);
            findViewById(R.id.sene_parent).setVisibility(View.GONE);
            findViewById(R.id.goods_parent).setVisibility(View.VISIBLE);
            mLineShopping.setVisibility(View.VISIBLE);
            getShoppingNextPageLoader(Constant.SEARCH_GOODS);
        } else if (v.getId() == R.id.title_list_special) {
            findViewById(R.id.goods_parent).setVisibility(View.GONE);
            mLineShopping.setVisibility(View.GONE);
            mLineSpecial.setVisibility(View.VISIBLE);
            findViewById(R.id.sene_parent).setVisibility(View.VISIBLE);
            getSpecialNextPageLoader(Constant.SEARCH_SCENE);


        }

    }

    /**
     * Builds the goods loader once, with a list footer, the given URL and mShoppingParams, and
     * sets it to GET paging through "pagesize" and "pageno". Later calls return the existing
     * loader unchanged; the url argument is used only on the first call.
     */
    private NextPageLoader getShoppingNextPageLoader(String url) {
        if (listNextPageLoaderShopping == null) {
            listNextPageLoaderShopping = new NextPageLoader(this, mListViewShopping, InflateUtil.inflate(R.layout.listview_footer, null), url, mShoppingParams) {
                @Override
                public void setSelection(int postion) {
                }

                @Override
                protected ArrayList<?> toList(HttpGroup.HttpResponse httpResponse) {
                    ArrayList<GoodsListViewBean> mGoodsListViewBeanList = new ArrayList<GoodsListViewBean>();
                    try {
                        mGoodsListViewBeanList.addAll(GoodsListViewBean.changToBeanList(httpResponse.getString()));
                        // Only page one in mode 2 sets the goods flag. mHandler is then notified,
                        // and it acts only once the scene flag is also set.
                        if (mPageShowType == TOFLITER && listNextPageLoaderShopping.getPageNum() == 1) {
                            if (mGoodsListViewBeanList.size() == 0) {
                                isHaveShoppingData = 0;
                            } else {
                                isHaveShoppingData = 1;
                            }
                            mHandler.sendEmptyMessage(0);
                        }
                    } catch (Exception e) {

                    }
                    return mGoodsListViewBeanList;
                }

                @Override
                protected void showError() {
                    // Hands the UI changes to a Runnable passed to the activity's post. The empty
                    // panel replaces the list only when page one failed.
                    GoodsListActivity.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listNextPageLoaderShopping.getPageNum() == 1) {
                                mListViewShopping.setVisibility(View.GONE);
                                shoppingYouLikeView.findViewById(R.id.shopping_you_like).setVisibility(View.VISIBLE);
                                toTopViewShopping.setVisibility(View.GONE);
                            }
                            // Any goods error, even past page one, marks goods as having no data,
                            // so mHandler can still decide the mode-2 layout.
                            isHaveShoppingData = 0;
                            mHandler.sendEmptyMessage(0);
                        }
                    });
                }

                @Override
                protected void showDefaultView() {
                    // 没有搜索到结果
                    mListViewShopping.setVisibility(View.GONE);
                    shoppingYouLikeView.findViewById(R.id.shopping_you_like).setVisibility(View.VISIBLE);
                    toTopViewShopping.setVisibility(View.GONE);
                }

                @Override
                protected MySimpleAdapter createAdapter(final MyBaseActivity myBaseActivity, AdapterView adapterView, final ArrayList<?> itemList) {
                    // The getter names and view ids are listed in matching order, so getGoodsTitle
                    // goes with goods_name and getGoodsStatus goes with goods_state.
                    MySimpleAdapter adapter = new MySimpleAdapter(GoodsListActivity.this, itemList, R.layout.item_good_list,
                            new String[] { "getGoodsTitle", "getGoodsPrice", "getReviewTotal", "getPicPath", "getGoodsStatus" }, new int[] { R.id.goods_name,
                                    R.id.goods_price, R.id.ReviewTotal, R.id.goods_image, R.id.goods_state }) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View view = super.getView(position, convertView, parent);
                            TextView mTvState = (TextView) view.findViewById(R.id.goods_state);
                            TextView mTvName = (TextView) view.findViewById(R.id.goods_name);
                            ImageView mIvAddShoppingCar = (ImageView) view.findViewById(R.id.goods_add_shopping_car);
                            final GoodsListViewBean viewBean = (GoodsListViewBean) getItem(position);
                            // Goods that can be bought hide the status text, show the add-to-cart
                            // button and use dark text (#252525). Other goods show the status,
                            // hide the button and use grey text (#969696).
                            if (viewBean.isCanShopping()) {
                                mTvState.setVisibility(View.GONE);
                                mIvAddShoppingCar.setVisibility(View.VISIBLE);
                                view.findViewById(R.id.goods_add_shopping_car_view).setVisibility(View.VISIBLE);
                                mTvName.setTextColor(Color.parseColor("#252525"));
                            } else {
                                mTvState.setVisibility(View.VISIBLE);
                                mIvAddShoppingCar.setVisibility(View.GONE);
                                view.findViewById(R.id.goods_add_shopping_car_view).setVisibility(View.GONE);
                                mTvName.setTextColor(Color.parseColor("#969696"));

                            }
                            MyGoodsLabelView priceLabel = (MyGoodsLabelView) view.findViewById(R.id.goods_price_lable);
                            priceLabel.setViewBeans(viewBean.getGoodsPriceLabelList());
                            MyGoodsLabelView goodsLabel = (MyGoodsLabelView) view.findViewById(R.id.goods_lable);
                            goodsLabel.setViewBeans(viewBean.getGoodsViewLabelList());
                            // Listeners are set again on every getView, because rows are recycled
                            // and must point to the bean at this position.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(GoodsListActivity.this, GoodsDetailActivity.class);
                                    intent.putExtra("productId", viewBean.getGoodsID() + "");
                                    // Uses UPDATA_ADDRESS so that a RESULT_OK return rebuilds the
                                    // goods list with a fresh geoId.
                                    startActivityForResult(intent, UPDATA_ADDRESS);
                                }
                            });

                            mIvAddShoppingCar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    goodsServiceHelper.addShoppingCar(viewBean);
                                }
                            });

                            return view;
                        }
                    };

                    return adapter;
                }
            };
            listNextPageLoaderShopping.setIsPost(false);
            listNextPageLoaderShopping.setPageSizeParamKey("pagesize");
            listNextPageLoaderShopping.setPageNumParamKey("pageno");

            // Toggles the jump-to-top button: first visible position 0 hides it, any other
            // position shows it.
            listNextPageLoaderShopping.setOnCurrentFirstVisiblePositionListener(new NextPageLoader.OnCurrentFirstVisiblePositionListener() {
                @Override
                public void currentPosition(int position) {
                    if (position == 0) {
                        findViewById(R.id.sales_shopping_layout_iv_gofirst).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.sales_shopping_layout_iv_gofirst).setVisibility(View.VISIBLE);
                    }
                }
            });
            // Requests page one straight away, so building the loader also starts the first fetch.
            listNextPageLoaderShopping.showPageOne();
        }
        return listNextPageLoaderShopping;
    }

    /**
     * Mirrors the goods loader for scenes, using mSpecialParams, its own row layout and its own
     * empty panel.
     */
    private NextPageLoader getSpecialNextPageLoader(String url) {
        if (listNextPageLoaderSpecial == null) {
            listNextPageLoaderSpecial = new NextPageLoader(this, mListViewSpecial, InflateUtil.inflate(R.layout.listview_footer, null), url, mSpecialParams) {
                @Override
                public void setSelection(int postion) {
                }

                @Override
                protected ArrayList<?> toList(HttpGroup.HttpResponse httpResponse) {
                    ArrayList<SpecialListBean> mListSpecialListBean;
                    if (httpResponse != null && httpResponse.getString() != null) {
                        Log.i("goodlist", httpResponse.getString());
                        mListSpecialListBean = SpecialListBean.toSpecialList(httpResponse.getString());
                        // Same page-one rule as goods: in mode 2 the scene flag is 0 for an empty
                        // page and 1 otherwise, and mHandler is notified.
                        if (mPageShowType == TOFLITER && listNextPageLoaderSpecial.getPageNum() == 1) {
                            if (mListSpecialListBean.size() == 0) {
                                isHaveSpecialData = 0;
                            } else {
                                isHaveSpecialData = 1;
                            }
                            mHandler.sendEmptyMessage(0);
                        }
                    } else {
                        mListSpecialListBean = new ArrayList<SpecialListBean>();
                    }
                    return mListSpecialListBean;
                }

                @Override
                protected void showDefaultView() {
                    // 没有搜索到结果
                    mListViewSpecial.setVisibility(View.GONE);
                    specialYouLikeView.findViewById(R.id.special_you_like).setVisibility(View.VISIBLE);
                    mTvSpecialNoData = (TextView) findViewById(R.id.tv_no_search_result);
                    // The empty-panel text depends on the mode: mode 2 shows the no-search-result
                    // message, and the other modes show the no-guides message.
                    if (mPageShowType == TOFLITER) {
                        ((TextView) specialYouLikeView.findViewById(R.id.tv_no_search_result)).setText("暂无搜索结果");
                    } else {
                        ((TextView) specialYouLikeView.findViewById(R.id.tv_no_search_result)).setText("暂无攻略");
                    }
                    toTopViewSpecial.setVisibility(View.GONE);
                }

                @Override
                protected void showError() {
                    GoodsListActivity.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listNextPageLoaderSpecial.getPageNum() == 1) {
                                mListViewSpecial.setVisibility(View.GONE);
                                specialYouLikeView.findViewById(R.id.special_you_like).setVisibility(View.VISIBLE);
                                toTopViewSpecial.setVisibility(View.GONE);
                                // A first-page scene error counts as "no data" (0), so mHandler
                                // can still decide the search layout.
                                isHaveSpecialData = 0;
                                mHandler.sendEmptyMessage(0);
                            }
                        }
                    });
                }

                @Override
                protected MySimpleAdapter createAdapter(MyBaseActivity myBaseActivity, AdapterView adapterView, final ArrayList<?> itemList) {
                    // Rows bind getThemeName, getMenCount and getPicUrl to the name, count and
                    // image views. Tapping a row opens the scene detail screen with the theme ID
                    // as "id".
                    MySimpleAdapter adapter = new MySimpleAdapter(GoodsListActivity.this, itemList, R.layout.item_special, new String[] { "getThemeName", "getMenCount",
                            "getPicUrl" }, new int[] { R.id.tv_special_name, R.id.tv_like_num, R.id.iv_special_shopping }) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View view = super.getView(position, convertView, parent);

                            // The click reads the bean from itemList at this position and sends
                            // its theme ID as a String extra.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(GoodsListActivity.this, activitySceneDetails);
                                    intent.putExtra("id", ((SpecialListBean) itemList.get(position)).getThemeId() + "");
                                    startActivity(intent);
                                }
                            });
                            return view;
                        }
                    };
                    // Resizes each scene image to full screen width minus 20dp, with height at 0.6
                    // of that width.
                    adapter.setModifyIvLayoutParamRunnable(new SimpleBeanAdapter.ModifyIvLayoutParamRunnable() {
                        public static final float heightAndWidthRatio = 0.6f;

                        @Override
                        public void modifyLayoutParams(ImageView imageView) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            // Example: on a 1080 px wide screen where dip2px(20) is 60, the width
                            // is 1020 and the height is (int)(1020 × 0.6) = 612.
                            layoutParams.width = DPIUtil.getWidth() - DPIUtil.dip2px(20);
                            layoutParams.height = (int) ((DPIUtil.getWidth() - DPIUtil.dip2px(20)) * heightAndWidthRatio);

                            imageView.setLayoutParams(layoutParams);
                        }

                    });
                    return adapter;
                }
            };
            // Same paging setup as goods: GET requests, page size under "pagesize" and page number
            // under "pageno".
            listNextPageLoaderSpecial.setIsPost(false);
            listNextPageLoaderSpecial.setPageSizeParamKey("pagesize");
            listNextPageLoaderSpecial.setPageNumParamKey("pageno");

            listNextPageLoaderSpecial.setOnCurrentFirstVisiblePositionListener(new NextPageLoader.OnCurrentFirstVisiblePositionListener() {
                @Override
                public void currentPosition(int position) {
                    if (position == 0) {
                        findViewById(R.id.sales_special_layout_iv_gofirst).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.sales_special_layout_iv_gofirst).setVisibility(View.VISIBLE);
                    }
                }
            });
            listNextPageLoaderSpecial.showPageOne();
        }
        return listNextPageLoaderSpecial;
    }

    /**
     * Only RESULT_OK replies are handled. The TOFLITER request code is accepted but does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        } else {
            if (requestCode == TOSEARCH) {
                // Both loaders are set to null so that setNextPageLoaderByParams builds new ones
                // with the new conditions and fetches page one again.
                listNextPageLoaderShopping = null;
                listNextPageLoaderSpecial = null;
                // Forces mode 2, so both lists reload and mHandler picks the layout from their
                // first pages.
                mPageShowType = TOFLITER;
                mConditionParams = data.getStringExtra("paramsOfLis");
                setNextPageLoaderByParams();
            } else if (requestCode == TOFLITER) {
                // 筛选

            } else if (requestCode == UPDATA_ADDRESS) {
                // 返回到列表页面
                listNextPageLoaderShopping = null;
                // Only the goods loader was dropped, so switching to mode 0 rebuilds just the
                // goods list, with the same conditions and a geoId looked up again.
                mPageShowType = 0;
                setNextPageLoaderByParams();
            }
        }
    }

    /**
     * Reads the current cart quantity from the cart service each time the poll runs.
     */
    private int getByCarNum() {
        return exGoodsCarService.getBuyGoodsNum();
    }

    // 数据分析Handler
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Acts only in mode 2 and only after both first pages have reported. The flags can
            // only be -1, 0 or 1, so the branches cover: goods only, both empty, scenes only, and
            // both with data, where the tabs appear with the scene tab selected.
            if (mPageShowType == TOFLITER && isHaveShoppingData != -1 && isHaveSpecialData != -1) {
                // Example: goods page one has items (1) and scenes failed (0), so only the goods
                // panel is shown and the tab bar stays hidden.
                if (isHaveSpecialData != 1 && isHaveShoppingData == 1) {
                    // 有商品，没有搜索到场景
                    mTopChangeLayout.setVisibility(View.GONE);
                    findViewById(R.id.sene_parent).setVisibility(View.GONE);
                    findViewById(R.id.goods_parent).setVisibility(View.VISIBLE);
                    mListViewShopping.setVisibility(View.VISIBLE);
                    shoppingYouLikeView.setVisibility(View.GONE);
                } else if (isHaveSpecialData == 0 && isHaveShoppingData == 0) {
                    // 无场景 无商品
                    mTopChangeLayout.setVisibility(View.GONE);
                    findViewById(R.id.sene_parent).setVisibility(View.VISIBLE);
                    findViewById(R.id.goods_parent).setVisibility(View.GONE);
                    specialYouLikeView.setVisibility(View.VISIBLE);
                    mListViewSpecial.setVisibility(View.GONE);
                    mListViewShopping.setVisibility(View.GONE);
                } else if (isHaveSpecialData == 1 && isHaveShoppingData != 1) {
                    // 无商品显示场景
                    mTopChangeLayout.setVisibility(View.GONE);
                    findViewById(R.id.sene_parent).setVisibility(View.VISIBLE);
                    findViewById(R.id.goods_parent).setVisibility(View.GONE);
                    mListViewSpecial.setVisibility(View.VISIBLE);
                    specialYouLikeView.setVisibility(View.GONE);
                    // 商品缺省
                    mListViewShopping.setVisibility(View.GONE);
                    shoppingYouLikeView.setVisibility(View.GONE);
                } else {
                    mTopChangeLayout.setVisibility(View.VISIBLE);
                    findViewById(R.id.sene_parent).setVisibility(View.VISIBLE);
                    findViewById(R.id.goods_parent).setVisibility(View.GONE);
                    mLineShopping.setVisibility(View.GONE);
                    mLineSpecial.setVisibility(View.VISIBLE);
                    mListViewSpecial.setVisibility(View.VISIBLE);
                    specialYouLikeView.setVisibility(View.GONE);
                    mListViewShopping.setVisibility(View.VISIBLE);
                    shoppingYouLikeView.setVisibility(View.GONE);
                }
            }
        };
    };
}
