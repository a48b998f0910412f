/*
 * Shows the goods of an order in one of two lists: a flat list from an order-check result, or a
 * list regrouped into sub-orders after a pre-split. realCreateViewMethod must run first, since it
 * inflates the layout, finds both ListViews and binds each adapter to one of the two backing
 * lists. updateGoodsList and updateSpiltGoodsList then switch which list is visible, clear and
 * refill the backing list that adapter holds, and call notifyDataSetChanged. The nested task
 * module creates the fragment with its task bundle and attaches it to a container id.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitGoodsListElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOutputData;
import cn.valnodex.bean.order.presplitparentorder.output.ShoppingPreSplitParentOrderOutputData;
import cn.valnodex.bean.order.presplitparentorder.output.ShoppingPreSplitParentOrderPreSplitElementO;
import cn.valnodex.bean.order.presplitparentorder.output.ShoppingPreSplitParentOrderPreSplitGoodsListElementO;
import cn.valnodex.utils.EntityCastUtil;

import com.app.tootoo.faster.buy.R;
import com.app.valnodex.faster.buy.widgets.AboutDialogFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderGoodsListFragment extends MyActivity {
	private MySimpleAdapter adapter;
	private MySimpleAdapter afterAdapter;
	private View view;
	/**
	 * Backing list of the before-split adapter; it is refilled in place and never replaced, so the
	 * adapter keeps seeing the same instance.
	 */
	private List<ShoppingOrderCheckInitGoodsListElementO> preBeforeData = new ArrayList<ShoppingOrderCheckInitGoodsListElementO>();
	/**
	 * Backing list of the after-split adapter, flattened across all sub-orders in group order.
	 */
	private List<ShoppingPreSplitParentOrderPreSplitElementO> preAfterData = new ArrayList<ShoppingPreSplitParentOrderPreSplitElementO>();
	/**
	 * Maps a flat row index in preAfterData to the sub-order header shown above that row; rows
	 * with no key show no header.
	 */
	private Map<Integer, String> pos2GroupName = new HashMap<Integer, String>();

	private ListView splitAfterListView;
	private ListView splitBeforeListView;

	/** 普通商品 */
	private static final String ORDERNORMAL = "0";
	private static final String ORDERMN = "D";
	private static final String ORDERNY = "8";
	/** 赠品标示 */
	private static final String ORDERGIFT = "zp";
	/** 兑换 标示 */
	private static final String ORDEREDEMPTION = "2";

	@Override
	public View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
		view = inflate(R.layout.buy_order_goodslist_item_new);
		LinearLayout.LayoutParams layoutPa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(layoutPa);
		splitBeforeListView = (ListView) view.findViewById(R.id.splitBeforeListView);
		// The getter names and view ids are paired by index, so a new bound column needs an entry
		// at the same position in both arrays.
		adapter = new MySimpleAdapter<ShoppingOrderCheckInitGoodsListElementO>(this, preBeforeData, R.layout.order_goodslist_item,
				new String[] { "getGoodsTitle", "getGoodsCountValue", "getPicPath", "getViewPrice" }, new int[] { R.id.tvName, R.id.tvNum,
						R.id.ivGoods, R.id.tvPrice }) {

			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View viewgoodsitem = super.getView(position, convertView, parent);
				View tvPrice = viewgoodsitem.findViewById(R.id.tvPrice);
				TextView tvname = (TextView) viewgoodsitem.findViewById(R.id.tvName);
				ShoppingOrderCheckInitGoodsListElementO elementO = (ShoppingOrderCheckInitGoodsListElementO) getItem(position);
				SimpleDraweeView zenglog = (SimpleDraweeView) viewgoodsitem.findViewById(R.id.zenglog);
				TextView ivgoodbad = (TextView) viewgoodsitem.findViewById(R.id.ivGoodsBad);

				// Any status other than "0" shows the status message and the three overlay views.
				// The else branch hides them again, which matters because a recycled row may still
				// show them from an earlier item.
				if (!"0".equals(elementO.getGoodsStatus())) {
					ivgoodbad.setText(elementO.getGoodsStatusMsg());
					ivgoodbad.setVisibility(View.VISIBLE);
					viewgoodsitem.findViewById(R.id.view_name_no).setVisibility(View.VISIBLE);
					viewgoodsitem.findViewById(R.id.view_img_no).setVisibility(View.VISIBLE);
					viewgoodsitem.findViewById(R.id.view_num_no).setVisibility(View.VISIBLE);
				} else {
					ivgoodbad.setVisibility(View.GONE);
					viewgoodsitem.findViewById(R.id.view_name_no).setVisibility(View.GONE);
					viewgoodsitem.findViewById(R.id.view_img_no).setVisibility(View.GONE);
					viewgoodsitem.findViewById(R.id.view_num_no).setVisibility(View.GONE);
				}

				// Reset to the default before the switch so a recycled row does not keep a hidden
				// price or icon; the default case leaves both visible.
				tvPrice.setVisibility(View.VISIBLE);
				zenglog.setVisibility(View.VISIBLE);
				switch (elementO.getCartMethod()) {
				case "0":
					tvPrice.setVisibility(View.VISIBLE);
					zenglog.setVisibility(View.INVISIBLE);
					break;
				// Entries from the gift list, which updateGoodsList marks with "1", lose their
				// price and get a bracketed gift prefix on the name.
				case "1":
					tvPrice.setVisibility(View.GONE);
					tvname.setText("[赠品] " + elementO.getGoodsTitle());
					break;
				case "2":
					tvPrice.setVisibility(View.VISIBLE);
					zenglog.setVisibility(View.VISIBLE);
					zenglog.setBackgroundResource(R.drawable.b_huangou);
					break;
				// Entries from the ex list, which updateGoodsList marks with "7", hide the price
				// and show the exchange icon.
				case "7":
					tvPrice.setVisibility(View.GONE);
					zenglog.setVisibility(View.VISIBLE);
					zenglog.setBackgroundResource(R.drawable.ex_goods_icon);
					break;

				default:
					break;
				}

				return viewgoodsitem;
			}
		};
		splitBeforeListView.setAdapter(adapter);

		splitAfterListView = (ListView) view.findViewById(R.id.splitAfterListView);
		afterAdapter = new MySimpleAdapter<ShoppingPreSplitParentOrderPreSplitElementO>(this, preAfterData, R.layout.order_splitgoodslist_item,
				new String[] { "getGoodsTitle", "getAmountValue", "getPicPath", "getViewPrice" }, new int[] { R.id.tvName, R.id.tvNum, R.id.ivGoods,
						R.id.tvPrice }) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View contentView = super.getView(position, convertView, parent);
				TextView spiltTitle = (TextView) contentView.findViewById(R.id.splittitile);
				View splittitleParent = contentView.findViewById(R.id.view_splittitle);
				ImageView zenglog = (ImageView) contentView.findViewById(R.id.zenglog);
				// Only the first row of each sub-order is a key in pos2GroupName, so only that row
				// shows the header.
				if (pos2GroupName.get(position) == null) {
					splittitleParent.setVisibility(View.GONE);
				} else {
					splittitleParent.setVisibility(View.VISIBLE);
					spiltTitle.setText(pos2GroupName.get(position));
				}

				// A null promotion type skips the switch and leaves the icon as it is; a value
				// matching no constant does the same.
				if (preAfterData.get(position).getPromotionType() != null) {
					switch (preAfterData.get(position).getPromotionType()) {
					case ORDERGIFT:
						zenglog.setImageDrawable(getResources().getDrawable(R.drawable.b_zengpin));
						break;
					case ORDERNORMAL:
						zenglog.setImageDrawable(null);
						break;
					case ORDEREDEMPTION:
						zenglog.setImageDrawable(getResources().getDrawable(R.drawable.b_huangou));
						break;
					case ORDERMN:
						zenglog.setImageDrawable(null);
						break;
					case ORDERNY:
						zenglog.setImageDrawable(null);
						break;
					default:
						break;
					}
				}
				return contentView;
			}
		};
		splitAfterListView.setAdapter(afterAdapter);
		// The info icon opens a dialog with a fixed explanation string; updateSpiltGoodsList shows
		// the icon and updateGoodsList hides it.
		view.findViewById(R.id.imggoodlistabout).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				AboutDialogFragment.show(getThisActivity(), getResources().getString(R.string.buycar_ordergoodslistfragment));
			}
		});
		return view;
	}

	/**
	 * 更新拆单前商品列表
	 */
	public void updateGoodsList(ShoppingOrderCheckInitOutputData shoppingOrderCheckInitOutputData) {
		// Switches to the before-split view by hiding the info icon and the split list.
		view.findViewById(R.id.imggoodlistabout).setVisibility(View.GONE);
		splitAfterListView.setVisibility(View.GONE);
		splitBeforeListView.setVisibility(View.VISIBLE);
		// Rows end up ordered as regular goods, then gifts, then ex items, each group appended
		// after the previous one.
		preBeforeData.clear();
		preBeforeData.addAll(shoppingOrderCheckInitOutputData.getGoodsList());
		Map<String, String> goodsDiffMap = new HashMap<String, String>();

		// Registers the amount-to-goodsCount name pair with EntityCastUtil before the gift and ex
		// lists are cast into the goods element type.
		goodsDiffMap.put("amount", "goodsCount");
		EntityCastUtil.setFieldNameDiff(goodsDiffMap);

		List<ShoppingOrderCheckInitGoodsListElementO> giftGoods = EntityCastUtil.castBatchObj(shoppingOrderCheckInitOutputData.getGiftList(),
				ShoppingOrderCheckInitGoodsListElementO.class);
		// Cart method "1" is what the row view checks to add the gift prefix and hide the price.
		for (int i = 0; i < giftGoods.size(); i++) {
			giftGoods.get(i).setCartMethod("1");

		}

		preBeforeData.addAll(giftGoods);
		List<ShoppingOrderCheckInitGoodsListElementO> exGoods = EntityCastUtil.castBatchObj(shoppingOrderCheckInitOutputData.getExList(),
				ShoppingOrderCheckInitGoodsListElementO.class);

		// Cart method "7" selects the exchange icon and the hidden price in the row view.
		for (int i = 0; i < exGoods.size(); i++) {
			exGoods.get(i).setCartMethod("7");

		}
		preBeforeData.addAll(exGoods);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 更新拆单商品列表
	 */
	public void updateSpiltGoodsList(ShoppingPreSplitParentOrderOutputData omsPreSplitParentOrderOutputData) {
		splitBeforeListView.setVisibility(View.GONE);
		view.findViewById(R.id.imggoodlistabout).setVisibility(View.VISIBLE);
		splitAfterListView.setVisibility(View.VISIBLE);
		preAfterData.clear();
		// Both collections are cleared together so headers from an earlier split cannot land on
		// the new rows.
		pos2GroupName.clear();
		int position = 0;
		for (int i = 0; i < omsPreSplitParentOrderOutputData.getPreSplitGoodsList().size(); i++) {
			List<ShoppingPreSplitParentOrderPreSplitElementO> group = omsPreSplitParentOrderOutputData.getPreSplitGoodsList().get(i).getPreSplit();
			// position is the flat index of this group's first row: for groups of 2 and 3 items,
			// headers go at 0 and 2 and the list has 5 rows. An empty group does not advance
			// position, so the next group's label replaces its key.
			pos2GroupName.put(position, "子订单" + (i + 1));
			preAfterData.addAll(group);
			position += group.size();
		}

		// A single entry means one sub-order, so no header is shown at all.
		if (pos2GroupName.size() == 1) {
			pos2GroupName.clear();
		}

		afterAdapter.notifyDataSetChanged();
	}

	/**
	 * Task-stack module that owns one fragment instance and places it into the container with the
	 * given id.
	 */
	public static class OrderGoodsListFragmentTM extends TaskModule {
		public OrderGoodsListFragment orderGoodsListFragment;
		int id;

		public OrderGoodsListFragmentTM(int id) {
			this.id = id;
		}

		public void setId(int id) {
			this.id = id;
		}

		@Override
		protected void doInit() {
			orderGoodsListFragment = new OrderGoodsListFragment();
			orderGoodsListFragment.setArguments(getBundle());
		}

		@Override
		protected void doShow() {
			// When isInit() is true the existing instance is removed first, so the fragment is
			// re-added rather than added a second time.
			if (this.isInit()) {
				MyActivity.remove(orderGoodsListFragment);
			}
			addAndCommit(id, orderGoodsListFragment);
		}

	}

}
