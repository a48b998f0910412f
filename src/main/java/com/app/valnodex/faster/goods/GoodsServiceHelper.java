/*
 * Adds goods from the list view to the local shopping-cart store and tells the user the result.
 * The constructor opens the cart reader and writer over the given context's content resolver. It
 * also looks up the substation name once, from a locally stored station id. addShoppingCar reads
 * the cart row for the goods id, then saves a new row or updates the amount, and on success shows
 * a message and refreshes the options menu.
 */
package com.app.valnodex.faster.goods;

import android.app.Activity;
import android.content.Context;

import cn.valnodex.bean.domain.ShoppingCarItem;

import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarWriter;
import com.valnodex.apps.android.ooseven.db.persistance.SubStationReader;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsServiceHelper {
	private Context mContext;
	private ShoppingCarWriter shoppingCarWriter;
	private ShoppingCarReader shoppingCarReader;	
	String subStationName;

	public GoodsServiceHelper(Context context) {
		mContext=context;
		initShoppingDB();
	}
	
	private void initShoppingDB(){
		shoppingCarWriter = new ShoppingCarWriter(DbHelper.getDatabaseWriter(mContext.getContentResolver()));
		shoppingCarReader = new ShoppingCarReader(DbHelper.getDatabaseReader(mContext.getContentResolver()));
		SubStationReader subStationReader = new SubStationReader(new DatabaseReader(
				AppContext.getInstance().getContentResolver()));
		// Resolved only here, so a station changed later is not seen by this instance.
		subStationName = subStationReader.getSubStationNameByID(CommonBase.getLocalString("stationLocal", ""));
	}
	
	/**
	 * Adds minBuyNum of this item, or raises an existing amount by minBuyNum, refusing when the
	 * sum passes a positive maxBuyNum. Example: amount 8, step 2, max 9 gives 10, so nothing is written.
	 */
	public void addShoppingCar(GoodsListViewBean dataViewBean) {
		// Cart rows are keyed by the goods id as a string; only the first matching row's amount is
		// used.
		List<ShoppingCarItem> listshopcar = shoppingCarReader.getShoppingCarFromGoodsID(dataViewBean.getGoodsID()+"");
		if( listshopcar.size() == 0){
			// The first add stores minBuyNum with no maxBuyNum check.
			shoppingCarWriter.saveShoppingCar(new ShoppingCarItem(dataViewBean.getGoodsID()+"", "0", dataViewBean.getMinBuyNum(), 0,1L));
		}else{
			int existNum=listshopcar.get(0).getAmount()+dataViewBean.getMinBuyNum();
			if(dataViewBean.getMaxBuyNum()>0 && existNum>dataViewBean.getMaxBuyNum()){
				PromptUtil.showMessage(mContext,
						"已达到最大购买数量，不可购买!");
				return;
			}else{
				shoppingCarWriter.updateDataToShoppingCarTable(new ShoppingCarItem(dataViewBean.getGoodsID()+"", "0", dataViewBean.getMinBuyNum()+listshopcar.get(0).getAmount(), 0,1L));
			}
			
		}
		showOperationMsg();
		// Strips the "¥ " prefix that changToBean puts on the price, so only the formatted number
		// is passed on.
		addBfdAgent("0",dataViewBean.getGoodsPrice().replace("¥ ", ""),dataViewBean.getMinBuyNum());
	}

	private void addBfdAgent(String skuid, String price, int minBuynum) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("loc", subStationName);
		param.put("uid", CommonBase.getLocalString("USER_BUYER_ID", ""));
		
	}

	/**
	 * 加入购物车成功提示
	 */
	private void showOperationMsg() {
		// mContext must be an Activity, since the cast on the next line throws for any other
		// Context.
		PromptUtil.showMessage(mContext,
				"加入购物车成功");
		((Activity) mContext).invalidateOptionsMenu();
	}
	
}
