/*
 * Holds an empty goodsPrice method, so calling it leaves the given TextView unchanged.
 */
package com.app.tootoo.faster.activities.view.fragment;

import android.widget.TextView;

import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoGoodsInfoElementO;

public class ProductGoodsInfotionControler {

    public void goodsPrice(TextView tvPrice, ShoppingGetGoodsInfoGoodsInfoElementO goodsInfoElement) {
    }

}
