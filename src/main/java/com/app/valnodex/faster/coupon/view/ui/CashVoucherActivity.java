/*
 * Loads the user's unused vouchers with a queryMyVoucher call and shows them in a plain text list.
 * Tapping a row asks getVolumeGoods for the goods that voucher can be exchanged for, then passes
 * the reply to MyVoucherProductListActivity. The vouchers list and the adapter rows are cleared
 * and filled together in the same order, so a tapped position picks the matching voucher. A
 * RESULT_OK coming back from the goods list is passed up and closes this screen as well.
 */
package com.app.valnodex.faster.coupon.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.getvolumegoods.input.ShoppingGetVolumeGoodsInputData;
import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsOutputData;
import cn.valnodex.bean.querymyvoucher.input.ShoppingQueryMyVoucherInputData;
import cn.valnodex.bean.querymyvoucher.output.ShoppingQueryMyVoucherOutputData;
import cn.valnodex.bean.querymyvoucher.output.ShoppingQueryMyVoucherVoucherListElementO;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.coupon.view.ui.MyVoucherProductListActivity;
import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.google.gson.Gson;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换券 (page 5017): the user's unused exchange vouchers (queryMyVoucher). Picking one loads the
 * goods it can be exchanged for (getVolumeGoods) and opens the voucher goods list with them. When
 * opened from the cart ("isFromBuycar"), going back to the cart from that list returns RESULT_OK
 * through this screen, so the cart reloads.
 */
public class CashVoucherActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Extra key under which the whole getVolumeGoods reply is handed to the goods list.
	 */
	public static final String VOUCHER_LIST_KEY = "com.app.tootoo.faster.coupon.view.ui.CashVoucherActivity.putDataVoucherListKey";
	/**
	 * Request code that onActivityResult uses to recognise a result from the goods list.
	 */
	private static final int VOUCHER_GOODS_REQUEST = 1;
	/** Status code of the vouchers that can still be used. */
	private static final String UNUSED = "0";

	private final Gson gson = new Gson();
	/**
	 * Row i of adapter is built from vouchers.get(i), so onItemClick can index this list by the
	 * tapped position.
	 */
	private final List<ShoppingQueryMyVoucherVoucherListElementO> vouchers = new ArrayList<ShoppingQueryMyVoucherVoucherListElementO>();
	private ArrayAdapter<String> adapter;
	private TextView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The empty-state text sits above the list and stays hidden until a load returns no
		// vouchers.
		LinearLayout body = PageLayout.setContent(this, "兑换券");
		emptyView = PageLayout.text(body, "您还没有可用的兑换券", 15);
		emptyView.setVisibility(View.GONE);
		ListView listView = new ListView(this);
		listView.setId(com.app.tootoo.faster.coupon.R.id.listview);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// Height 0 with weight 1 makes the list take all the body height left below the empty
		// text.
		body.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		loadVouchers();
	}

	/**
	 * Requests only page 1 with a page size of 50, so at most 50 unused vouchers are ever listed.
	 */
	private void loadVouchers() {
		ShoppingQueryMyVoucherInputData input = new ShoppingQueryMyVoucherInputData();
		input.setScope("11202");
		input.setPageNo(1);
		input.setPageSize(50);
		input.setVoucherStatus(UNUSED);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("method", "queryMyVoucher");
		// The request bean is sent as JSON text under req_str, next to the server method name.
		params.put("req_str", gson.toJson(input));
		showProgressDialog();
		execute(Constant.SHOPPING_URL, false, params, null, new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpResponse) {
				dismissProgressDialog();
				// Both are cleared before filling, so a failed reply leaves an empty list with the
				// empty text shown.
				vouchers.clear();
				adapter.clear();
				// onParse returns null for an unsuccessful reply, so this check fails and nothing
				// is added.
				if (httpResponse.getResultObject() instanceof ShoppingQueryMyVoucherOutputData) {
					vouchers.addAll(((ShoppingQueryMyVoucherOutputData) httpResponse.getResultObject()).getVoucherList());
				}
				for (ShoppingQueryMyVoucherVoucherListElementO voucher : vouchers) {
					// Falls back to a generic label when the lot or its name is missing; each row
					// reads "name  sn", then a new line with the expiry time.
					String name = voucher.getVoucherLot() != null && voucher.getVoucherLot().getVoucherName() != null
							? voucher.getVoucherLot().getVoucherName() : "兑换券";
					adapter.add(name + "  " + voucher.getVoucherSn() + "\n有效期至 " + voucher.getExpireTime());
				}
				emptyView.setVisibility(vouchers.isEmpty() ? View.VISIBLE : View.GONE);
			}
		}, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String json) {
				// A failed reply becomes null rather than an error entity, so the list only goes
				// empty and shows no message.
				return JsonParserUtil.isSuccess(json)
						? gson.fromJson(JsonParserUtil.getDataElement(json), ShoppingQueryMyVoucherOutputData.class) : null;
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ShoppingGetVolumeGoodsInputData input = new ShoppingGetVolumeGoodsInputData();
		input.setScope("11202");
		// The address and substation ids are read from local storage, with "3" and "1" used when
		// they have not been stored.
		input.setAddressId(Long.parseLong(getLocalString("currentLastGeoId", "3")));
		input.setVoucherSn(vouchers.get(position).getVoucherSn());
		input.setSubstationId(getLocalString("stationLocal", "1"));
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("method", "getVolumeGoods");
		params.put("req_str", gson.toJson(input));
		showProgressDialog();
		execute(Constant.SHOPPING_URL, false, params, null, new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpResponse) {
				dismissProgressDialog();
				// This is the parsed output on success, a plain Entity that carries the server
				// message on failure, or null.
				Entity result = httpResponse.getResultObject();
				if (!(result instanceof ShoppingGetVolumeGoodsOutputData)) {
					// A null result shows a generic failure text; an error Entity shows the
					// server's own message.
					PromptUtil.showMessage(CashVoucherActivity.this, result == null ? "获取数据失败" : result.getErrorMsg());
				} else if (((ShoppingGetVolumeGoodsOutputData) result).getGoodsInfo().isEmpty()) {
					// An empty goods list gets a prompt instead of opening an empty page.
					PromptUtil.showMessage(CashVoucherActivity.this, "该兑换券暂无可兑换的商品");
				} else {
					Intent intent = new Intent(CashVoucherActivity.this, MyVoucherProductListActivity.class);
					intent.putExtra(VOUCHER_LIST_KEY, result);
					// Forwards the cart flag, so the goods list knows whether it was opened for
					// the cart.
					intent.putExtra("isFromBuycar", getIntent().getBooleanExtra("isFromBuycar", false));
					// Started for a result, so a RESULT_OK from that list can close this screen as
					// well.
					startActivityForResult(intent, VOUCHER_GOODS_REQUEST);
				}
			}
		}, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String json) {
				if (JsonParserUtil.isSuccess(json)) {
					return gson.fromJson(JsonParserUtil.getDataElement(json), ShoppingGetVolumeGoodsOutputData.class);
				}
				// A failure is wrapped in a bare Entity with the server message, so onEnd can tell
				// it apart from null and show the text.
				Entity entity = new Entity();
				entity.setErrorMsg(JsonParserUtil.getResultMessage(json));
				return entity;
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The goods list only returns RESULT_OK when it was opened for the cart.
		if (requestCode == VOUCHER_GOODS_REQUEST && resultCode == RESULT_OK) {
			// Relays the OK to whatever opened this screen and closes it, so both screens leave
			// the stack together.
			setResult(RESULT_OK);
			finish();
		}
	}
}
