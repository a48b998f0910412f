/*
 * Vertical panel showing a title above a horizontally scrolling strip of recommended goods, each
 * with a picture, title and price. bindDataToView copies at most maxGoodsNum items into an
 * internal list and hides the panel when that list is empty. On the first call it creates the
 * adapter; on later calls it refreshes the adapter and scrolls back to the start. The panel starts
 * hidden, so it appears only after a non-empty bind, and in layout-editor preview the constructor
 * returns early, leaving the title and list views unset.
 */
package com.valnodex.app.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.banking.xc.utils.DPIUtil;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.R;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

public class RecommendationView extends LinearLayout {

	private static final int SCREEN_MARGIN = DPIUtil.dip2px(16);
	private static final int HLIST_DRIVER_WIDTH = DPIUtil.dip2px(10);

	private BaseAdapter adapter;

	private HListView goodsListView;

	/**
	 * Immutable row data; title and price are shown as given, and picPath is passed to the image
	 * loader.
	 */
	public static class RecommendationGoodsBean {

		public RecommendationGoodsBean(String goodsID, String skuID,
				String title, String picPath, String price) {
			super();
			this.goodsID = goodsID;
			this.skuID = skuID;
			this.title = title;
			this.picPath = picPath;
			this.price = price;
		}

		public final String goodsID;
		public final String skuID;
		public final String title;
		public final String picPath;
		public final String price;

	}

	private TextView titleTv;

	/**
	 * Caps how many items bindDataToView keeps and decides which row gets the right-hand margin;
	 * set it before binding for the cap to apply.
	 */
	private int maxGoodsNum = 9;

	/**
	 * Owned copy of the bound items that the adapter reads from, so bindDataToView refills it in
	 * place instead of replacing it.
	 */
	private List<RecommendationGoodsBean> recommendationGoodsBean = new ArrayList<RecommendationView.RecommendationGoodsBean>();

	private Context context;

	public RecommendationView(Context context) {
		this(context, null);
	}

	public RecommendationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (isInEditMode()) {
			return;
		}
		this.context = context;
		init(context);
	}

	/**
	 * Requires init to have run, since titleTv is created there.
	 */
	public void setTitle(String title) {
		this.titleTv.setText(title);
	}

	public void setMaxGoodsNum(int num) {
		this.maxGoodsNum = num;
	}

	private void init(Context context) {
		this.setVisibility(View.GONE);
		this.setOrientation(LinearLayout.VERTICAL);
		this.setPadding(0, DPIUtil.dip2px(10), 0, DPIUtil.dip2px(10));
		this.setBackgroundResource(R.color.valnodex_app_color_white);

		titleTv = new TextView(context);
		titleTv.setTextColor(getResources().getColor(
				R.color.too_app_color_textblack));
		titleTv.setPadding(SCREEN_MARGIN, 0, 0, DPIUtil.dip2px(6));

		goodsListView = new HListView(context);
		goodsListView.setDividerWidth(HLIST_DRIVER_WIDTH);

		this.addView(titleTv);
		this.addView(goodsListView);

	}

	public void bindDataToView(List<RecommendationGoodsBean> recommendationGoodsBean) {

		this.recommendationGoodsBean.clear();
		// Keeps only the leading items, e.g. 12 incoming items with maxGoodsNum 9 leaves the first
		// 9.
		for (int i = 0; i < recommendationGoodsBean.size(); i++) {
			if (i < maxGoodsNum)
				this.recommendationGoodsBean.add(recommendationGoodsBean.get(i));
		}

		if (this.recommendationGoodsBean.size() == 0) {
			this.setVisibility(View.GONE);
		} else {
			this.setVisibility(View.VISIBLE);
		}

		// The adapter is created once and attached to the list; later binds only notify it, and
		// setSelection(0) returns the strip to its first item.
		if (this.adapter == null) {
			this.adapter = new BaseAdapter() {

				@Override
				public int getCount() {
					return RecommendationView.this.recommendationGoodsBean.size();
				}

				@Override
				public RecommendationGoodsBean getItem(int position) {
					return RecommendationView.this.recommendationGoodsBean.get(position);
				}

				@Override
				public long getItemId(int position) {
					return position;
				}

				@Override
				public View getView(int position, View convertView,
						ViewGroup parent) {
					if (convertView == null) {
						convertView = View.inflate(context,
								R.layout.recommendation_item, null);
					}

					// Padding is reset first because a recycled view may still carry edge padding
					// from another position; the first item gets a left margin and the item at
					// maxGoodsNum - 1 gets a right margin.
					convertView.setPadding(0, 0, 0, 0);
					if (position == 0) {
						convertView.setPadding(SCREEN_MARGIN, 0, 0, 0);
					}
					if (position == maxGoodsNum - 1) {
						convertView.setPadding(0, 0, SCREEN_MARGIN, 0);
					}

					SimpleDraweeView goodsPic = (SimpleDraweeView) convertView.findViewById(R.id.goods_pic);

					// The picture is square and sized so three fit across the screen: if
					// DPIUtil.getWidth() is 1080, SCREEN_MARGIN 48 and HLIST_DRIVER_WIDTH 30, each
					// side is (1080 - 96 - 60) / 3 = 308.
					goodsPic.getLayoutParams().width = (DPIUtil.getWidth()
							- SCREEN_MARGIN * 2 - HLIST_DRIVER_WIDTH * 2) / 3;
					goodsPic.getLayoutParams().height = (DPIUtil.getWidth()
							- SCREEN_MARGIN * 2 - HLIST_DRIVER_WIDTH * 2) / 3;
					TextView goodsTitle = (TextView) convertView
							.findViewById(R.id.goods_title);
					TextView goodsPrice = (TextView) convertView
							.findViewById(R.id.goods_price);
					goodsTitle.setText(getItem(position).title);
					goodsPrice.setText(getItem(position).price);
					SimpleDraweeViewUtils.setOnlineImageFrCon(
							goodsPic,getItem(position).picPath);
					return convertView;
				}
			};
			goodsListView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
			goodsListView.setSelection(0);
		}
		invalidate();
	}

	/**
	 * Forwards to the horizontal list; the position the listener receives indexes the capped
	 * internal list.
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		this.goodsListView.setOnItemClickListener(itemClickListener);
	}

}
