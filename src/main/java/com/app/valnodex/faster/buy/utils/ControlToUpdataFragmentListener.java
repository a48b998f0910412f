package com.app.valnodex.faster.buy.utils;

import com.app.tootoo.faster.buy.bean.ShoppingCarViewBean;

/**
 * 控制类通知界面刷新。A null bean means the load failed (cart) or only a redraw is wanted
 * (promotion page).
 */
public interface ControlToUpdataFragmentListener {
	void onRefreshView(ShoppingCarViewBean shoppingCarViewBean);
}
