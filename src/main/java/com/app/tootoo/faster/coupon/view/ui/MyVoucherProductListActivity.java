/*
 * Shows the products a voucher can be exchanged for, read from an intent extra, plus a footer list
 * of fill-up goods fetched page by page from the shopping service. onCreate creates
 * ExGoodsCarService, then builds the views, then loads data, then wires the fill-goods click.
 * loadData syncs the voucher through the service, and the returned map later decides whether the
 * footer list is shown. Exchange clicks and add-to-cart clicks both go through ExGoodsCarService
 * and refresh the bottom cart button through handleAddCarBtn. The footer is inflated in initView,
 * its title is set in initFillGoodsData, and it is attached in initVoucherProductData, so those
 * steps must keep that order.
 */
package com.app.tootoo.faster.coupon.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.getfillgoodslistinfo.input.ShoppingGetFillGoodsListInfoInputData;
import cn.valnodex.bean.getfillgoodslistinfo.output.ShoppingGetFillGoodsListInfoGoodsListElementO;
import cn.valnodex.bean.getfillgoodslistinfo.output.ShoppingGetFillGoodsListInfoOutputData;
import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.coupon.R;
import com.app.tootoo.faster.coupon.bean.FillGoods;
import com.app.tootoo.faster.coupon.bean.VoucherProduct;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.ui.MyListView;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换券标：有商品 列表页面
 */

public class MyVoucherProductListActivity extends BaseActivity{

    /**
     * 商品适配器
     */
    private MySimpleAdapter mVoucherProductSimpleAdapter;
    /**
     * 推荐商品适配器
     */
    private MySimpleAdapter mFillGoodsSimpleAdapter;
    /**
     * gson
     */
    Gson gson = new Gson();
    /**
     * 商品列表
     */
    private ListView mVoucherProductListView;
    /**
     * 输入实体
     */
    private ShoppingGetVolumeGoodsOutputData mShoppingGetVolumeGoodsOutputData;
    /**
     * 商品详情
     */
    @Inject
    @Named("productDetailActivity")
    private Class productDetailActivity;
    /**
     * 兑换数据保持数据库操作的INSTANCE
     */
    private ExGoodsCarService exGoodsCarService;
    /**
     * 兑换券同步结果
     */
    private Map<String, String> isSelectExGoodsResult = new HashMap<String, String>();
    /**
     * 显示加入购物车产品数量TV
     */
    private TextView addCarText;

    /** fillGoodsList */
    private List<FillGoods> mFillGoodsList = new ArrayList<FillGoods>();
    /** 补货商品的ListView */
    private MyListView mFillGoodsListView;
    /**
     * 推荐商品数据
     */
    private ShoppingGetFillGoodsListInfoOutputData fillGoodsListInfoOutputData;
    /**
     * 需要组件
     */
    private View operBottom;
    private TextView fillGoodsTextView;
    private View myVoucherProductListFootView;

    /** 启动去购物车页面 */
    @Inject
    @Named("buyCarActivity")
    private Class buyCarActivity;
    /**
     * Started by the "first page" button after the activity stack tracked by AppContext is
     * cleared.
     */
    @Inject
    @Named("toobottomActivity")
    private Class toobottomActivity;
    /*****************************************************************************
     * <br>
     * -------------------------------<br>
     * 功 能：activity加载入口<br>
     * 参 数：Bundle savedInstanceState<br>
     * 返 回：void<br>
     * ******************************************************************************
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView calls handleAddCarBtn, which needs exGoodsCarService.
        // loadData uses the views and footer that initView creates. setListener needs
        // mFillGoodsListView, which initView assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_voucher_productlist);
        exGoodsCarService = new ExGoodsCarService(getContentResolver());
        initView();
        loadData();

        setListener();
    }

    /**
     * 商品设定 点击监听
     */
    private void setListener() {
        mFillGoodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(MyVoucherProductListActivity.this, productDetailActivity);
                // The position indexes mFillGoodsList directly. This works because that list is
                // the one backing the fill-goods adapter, and this inner list view has no header
                // rows.
                intent.putExtra("productId", mFillGoodsList.get(position).getGoodsId().toString());
                startActivity(intent);
            }
        });
    }

    /*****************************************************************************
     * <br>
     * -------------------------------<br>
     * 功 能：初始化页面的各个组件<br>
     * 参 数：void<br>
     * 返 回：void<br>
     * ******************************************************************************
     */
    private void initView() {
        //初始化脚部view
        myVoucherProductListFootView = View.inflate(this, R.layout.view_my_voucher_product_list_foot, null);
        mVoucherProductListView = (ListView)findViewById(R.id.my_voucher_productListView);
        // The fill-goods list sits inside the inflated footer layout, not the activity layout, so
        // it is looked up on the footer view.
        mFillGoodsListView = (MyListView) myVoucherProductListFootView.findViewById(R.id.my_voucher_fillGoodsListView);       //补货商品的ListView

        addCarText = (TextView) findViewById(R.id.go_shopping_cars);
        // The button starts disabled and is only enabled by handleAddCarBtn when the stored buy
        // count is positive.
        addCarText.setEnabled(false);
        operBottom = findViewById(R.id.opera_bottom);

        // 设定购物车数量
        handleAddCarBtn(exGoodsCarService.getBuyGoodsNum());
        // The initial state comes from the count already stored by the service, so items added on
        // earlier screens show up here.
        addCarText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When the screen was opened from the cart with isFromBuycar set, it returns
                // RESULT_OK and closes rather than stacking a second cart screen.
                if(getIntent().getBooleanExtra("isFromBuycar", false)){
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // 跳转到购物车页面
                    Intent intent = new Intent(MyVoucherProductListActivity.this, buyCarActivity);
                    startActivity(intent);
                }
            }
        });

        //到第一页
        findViewById(R.id.go_first_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the tracked activities first, so the started page is not left on top of
                // this one.
                AppContext.clearActivitys();
                Intent intent = new Intent(MyVoucherProductListActivity.this, toobottomActivity);
                startActivity(intent);
            }
        });
    }

    /***************************************************************************** <br>
     * @category 初始化数据
     * @function 功 能：获取数据 初始化页面<br>
     * @param
     * @return
     * ******************************************************************************
     * */
    private void loadData() {
        //兑换产品列表OUTPUT DATA
        mShoppingGetVolumeGoodsOutputData = (ShoppingGetVolumeGoodsOutputData)getIntent()
                .getSerializableExtra("com.app.tootoo.faster.coupon.view.ui.CashVoucherActivity.putDataVoucherListKey");
        // 同步兑换券数据
        isSelectExGoodsResult = exGoodsCarService.synExCoupon(mShoppingGetVolumeGoodsOutputData);
        // The display list is built after synExCoupon has run on the same output object, so the
        // rows reflect the synced state.
        List<VoucherProduct> voucherProductList = VoucherProduct.getBeanList(mShoppingGetVolumeGoodsOutputData);

        // The fill-goods request is started before the voucher list is built. The footer view it
        // fills is added to the voucher ListView in the next call.
        initFillGoodsData();    //补货商品
        initVoucherProductData(voucherProductList);
    }

    /**
     * Shows the footer only when "isShowFillGoodsKey" in the given map passes
     * AssertUtil.assertTrue. It never hides the footer. It is called with the sync result after
     * each fill-goods page and with the handleExGoods result after each exchange.
     */
    private void showFillGoodsView(Map<String, String> exGoodsResult) {
        boolean isShowFillGoods = AssertUtil.assertTrue(exGoodsResult.get("isShowFillGoodsKey"));
        if(isShowFillGoods){
            // The adapter is attached only once. If no page has loaded yet,
            // mFillGoodsSimpleAdapter is null, the list keeps no adapter, and a later call tries
            // again.
            if(mFillGoodsListView.getAdapter() == null)
                mFillGoodsListView.setAdapter(mFillGoodsSimpleAdapter);
            myVoucherProductListFootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     *
     * 初始化兑换商品数据
     */
    private void initVoucherProductData(final List<VoucherProduct> voucherProductList) {

        // Each key names a VoucherProduct getter whose value MySimpleAdapter binds to the view id
        // at the same index, for example getProductName to the name TextView.
        mVoucherProductSimpleAdapter= new MySimpleAdapter(this, voucherProductList, R.layout.item_voucher_product,
                new String[] { "getPicPath", "getProductName", "getProductNum" },
                new int[] { R.id.voucher_productImageView, R.id.voucher_product_nameTextView, R.id.voucher_product_numberTextView }) {
            public View getView(final int position, View paramView,
                                ViewGroup paramViewGroup) {
                View view = super.getView(position, paramView, paramViewGroup);
                TextView mTvIsExchangge = (TextView) view.findViewById(R.id.is_exchange);
                TextView mTvInventoryProblem = (TextView) view.findViewById(R.id.inventory_problem);

                // Status codes, as the branches below show: "1" means exchanged, "0" means not
                // exchanged, and "2" means out of stock.
                String status = voucherProductList.get(position).getProductStatus();

                /**
                 * 兑换
                 */
                mTvIsExchangge.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // handleExGoods works on the shared output data and returns a map with
                        // "numKey", the cart count, and "isShowFillGoodsKey".
                        Map<String, String> handleExGoodsResult = exGoodsCarService.handleExGoods(
                                mShoppingGetVolumeGoodsOutputData, Long.parseLong(((VoucherProduct)getItem(position)).getProductId()));
                        // The list is refilled in place rather than replaced, because the adapter
                        // holds this same list object. notifyDataSetChanged then redraws every row
                        // with its new status.
                        voucherProductList.clear();
                        voucherProductList.addAll(VoucherProduct.getBeanList(mShoppingGetVolumeGoodsOutputData));
                        notifyDataSetChanged();
                        handleAddCarBtn(Integer.parseInt(handleExGoodsResult.get("numKey")));
                        showFillGoodsView(handleExGoodsResult);
                    }
                });
                // The click listener is set on every bind, before this branch. Because row views
                // are recycled, a row that was out of stock and later reused for another product
                // gets its listener back, while status "2" removes it again.
                if(status.equals("1")) {//已兑换
                    mTvIsExchangge.setText("已兑换");
                    mTvIsExchangge.setTextColor(0xffffffff);
                    mTvIsExchangge.setBackgroundResource(R.drawable.converted);
                    mTvInventoryProblem.setVisibility(View.GONE);
                } else if(status.equals("0")) {//未兑换
                    mTvIsExchangge.setText("兑换");
                    mTvIsExchangge.setTextColor(Color.parseColor("#ee5859"));
                    mTvIsExchangge.setBackgroundResource(R.drawable.not_converted);
                    mTvInventoryProblem.setVisibility(View.GONE);
                } else if(status.equals("2")) {//库存不足
                    mTvIsExchangge.setText("兑换");
                    mTvIsExchangge.setTextColor(Color.parseColor("#b9b9b9"));
                    mTvInventoryProblem.setVisibility(View.VISIBLE);
                    mTvIsExchangge.setBackgroundResource(R.drawable.inconvertibility);
                    mTvIsExchangge.setOnClickListener(null);
                }
                return view;
            }
        };
        // 给ListView添加脚部
        mVoucherProductListView.addFooterView(myVoucherProductListFootView);
        // 设置兑换商品适配器
        mVoucherProductListView.setAdapter(mVoucherProductSimpleAdapter);
    }

    /**
     * view封装的商品数据设置
     */
    private void initFillGoodsData() {
        // The default title stays if orderMoney is zero or fails to parse as a float. For example,
        // orderMoney "50" gives "本券需要购物满50元可用，推荐您看看".
        fillGoodsTextView = (TextView)myVoucherProductListFootView.findViewById(R.id.ex_title);
        fillGoodsTextView.setText("您还可以同时购买:");
        try {
            if(Float.parseFloat(mShoppingGetVolumeGoodsOutputData.getOrderMoney()) > 0f){
                fillGoodsTextView.setText("本券需要购物满" + mShoppingGetVolumeGoodsOutputData.getOrderMoney() + "元可用，推荐您看看");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Page 0 here means nothing has loaded yet, so the first request asks for page 1.
        queryProductData(0, false);
    }

    /**
     * 加载商品数据
     * @param pageNumber 页码
     * @param isFinal 是否是最后一页
     */
    private void queryProductData(final int pageNumber, final boolean isFinal) {
        // pageNumber is the last page already loaded, and pageNo is the page requested now.
        final int pageNo = pageNumber + 1;

        // INPUT DATA
        ShoppingGetFillGoodsListInfoInputData mShoppingGetFillGoodsListInfoInputData = new ShoppingGetFillGoodsListInfoInputData();
        mShoppingGetFillGoodsListInfoInputData.setScope("11202");
        mShoppingGetFillGoodsListInfoInputData.setPageNumber(pageNo);
        // The substation id is read from local storage, with "1" as the default.
        mShoppingGetFillGoodsListInfoInputData.setSubstationId(getLocalString("stationLocal", "1"));
        mShoppingGetFillGoodsListInfoInputData.setPageSize(10);
        /** 需要上传的参数,用于request请求 **/
        Map<String, Object> getExchangeData = new HashMap<String, Object>();
        getExchangeData.put("method", "getFillGoodsListInfo");
        getExchangeData.put("req_str", gson.toJson(mShoppingGetFillGoodsListInfoInputData));
        execute(Constant.SHOPPING_URL, false, getExchangeData, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpresponse) {
                Entity entity = httpresponse.getResultObject();
                // The first successful page becomes the accumulated output, and later pages append
                // their goods to it. The add-to-cart click indexes this goods list by the same
                // position used for mFillGoodsList.
                if(entity.getCode() == JsonParserUtil.SUCCESS_FLAG){
                    ShoppingGetFillGoodsListInfoOutputData currentOutputData = (ShoppingGetFillGoodsListInfoOutputData)entity;
                    if(fillGoodsListInfoOutputData == null) {
                        fillGoodsListInfoOutputData = currentOutputData;
                    } else {
                        fillGoodsListInfoOutputData.getGoodsList().addAll(currentOutputData.getGoodsList());
                    }
                    loadProductList(FillGoods.getBeanList(currentOutputData));
                    // 如果当前条件条目依旧大于0。重复访问
                    if(currentOutputData.getGoodsList().size() > 0 && !isFinal){
                        queryProductData(pageNo, pageNo == 8);
                    }
                }
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                // A failed reply gets code -1 with the service's error id and message, so onEnd's
                // success check skips it.
                Entity entity = new Entity();
                if(JsonParserUtil.isSuccess(result)){
                    JsonObject dataJsonObject = JsonParserUtil.getDataElement(result).getAsJsonObject();
                    entity = gson.fromJson(dataJsonObject, ShoppingGetFillGoodsListInfoOutputData.class);
                    entity.setCode(JsonParserUtil.SUCCESS_FLAG);
                } else {
                    entity.setCode(-1);
                    entity.setErrorCode2(JsonParserUtil.getResultID(result));
                    entity.setErrorMsg(JsonParserUtil.getResultMessage(result));
                }
                return entity;
            }
        });
    }

    /**
     * Appends the new page to the list backing the fill-goods adapter. The adapter is created on
     * the first page and only notified on later pages.
     */
    private void loadProductList(List<FillGoods> goodsList) {
        mFillGoodsList.addAll(goodsList);
        if(mFillGoodsSimpleAdapter == null){
            mFillGoodsSimpleAdapter = new MySimpleAdapter(this, mFillGoodsList, R.layout.item_fill_goods,
                    new String[] { "getPicPath", "getGoodsName", "getGoodsPrice" },
                    new int[] { R.id.fill_goodsImageView, R.id.fill_goods_nameTextView, R.id.fill_goods_priceTextView }) {
                public View getView(final int position, View paramView,
                                    ViewGroup paramViewGroup) {
                    // The item is captured so that the cart click acts on the goods shown in this
                    // row.
                    final FillGoods fillGoods = mFillGoodsList.get(position);
                    View view = super.getView(position, paramView, paramViewGroup);
                    View carBtn = view.findViewById(R.id.add_shopping_car);

                    /**加入购物车****************************/
                    carBtn.setBackgroundResource(R.drawable.add_shopping_car_normal);
                    carBtn.setEnabled(true);
                    if(!fillGoods.isAddCar()){
                        carBtn.setBackgroundResource(R.drawable.ex_cannot_addcar);
                        carBtn.setEnabled(false);
                    }
                    carBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // addGoodsToCart returns -1 when the maximum buy quantity is reached.
                            // Otherwise it returns a count that drives the cart button.
                            int num = exGoodsCarService.addGoodsToCart(fillGoodsListInfoOutputData, Long.parseLong(fillGoods.getGoodsId()));
                            if(num == -1){
                                PromptUtil.showMessage(MyVoucherProductListActivity.this, "已达到最大购买数量，不可购买!");
                            } else {
                                ShoppingGetFillGoodsListInfoGoodsListElementO goodsListElementO =  fillGoodsListInfoOutputData
                                        .getGoodsList().get(position);
                                Map<String,String> param = new HashMap<String,String>();
                                param.put("loc", goodsListElementO.getSubstationName());
                                handleAddCarBtn(num);
                            }
                        }
                    });

                    return view;
                }
            };
        } else {
            mFillGoodsSimpleAdapter.notifyDataSetChanged();
        }
        // This runs after every page, but the adapter is only attached and the footer shown when
        // the sync result allows it.
        showFillGoodsView(isSelectExGoodsResult);
        post(new Runnable() {
            @Override
            public void run() {
                // A second refresh of the fill-goods adapter is posted through BaseActivity with
                // the argument 10000.
                mFillGoodsSimpleAdapter.notifyDataSetChanged();
            }
        }, 10000);
    }
    /**
     * 初始化添加购物车
     * @param currentBuyNum　当前购买数量
     */
    private void handleAddCarBtn(int currentBuyNum) {
        // The label shows the service's stored count, not the argument. For example, an argument
        // of 2 shows "去购物车(n)" with n from getBuyGoodsNum. Zero or a negative count disables the
        // button and hides the bottom bar.
        if(currentBuyNum > 0){//跳转去购物车
            addCarText.setText("去购物车(" + exGoodsCarService.getBuyGoodsNum() + ")");
            addCarText.setEnabled(true);
            operBottom.setVisibility(View.VISIBLE);
        } else {
            addCarText.setEnabled(false);
            addCarText.setText("去购物车");
            operBottom.setVisibility(View.GONE);
        }
    }
}
