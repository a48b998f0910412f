/*
 * Wraps a list of cart items in an Entity. The setter clears the existing list and copies the
 * given items into it rather than swapping references, so a list obtained earlier from the getter
 * sees the new contents. A null argument throws from addAll.
 */
package com.app.tootoo.faster.buy.bean;

import cn.valnodex.http.bean.Entity;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarGoodsList extends Entity {

	private List<ShoppingCarGoods> shoppingCarGoodsList = new ArrayList<ShoppingCarGoods>();

	public List<ShoppingCarGoods> getShoppingCarGoodsList() {
		return shoppingCarGoodsList;
	}

	public void setShoppingCarGoodsList(List<ShoppingCarGoods> shoppingCarGoodsList) {
		this.shoppingCarGoodsList.clear();
		this.shoppingCarGoodsList.addAll(shoppingCarGoodsList);
	}

}
