/*
 * Fills a list with pay method titles, taken either from beans the caller passed or from a server
 * call. The method beans are kept in payMethods in the same order as the rows. A tap sends the
 * bean at that position back to the caller and closes the screen. Offline methods are cast into
 * the online element type, so both kinds fit one list and one result extra.
 */
package com.app.valnodex.faster.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.valnodex.bean.extension.order.PayMethodInfo;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineInfoElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineChildElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineInfoElementO;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.EntityCastUtil;

import com.app.tootoo.faster.buy.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.Utils;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择支付方式 ("payMothedSelectActivity"). Extras: "isOnline" ("0" cash on delivery allowed, so the
 * offline methods are listed too; "1" online only) and "isHas" ("1": the caller passes the lists as
 * "onlineinfo" and "offlineinfo"; otherwise they are loaded with r=api/tPay/payMethodList). A tap
 * returns the method as "paymothedinfo" with RESULT_OK.
 */
public class PayMothedSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private ListView listView;
	/**
	 * Row i of the adapter shows payMethods.get(i).getTITLE(), so onItemClick can index this list
	 * by the tapped position.
	 */
	private List<ShoppingOrderCheckInitOnlineChildElementO> payMethods = new ArrayList<ShoppingOrderCheckInitOnlineChildElementO>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("选择支付方式");
		setContentView(R.layout.activity_paymothed_select);
		listView = (ListView) findViewById(R.id.paymothed_listview);
		listView.setOnItemClickListener(this);
		// Only the exact string "1" uses the passed lists; a missing or different value loads them
		// from the server.
		if ("1".equals(getIntent().getStringExtra("isHas"))) {
			showPayMethods((ShoppingOrderCheckInitOnlineInfoElementO) getIntent().getSerializableExtra("onlineinfo"),
					(ShoppingOrderCheckInitOfflineInfoElementO) getIntent().getSerializableExtra("offlineinfo"));
		} else {
			getPayMethodList();
		}
	}

	/** Online methods first; the offline ones (cast to the online element) only when isOnline is "0". */
	private void showPayMethods(ShoppingOrderCheckInitOnlineInfoElementO onlineInfo,
			ShoppingOrderCheckInitOfflineInfoElementO offlineInfo) {
		// Cleared first, so showing the methods again does not duplicate the entries.
		payMethods.clear();
		if (onlineInfo != null) {
			// Online methods come first: with two online methods and one offline method, the
			// offline one is row 2.
			payMethods.addAll(onlineInfo.getResult().getChild());
		}
		// A missing isOnline, or any value other than "0", leaves the offline methods out.
		if (offlineInfo != null && "0".equals(getIntent().getStringExtra("isOnline"))) {
			payMethods.addAll(EntityCastUtil.castBatchObj(offlineInfo.getResult().getChild(),
					ShoppingOrderCheckInitOnlineChildElementO.class));
		}
		List<String> titles = new ArrayList<String>();
		for (ShoppingOrderCheckInitOnlineChildElementO payMethod : payMethods) {
			titles.add(payMethod.getTITLE());
		}
		// A new adapter each time replaces any earlier rows.
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	private void getPayMethodList() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("r", "api/tPay/payMethodList");
		// The station id from local storage, or "1" when unset, is sent under the key
		// subStatuionId exactly as spelled here.
		map.put("subStatuionId", this.getLocalString("stationLocal", "1"));
		showProgressDialog();
		this.execute(Constant.SERVER_URL, false, map, null, new HttpGroup.OnEndListener() {

			@Override
			public void onEnd(HttpResponse httpResponse) {
				PayMothedSelectActivity.this.dismissProgressDialog();
				// This is null when onParse rejected the reply, and a PayMethodInfo otherwise.
				PayMethodInfo payMethodInfo = (PayMethodInfo) httpResponse.getResultObject();
				if (payMethodInfo != null) {
					showPayMethods(payMethodInfo.getOnlineInfoElementO(), payMethodInfo.getOfflineInfoElementO());
				} else {
					PromptUtil.showMessage(PayMothedSelectActivity.this, "获取数据失败");
				}
			}
		}, new HttpGroup.OnParseListener() {

			@Override
			public Entity onParse(String resultStr) {
				// The reply's code field must be exactly "0"; any other or missing code gives null
				// and the failure prompt.
				if (!"0".equals(Utils.getJsonStr(resultStr, "code"))) {
					return null;
				}
				// Only the info object is read; its onlineInfo and offlineInfo members fill the
				// two fields of the holder bean.
				JsonObject info = new JsonParser().parse(resultStr).getAsJsonObject().get("info").getAsJsonObject();
				Gson gson = new Gson();
				PayMethodInfo payMethodInfo = new PayMethodInfo();
				payMethodInfo.setOnlineInfoElementO(gson.fromJson(info.get("onlineInfo"),
						ShoppingOrderCheckInitOnlineInfoElementO.class));
				payMethodInfo.setOfflineInfoElementO(gson.fromJson(info.get("offlineInfo"),
						ShoppingOrderCheckInitOfflineInfoElementO.class));
				return payMethodInfo;
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// The selected bean is returned whole; an offline method arrives as the online element
		// type after the cast.
		intent.putExtra("paymothedinfo", payMethods.get(position));
		// The result is set before finish, so the caller receives RESULT_OK together with the
		// extra.
		setResult(RESULT_OK, intent);
		finish();
	}
}
