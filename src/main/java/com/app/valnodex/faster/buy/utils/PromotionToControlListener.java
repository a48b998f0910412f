package com.app.valnodex.faster.buy.utils;

import android.content.Context;

import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.MyActivity;

/**
 * 赠品/换购页面与其数据服务之间的接口。
 */
public interface PromotionToControlListener {
	void onClickComplete(BaseActivity activity);

	void onClickCheck(int groupPosition, boolean flag);

	void onClickToDetial(int groupPosition, MyActivity activity, Class clazz);

	int getListCount();

	int getListGiftCount(int groupPosition);

	ShoppingCarGoods getPromotionGoods(int position);

	Object getPromotionGoodsGiftBox(int groupPosition, int childPosition);

	boolean isCanChecked(int pos, Context context);

	String getPromotionType();

	String getPromotionTypeFlag();
}
