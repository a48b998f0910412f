/*
 * Shows the coupons available for an order at checkout and returns the buyer's choice to the
 * calling screen as an activity result. The order data arrives as a serializable extra and is
 * turned into row beans for a list adapter. It is also kept in a field so that clicks and the
 * coupon-number check can read it later. Picking a row, tapping the bottom view to use no coupon,
 * or entering a number that the payment service accepts each ends with setResult(RESULT_OK) and
 * finish. The number check builds a JSON request from the order data and intent extras, then sends
 * it with a parse callback that turns the reply into an Entity and an end callback that acts on
 * its code.
 */
package com.app.tootoo.faster.coupon.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitCoupinListElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData;
import cn.valnodex.bean.payment.checkcoupon.input.PaymentCheckCouponBuyerInfoElementI;
import cn.valnodex.bean.payment.checkcoupon.input.PaymentCheckCouponGoodsInfoElementI;
import cn.valnodex.bean.payment.checkcoupon.input.PaymentCheckCouponInputData;
import cn.valnodex.bean.payment.checkcoupon.output.PaymentCheckCouponOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.coupon.R;
import com.app.tootoo.faster.coupon.bean.OrderCouponBean;
import com.google.gson.Gson;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.Utils;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as both the row click listener and the view click listener, so onItemClick and
 * onClick receive every user action on this screen.
 */
public class OrderCouponListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private ListView listview; // 优惠券列表
    private EditText editTextNumber; // 输入优惠券号码
    private Button buttonUse; // 使用优惠券
    private View viewNoUse; // 不使用优惠券
    private MySimpleAdapter couponSimpleAdapter;
    /**
     * Set once in initData from the caller's intent and read later by onItemClick and
     * selectInputCoupon, so both assume the caller supplied it.
     */
    private ShoppingOrderCheckInitOutputData outputData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_couponlist);
        // initView must run before initData, because initData sets the adapter on the list view
        // that initView looks up.
        initView();
        initData();
    }

    private void initView() {
        listview = (ListView) findViewById(R.id.listview);
        editTextNumber = (EditText) findViewById(R.id.edit_number);
        buttonUse = (Button) findViewById(R.id.btn_use);
        viewNoUse = findViewById(R.id.view_bottom);

        listview.setOnItemClickListener(this);
        buttonUse.setOnClickListener(this);
        viewNoUse.setOnClickListener(this);
    }

    private void initData() {
        outputData = (ShoppingOrderCheckInitOutputData) getIntent()
                .getSerializableExtra(ShoppingOrderCheckInitOutputData.class.getName());
        // Declared final so the adapter's getView can read each row's free-shipping flag by
        // position.
        final List<OrderCouponBean> orderCouponBeanList = OrderCouponBean
                .initData(outputData);
        // The getter-name strings are matched by position with the view ids, so the first getter
        // fills the name text view, the second the code view, and so on. Both arrays must keep the
        // same length and order.
        couponSimpleAdapter = new MySimpleAdapter(this, orderCouponBeanList,
                R.layout.item_my_cash_voucher, new String[] { "getTitle", "getMoney", "getDate", "getCouponCont" }, new int[] {
                        R.id.cash_voucher_nameTextView, R.id.item_cash_voucher_codeTextView,
                        R.id.item_cash_voucher_startTimeTextView,
                        R.id.item_cash_voucher_contentTextView }) {

            @Override
            public View getView(int position, View paramView, ViewGroup paramViewGroup) {
                // The base adapter fills the four text views first. The free-shipping icon is then
                // set explicitly in both cases, because a recycled row view would otherwise keep
                // the previous row's visibility.
                View view = super.getView(position, paramView, paramViewGroup);
                ImageView mIvIsBaoyou = (ImageView) view.findViewById(R.id.item_cash_voucher_free_ship);
                if (orderCouponBeanList.get(position).getIsBaoyou())
                    mIvIsBaoyou.setVisibility(View.VISIBLE);
                else
                    mIvIsBaoyou.setVisibility(View.GONE);

                return view;
            }
        };
        listview.setAdapter(couponSimpleAdapter);
    }

    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // The clicked position indexes straight into the coupon list inside outputData, so the
        // adapter rows must match that list one to one and in the same order.
        ShoppingOrderCheckInitCoupinListElementO result = outputData
                .getPayMethod().getCouponInfo().getResult().getCoupinList().get(position);
        Intent coupon = new Intent();
        // Every result path copies the caller's IS_DISCOUNT flag back unchanged, so the caller
        // gets it back whichever way the coupon is chosen.
        coupon.putExtra("com.app.too.faster.IS_DISCOUNT",
                getIntent().getBooleanExtra("com.app.too.faster.IS_DISCOUNT", true));
        coupon.putExtra("com.app.too.faster.SELECT_COUPON", result);
        // The shipping fee extra is added only when the coupon's free-shipping value passes
        // AssertUtil.assertTrue. Otherwise the caller gets no orderLimitShipFee extra at all.
        if (AssertUtil.assertTrue(result.getIsBaoyou())) {
            coupon.putExtra("orderLimitShipFee", result.getShipFee());
        }
        setResult(RESULT_OK, coupon);
        finish();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btn_use) {
            selectInputCoupon(editTextNumber.getText().toString());
        } else if (v.getId() == R.id.view_bottom) {
            // A coupon element with no fields set stands for using no coupon. The result is still
            // RESULT_OK, so the caller must tell it apart by its empty contents.
            ShoppingOrderCheckInitCoupinListElementO coupinListElementO = new ShoppingOrderCheckInitCoupinListElementO();
            Intent coupon = new Intent();
            coupon.putExtra("com.app.too.faster.IS_DISCOUNT",
                    getIntent().getBooleanExtra("com.app.too.faster.IS_DISCOUNT", true));
            coupon.putExtra("com.app.too.faster.SELECT_COUPON", coupinListElementO);
            setResult(RESULT_OK, coupon);
            finish();
        }
    }

    public void selectInputCoupon(final String couponNo) {
        // An empty number stops here with a prompt and no request is sent. An offline device stops
        // silently at the next check.
        if (Utils.isNull(couponNo)) {
            PromptUtil.showMessage(this, "\u8bf7\u8f93\u5165\u4f18\u60e0\u5238\u53f7\u7801");
            return;
        }
        if (!Utils.isConnect(this)) {
            return;
        }
        // LinkedHashMap keeps the parameters in the order they are put, with method before
        // req_str.
        Map<String, Object> couponParam = new LinkedHashMap<String, Object>();
        couponParam.put("method", "checkCoupon");
        PaymentCheckCouponInputData paymentCheckCouponInputData = new PaymentCheckCouponInputData();
        paymentCheckCouponInputData.setOrderType(getIntent().getStringExtra("orderType"));
        paymentCheckCouponInputData.setScope("11202"); //使用范围

        paymentCheckCouponInputData.setCouponSN(couponNo);
        paymentCheckCouponInputData.setOrderAmt(outputData.getOrderFee());
        paymentCheckCouponInputData.setDiscountFee(outputData.getDiscountFee()); //该笔订单已使用的优惠金额
        //用户信息
        PaymentCheckCouponBuyerInfoElementI buyerInfo = paymentCheckCouponInputData.getBuyerInfo();
        // The stored buyer id falls back to "0", which gives buyer id 0 when nothing is saved. A
        // non-numeric stored value makes Long.parseLong throw.
        buyerInfo.setBuyerId(Long.parseLong(getLocalString("USER_BUYER_ID", "0")));
        buyerInfo.setHaveOrder(getLocalString("USER_HAVE_ORDER", "0"));
        //商品信息
        outputData.getGoodsList();
        PaymentCheckCouponGoodsInfoElementI gooldsInfo = paymentCheckCouponInputData.getGoodsInfo();
        // The station id defaults to 0 when the caller did not pass one.
        gooldsInfo.setStationId(getIntent().getLongExtra("com.app.too.faster.STATIONID", 0));
        gooldsInfo.setMobile(outputData.getBuyerMobile());
        gooldsInfo.setProvince(outputData.getProvince());
        gooldsInfo.setGoodsList(outputData.getPayGoodsList());
        couponParam.put("req_str", new Gson().toJson(paymentCheckCouponInputData));

        // onEnd dismisses this dialog as its first step, so it closes on both the success and the
        // error path.
        showProgressDialog();
        execute(Constant.PAYMENT_URL, true, couponParam, null, new HttpGroup.OnEndListener() {

            public void onEnd(HttpResponse httpresponse) {
                dismissProgressDialog();
                // Only onParse sets code 0, and only after a successful parse, so the cast below
                // is reached only when the result object is a PaymentCheckCouponOutputData.
                if (httpresponse.getResultObject().getCode() == 0) {
                    PaymentCheckCouponOutputData result = (PaymentCheckCouponOutputData) httpresponse.getResultObject();
                    // Only the serial number, value and used value are copied from the reply. The
                    // element's other fields stay unset.
                    ShoppingOrderCheckInitCoupinListElementO coupinListElementO = new ShoppingOrderCheckInitCoupinListElementO();
                    coupinListElementO.setCOUPON_SN(result.getCouponSn());
                    coupinListElementO.setVALUE(result.getValue());
                    coupinListElementO.setUsedCouponValue(result.getUsedValue());
                    Intent coupon = new Intent();
                    coupon.putExtra("com.app.too.faster.IS_DISCOUNT",
                            getIntent().getBooleanExtra("com.app.too.faster.IS_DISCOUNT", true));
                    if (AssertUtil.assertTrue(result.getIsBaoyou())) {
                        coupon.putExtra("orderLimitShipFee", result.getShipFee());
                    }
                    coupon.putExtra("com.app.too.faster.SELECT_COUPON", coupinListElementO);
                    setResult(RESULT_OK, coupon);
                    finish();
                } else {
                    PromptUtil.showMessage(OrderCouponListActivity.this, httpresponse.getResultObject().getErrorMsg());
                }
            }
        }, new HttpGroup.OnParseListener() {

            public Entity onParse(String result) {
                Entity entity;
                // onParse runs before onEnd and decides the code. A successful reply has its data
                // element parsed with Gson into the output type and is marked 0. Any other reply
                // becomes a bare Entity marked -1 that carries the server's message, which onEnd
                // then shows.
                if (JsonParserUtil.isSuccess(result)) {
                    PaymentCheckCouponOutputData data = new Gson().fromJson(JsonParserUtil.getDataElement(result),
                            PaymentCheckCouponOutputData.class);
                    entity = data;
                    entity.setCode(0);
                } else {
                    entity = new Entity();
                    entity.setCode(-1);
                    entity.setErrorMsg(JsonParserUtil.getResultMessage(result));
                }
                return entity;
            }

        });
    }
}
