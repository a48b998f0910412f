/*
 * Copies a Goods bean into ContentValues for DatabaseWriter to save in the goods table, or asks
 * the writer to delete all goods rows.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;

import cn.valnodex.bean.domain.Goods;

public class GoodsWriter {
    private final DatabaseWriter databaseWriter;

    public GoodsWriter(DatabaseWriter databaseWriter) {
        this.databaseWriter = databaseWriter;
    }

    public void saveGoods(Goods goods) {
        ContentValues value = new ContentValues();
        value.put("goodsID", goods.getGoodsID());
        value.put("goodsTitle", goods.getGoodsTitle());
        value.put("picPath", goods.getPicPath());
        value.put("price", goods.getPrice());
        value.put("firstLookTime", goods.getFirstLookTime());
        // These column names are the ones GoodsReader reads back.
        databaseWriter.saveDataToGoodsTable(value);
    }

    public void deleteAllGoods() {
        databaseWriter.deleteDataToGoodsTable();
    }
}
