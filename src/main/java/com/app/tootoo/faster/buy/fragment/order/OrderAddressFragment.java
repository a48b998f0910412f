/*
 * Renders the checkout's delivery-address card and relays the user's choices back to the hosting
 * CheckOutCenterActivity. realCreateViewMethod inflates the card once and caches its text views
 * and checkbox; updateView then fills them from the check-init output each time it is called, so
 * it must run after realCreateViewMethod. Tapping the card asks the activity to pick an address,
 * and toggling the checkbox passes the default-address flag to it. The nested task module creates
 * the instance with the task's bundle and places it into a container id.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.order.createorder.input.OmsCreateOrderInputData;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData;
import cn.valnodex.utils.AssertUtil;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;

public class OrderAddressFragment extends MyActivity {

    //地址栏
    private TextView addressReceiverName;
    private TextView addressReceiverPhone;
    private TextView addressReceiverGeo;
    //设置为默认地址
    private CheckBox addressDefaultCheckbox;


    private CheckOutCenterActivity checkOutCenterActivity;
    private View view;



    /**
     * Builds the card at full width and wrapped height and caches its child views; the returned
     * root is the same view that updateView later searches by id.
     */
    public View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
        view = inflate(R.layout.buy_order_address_item_new);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        addressReceiverName = (TextView) view.findViewById(R.id.address_receiver_name);
        addressReceiverPhone = (TextView) view.findViewById(R.id.address_receiver_phone);
        addressReceiverGeo = (TextView) view.findViewById(R.id.address_receiver_province_city);
        addressDefaultCheckbox  = (CheckBox) view.findViewById(R.id.default_checkbox);
        // A checked-change listener also fires when updateView calls setChecked and the state
        // changes, so the activity's default-address flag follows programmatic changes as well as
        // taps.
        addressDefaultCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isSelect) {
                CheckOutCenterActivity checkOutCenterActivity = (CheckOutCenterActivity) getThisActivity();
                checkOutCenterActivity.setIsDefaultAddress(isSelect);
            }
        });
        checkOutCenterActivity = (CheckOutCenterActivity) getThisActivity();
        return view;
    }

    /**
     * The click listener is replaced on every call, so a tap always hands the activity the data
     * from the latest update rather than from the first one.
     */
    public void updateView(final ShoppingOrderCheckInitOutputData checkInitOutputData,OmsCreateOrderInputData omsCreateOrderInputData){
        view.findViewById(R.id.address_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckOutCenterActivity checkOutCenterActivity = (CheckOutCenterActivity) getThisActivity();
                checkOutCenterActivity.selectAddress(checkInitOutputData);
            }
        });

        // A null or empty address id both count as no address: the receiver block is hidden, a
        // prompt replaces the geo text and the default checkbox is disabled.
        if(checkInitOutputData.getReceiveAddrID() == null || "".equals(checkInitOutputData.getReceiveAddrID())){
            //无收获地址，请新增地址
            view.findViewById(R.id.view_address_receiver).setVisibility(View.GONE);
            addressReceiverGeo.setText("添加/选择收货地址");
            addressDefaultCheckbox.setEnabled(false);
            return;
        }else {
            addressDefaultCheckbox.setEnabled(true);
            view.findViewById(R.id.view_address_receiver).setVisibility(View.VISIBLE);

            addressReceiverPhone.setText(checkInitOutputData.getReceiverMobile());
            // getReceiver must be non-null here. Names longer than four characters are shown bare;
            // shorter ones get a label prefix, so a three-character name shows as "收货人：" followed
            // by the name.
            if(checkInitOutputData.getReceiver().length() > 4){
                addressReceiverName.setText(checkInitOutputData.getReceiver());
            }else{
                addressReceiverName.setText("收货人："+checkInitOutputData.getReceiver());
            }
            // Joins the province, city, district and area names, skipping any that are null or
            // empty; each part except the area name is followed by a space.
            String addressarea = "";
            if (AssertUtil.isNotNullOrEmpty(checkInitOutputData.getProvinceName())){
                addressarea += checkInitOutputData.getProvinceName() + " ";
            }
            if(AssertUtil.isNotNullOrEmpty(checkInitOutputData.getCityName())){
                String city = checkInitOutputData.getCityName();
                // The built text still ends in a space here, but trim removes it. With province
                // "北京市" and city "北京市", both sides compare as "北京", so the city is skipped and not
                // shown twice.
                if(!city.replace("市","").trim().equals(addressarea.replace("市","").trim())){
                    addressarea += city + " ";
                }
            }
            if(AssertUtil.isNotNullOrEmpty(checkInitOutputData.getDistrictName())){
                addressarea += checkInitOutputData.getDistrictName()+ " ";
            }
            if(AssertUtil.isNotNullOrEmpty(checkInitOutputData.getAreaName())){
                addressarea += checkInitOutputData.getAreaName();
            }
            // The street line is appended directly. When an area name was added there is no space
            // before it, because the area name is appended without a trailing space.
            addressReceiverGeo.setText(addressarea + checkInitOutputData.getAddrLine1());
            // This setChecked can trigger the listener above, which sends the same value back to
            // setIsDefaultAddress.
            addressDefaultCheckbox.setChecked(AssertUtil.assertTrue(omsCreateOrderInputData.getIsSetDefault()));
            // The default-address row is hidden when the order is already marked as default and
            // shown otherwise.
            if(AssertUtil.assertTrue(omsCreateOrderInputData.getIsSetDefault())){
                view.findViewById(R.id.view_order_address_default).setVisibility(View.GONE);
            }else {
                view.findViewById(R.id.view_order_address_default).setVisibility(View.VISIBLE);
            }
        }
    }





    /**
     * Task-stack wrapper that owns one OrderAddressFragment and shows it in the container given by
     * id.
     */
    public static class OrderAddressFragmentTM extends TaskModule{
        public OrderAddressFragment orderAddressFragment;
        /**
         * Container id passed to addAndCommit; setId can change it before the next doShow.
         */
        int id = 0;

        public OrderAddressFragmentTM(int id) {
            this.id = id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        protected void doInit() {
            orderAddressFragment = new OrderAddressFragment();
            orderAddressFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            // When the module is already initialised, the current instance is first passed to
            // MyActivity.remove and then added and committed again into container id.
            if (isInit()) {
                MyActivity.remove(orderAddressFragment);
            }
            addAndCommit(id, orderAddressFragment);
        }
    }
}
