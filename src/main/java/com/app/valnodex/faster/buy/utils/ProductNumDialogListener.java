package com.app.valnodex.faster.buy.utils;

import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;

/**
 * 修改数量对话框的回调。
 */
public interface ProductNumDialogListener {
	void onPositiveButtonClicked(ShoppingCarGoods shoppingCarGoods, int count);

	void onNegativeButtonClicked(Long goodsId, int num);
}
