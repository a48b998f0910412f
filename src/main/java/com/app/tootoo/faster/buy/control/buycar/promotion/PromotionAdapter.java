/*
 * Feeds the gift and exchange picker's expandable list from PromotionToControlListener, which
 * holds the goods and receives every action. getGroupView builds a new row each call: a checkbox,
 * a picture, then text lines for the title, flag, price and count, remarks and an optional box
 * toggle. Before a new check is passed on, the listener's isCanChecked decides whether the
 * promotion still allows it. A tap on the row goes to the listener's detail jump.
 */
package com.app.tootoo.faster.buy.control.buycar.promotion;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.app.tootoo.faster.buy.fragment.shoppingcar.PromotionFragment;
import com.app.valnodex.faster.buy.utils.PromotionToControlListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.utils.DPIUtil;

/**
 * 赠品 / 换购商品列表。Each group is one goods of the promotion, its children the items of a gift
 * box. Checking a goods first asks the service whether the promotion's limit allows it; a tap on
 * the row opens the goods detail when the goods allows it.
 */
public class PromotionAdapter extends BaseExpandableListAdapter {

	private final PromotionFragment fragment;
	/**
	 * The single source of counts and goods, and the receiver of checks and detail taps.
	 */
	private final PromotionToControlListener listener;

	public PromotionAdapter(PromotionFragment fragment, PromotionToControlListener listener) {
		this.fragment = fragment;
		this.listener = listener;
	}

	@Override
	public int getGroupCount() {
		return listener.getListCount();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return listener.getListGiftCount(groupPosition);
	}

	@Override
	public ShoppingCarGoods getGroup(int groupPosition) {
		return listener.getPromotionGoods(groupPosition);
	}

	@Override
	public ShoppingCarGoods.BoxBean getChild(int groupPosition, int childPosition) {
		return (ShoppingCarGoods.BoxBean) listener.getPromotionGoodsGiftBox(groupPosition, childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
		// The adapter keeps no context of its own, so each view is built from the parent's.
		final Context context = parent.getContext();
		final ShoppingCarGoods goods = getGroup(groupPosition);
		int pad = DPIUtil.dip2px(8);
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(pad, pad, pad, pad);
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));

		final CheckBox checkBox = new CheckBox(context);
		checkBox.setId(R.id.promotion_item_check);
		checkBox.setChecked(goods.getChecked());
		// A goods that cannot be checked still shows its box, but the box is disabled.
		checkBox.setEnabled(goods.isCanChecked());
		checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The box has already flipped: a new check must fit the promotion's limit.
				if (checkBox.isChecked() && !listener.isCanChecked(groupPosition, context)) {
					// When the limit refuses, the box is flipped back and the listener hears
					// nothing. Unchecking never asks isCanChecked.
					checkBox.setChecked(false);
					return;
				}
				listener.onClickCheck(groupPosition, checkBox.isChecked());
			}
		});
		row.addView(checkBox);

		SimpleDraweeView picture = new SimpleDraweeView(context);
		if (goods.getPicPath() != null) {
			picture.setImageURI(Uri.parse(goods.getPicPath()));
		}
		int side = DPIUtil.dip2px(60);
		row.addView(picture, new LinearLayout.LayoutParams(side, side));

		LinearLayout info = new LinearLayout(context);
		info.setOrientation(LinearLayout.VERTICAL);
		info.setPadding(pad, 0, pad, 0);
		info.addView(text(context, goods.getGoodsTitle(), 14));
		// Example: flag "A" shown, price 9.9 shown, count 2. The line reads "[A] ￥9.9 ×2". The
		// count is always added, so the line is never empty.
		StringBuilder line = new StringBuilder();
		if (goods.isShowGoodsFlag1() && !TextUtils.isEmpty(goods.getGoodsFlag1())) {
			line.append('[').append(goods.getGoodsFlag1()).append("] ");
		}
		if (goods.isShowGoodsPrice()) {
			line.append("￥").append(goods.getCurPriceSales()).append(' ');
		}
		line.append("×").append(goods.getCount());
		info.addView(text(context, line.toString(), 13));
		if (!TextUtils.isEmpty(goods.getRemarksStr())) {
			info.addView(text(context, goods.getRemarksStr(), 12));
		}
		if (goods.isShowGIFTMore()) {
			// The cast needs the parent to be an ExpandableListView.
			final ExpandableListView listView = (ExpandableListView) parent;
			// The label follows isExpanded as it was when the row was built. Each toggle rebuilds
			// the row, so the label keeps up.
			TextView more = text(context, isExpanded ? "收起礼盒内容" : "查看礼盒内容", 12);
			more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listView.isGroupExpanded(groupPosition)) {
						listView.collapseGroup(groupPosition);
					} else {
						listView.expandGroup(groupPosition);
					}
				}
			});
			info.addView(more);
		}
		row.addView(info, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (goods.isCanGoDetail()) {
					// The fragment and its productDetailActivity class go to the listener for the
					// detail jump.
					listener.onClickToDetial(groupPosition, fragment, fragment.productDetailActivity);
				}
			}
		});
		return row;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ShoppingCarGoods.BoxBean boxBean = getChild(groupPosition, childPosition);
		TextView item = text(parent.getContext(), "· " + boxBean.getGoodsTitle() + " ×" + boxBean.getGoodsNum(), 13);
		// Box items get a 90dp left indent and 4dp above and below.
		item.setPadding(DPIUtil.dip2px(90), DPIUtil.dip2px(4), 0, DPIUtil.dip2px(4));
		return item;
	}

	private static TextView text(Context context, String value, int sp) {
		TextView textView = new TextView(context);
		// A null value shows as empty text.
		textView.setText(value == null ? "" : value);
		textView.setTextSize(sp);
		textView.setTextColor(Color.parseColor("#333333"));
		return textView;
	}
}
