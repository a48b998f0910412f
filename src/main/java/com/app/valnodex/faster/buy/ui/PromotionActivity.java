package com.app.valnodex.faster.buy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.tootoo.faster.buy.fragment.shoppingcar.PromotionFragment;
import com.app.valnodex.faster.buy.widgets.PageLayout;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;

/**
 * 赠品 / 换购选择页面, opened by the cart with request 10 and the extras "falg" and "promotion".
 * "完成" hands every goods with its checked state back to the cart through the service, which sets
 * RESULT_OK and closes this screen.
 */
public class PromotionActivity extends BaseActivity {

	private PromotionFragment.PromotionFragmentTM promotionFragmentTM;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout body = PageLayout.setContent(this, "");
		FrameLayout container = PageLayout.addContainer(body, true);
		PageLayout.button(body, "完成", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				promotionFragmentTM.getControlListener().onClickComplete(PromotionActivity.this);
			}
		});
		promotionFragmentTM = new PromotionFragment.PromotionFragmentTM(container.getId(), getIntent());
		ApplicationManager.go(promotionFragmentTM);
		// The service built in doInit knows from the intent whether these are gifts or exchanges.
		setTitle(promotionFragmentTM.getControlListener().getPromotionType());
	}
}
