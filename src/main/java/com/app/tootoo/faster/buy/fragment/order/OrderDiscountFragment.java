/*
 * Renders the checkout's discount row in one of several states. It can be a tappable entry that
 * opens the activity's discount picker, a summary of the coupon amount taken from the pay list, a
 * fixed "exchange voucher used" state, or a dimmed reason set by discountInvalid.
 * realCreateViewMethod must run first because both update methods write into the views it caches.
 * The two update methods share the same views, so the later call decides what is shown. The nested
 * task module creates the instance and adds it into a container id.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.order.createorder.input.OmsCreateOrderInputData;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;
import cn.valnodex.utils.AssertUtil;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.utils.Utils;

public class OrderDiscountFragment extends MyActivity{


    private TextView tvOrderDiscount;
    private TextView  itextDiscount;
    private View discountParent;
    private View imgOrdeNext; //选择优惠


    private CheckOutCenterActivity checkOutCenterActivity;
    private View view;


    public OrderDiscountFragment(){

    }


    /**
     * Inflates the row at full width and wrapped height, caches its views and keeps the activity
     * that the click listener calls.
     */
    public View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {

        view = inflate(R.layout.buy_order_discount_item_new);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        discountParent = view.findViewById(R.id.view_order_discount);
        tvOrderDiscount = (TextView) view.findViewById(R.id.tvOrderDiscount);
        itextDiscount = (TextView)view.findViewById(R.id.itext_discount);
        imgOrdeNext = view.findViewById(R.id.img_orde_next);
        checkOutCenterActivity = (CheckOutCenterActivity) getThisActivity();
        return  view;
    }





    /**
     * 显示优惠不可用的原因，并禁止选择优惠
     */
    public void discountInvalid(String reason){
        // Removing the listener makes the row inert. INVISIBLE hides the arrow but keeps its
        // space, so the row's layout does not shift.
        tvOrderDiscount.setText(reason);
        discountParent.setOnClickListener(null);
        imgOrdeNext.setVisibility(View.INVISIBLE);
        itextDiscount.setTextColor(getResources().getColor(R.color.too_app_color_order_text3));
        tvOrderDiscount.setTextColor(getResources().getColor(R.color.too_app_color_order_text3));
    }




    /**
     * When isShowCouponView is false the whole row is hidden; otherwise its state is rebuilt from
     * the order input. getExList and getPayList must not be null.
     */
    public void updateDiscount(OmsCreateOrderInputData omsCreateOrderInputData,String discountprice,boolean isShowCouponView){

        if (isShowCouponView) {
            view.setVisibility(View.VISIBLE);
            boolean isHasEx = false;
            // Any entry in the exchange list switches the row to the used-voucher state further
            // down.
            if(omsCreateOrderInputData.getExList().size() != 0){
                isHasEx =true;
            }
            // Restores the arrow and normal colours that discountInvalid may have dimmed.
            imgOrdeNext.setVisibility(View.VISIBLE);

            itextDiscount.setTextColor(getResources().getColor(R.color.too_app_color_order_text));
            tvOrderDiscount.setTextColor(getResources().getColor(R.color.too_app_color_order_text2));
            if (!isHasEx) {
                // Earlier listeners are not cleared in this path; the voucher branch below clears
                // them once exchange vouchers appear.
                discountParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkOutCenterActivity.getDiscount();
                    }
                });
            }
            if (!AssertUtil.assertTrue(omsCreateOrderInputData.getIsNeedMJ())|| Float.valueOf(discountprice) == 0) {

            }
            // Finds the first pay element whose parent method id, turned into a string, is "2"; a
            // null id becomes "null" and never matches.
            OmsCreateOrderPayListElementI omsCreateOrderPayListElementI = null;
            for (int i = 0; i < omsCreateOrderInputData.getPayList().size(); i++) {

                OmsCreateOrderPayListElementI listElementI = omsCreateOrderInputData.getPayList().get(i);
                if (("" + listElementI.getParentPayMethodID()).equals("2")) {
                    omsCreateOrderPayListElementI = listElementI;
                    break;
                }
            }
            // Without exchange vouchers the text is either a prompt to choose a discount or "优惠
            // <amount> 元", where the amount is formatted by Utils.toPrice.
            if (!isHasEx) {
                if (omsCreateOrderPayListElementI == null) {
                    tvOrderDiscount.setText("选择优惠方式");
                } else {
                    tvOrderDiscount.setText("优惠 " + Utils.toPrice(String.valueOf(omsCreateOrderPayListElementI.getPayAmount())) + " 元");
                }
            }else{
                // With an exchange voucher the label is fixed, the listener is removed and the
                // arrow is hidden, so the discount cannot be changed from this row.
                tvOrderDiscount.setText("已使用兑换券");
                discountParent.setOnClickListener(null);
                imgOrdeNext.setVisibility(View.INVISIBLE);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }






    /**
     * Task-stack wrapper that owns one OrderDiscountFragment and shows it in the container given
     * by id.
     */
    public static class OrderDiscountFragmentTM extends TaskModule{
        public OrderDiscountFragment orderDiscountFragment;
        int id = 0;

        public OrderDiscountFragmentTM(int id) {
            this.id = id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        protected void doInit() {
            orderDiscountFragment = new OrderDiscountFragment();
            orderDiscountFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            // When the module is already initialised, the current instance is first passed to
            // MyActivity.remove and then added and committed again into container id.
            if (isInit()) {
                MyActivity.remove(orderDiscountFragment);
            }
            addAndCommit(id, orderDiscountFragment);
        }
    }

}
