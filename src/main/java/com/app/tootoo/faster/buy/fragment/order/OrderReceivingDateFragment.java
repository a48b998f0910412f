/*
 * Shows the order's delivery-date row on the checkout screen and lets the user pick from the dates
 * that can be chosen. The nested TaskModule creates the fragment with its bundle and adds it to a
 * container id. realCreateViewMethod must run first, because viewInvalid and
 * updateReceivingDateView use the views it binds. updateReceivingDateView decides from the date
 * list and the row's current text which message to show, whether the row is clickable, and the
 * value of receivingDateOk. It also stores listElementOs and datelist, which onDialogListItemClick
 * reads to turn a dialog row back into an index of the full list for
 * CheckOutCenterActivity.selectReceivingDate.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitShippingDateListElementO;
import cn.valnodex.utils.AssertUtil;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.utils.ui.CustomerDateFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 收货时间fragment
 */
public class OrderReceivingDateFragment extends MyActivity implements OrderDateDialogListener {

    /**
     * Besides being the message shown, this text works as a marker: updateReceivingDateView
     * compares the current text with it to tell whether a date has been picked yet.
     */
    private static final String DEFUAFT_NOTE = "由沱沱指定派送日期";

    private View view;
    private TextView receivingDateMsg;
    private TextView receivingDate;
    private View receivingDateImg;
    private CheckOutCenterActivity baseActivity;
    private ImageView todayArriveIcon;
    private View todayArriveNotice;

    /**
     * Set only by updateReceivingDateView: false when there are no dates or a hand-picked date
     * came back empty, true otherwise; viewInvalid leaves it unchanged.
     */
    public boolean receivingDateOk =false;

    /**
     * Ship dates of the selectable entries only, in list order, so an index here is a dialog row,
     * not an index into listElementOs.
     */
    private String[] datelist;
    //所有日期信息
    private List<ShoppingOrderCheckInitShippingDateListElementO> listElementOs;

	public static class OrderReceivingDateFragmentTM extends TaskModule {
        int id;

        public OrderReceivingDateFragment orderDistributionFragment;

        public OrderReceivingDateFragmentTM(int id) {
            super();
            this.id = id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        protected void doInit() {
            orderDistributionFragment = new OrderReceivingDateFragment();
            orderDistributionFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            // When isInit() reports true the existing instance is removed before it is added again
            // to container id.
            if (isInit()) {
                MyActivity.remove(orderDistributionFragment);
            }
            addAndCommit(id, orderDistributionFragment);
        }
    }

    @Override
    public View realCreateViewMethod(LayoutInflater inflater, ViewGroup parent) {
        view = inflate(R.layout.buy_order_receiving_date_item_new);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        // The host must be a CheckOutCenterActivity, or this cast throws ClassCastException.
        baseActivity = (CheckOutCenterActivity) getThisActivity();
        receivingDateMsg = (TextView) view.findViewById(R.id.receiving_date_msg);
        receivingDate = (TextView) view.findViewById(R.id.text_receivingdate);
        receivingDateImg = view.findViewById(R.id.receiving_date_img);
        todayArriveIcon = (ImageView) view.findViewById(R.id.ic_date);
        todayArriveNotice = view.findViewById(R.id.today_arrive_notice);
        return view;
    }

    /**
     * Greys out both texts, shows the reason and drops the click listener and the same-day
     * markers, so the row can no longer open the dialog.
     */
    public void viewInvalid(String reason) {
        receivingDateMsg.setText(reason);
        view.setOnClickListener(null);
        receivingDateMsg.setTextColor(getResources().getColor(R.color.too_app_color_order_text3));
        receivingDate.setTextColor(getResources().getColor(R.color.too_app_color_order_text3));
        todayArriveIcon.setVisibility(View.GONE);
        todayArriveNotice.setVisibility(View.GONE);
    }

    /**
     * @描述 更新view
     */
    public void updateReceivingDateView(String receiveDate, List<ShoppingOrderCheckInitShippingDateListElementO> listElementOs,boolean isHandSelected,final String todayArriveDate ) {
        // Restores the colours and visibility that viewInvalid may have changed on an earlier
        // call.
        receivingDateMsg.setVisibility(View.VISIBLE);
        receivingDateImg.setVisibility(View.VISIBLE);
        receivingDateMsg.setTextColor(getResources().getColor(R.color.too_app_color_order_text2));
        receivingDate.setTextColor(getResources().getColor(R.color.too_app_color_order_text));
        if (listElementOs.size() == 0) {// 无指定配送时间
            receivingDateMsg.setText("");

            view.setOnClickListener(null);
            receivingDateImg.setVisibility(View.INVISIBLE);
            receivingDateOk = false;
        } else {// 有指定配送时间
            // Keeps only the entries whose getIsSpecifiedDate passes AssertUtil.assertTrue;
            // getDateList repeats the same filter.
            List<ShoppingOrderCheckInitShippingDateListElementO> selectDateListElementOs = new ArrayList<>();
            for (int i = 0; i < listElementOs.size(); i++) {
                if (AssertUtil.assertTrue(listElementOs.get(i).getIsSpecifiedDate()) ) {
                    selectDateListElementOs.add(listElementOs.get(i));
                }
            }

            // There are dates, but none can be chosen: the default note counts as an acceptable
            // answer and the row is not clickable.
            if (selectDateListElementOs.size() == 0) {
                receivingDateMsg.setText(DEFUAFT_NOTE);
                receivingDateImg.setVisibility(View.INVISIBLE);
                view.setOnClickListener(null);
                receivingDateOk = true;
            } else {
                // The text left by the previous call selects the branch: the default note means no
                // date has been chosen yet.
                String old = receivingDateMsg.getText().toString();
                if (DEFUAFT_NOTE.equals(old)) {// 未选择配送时间
                    receivingDateOk = true;
                    // 显示该日期
                    if (!"".equals(receiveDate)) {
                        receivingDateMsg.setText(receiveDate + CustomerDateFormat.getWeekByDate(receiveDate));
                    } else {
                        receivingDateMsg.setText(DEFUAFT_NOTE);
                    }
                    this.listElementOs = listElementOs;
                    // Rebuilt on each call so the dialog rows match the current list.
                    datelist = getDateList(listElementOs);
                    receivingDateImg.setVisibility(View.VISIBLE);
                    view.setOnClickListener(new View.OnClickListener() {// 选择时间
                        @Override
                        public void onClick(View v) {
                            OrderDateDialogFragment
                                    .showListDialog(getThisActivity(), OrderReceivingDateFragment.this, datelist,todayArriveDate);
                        }
                    });
                } else {
                    // Example: the row showed a picked date, isHandSelected is true and
                    // receiveDate is "": the row then shows that date plus the unavailable suffix
                    // and is not ok, while the click listener and datelist from the earlier call
                    // stay in place.
                    if(isHandSelected && !"".equals(old) && "".equals(receiveDate)){
                        receivingDateMsg.setText(old + " 不可送");
                        receivingDateOk = false;
                    }else{
                        receivingDateOk = true;
                        // 显示该日期
                        if (!"".equals(receiveDate)) {
                            receivingDateMsg.setText(receiveDate + CustomerDateFormat.getWeekByDate(receiveDate));
                        } else {
                            receivingDateMsg.setText(DEFUAFT_NOTE);
                        }
                        this.listElementOs = listElementOs;
                        datelist = getDateList(listElementOs);
                        receivingDateImg.setVisibility(View.VISIBLE);
                        view.setOnClickListener(new View.OnClickListener() {// 选择时间
                            @Override
                            public void onClick(View v) {
                                OrderDateDialogFragment
                                        .showListDialog(getThisActivity(), OrderReceivingDateFragment.this, datelist,todayArriveDate);
                            }
                        });
                    }
                }

                // The same-day markers appear only when the shown text contains todayArriveDate.
                if(receivingDateMsg.getText().toString().contains(todayArriveDate)){
                    todayArriveIcon.setVisibility(View.VISIBLE);
                    todayArriveNotice.setVisibility(View.VISIBLE);
                } else {
                    todayArriveIcon.setVisibility(View.GONE);
                    todayArriveNotice.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 描述：把指定配送时间得日期取出放入一个日期list里面
     */
    private String[] getDateList(List<ShoppingOrderCheckInitShippingDateListElementO> listElementOs) {
        // Example: entries A (selectable), B (not), C (selectable) give the array ["A", "C"].
        List<ShoppingOrderCheckInitShippingDateListElementO> temp = new ArrayList<ShoppingOrderCheckInitShippingDateListElementO>();

        for (int i = 0; i < listElementOs.size(); i++) {
            if (AssertUtil.assertTrue(listElementOs.get(i).getIsSpecifiedDate())) {
                temp.add(listElementOs.get(i));
            }
        }
        String[] datelist = new String[temp.size()];
        for (int i = 0; i < temp.size(); i++) {
            datelist[i] = temp.get(i).getShipDate();
        }
        return datelist;
    }

    /**
     * @描述 点击日期选择
     */
    @Override
    public void onDialogListItemClick(int position) {
        // Maps the dialog row back to the full list by ship date. In the example above, position 1
        // gives "C", which is found at index 2, so selectReceivingDate(2) is called. The first
        // match wins, and nothing is called if no date matches.
        for (int i = 0; i < listElementOs.size(); i++) {
            if (listElementOs.get(i).getShipDate().equals(datelist[position])) {
                baseActivity.selectReceivingDate(i);
                break;
            }
        }
    }

}
