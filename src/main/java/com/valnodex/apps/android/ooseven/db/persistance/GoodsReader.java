/*
 * Loads goods rows into Goods beans, either all of them sorted by firstLookTime and then reversed,
 * or those with one goods ID. Each cursor is read fully by populateListWith before it is closed.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;

import cn.valnodex.bean.domain.Goods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodsReader {
	private final DatabaseReader databaseReader;

	public GoodsReader(DatabaseReader databaseReader) {
		this.databaseReader = databaseReader;
	}

	public List<Goods> getGoods() {
		Cursor cursor = databaseReader.getAllFromOrderBy("goods", "firstLookTime");
		List<Goods> goods = populateListWith(cursor);
		cursor.close();
		// Reversal flips the query's order; an ascending sort of times 10, 20, 30 comes back as
		// 30, 20, 10.
		Collections.reverse(goods);
		return goods;
	}

	/**
	 * 根据商品ID获取商品
	 */
	public List<Goods> getGoodsFromGoodsID(Long goodsId) {
		// goodsId is compared unquoted as a number; the list may be empty or hold several rows.
		Cursor cursor = databaseReader.getAllFromArg("goods", "goodsID" + "=" + goodsId);
		List<Goods> goods = populateListWith(cursor);
		cursor.close();
		return goods;
	}

	private List<Goods> populateListWith(Cursor cursor) {
		List<Goods> data = new ArrayList<Goods>();
		// An empty cursor yields an empty list.
		if (cursor.moveToFirst())
			do {

				Goods goods = getGoods(cursor);
				data.add(goods);

			} while (cursor.moveToNext());

		return data;
	}

	private Goods getGoods(Cursor cursor) {
		// Each column must exist, or getColumnIndexOrThrow throws.
		Long goodsID = cursor.getLong(cursor.getColumnIndexOrThrow("goodsID"));
		String goodsTitle = cursor.getString(cursor.getColumnIndexOrThrow("goodsTitle"));
		String picPath = cursor.getString(cursor.getColumnIndexOrThrow("picPath"));
		String price = cursor.getString(cursor.getColumnIndexOrThrow("price"));
		Long firstLookTime = cursor.getLong(cursor.getColumnIndexOrThrow("firstLookTime"));
		return new Goods(goodsID, goodsTitle, picPath, price, firstLookTime);
	}
}
