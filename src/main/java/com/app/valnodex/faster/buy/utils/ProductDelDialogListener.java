package com.app.valnodex.faster.buy.utils;

import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;

/**
 * 删除确认对话框的回调。
 */
public interface ProductDelDialogListener {
	void onDelPositiveButtonClicked(int postion);

	void onDelPositiveButtonClicked(int postion, ShoppingCarGoods shoppingCarGoods, PostionFixListener postionFixListener);

	void onDelNegativeButtonClicked(int postion);

	void onDelNegativeButtonClicked(int postion, ShoppingCarGoods shoppingCarGoods, PostionFixListener postionFixListener);
}
