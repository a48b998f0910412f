package com.app.valnodex.faster.buy.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.app.valnodex.faster.buy.control.buycar.ShoppingCarControl;
import com.app.valnodex.faster.buy.control.buycar.ShoppingCarService;
import com.app.valnodex.faster.buy.fragment.shoppingcar.BuyCarFragment;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarWriter;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

/**
 * 购物车页面：hosts BuyCarFragment (which brings its own toolbar) with the cart control and
 * service. Results of the screens the fragment starts reach it through the default
 * FragmentActivity dispatch.
 */
public class BuyCarActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout container = new FrameLayout(this);
		// The cart's requests show their time-out page in visual_range (CommonErrorListener).
		container.setId(com.valnodex.app.core.R.id.visual_range);
		setContentView(container);
		// The control and the service keep the current base activity from their constructors and
		// the module commits through it: super.onCreate has made this screen the current one.
		// The three-argument service: the two-argument one leaves the exchange goods service null.
		ShoppingCarControl shoppingCarControl = new ShoppingCarControl(new ShoppingCarService(
				new ShoppingCarReader(DbHelper.getDatabaseReader(getContentResolver())),
				new ShoppingCarWriter(DbHelper.getDatabaseWriter(getContentResolver())),
				new ExGoodsCarService(getContentResolver())));
		ApplicationManager.go(new BuyCarFragment.BuyCarFragmentConTM(container.getId(), shoppingCarControl));
	}
}
