/*
 * Renders the checkout's price breakdown together with the pay button. realCreateViewMethod
 * inflates the panel and caches its views, and the button starts disabled. updateAmountDetail
 * rewrites every figure from the check-init output, the pay list and the caller's flags, and sets
 * whether the button is enabled. A tap on the button calls the activity's createOrder. The nested
 * task module creates the instance and adds it into a container id.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;

import java.util.List;

public class OrderAmountDetailFragment extends MyActivity{

    private TextView tvgoodprice;//商品总额
    private TextView tvfreightprice;//配送费用
    private TextView tvOrderDiscount;//满减
    private TextView tvCouponprice; //购物券
    private TextView tvAccountprice;//余额
    private TextView tvgiftprice;//礼品卡

    private TextView tvorderprice;//支付金额

    private Button createOrderBtn; //去付款

    private View tvOrderDiscount_layout;//满减额
    private View tvCouponTxt_layout;//购物券额
    private TextView todayArriveFee; //当日到达费

    private View todayArriveFeeLayout;


    private View view;


    public OrderAmountDetailFragment(){

    }


    /**
     * Inflates the panel at full width and wrapped height and caches its rows; updateAmountDetail
     * writes into these fields, so this must run first.
     */
    public View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {

        view = inflate(R.layout.buy_order_price_item_new);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        tvOrderDiscount_layout = view.findViewById(R.id.tvOrderDiscount_layout);
        tvCouponTxt_layout = view.findViewById(R.id.tvCouponTxt_layout);
        todayArriveFeeLayout = view.findViewById(R.id.todayArriveFee_layout);
        todayArriveFee = (TextView) todayArriveFeeLayout.findViewById(R.id.todayArriveFee);

        tvgoodprice = (TextView) view.findViewById(R.id.tvgoodprice);
        tvfreightprice = (TextView) view.findViewById(R.id.tvfreightprice);
        tvOrderDiscount = (TextView) view.findViewById(R.id.tvOrderDiscount);
        tvCouponprice = (TextView) view.findViewById(R.id.tvCouponprice);
        tvAccountprice = (TextView) view.findViewById(R.id.tvAccountprice);
        tvgiftprice = (TextView) view.findViewById(R.id.tvgiftprice);
        tvorderprice = (TextView) view.findViewById(R.id.tvorderprice);


        createOrderBtn = (Button) view.findViewById(R.id.create_order_btn);
        // The button stays disabled until updateAmountDetail decides, through isAllowSubmit,
        // whether an order may be submitted.
        createOrderBtn.setEnabled(false);
        createOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the order is created, and the posted task
                // re-enables it after the 2000 delay; repeat taps in that window are ignored.
                createOrderBtn.setEnabled(false);
                post(new Runnable() {
                    @Override
                    public void run() {
                        createOrderBtn.setEnabled(true);
                    }
                },2000);
                CheckOutCenterActivity checkOutCenterActivity = (CheckOutCenterActivity) getThisActivity();
                checkOutCenterActivity.createOrder();
            }
        });

        return  view;
    }


    /**
     * Redraws all amounts. isMJ shows the full-reduction discount, list supplies the coupon,
     * balance and gift-card payments, orderPrice is shown as given, isTodayArrive adds the
     * delivery-time fee to freight, and isOpenedShipfree counts the shipping fee as 0.
     */
    public void updateAmountDetail(ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData, boolean isMJ, List<OmsCreateOrderPayListElementI> list,
                          float orderPrice, boolean isAllowSubmit,boolean isTodayArrive,boolean isOpenedShipfree){
        //满减
        if(isMJ) {
            tvOrderDiscount.setText("￥"+ NumericaldigitsUtil.formatPrice(shoppingOrderCheckInitOutputData.getDiscountFee().floatValue()));
            tvOrderDiscount_layout.setVisibility(View.VISIBLE);
        }else{
            tvOrderDiscount.setText("￥0.00");
            tvOrderDiscount_layout.setVisibility(View.GONE);
        }
        tvgoodprice.setText("￥"+ NumericaldigitsUtil.formatPrice(shoppingOrderCheckInitOutputData.getOrderFee().floatValue()));
        tvorderprice.setText("￥"+ NumericaldigitsUtil.formatPrice(orderPrice));

        // The coupon row is hidden and the three payment amounts are reset to zero before the list
        // is scanned, so a method missing from this list does not keep an amount from a previous
        // call.
        tvCouponTxt_layout.setVisibility(View.GONE);
        tvCouponprice.setText("￥0.00");
        tvAccountprice.setText("￥0.00");
        tvgiftprice.setText("￥0.00");


        // Parent pay-method id 2 fills and reveals the coupon row, 0 fills the balance and 1 fills
        // the gift card; other or null ids are ignored. If an id repeats, the last entry wins.
        for (int i = 0; i < list.size(); i++) {
            if (Long.valueOf("2").equals(list.get(i).getParentPayMethodID())) {
                tvCouponTxt_layout.setVisibility(View.VISIBLE);
                tvCouponprice.setText("￥"+ NumericaldigitsUtil.formatPrice(list.get(i).getPayAmount().floatValue()));
            }else if (Long.valueOf("0").equals(list.get(i).getParentPayMethodID())) {
                tvAccountprice.setText("￥"+ NumericaldigitsUtil.formatPrice(list.get(i).getPayAmount().floatValue()));

            }else if (Long.valueOf("1").equals(list.get(i).getParentPayMethodID())) {
                tvgiftprice.setText("￥"+ NumericaldigitsUtil.formatPrice(list.get(i).getPayAmount().floatValue()));
            }
        }

        // Freight is the shipping fee, or 0 when free shipping is open, plus the delivery-time fee
        // for same-day arrival. With a shipping fee of 10 and a time fee of 5, same-day arrival
        // shows the formatted 15, or 5 when shipping is free.
        if(isTodayArrive){
            tvfreightprice.setText("￥" + NumericaldigitsUtil.formatPrice((isOpenedShipfree?0:shoppingOrderCheckInitOutputData.getShipFee().floatValue())+shoppingOrderCheckInitOutputData.getDeliveryTimeFee().floatValue()));
        }else {
            tvfreightprice.setText("￥"+ NumericaldigitsUtil.formatPrice((isOpenedShipfree?0:shoppingOrderCheckInitOutputData.getShipFee().floatValue())));
        }

        // The button's final state comes from the caller's flag and overrides the disable set by
        // the click handler.
        createOrderBtn.setEnabled(isAllowSubmit);


    }



    /**
     * Task-stack wrapper that owns one OrderAmountDetailFragment and shows it in the container
     * given by id.
     */
    public static class OrderAmountDetailFragmentTM extends TaskModule{
        public OrderAmountDetailFragment orderAmountDetailFragment;
        int id = 0;

        public OrderAmountDetailFragmentTM(int id) {
            this.id = id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        protected void doInit() {
            orderAmountDetailFragment = new OrderAmountDetailFragment();
            orderAmountDetailFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            // When the module is already initialised, the current instance is first passed to
            // MyActivity.remove and then added and committed again into container id.
            if (isInit()) {
                MyActivity.remove(orderAmountDetailFragment);
            }
            addAndCommit(id, orderAmountDetailFragment);
        }
    }

}
