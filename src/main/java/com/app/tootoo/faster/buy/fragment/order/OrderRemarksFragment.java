/*
 * Shows the buyer remark box and the hide-price checkbox on the checkout screen and forwards both
 * to the host CheckOutCenterActivity. Each edit sends the full remark text to writeRemark, and
 * each checkbox click sends its checked state to clickHidePrice. The nested TaskModule creates the
 * fragment with its bundle and adds it to a container id. updateShowRemarks needs
 * realCreateViewMethod to have run first, because it uses the view, hidePrice and
 * checkOutCenterActivity that it binds.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.valnodex.bean.order.createorder.input.OmsCreateOrderInputData;
import cn.valnodex.bean.order.createorder.input.OmsCreateOrderPayListElementI;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;

/**
 * @描述 买家备注
 */
public class OrderRemarksFragment extends MyActivity {
    /**
     * When isInit() reports true the existing instance is removed before it is added again to
     * container id.
     */
    public static class OrderRemarksFragmentTM extends TaskModule {
        int id;

        public OrderRemarksFragment orderRemarksFragment;

        public OrderRemarksFragmentTM(int id) {
            super();
            this.id = id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        protected void doInit() {
            orderRemarksFragment = new OrderRemarksFragment();
            orderRemarksFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            if (isInit()) {
                MyActivity.remove(orderRemarksFragment);
            }
            addAndCommit(id, orderRemarksFragment);
        }
    }

    private View view;
    private EditText remarkEt;
    private CheckOutCenterActivity checkOutCenterActivity;
    private CheckBox hidePrice;


    @Override
    public View realCreateViewMethod(LayoutInflater inflater, ViewGroup parent) {
        view = inflate(R.layout.buy_order_remarks_item_new);
        remarkEt = (EditText) view.findViewById(R.id.remark_et);
        // After every edit the whole current text is sent, so the activity always holds the latest
        // remark, including an empty one once the box is cleared.
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((CheckOutCenterActivity) getThisActivity()).writeRemark(remarkEt.getText().toString());
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        hidePrice= (CheckBox) view.findViewById(R.id.hide_price);
        // The host must be a CheckOutCenterActivity, or this cast throws ClassCastException.
        checkOutCenterActivity= (CheckOutCenterActivity) getThisActivity();
        return view;
    }

    public void updateShowRemarks(OmsCreateOrderInputData omsCreateOrderInputData) {
        // 查找父支付方式为6的支付项，结果未被使用
        for (int i = 0; i < omsCreateOrderInputData.getPayList().size(); i++) {
            OmsCreateOrderPayListElementI omsCreateOrderPayListElementI = omsCreateOrderInputData.getPayList().get(i);
            if ("6".equals("" + omsCreateOrderPayListElementI.getParentPayMethodID())) {
                break;
            }
        }

        // The hide-price row is hidden, but its listeners below are still attached, so they take
        // effect if the row is shown again.
        view.findViewById(R.id.view_hide_price).setVisibility(View.GONE);
        hidePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox= (CheckBox) v;
                checkOutCenterActivity.clickHidePrice(checkBox.isChecked());
            }
        });

        // A tap anywhere on the row calls performClick on the checkbox, which toggles it and runs
        // the listener above, so both paths reach clickHidePrice with the new checked state.
        view.findViewById(R.id.view_hide_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePrice.performClick();
            }
        });


    }


}
