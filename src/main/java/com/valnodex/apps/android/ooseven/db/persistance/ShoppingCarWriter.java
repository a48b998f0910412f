/*
 * Writes local shopping cart rows through DatabaseWriter: insert one item, rewrite rows by goods
 * ID, delete rows by goods ID, or delete a station's rows whose goods are absent from a given
 * list.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import cn.valnodex.bean.domain.ShoppingCarItem;

public class ShoppingCarWriter {
	private final DatabaseWriter databaseWriter;

	public ShoppingCarWriter(DatabaseWriter databaseWriter) {
		this.databaseWriter = databaseWriter;
	}

	public void saveShoppingCar(ShoppingCarItem shoppingCarItem) {
		// All five bean fields are stored, one row per call.
		ContentValues values = new ContentValues();
		values.put("goodsID", shoppingCarItem.getGoodsID());
		values.put("skuID", shoppingCarItem.getSkuID());
		values.put("amount", shoppingCarItem.getAmount());
		values.put("cartMethod", shoppingCarItem.getCartMethod());
		values.put("substationID", shoppingCarItem.getSubstationID());
		databaseWriter.saveDataToShoppingCarTable(values);
	}

	/**
	 * 更新购物车
	 */
	public void updateDataToShoppingCarTable(ShoppingCarItem shoppingCarItem) {

		ContentValues values = new ContentValues();
		values.put("goodsID", shoppingCarItem.getGoodsID());
		values.put("skuID", shoppingCarItem.getSkuID());
		values.put("amount", shoppingCarItem.getAmount());
		values.put("cartMethod", shoppingCarItem.getCartMethod());
		values.put("substationID", shoppingCarItem.getSubstationID());
		// Every row with that goodsID is overwritten, in any substation, including its
		// substationID column.
		databaseWriter.updateDataToShoppingCarTable(values, "goodsID" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(shoppingCarItem.getGoodsID())));
	}

	/**
	 * 本地购物车删除商品
	 */
	public void deleteDataToShoppingCarTable(String goodsId) {
		// Removes every row with this goods ID, whatever its substation.
		databaseWriter.deleteDataToShoppingCarTable("goodsID" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(goodsId)));
	}

	/**
	 * 同步本地购物车
	 * 
	 * @param notInArgs SQL list of goods IDs to keep, e.g. "(1,2,3)"
	 * @param subStationID
	 */
	public void synShoppingCarGoods(String notInArgs, String subStationID) {
		// notInArgs goes into the SQL as given, so it must be a bracketed list such as "(1,2,3)".
		// With station "4", rows of station 4 whose goodsID is not 1, 2 or 3 are deleted, and
		// other stations are untouched.
		databaseWriter.deleteDataToShoppingCarTable("goodsID" + " not in " + notInArgs + " and " + "substationID" + "="
				+ DatabaseUtils.sqlEscapeString(String.valueOf(subStationID)));
	}

}
