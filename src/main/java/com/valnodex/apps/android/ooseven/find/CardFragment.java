/*
 * Shows discount listings as a stack of cards that can be flipped through without end. The view
 * creates a FindFragmentHelper, registers a listener on it and starts the first page load. When
 * that load reports data, an adapter is built from the helper's list and attached to the card
 * view; each later merge replaces the adapter's contents with the helper's grown list. Both
 * callbacks hand their work to post before touching views. Card positions are unbounded and are
 * wrapped onto the loaded list with a modulo.
 */
package com.valnodex.apps.android.ooseven.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountBean;

import com.banking.xc.utils.DPIUtil;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.find.util.CardAdapter;
import com.valnodex.apps.android.ooseven.find.util.CardView;

public class CardFragment extends MyActivity {

    private CardView cardView;
    private MyAdapter myAdapter;
    private FindFragmentHelper findFragmentHelper;

    @Override
    protected View realCreateViewMethod(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        View mView = paramLayoutInflater.inflate(R.layout.fragment_card, null);
        cardView = (CardView) mView.findViewById(R.id.cardView);
        // Passes 3 as the card view's visible-card maximum.
        cardView.setMaxVisibleCount(3);
        findFragmentHelper = new FindFragmentHelper();
        // refreshFirstview fires once, after the first load; myAdapter exists only if that load
        // had data, which is why refreshView checks it for null.
        findFragmentHelper.setRefreshListener(new FindFragmentHelper.DataRefreshListener() {
            @Override
            public void refreshFirstview(final boolean isHasData) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (isHasData) {
                            initFindView();
                        } else {
                            PromptUtil.showMessage(getActivity(), "数据异常");
                        }
                    }
                });
            }

            @Override
            public void refreshView() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing before addAll matters: the helper's list holds every bean
                        // loaded so far, so adding it without the clear would repeat the earlier
                        // beans.
                        if (myAdapter != null) {
                            myAdapter.clear();
                            myAdapter.addAll(findFragmentHelper.getAllData());
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        // The view is returned before any reply arrives, so the card view has no adapter until
        // refreshFirstview(true) runs.
        findFragmentHelper.showFirst();
        return mView;
    }

    /**
     * Called only after the first load reported data, so the helper's list is non-empty when the
     * adapter is filled.
     */
    private void initFindView() {
        myAdapter = new MyAdapter(getActivity());
        myAdapter.addAll(findFragmentHelper.getAllData());
        cardView.setAdapter(myAdapter);
    }

    class MyAdapter extends CardAdapter<ValnodexDiscountBean> {

        LayoutInflater inflater = null;

        public MyAdapter(Context mContext) {
            super(mContext);
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            // An unbounded count lets the cards cycle forever; getCardView maps each position back
            // into the loaded list.
            return Integer.MAX_VALUE;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        protected View getCardView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled convertView already carries its ViewHolder in its tag, so the child
            // lookups run only for newly inflated cards.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fragment_find_page, null);
                holder = new ViewHolder();
                holder.simpleDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.imgview);
                holder.tvNum = (TextView) convertView.findViewById(R.id.tv_people_num);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Image height is 0.5416667 of the screen width: a 1080 px wide screen gives a 585 px
            // tall image.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DPIUtil.getWidth(), (int) (DPIUtil.getWidth() * 0.5416667f));
            holder.simpleDraweeView.setLayoutParams(layoutParams);
            // Wraps the position with the size of the helper's list: with 5 beans loaded, position
            // 7 shows item 2. The helper's list only ever grows and is non-empty once this adapter
            // exists, so the modulo always has a non-zero divisor.
            ValnodexDiscountBean bean = (ValnodexDiscountBean) getItem(position % findFragmentHelper.getAllData().size());
            SimpleDraweeViewUtils.setOnlineImageFrCon(holder.simpleDraweeView, bean.getPicUrl());
            // The original price is shown after a yuan sign, and the bought count before a fixed
            // label.
            holder.tvPrice.setText("￥ " + bean.getOrginalPrice());
            holder.tvNum.setText(bean.getHasBuyNum() + "人已购买");
            return convertView;
        }
    }


    /**
     * Holds the three child views of one card so a recycled card can update them without searching
     * its layout again.
     */
    public final class ViewHolder {
        public SimpleDraweeView simpleDraweeView;
        public TextView tvNum;
        public TextView tvPrice;
    }
}
