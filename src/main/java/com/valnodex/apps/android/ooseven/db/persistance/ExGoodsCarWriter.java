/*
 * Turns exchange-cart items and selection changes into ContentValues and hands them to the
 * injected DatabaseWriter, which runs the insert, update or delete on the exchange cart table. The
 * update methods set only the isCheck and isInCart flags. Their filters are on station ID, goods
 * ID or both, and each value is quoted with DatabaseUtils.sqlEscapeString.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import cn.valnodex.bean.domain.ExGoodsCarItem;

public class ExGoodsCarWriter {
	/**
	 * The writer is supplied from outside; this class holds no database handle of its own.
	 */
	private final DatabaseWriter databaseWriter;

	public ExGoodsCarWriter(DatabaseWriter databaseWriter) {
		this.databaseWriter = databaseWriter;
	}

	public void insertExchangeGoods(ExGoodsCarItem exGoodsCarItem) {
		// Each bean field is copied into a column of the same name, giving one row per call.
		ContentValues values = new ContentValues();
		values.put("goodsID", exGoodsCarItem.getGoodsID());
		values.put("skuID", exGoodsCarItem.getSkuID());
		values.put("amount", exGoodsCarItem.getAmount());
		values.put("cartMethod", exGoodsCarItem.getCartMethod());
		values.put("stationID", exGoodsCarItem.getStationID());
		values.put("isInCart", exGoodsCarItem.getIsInCart());
		values.put("isCheck", exGoodsCarItem.getIsCheck());
		values.put("exchangeSN", exGoodsCarItem.getExchangeSN());
		values.put("expireTime", exGoodsCarItem.getExpireTime());
		values.put("limitMoney", exGoodsCarItem.getLimitMoney());
		values.put("isFreeShip", exGoodsCarItem.getIsFreeShip());
		databaseWriter.saveDataToExCarTable(values);
	}

	/**
	 * 清空购物车
	 */
	public void clearExGoodsList() {
		// The writer's delete call takes no filter here, so every exchange cart row is removed.
		databaseWriter.deleteDataToExGoodsCarTable();
	}

	/**
	 * 更新站点选中状态
	 */
	public void unSelectGoodsListByStationID(String stationID) {
		ContentValues values = new ContentValues();
		// Only isCheck changes; every row of the station is deselected and the other columns keep
		// their values.
		values.put("isCheck", 0);
		// String.valueOf turns a null ID into the text "null", so a null gives stationID = 'null'
		// rather than throwing; sqlEscapeString wraps the value in single quotes and doubles any
		// quote inside it.
		databaseWriter.updateDataToExCartTable(values, "stationID = " + DatabaseUtils.sqlEscapeString(String.valueOf(stationID)));
	}

	/**
	 * 更新站点和商品选中状态
	 */
	public void selectGoodsByStationIDAndGoodsID(String substationID, String goodsID) {
		ContentValues values = new ContentValues();
		// Only rows that match both keys are checked; station "3" and goods "17" give the filter
		// stationID = '3' and goodsID = '17'.
		values.put("isCheck", 1);
		databaseWriter.updateDataToExCartTable(values, "stationID = " + DatabaseUtils.sqlEscapeString(String.valueOf(substationID)) + " and "
				+ "goodsID = " + DatabaseUtils.sqlEscapeString(String.valueOf(goodsID)));
	}

	/**
	 * 从购物车移除商品并取消选中
	 */
	public void removeGoodsByStationIDAndGoodsID(String goodsID) {
		ContentValues values = new ContentValues();
		// The filter uses goodsID alone, so every row with that goods ID, in any station, is
		// flagged out of cart and unchecked; the rows are updated, not deleted.
		values.put("isInCart", 0);
		values.put("isCheck", 0);
		databaseWriter.updateDataToExCartTable(values, "goodsID = " + DatabaseUtils.sqlEscapeString(String.valueOf(goodsID)));
	}
}
