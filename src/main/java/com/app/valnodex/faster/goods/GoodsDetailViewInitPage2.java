package com.app.valnodex.faster.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoExtendsInfoElementO;

import com.app.valnodex.faster.goods.view.SwitchListner;
import com.banking.xc.utils.MyBaseActivity;

import java.util.List;

/**
 * 图文详情: page 2 of the goods detail, also the whole of GoodsDetailDecActivity. The extends-info
 * rows (title, value) above the goods' HTML description, which the activity fetches once and hands
 * to onRefreshWebView.
 */
public class GoodsDetailViewInitPage2 implements SwitchListner {

	/** Set once a description has been shown, so the activities do not request it again. */
	public boolean isHasDesc;
	private MyBaseActivity activity;
	private WebView webView;
	private LinearLayout paramsLayout;

	/**
	 * Both views are looked up in the activity's layout, so it must already contain
	 * goods_desc_webview and goods_desc_params.
	 */
	public GoodsDetailViewInitPage2(MyBaseActivity activity, List<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO> rows) {
		this.activity = activity;
		webView = (WebView) activity.findViewById(R.id.goods_desc_webview);
		paramsLayout = (LinearLayout) activity.findViewById(R.id.goods_desc_params);
		setDiscountRowBeans(rows);
	}

	public void setDiscountRowBeans(List<GoodsServiceApisGoodsDetailInfoExtendsInfoElementO> rows) {
		// Cleared first so that calling this again replaces the rows rather than adding to them.
		paramsLayout.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(activity);
		for (GoodsServiceApisGoodsDetailInfoExtendsInfoElementO row : rows) {
			// Passing the parent gives the row its layout params without attaching it; addView
			// attaches it.
			View item = inflater.inflate(R.layout.activity_tootoodetail_properties_item, paramsLayout, false);
			((TextView) item.findViewById(R.id.item_title)).setText(row.getTitile());
			((TextView) item.findViewById(R.id.item_content)).setText(row.getValue());
			paramsLayout.addView(item);
		}
	}

	public void onRefreshWebView(String html) {
		// A null description loads an empty page and still counts as shown.
		webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
		isHasDesc = true;
	}

	/**
	 * After this the page holds no views, and switchToUP returns false.
	 */
	public void destoryView() {
		webView.destroy();
		webView = null;
		paramsLayout = null;
		activity = null;
	}

	/** Page 2 gives way to page 1 only while its description is scrolled to the top. */
	@Override
	public boolean switchToUP() {
		return webView != null && webView.getScrollY() == 0;
	}

	@Override
	public boolean switchToDown() {
		// Page 2 is the last page, so it never asks to turn further down.
		return false;
	}
}
