/*
 * Feeds the cart's expandable list from ShoppingCarControl, which owns the goods and handles every
 * tap through the on* calls. getGroupView builds a new row on every call and picks one of two
 * layouts: a promotion entry, or a goods row with checkbox, picture, text lines, count and an
 * optional delete button. The delete button depends on the adapter's shared state. isEditMode
 * shows it on every deletable row, and openPositions shows it on the rows opened by a long press.
 * Each change to that state calls notifyDataSetChanged so the rows are rebuilt with the new
 * buttons.
 */
package com.app.tootoo.faster.buy.control.buycar;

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

import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.app.tootoo.faster.buy.R;
import com.app.valnodex.faster.buy.control.buycar.ShoppingCarControl;
import com.app.valnodex.faster.buy.fragment.shoppingcar.BuyCarFragment;
import com.app.valnodex.faster.buy.utils.PostionFixListener;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.utils.DPIUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 购物车商品列表。Each group is one cart row (goods, gift or exchange goods, or the "赠品选择" /
 * "换购选择" entry); its children are the items of a gift box. A row's delete action shows while
 * the cart is in edit mode, or after a long press opens that row (the swipe gesture of the swipe
 * list); in Mode.Single only one row stays open. The data and every row action go through the
 * control.
 */
public class ShoppingCarAdapter extends BaseExpandableListAdapter {

	private final BuyCarFragment fragment;
	private final ShoppingCarControl control;
	private final ExpandableListView listView;
	private final Context context;
	/**
	 * Single lets one row be open at a time. Other modes let opened rows add up until they are
	 * cleared.
	 */
	private SwipeItemMangerImpl.Mode mode = SwipeItemMangerImpl.Mode.Single;
	/**
	 * The set holds group positions, not goods. It is emptied whenever positions may no longer
	 * match the rows: after a deletion, on a mode change and on leaving edit mode.
	 */
	private final Set<Integer> openPositions = new HashSet<Integer>();
	/**
	 * While true, every deletable row shows its delete button whether or not it was opened.
	 */
	private boolean isEditMode = false;
	/** One slot per group: 1 expanded, 0 collapsed. */
	private int[] tags = new int[0];

	/** Closes the opened rows once a deletion has been handled, since the rows shift. */
	private final PostionFixListener postionFixListener = new PostionFixListener() {
		@Override
		public void fixPosition() {
			openPositions.clear();
		}
	};

	public ShoppingCarAdapter(BuyCarFragment fragment, ShoppingCarControl control, ExpandableListView listView) {
		this.fragment = fragment;
		this.control = control;
		this.listView = listView;
		// Every view this adapter builds uses the list view's context.
		this.context = listView.getContext();
	}

	public void setMode(SwipeItemMangerImpl.Mode mode) {
		this.mode = mode;
		// Rows opened under the previous mode are closed, so that Single never starts with several
		// rows open.
		openPositions.clear();
	}

	/** The array grows with the group count, keeping the states already recorded. */
	public int[] getTags() {
		int count = getGroupCount();
		// Example: tags holds 3 slots and there are 5 groups. A 5-slot array is made, the first 3
		// states are copied and slots 3 and 4 start at 0 (collapsed). The array never shrinks when
		// the count drops.
		if (tags.length < count) {
			int[] grown = new int[count];
			System.arraycopy(tags, 0, grown, 0, tags.length);
			tags = grown;
		}
		return tags;
	}

	/** @return the new edit state (true) */
	public boolean changeEditMode() {
		isEditMode = true;
		// Rebuilding the rows is what makes the delete buttons appear.
		notifyDataSetChanged();
		return isEditMode;
	}

	/** @return the new edit state (false); opened rows are closed too */
	public boolean changeNormalMode() {
		isEditMode = false;
		openPositions.clear();
		notifyDataSetChanged();
		return isEditMode;
	}

	@Override
	public int getGroupCount() {
		return control.getGoodsNum();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The group at this position is read first, because the control needs its goods type to
		// count the box items.
		return control.getGoodsGiftBoxNum(groupPosition, getGroup(groupPosition).getGoodsType());
	}

	@Override
	public ShoppingCarGoods getGroup(int groupPosition) {
		// The control returns a plain object, and the cast expects it to be a ShoppingCarGoods.
		return (ShoppingCarGoods) control.getGoods(groupPosition);
	}

	@Override
	public ShoppingCarGoods.BoxBean getChild(int groupPosition, int childPosition) {
		return (ShoppingCarGoods.BoxBean) control.getGoodsGiftBox(groupPosition, childPosition);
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
		// Ids are bare positions, which move when a row is deleted, so they are not declared
		// stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Box item lines only display text and do not react to taps.
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final ShoppingCarGoods goods = getGroup(groupPosition);
		// A fresh row on every call means the listeners below capture this call's goods and
		// position.
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		int pad = DPIUtil.dip2px(8);
		row.setPadding(pad, pad, pad, pad);
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));

		// The promotion entry only leads to the gift or exchange picker.
		if (goods.isShowPromotionItem()) {
			TextView entry = text(goods.getPromotionText() + " >", 15);
			entry.setTextColor(Color.parseColor("#C83232"));
			row.addView(entry, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					control.onClickChangeOrGiftItem(fragment, goods);
				}
			});
			// A promotion entry has no checkbox, count, delete button or long press, and its tap
			// goes only to onClickChangeOrGiftItem.
			return row;
		}

		final CheckBox checkBox = new CheckBox(context);
		checkBox.setId(R.id.shoppingcar_item_check);
		checkBox.setChecked(goods.getChecked());
		// INVISIBLE, unlike GONE, keeps the checkbox's space, so pictures stay aligned with the
		// rows that can be checked.
		checkBox.setVisibility(goods.isCanChecked() ? View.VISIBLE : View.INVISIBLE);
		checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// By the time onClick runs the box has already toggled, so the new state is the
				// one sent.
				control.onClickCheck(checkBox.isChecked(), goods);
			}
		});
		row.addView(checkBox);

		SimpleDraweeView picture = new SimpleDraweeView(context);
		if (goods.getPicPath() != null) {
			// When there is no picture path no image is set, and the 60dp space stays empty.
			picture.setImageURI(Uri.parse(goods.getPicPath()));
		}
		int side = DPIUtil.dip2px(60);
		row.addView(picture, new LinearLayout.LayoutParams(side, side));

		LinearLayout info = new LinearLayout(context);
		info.setOrientation(LinearLayout.VERTICAL);
		info.setPadding(pad, 0, pad, 0);
		TextView title = text(goods.getGoodsTitle(), 14);
		title.setMaxLines(goods.isShowTwoLinesOfGoodsName() ? 2 : 1);
		info.addView(title);
		// Example: flag 1 "A" shown, flag 2 empty, price shown at 12.5. The line reads "[A]
		// ￥12.5". When nothing applies, the line is left out.
		StringBuilder flags = new StringBuilder();
		if (goods.isShowGoodsFlag1() && !TextUtils.isEmpty(goods.getGoodsFlag1())) {
			flags.append('[').append(goods.getGoodsFlag1()).append("] ");
		}
		if (goods.isShowGoodsFlag2() && !TextUtils.isEmpty(goods.getGoodsFlag2())) {
			flags.append('[').append(goods.getGoodsFlag2()).append("] ");
		}
		if (goods.isShowGoodsPrice()) {
			flags.append("￥").append(goods.getCurPriceSales());
		}
		if (flags.length() > 0) {
			info.addView(text(flags.toString(), 13));
		}
		if (!TextUtils.isEmpty(goods.getRemarksStr())) {
			TextView remarks = text(goods.getRemarksStr(), 12);
			remarks.setTextColor(Color.parseColor("#C83232"));
			info.addView(remarks);
		}
		if (goods.isShowSendTime() && !TextUtils.isEmpty(goods.getCanSendDay())) {
			info.addView(text("最早送达：" + goods.getCanSendDay(), 12));
		}
		if (goods.isShowGIFTMore()) {
			// The label reads the list view's current state for this group, not the isExpanded
			// argument.
			TextView more = text(listView.isGroupExpanded(groupPosition) ? "收起礼盒内容" : "查看礼盒内容", 12);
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

		TextView count = text("×" + goods.getCount(), 14);
		count.setId(R.id.shoppingcar_item_count);
		count.setPadding(pad, pad, pad, pad);
		// Without a listener the count is shown but cannot be changed.
		if (goods.isModifyNum()) {
			count.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					control.onClickNum(goods);
				}
			});
		}
		row.addView(count);

		if (goods.isCanDelete() && (isEditMode || openPositions.contains(groupPosition))) {
			TextView delete = text("删除", 14);
			delete.setId(R.id.shoppingcar_item_delete);
			delete.setTextColor(Color.WHITE);
			delete.setBackgroundColor(Color.parseColor("#C83232"));
			delete.setPadding(pad, pad, pad, pad);
			delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position captured when the row was built goes to the control with
					// postionFixListener, which clears openPositions once the deletion is handled.
					control.onClickDelete(groupPosition, goods, postionFixListener);
				}
			});
			row.addView(delete);
		}

		if (goods.isGray()) {
			picture.setAlpha(0.5f);
			title.setAlpha(0.5f);
		}
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null goods ID blocks the detail jump even when the goods allows it.
				if (goods.isCanGoDetail() && goods.getGoodsID() != null) {
					control.onClickGoods(goods.getGoodsID().toString(), fragment);
				}
			}
		});
		row.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (!goods.isCanDelete()) {
					// Returning false leaves the long press unconsumed for goods that cannot be
					// deleted.
					return false;
				}
				// Example, Single mode with {2} open. A long press on row 5 gives open=true,
				// clears the set and adds 5, leaving {5}. Pressing row 5 again gives open=false,
				// which leaves {}. In other modes {2} plus a press on row 5 gives {2, 5}.
				boolean open = !openPositions.contains(groupPosition);
				if (mode == SwipeItemMangerImpl.Mode.Single) {
					openPositions.clear();
				}
				if (open) {
					openPositions.add(groupPosition);
				} else {
					openPositions.remove(groupPosition);
				}
				notifyDataSetChanged();
				return true;
			}
		});
		return row;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ShoppingCarGoods.BoxBean boxBean = getChild(groupPosition, childPosition);
		TextView item = text("· " + boxBean.getGoodsTitle() + " ×" + boxBean.getGoodsNum(), 13);
		int pad = DPIUtil.dip2px(8);
		// The 90dp left padding sets the box items in from the group rows. Top and bottom get half
		// of 8dp each.
		item.setPadding(DPIUtil.dip2px(90), pad / 2, pad, pad / 2);
		item.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		return item;
	}

	private TextView text(String value, int sp) {
		TextView textView = new TextView(context);
		// A null value shows as empty text instead of being passed to setText.
		textView.setText(value == null ? "" : value);
		textView.setTextSize(sp);
		textView.setTextColor(Color.parseColor("#333333"));
		return textView;
	}
}
