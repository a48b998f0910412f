/*
 * Shows a placeholder page: the title 商品列表 appears both as the window title and as a centered
 * TextView that makes up the whole content view.
 */
package com.app.valnodex.faster.product.list;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.banking.xc.utils.MyBaseActivity;

/**
 * 商品列表 (the "productListActivity" key). The page shows only its title.
 */
public class ProductListActivity extends MyBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("商品列表");
		TextView title = new TextView(this);
		title.setText("商品列表");
		title.setGravity(Gravity.CENTER);
		setContentView(title);
	}
}
