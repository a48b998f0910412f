/*
 * Shows a list dialog for choosing a delivery date. Each row shows a date string with its weekday,
 * and an icon marks the row equal to todayArriveDate. showListDialog configures an instance and
 * shows it under TAG. build supplies the title and the list view. A row tap reports the zero-based
 * position in the caller's array to OrderDateDialogListener and then dismisses the dialog.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.tootoo.faster.buy.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.utils.ui.CustomerDateFormat;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

public class OrderDateDialogFragment extends SimpleDialogFragment {

    /**
     * Fragment-manager tag passed to show.
     */
    public  static String TAG = "productDetaildialog";

    private FragmentActivity activity;

    private OrderDateDialogListener orderDateDialogListener;

    private ListAdapter listAdapter;

    /**
     * Date string whose row gets the icon; the adapter calls equals on it, so it must not be null.
     */
    private String todayArriveDate;


    private void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    private void setOrderDateDialogListener (
            OrderDateDialogListener orderDateDialogListener) {
        this.orderDateDialogListener = orderDateDialogListener;
    }

    private void setListAdapter(ListAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    /**
     * The adapter keeps its own copy of the date, so calling this after the adapter is built does
     * not move the icon.
     */
    public void setTodayArriveDate(String todayArriveDate) {
        this.todayArriveDate = todayArriveDate;
    }

    /**
     * Only entry point: the listener and adapter are set through private setters before show,
     * because build() reads them. The dates also go into the arguments, from which a recreated
     * dialog rebuilds its list; it has no listener, so a pick there only closes it.
     */
    public static void showListDialog(FragmentActivity activity,
                                      OrderDateDialogListener orderDateDialogListener,String[] listitems,String todayArriveDate) {


        OrderDateDialogFragment dialog = new OrderDateDialogFragment();
        dialog.setOrderDateDialogListener(orderDateDialogListener);
        dialog.setActivity(activity);
        dialog.setTodayArriveDate(todayArriveDate);
        ListAdapter listAdapter = new DateListAdapter(activity,R.layout.order_date_item,listitems,todayArriveDate);
        dialog.setListAdapter(listAdapter);
        Bundle args = new Bundle();
        args.putStringArray("listitems", listitems);
        args.putString("todayArriveDate", todayArriveDate);
        dialog.setArguments(args);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dialog.show(fragmentManager, TAG);
    }






    @Override
    public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
        builder.setTitle("选择配送日期");
        // The adapter is rebuilt from the arguments only when none is held in memory, and it uses
        // the same layout and the same dates as the original.
        if (listAdapter == null && getArguments() != null) {
            todayArriveDate = getArguments().getString("todayArriveDate");
            listAdapter = new DateListAdapter(getActivity(), R.layout.order_date_item,
                    getArguments().getStringArray("listitems"), todayArriveDate);
        }
        // The root of order_date_list must be a ListView for this cast to succeed.
        ListView listView = (ListView) View.inflate(getActivity(), R.layout.order_date_list, null);
        listView.setAdapter(listAdapter);
        builder.setView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is told the position before the dialog dismisses itself.
                if (orderDateDialogListener != null) {
                    orderDateDialogListener.onDialogListItemClick(position);
                }
                OrderDateDialogFragment.this.dismiss();
            }
        });
        return builder;
    }




    /**
     * Adapter over a plain array of date strings; each item is its string and each id is its
     * position.
     */
    private static class DateListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        private Context context;

        private int resource;

        private String[] dates;

        private String todayArriveDate;

        public DateListAdapter(Context ctx,int resource,String[] dates,String todayArriveDate) {
            super();
            mInflater = LayoutInflater.from(ctx);
            this.dates = dates;
            context = ctx;
            this.resource = resource;
            this.todayArriveDate = todayArriveDate;
        }

        @Override
        public int getCount() {

            return dates.length;
        }

        @Override
        public Object getItem(int position) {
            return dates[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused; with a null
            // parent, the root layout parameters of the row are not applied.
            View view = mInflater.inflate(resource, null);
            TextView dateTv = (TextView) view.findViewById(R.id.tv_date);
            // The weekday text from CustomerDateFormat is appended to the date with no separator.
            dateTv.setText(dates[position]+ CustomerDateFormat.getWeekByDate(dates[position]));
            SimpleDraweeView dateIcon = (SimpleDraweeView) view.findViewById(R.id.ic_date);
            // Only an exact string match with todayArriveDate shows the icon; every other row
            // hides it with GONE.
            if(todayArriveDate.equals(dates[position])){
                dateIcon.setVisibility(View.VISIBLE);
            }else{
                dateIcon.setVisibility(View.GONE);
            }

            return view;
        }
    }


}
