/*
 * Reads exchange-goods cart rows from the exGoodsCar table and maps each one to an ExGoodsCarItem.
 * The four queries differ only in their where clause: all rows for a station, rows for a station
 * that are both checked and in the cart, all in-cart rows, and in-cart rows for a station. Each
 * one builds a raw condition, converts the cursor through populateListWith and closes the cursor
 * before returning.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;

import cn.valnodex.bean.domain.ExGoodsCarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @description 交换商品数据操作类
 */
public class ExGoodsCarReader {
    private final DatabaseReader databaseReader;

    public ExGoodsCarReader(DatabaseReader databaseReader) {
        this.databaseReader = databaseReader;
    }

    /**
     * 根据站点ID获取所有的交换商品
     * 
     * @return
     */
    public List<ExGoodsCarItem> queryAllDataByStationID(String stationID) {
        // stationID is quoted as text, so 12 gives stationID = '12', and a null gives the text
        // 'null', which matches only that literal value.
        Cursor cursor = databaseReader.getAllFromArg(DatabaseConstants.TBL_EX_CAR,
                DatabaseConstants.ExGoodsCarItem.stationID + " = '" + stationID + "'");
        List<ExGoodsCarItem> exGoodsCarItem = populateListWith(cursor);
        cursor.close();
        return exGoodsCarItem;
    }

    /**
     * 根据站点id获取所有选中交换商品
     * 
     * @param stationID
     * @return
     */
    public List<ExGoodsCarItem> querySelectExGoodsByStationID(String stationID) {
        // Both isCheck and isInCart must equal 1, so a row that is checked but not in the cart, or
        // in the cart but unchecked, is left out.
        Cursor cursor = databaseReader.getAllFromArg(DatabaseConstants.TBL_EX_CAR,
                DatabaseConstants.ExGoodsCarItem.stationID + " = '" + stationID + "'"
                        + " and " + DatabaseConstants.ExGoodsCarItem.isCheck + " = 1 and "
                        + DatabaseConstants.ExGoodsCarItem.isInCart + " = 1");
        List<ExGoodsCarItem> exGoodsCarItem = populateListWith(cursor);
        cursor.close();
        return exGoodsCarItem;
    }

    /**
     * 获取所有保存的交换商品
     * 
     * @return
     */
    public List<ExGoodsCarItem> queryInCartExGoods() {
        // Has no station filter, so in-cart rows from every station are returned.
        Cursor cursor = databaseReader.getAllFromArg(DatabaseConstants.TBL_EX_CAR,
                DatabaseConstants.ExGoodsCarItem.isInCart + " = " + 1);
        List<ExGoodsCarItem> exGoodsCarItem = populateListWith(cursor);
        cursor.close();
        return exGoodsCarItem;
    }

    /**
     * 根据站点ID获取所有保存的交换商品
     * 
     * @param stationID
     * @return
     */
    public List<ExGoodsCarItem> queryInCartExGoodsByStationID(String stationID) {
        Cursor cursor = databaseReader.getAllFromArg(DatabaseConstants.TBL_EX_CAR,
                DatabaseConstants.ExGoodsCarItem.stationID + " = '" + stationID + "' and "
                        + DatabaseConstants.ExGoodsCarItem.isInCart + " = " + 1);
        List<ExGoodsCarItem> exGoodsCarItem = populateListWith(cursor);
        cursor.close();
        return exGoodsCarItem;
    }

    private List<ExGoodsCarItem> populateListWith(Cursor cursor) {
        List<ExGoodsCarItem> data = new ArrayList<ExGoodsCarItem>();
        // An empty cursor yields an empty list without reading any row.
        if (cursor.moveToFirst()) {
            do {
                ExGoodsCarItem exGoodsCarItem = getExGoodsCarItem(cursor);
                data.add(exGoodsCarItem);
            } while (cursor.moveToNext());
        }
        return data;
    }

    /**
     * Reads eleven columns by name; getColumnIndexOrThrow throws IllegalArgumentException if any
     * of them is missing from the result.
     */
    private ExGoodsCarItem getExGoodsCarItem(Cursor cursor) {
        String goodsID = cursor.getString(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.goodsID));
        String exchangeSN = cursor.getString(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.exchangeSN));
        String skuID = cursor.getString(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.skuID));
        int amount = cursor.getInt(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.amount));
        String cartMethod = cursor.getString(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.cartMethod));

        String stationID = cursor.getString(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.stationID));
        // isCheck, isInCart and isFreeShip stay ints rather than booleans, because the constructor
        // takes them as ints.
        int isCheck = cursor.getInt(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.isCheck));
        int isInCart = cursor.getInt(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.isInCart));
        long expireTime = cursor.getLong(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.expireTime));
        // limitMoney is read with getDouble, so any fractional part stored in the column is kept.
        // For example, a stored 9.5 stays 9.5.
        double limitMoney = cursor.getDouble(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.limitMoney));
        int isFreeShip = cursor.getInt(cursor
                .getColumnIndexOrThrow(DatabaseConstants.ExGoodsCarItem.isFreeShip));
        // The constructor order differs from the read order: isCheck and isInCart follow
        // exchangeSN, and cartMethod comes after stationID, so keep this order when ExGoodsCarItem
        // changes.
        return new ExGoodsCarItem(goodsID, exchangeSN, isCheck, isInCart,
                skuID, amount, stationID, cartMethod, expireTime, limitMoney,
                isFreeShip);
    }
}
