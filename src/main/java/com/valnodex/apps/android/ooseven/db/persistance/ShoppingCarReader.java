/*
 * Reads shoppingCar rows into ShoppingCarItem beans, filtered by substation, by goods ID, or not
 * at all. It also lists the distinct substation IDs present in the cart. getSubstation matches
 * those IDs in memory against all substations, loaded through a SubStationReader that DbHelper
 * builds from the given ContentResolver. Each cursor is read fully before it is closed.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.DatabaseUtils;

import cn.valnodex.bean.domain.ShoppingCarItem;
import cn.valnodex.bean.domain.Substaion;

import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarReader {
	private final DatabaseReader databaseReader;

	public ShoppingCarReader(DatabaseReader databaseReader) {
		this.databaseReader = databaseReader;
	}

	public List<ShoppingCarItem> getShoppingCarFromSubstationID(String substationID) {

		// The ID is quoted as text; null becomes 'null'.
		Cursor cursor = databaseReader.getAllFromArg("shoppingCar", "substationID" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(substationID)));
		List<ShoppingCarItem> shoppingCarItems = populateListWith(cursor);
		cursor.close();
		return shoppingCarItems;
	}

	public List<ShoppingCarItem> getShoppingCarFromGoodsID(String goodsId) {
		Cursor cursor = databaseReader.getAllFromArg("shoppingCar", "goodsID" + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(goodsId)));
		List<ShoppingCarItem> shoppingCarItems = populateListWith(cursor);
		cursor.close();
		return shoppingCarItems;
	}

	/**
	 * Returns every cart row with no filter and no stated order.
	 */
	public List<ShoppingCarItem> getShppingCarFrom() {
		Cursor cursor = databaseReader.getAllFrom("shoppingCar");
		List<ShoppingCarItem> shoppingCarItems = populateListWith(cursor);
		cursor.close();
		return shoppingCarItems;
	}

	/**
	 * Substations come from a reader that DbHelper gives for the ContentResolver, not from this
	 * object's databaseReader.
	 */
	public List<Substaion> getSubstation(ContentResolver contentResolver) {
		List<Substaion> substaions = new ArrayList<Substaion>();
		List<Long> subIDList = getShppingCarSubstations();
		SubStationReader subStationReader = new SubStationReader(DbHelper.getDatabaseReader(contentResolver));
		// 获取全部站点
		List<Substaion> allSubstations = subStationReader.getSubStations();

		// 通过ID查找购物车中包含的站点
		for (int i = 0; i < subIDList.size(); i++) {

			// Compares each cart ID with each substation, so the cost is cart IDs times
			// substations. The output follows the order of subIDList: cart IDs [5, 2] against
			// substations [2, 5, 7] give 5 then 2. Cart IDs with no substation are dropped.
			for (int j = 0; j < allSubstations.size(); j++) {
				// Long.equals compares values, so boxed IDs above 127 still match.
				if (subIDList.get(i).equals(allSubstations.get(j).getSubstationID())) {
					substaions.add(allSubstations.get(j));
				}
			}

		}
		return substaions;
	}

	public List<Long> getShppingCarSubstations() {
		// getDistinct on substationID yields one entry per distinct ID.
		Cursor cursor = databaseReader.getDistinct("shoppingCar", new String[] { "substationID" });
		List<Long> substationIDs = getSubstationList(cursor);
		cursor.close();
		return substationIDs;
	}

	/**
	 * Runs the same distinct query as getShppingCarSubstations.
	 */
	public List<Long> getShoppingCarSubstations() {
		Cursor cursor = databaseReader.getDistinct("shoppingCar", new String[] { "substationID" });
		List<Long> substationIDs = getSubstationList(cursor);
		cursor.close();
		return substationIDs;
	}

	private List<ShoppingCarItem> populateListWith(Cursor cursor) {
		List<ShoppingCarItem> data = new ArrayList<ShoppingCarItem>();
		if (cursor.moveToFirst())
			do {

				ShoppingCarItem shoppingCarItem = getShoppingCarItem(cursor);
				data.add(shoppingCarItem);

			} while (cursor.moveToNext());

		return data;
	}

	/**
	 * Each row contributes one Long; an empty cursor gives an empty list.
	 */
	private List<Long> getSubstationList(Cursor cursor) {
		List<Long> data = new ArrayList<Long>();
		if (cursor.moveToFirst())
			do {

				Long subStationID = getSubstationID(cursor);
				data.add(subStationID);

			} while (cursor.moveToNext());

		return data;
	}

	private ShoppingCarItem getShoppingCarItem(Cursor cursor) {
		String goodsID = cursor.getString(cursor.getColumnIndexOrThrow("goodsID"));
		String skuID = cursor.getString(cursor.getColumnIndexOrThrow("skuID"));
		int amount = cursor.getInt(cursor.getColumnIndexOrThrow("amount"));
		int cartMethod = cursor.getInt(cursor.getColumnIndexOrThrow("cartMethod"));
		// substationID is read as a long, while the filters above pass it as quoted text.
		long substationID = cursor.getLong(cursor.getColumnIndexOrThrow("substationID"));
		return new ShoppingCarItem(goodsID, skuID, amount, cartMethod, substationID);
	}

	private Long getSubstationID(Cursor cursor) {

		// Only substationID is read; the column must be in the projection.
		return cursor.getLong(cursor.getColumnIndexOrThrow("substationID"));
	}

}
