/*
 * Keeps a local table of ExGoodsCar rows in step with server replies and with the ordinary
 * shopping car table, and fills outgoing request objects from those rows. The constructor wires
 * readers and writers for both tables from one ContentResolver. handleExGoods rebuilds the
 * ExGoodsCar table from a volume-goods reply. synExGoodsList re-marks which rows are selected from
 * a cart reply and records the server-to-device clock offset in diffTime, which isCanFillOrder
 * later uses to judge expiry. getBuyGoodsNum sums amounts from both tables, and several other
 * methods return that total.
 */
package com.valnodex.apps.android.ooseven.db.service;

import android.content.ContentResolver;

import cn.valnodex.bean.domain.ExGoodsCarItem;
import cn.valnodex.bean.domain.ShoppingCarItem;
import cn.valnodex.bean.getfillgoodslistinfo.output.ShoppingGetFillGoodsListInfoGoodsListElementO;
import cn.valnodex.bean.getfillgoodslistinfo.output.ShoppingGetFillGoodsListInfoOutputData;
import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsGoodsInfoElementO;
import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsOutputData;
import cn.valnodex.bean.goodsShoppingCar.input.ShoppingGoodsShoppingCarInputData;
import cn.valnodex.bean.goodsShoppingCar.input.ShoppingGoodsShoppingCarVolumeGoodsIDsElementI;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarSubStatinonGoodsElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitExGoodsIDElementI;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitExListElementI;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitInputData;
import cn.valnodex.utils.AssertUtil;

import com.valnodex.apps.android.ooseven.db.persistance.ExGoodsCarReader;
import com.valnodex.apps.android.ooseven.db.persistance.ExGoodsCarWriter;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarWriter;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
* 类功能说明 :
* 爆品车检测
* 业务类
**/ 
public class ExGoodsCarService {
	/**
	 * Keys of the map returned by handleExGoods and synExCoupon: NUM_KEY maps to the total from
	 * getBuyGoodsNum as a decimal string, and IS_SHOW_FILLGOODS_KEY maps to the isShowFillGoods
	 * string.
	 */
	public static final String NUM_KEY="numKey" ;
	public static final String IS_SHOW_FILLGOODS_KEY="isShowFillGoodsKey" ;
	/**
	 * 爆品车Query
	 */
	private ExGoodsCarReader exGoodsCarReader;
	/**
	 * 爆品车Writer
	 */
	private ExGoodsCarWriter exGoodsCarWriter;
	/**
	 * 购物车reader
	 */
	private ShoppingCarReader shoppingCarReader;
	/**
	 * 购物车writer
	 */
	private ShoppingCarWriter shoppingCarWriter;
	/**
	 * 时间差
	 */
	private long diffTime ;

	/**
	 * 构造器
	 * @param c ContentResolver对象
	 */
	public ExGoodsCarService(ContentResolver c) {
		// Both readers use the database reader from the same ContentResolver, and both writers use
		// its database writer.
		exGoodsCarReader = new ExGoodsCarReader(DbHelper.getDatabaseReader(c));
		exGoodsCarWriter = new ExGoodsCarWriter(DbHelper.getDatabaseWriter(c));
		shoppingCarReader = new ShoppingCarReader(DbHelper.getDatabaseReader(c));
		shoppingCarWriter = new ShoppingCarWriter(DbHelper.getDatabaseWriter(c));
	}

	/**
	 * 将商品放入购物车
	 * 
	 * @param shoppingGetFillGoodsListOutputData 填充商品信息
	 * @param goodsID 商品ID
	 * @return 购物车数量
	 */
	public int addGoodsToCart(ShoppingGetFillGoodsListInfoOutputData shoppingGetFillGoodsListOutputData, Long goodsID) {
		// 获取商品信息
		List<ShoppingGetFillGoodsListInfoGoodsListElementO> goodList = shoppingGetFillGoodsListOutputData.getGoodsList();
		// 循环处理
		for (int i = 0; i < goodList.size(); i++) {
			ShoppingGetFillGoodsListInfoGoodsListElementO goodsListElement = goodList.get(i);

			// minBuyNum is the step for the amount: a new row starts at this value and an existing
			// row grows by it.
			int minBuyNum = goodsListElement.getSkuInfo().getMinBuyNum().intValue();

			// IDs are compared as strings, so equal Long values match. The loop does not break, so
			// every matching element is processed.
			if (goodsListElement.getGoodsID().toString().equals(goodsID.toString())) {
				// 查询本地购物车是否存在该商品信息
				List<ShoppingCarItem> shoppingCarItemList = shoppingCarReader.getShoppingCarFromGoodsID(goodsListElement
						.getGoodsID().toString());
				// 检测是否存在该商品，如果存在则更新，不存在则添加
				if (shoppingCarItemList.size() == 0) {
					// With no stored row for this goods ID, a row is inserted whose amount is
					// exactly minBuyNum.
					shoppingCarWriter.saveShoppingCar(new ShoppingCarItem(goodsListElement.getGoodsID().toString(), goodsListElement
							.getSkuID().toString(), minBuyNum, 0, goodsListElement.getSubstationID()));
				} else {
					ShoppingCarItem shoppingCarItem = shoppingCarItemList.get(0);
					int maxNum = goodsListElement.getSkuInfo().getMaxBuyNum().intValue();
					// A maxNum of 0 means no upper limit. Example: stored amount 4, minBuyNum 2,
					// maxNum 5 gives 6 > 5, so -1 is returned and nothing is written.
					if (maxNum != 0 && shoppingCarItem.getAmount() + minBuyNum > maxNum) {
						return -1;
					}
					shoppingCarWriter.updateDataToShoppingCarTable(new ShoppingCarItem(goodsListElement.getGoodsID().toString(),
							goodsListElement.getSkuID().toString(), shoppingCarItem.getAmount() + minBuyNum, 0, goodsListElement
									.getSubstationID()));
				}
			}
		}
		// The returned count includes in-car ExGoodsCar rows as well as shopping car rows.
		return getBuyGoodsNum();
	}

	/**
	 * 获取所有爆品点的ID
	 * @return 点ID集合
	 */
	public Set<String> getStationIDs(){
		// The set removes duplicate station IDs and is empty when no in-car rows exist.
		Set<String> set = new HashSet<String>();
		List<ExGoodsCarItem> list = exGoodsCarReader.queryInCartExGoods();
		for(int i = 0;i < list.size(); i++){
			set.add(list.get(i).getStationID());
		}
		return set;
	}
	/**
	 * 根据服务器返回值进行更新爆品车
	 * @param shoppingGetVolumeGoodsOutputData 服务器返回值
	 * @return Map 数量、是否选择商品
	 */
	public Map<String,String> synExCoupon(ShoppingGetVolumeGoodsOutputData shoppingGetVolumeGoodsOutputData){
		// Passing a null goodsID makes handleExGoods copy the check and in-car flags from the
		// stored rows.
		return handleExGoods(shoppingGetVolumeGoodsOutputData,null);
	}
	/**
	 * 获取用户卡号
	 * @return String 
	 */
	public String getExSn()
	{
		// Returns the exchange SN of the first in-car row, or null when there are none.
		String exchangeSN = null;
		List<ExGoodsCarItem> list= exGoodsCarReader.queryInCartExGoods();
		for(int i =0; i < list.size(); i++){
			exchangeSN = list.get(i).getExchangeSN();
			return exchangeSN ;
		}
		return exchangeSN ;
	}
	/**
	 * 
	 * @param shoppingGetVolumeGoodsOutputData
	 * @param goodsID 商品ID
	 * @return Map 数量、是否选择商品
	 */
	public Map<String,String> handleExGoods (ShoppingGetVolumeGoodsOutputData shoppingGetVolumeGoodsOutputData,Long goodsID){
		String isShowFillGoods = "0";
		Map<String,String> result = null;
		List<ExGoodsCarItem> exGoodsCarList = exGoodsCarReader.queryInCartExGoods();
		
		List<ShoppingGetVolumeGoodsGoodsInfoElementO> goodsInfo = shoppingGetVolumeGoodsOutputData.getGoodsInfo();
		// With an empty goodsInfo list the table is left untouched and null is returned, not a
		// map.
		if(goodsInfo.size() > 0){
		String exchangeSN = shoppingGetVolumeGoodsOutputData.getVoucherSn();
		String expireTime = shoppingGetVolumeGoodsOutputData.getExpireTime();
			
			String orderMoney = shoppingGetVolumeGoodsOutputData.getOrderMoney();
			// A missing or empty order money is stored as 0.00.
			if(orderMoney == null || "".equals(orderMoney)) orderMoney = "0.00";
			// Integer.parseInt throws NumberFormatException if the free-ship value is not numeric.
			// The same holds for Long.parseLong on expireTime further down.
			int isFreeShip = Integer.parseInt(shoppingGetVolumeGoodsOutputData.getIsFreeShip());
			
			// The stored rows were read at the start of the method, before this clear. That order
			// lets the null-goodsID branch still copy their flags after the table is emptied.
			exGoodsCarWriter.clearExGoodsList();
			for (int i = 0; i < goodsInfo.size(); i++) {
				ShoppingGetVolumeGoodsGoodsInfoElementO goodsInfoElement = goodsInfo.get(i);
				if(goodsID != null){
					// Only elements whose isSelect is true can be put in the car. The element
					// matching goodsID is checked and the rest are unchecked, and isInCar then
					// mirrors isCheck. Elements that cannot be selected are unchecked but keep the
					// isInCar value from the server.
					if(AssertUtil.assertTrue(goodsInfoElement.getIsSelect()+"" )){
						if(goodsID.toString().equals(goodsInfoElement.getGoodsID().toString())){
							goodsInfoElement.setIsCheck(Integer.parseInt("1"));
							isShowFillGoods = "1";
						}else{
							goodsInfoElement.setIsCheck(Integer.parseInt("0"));
						}
						goodsInfoElement.setIsInCar(goodsInfoElement.getIsCheck());
					}else{
						goodsInfoElement.setIsCheck(Integer.parseInt("0"));
					}
				}else{
					// Copies the flags from the stored row with the same goods ID. isShowFillGoods
					// takes the check value of the last such match. Elements with no stored match
					// keep their flags from the server.
					for(int j = 0 ;j < exGoodsCarList.size() ; j++){
					ExGoodsCarItem element = exGoodsCarList.get(j);
					if(goodsInfoElement.getGoodsID().toString().equals(element.getGoodsID().toString())){
						goodsInfoElement.setIsCheck(element.getIsCheck());
						goodsInfoElement.setIsInCar(element.getIsInCart());
						isShowFillGoods = goodsInfoElement.getIsCheck()+"";
					}
				}
			}
				// Every element is written back as a new row that shares the reply's exchange SN,
				// expiry, order money and free-ship flag.
				ExGoodsCarItem exGoodsCarItem = new ExGoodsCarItem(goodsInfoElement.getGoodsID().toString(), exchangeSN,
						goodsInfoElement.getIsCheck(), goodsInfoElement.getIsInCar(), goodsInfoElement.getSkuID().toString(),
						goodsInfoElement.getNumber().intValue(), goodsInfoElement.getSubStationId().toString(), "0",
						Long.parseLong(expireTime),new Double(orderMoney),isFreeShip);
				exGoodsCarWriter.insertExchangeGoods(exGoodsCarItem);
			}

			result = new HashMap<String, String>();
			result.put(NUM_KEY, getBuyGoodsNum()+"");
			result.put(IS_SHOW_FILLGOODS_KEY, isShowFillGoods+"");
		}		
		return result;
	}
	
	/**
	 *	 查询本地爆品车将其拼装成用于填充物流信息和预处理订单信息的中间数据
	 * @param shoppingOrderCheckInitInputData 填充物流信息输入参数
	 * @return 是否包邮
	 */
	public boolean processOrderInitGoodsByStation(ShoppingOrderCheckInitInputData shoppingOrderCheckInitInputData){
		boolean isFreeShip = false;
		List<ShoppingOrderCheckInitExListElementI> exList = shoppingOrderCheckInitInputData.getExList();
		// The list is cleared so that repeated calls do not pile up entries.
		exList.clear();
		List<ExGoodsCarItem> list = exGoodsCarReader.querySelectExGoodsByStationID(shoppingOrderCheckInitInputData.getSubstationID().toString());
		// A single list element is created and added to exList only for the first qualifying row,
		// so exList ends with at most one entry. Every qualifying goods ID is appended to that
		// entry.
		ShoppingOrderCheckInitExListElementI shoppingOrderCheckInitExListElementI = new ShoppingOrderCheckInitExListElementI();
		List<ShoppingOrderCheckInitExGoodsIDElementI> exGoodsID = shoppingOrderCheckInitExListElementI.getExGoodsID();
		ExGoodsCarItem exGoodsCarItem =null ;
		int x=-1;
		for(int i = 0;i < list.size(); i++)
		{
			exGoodsCarItem= list.get(i);
			// A row qualifies when its check and in-car flags sum to 2, for example 1 + 1.
			if(exGoodsCarItem.getIsCheck()+exGoodsCarItem.getIsInCart() == 2){
				x++;
				if(x ==0){
					shoppingOrderCheckInitExListElementI.setExSn(exGoodsCarItem.getExchangeSN());
					exList.add(shoppingOrderCheckInitExListElementI);
					// The free-ship result comes from the first qualifying row only. It stays
					// false when no row qualifies.
					if(exGoodsCarItem.getIsFreeShip() ==1){
						isFreeShip=true;
					}else{
						isFreeShip=false;
					}
				}
				ShoppingOrderCheckInitExGoodsIDElementI shoppingOrderCheckInitExGoodsIDElementI = new ShoppingOrderCheckInitExGoodsIDElementI();
				shoppingOrderCheckInitExGoodsIDElementI.setGoodsID(Long.parseLong(exGoodsCarItem.getGoodsID()));
				shoppingOrderCheckInitExGoodsIDElementI.setCount(new Long(exGoodsCarItem.getAmount()));
				exGoodsID.add(shoppingOrderCheckInitExGoodsIDElementI);
			}
		}
		return isFreeShip;
	}
	
	/**
	 *	爆品删除
	 */
	 public void clearExGoods(){
		 exGoodsCarWriter.clearExGoodsList();
	 }
	 
	 /**
	  *	 删除爆品
	  * @param goodsID 商品ID
	  */
	 public void delExGoodsForCart(String goodsID){
		 // Removes the stored rows for this goods ID through the writer.
		 exGoodsCarWriter.removeGoodsByStationIDAndGoodsID(goodsID);
	 }
	 /**
	  *
	  * @param shoppingGoodsShoppingCarSubStatinonGoodsElementO 服务器返回数据结果
	  */
	 public void synExGoodsList(ShoppingGoodsShoppingCarSubStatinonGoodsElementO shoppingGoodsShoppingCarSubStatinonGoodsElementO) {
			List<ExGoodsCarItem> inCartExGoodsList = exGoodsCarReader.queryInCartExGoodsByStationID(shoppingGoodsShoppingCarSubStatinonGoodsElementO.getSubStationID().toString());
			// When the station has no in-car rows, nothing changes, including diffTime.
			if(inCartExGoodsList.size() == 0)return;
			List<ExGoodsCarItem> list = exGoodsCarReader.queryAllDataByStationID(shoppingGoodsShoppingCarSubStatinonGoodsElementO.getSubStationID().toString());
			if(list.size() > 0){
				// Every row of the station is unselected first, then only the goods the server
				// marks as checked are selected again. The server's checked set thereby replaces
				// the local selection.
				exGoodsCarWriter.unSelectGoodsListByStationID(shoppingGoodsShoppingCarSubStatinonGoodsElementO.getSubStationID().toString());
				List<ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO> volumeGoodsInfoList = shoppingGoodsShoppingCarSubStatinonGoodsElementO.getVolumeGoodsInfoList();
				if(volumeGoodsInfoList.size() == 0){
					// clearExGoodsList takes no station, so an empty server list empties the whole
					// table.
					exGoodsCarWriter.clearExGoodsList();
				}
				for (int j = 0; j < volumeGoodsInfoList.size(); j++) {
					ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO volumeGoodsInfoListElement = volumeGoodsInfoList.get(j);
					if(AssertUtil.assertTrue(volumeGoodsInfoListElement.getChecked())){
						 exGoodsCarWriter.selectGoodsByStationIDAndGoodsID(shoppingGoodsShoppingCarSubStatinonGoodsElementO.getSubStationID().toString(),volumeGoodsInfoListElement.getGoodsID());
					}
				}
				// diffTime is server time minus device time. Example: server 1,000,500 and device
				// 1,000,000 give 500.
				diffTime = shoppingGoodsShoppingCarSubStatinonGoodsElementO.getSystemDate().longValue() - System.currentTimeMillis();
			}
	 }
	 /**
	  *	爆品车整理
	  */
	 public void processCartInput(ShoppingGoodsShoppingCarInputData shoppingGoodsShoppingCarInputData){
			List<ShoppingGoodsShoppingCarVolumeGoodsIDsElementI> volumeGoodsIDList = shoppingGoodsShoppingCarInputData.getVolumeGoodsIDs();
			// The list is cleared first so that only this station's current rows are sent.
			volumeGoodsIDList.clear();
			//查询所有爆品当前服务台
			List<ExGoodsCarItem> exList = exGoodsCarReader.queryInCartExGoodsByStationID(shoppingGoodsShoppingCarInputData.getSubStationID().toString());
			if(exList.size() > 0){
				for(int i= 0 ;i < exList.size() ; i++){
					ExGoodsCarItem exGoodsCarItem = exList.get(i);
					// The voucher SN comes from the first row. It is set to null when the station
					// has no in-car rows.
					if(i ==0) shoppingGoodsShoppingCarInputData.setVoucherSn(exGoodsCarItem.getExchangeSN());
					ShoppingGoodsShoppingCarVolumeGoodsIDsElementI shoppingGoodsShoppingCarVolumeGoodsIDsElementI = new ShoppingGoodsShoppingCarVolumeGoodsIDsElementI();
					shoppingGoodsShoppingCarVolumeGoodsIDsElementI.setGoodsID(Long.parseLong(exGoodsCarItem.getGoodsID()));
					shoppingGoodsShoppingCarVolumeGoodsIDsElementI.setCartMethod(exGoodsCarItem.getCartMethod());
					shoppingGoodsShoppingCarVolumeGoodsIDsElementI.setAmount(BigDecimal.valueOf(exGoodsCarItem.getAmount()));
					shoppingGoodsShoppingCarVolumeGoodsIDsElementI.setChecked(new Long(exGoodsCarItem.getIsCheck()));
					volumeGoodsIDList.add(shoppingGoodsShoppingCarVolumeGoodsIDsElementI);
				}
			}else{
				shoppingGoodsShoppingCarInputData.setVoucherSn(null);
			}
	 }
	 
	 /**
	  *	判断是否可以进行下单
	  * @param shoppingGoodsShoppingCarSubStatinonGoodsElementO
	  * @return boolean 返回是否可以下单
	  */
	 public boolean isCanFillOrder(ShoppingGoodsShoppingCarSubStatinonGoodsElementO shoppingGoodsShoppingCarSubStatinonGoodsElementO){
		String staionID = shoppingGoodsShoppingCarSubStatinonGoodsElementO.getSubStationID().toString();
		BigDecimal goodsCalle = shoppingGoodsShoppingCarSubStatinonGoodsElementO.getGoodsCallFee();
		BigDecimal discountFee = shoppingGoodsShoppingCarSubStatinonGoodsElementO.getDiscountFee();
		// The payable amount is the call fee minus the discount. Example: 120.00 − 20.00 = 100.00.
		BigDecimal payMentAll = goodsCalle.subtract(discountFee);
		List<ExGoodsCarItem>	exList = exGoodsCarReader.querySelectExGoodsByStationID(staionID);
		if(exList.size() > 0){
			ExGoodsCarItem e = exList.get(0);
			// Expiry is shifted onto the device clock using diffTime. Example: expireTime
			// 2,000,000 and diffTime 500 mean the row counts as expired once device time passes
			// 1,999,500. Only the first selected row is checked.
			if(e.getExpireTime()-diffTime < System.currentTimeMillis()){//已过期
				return false;
			}else if(e.getLimitMoney()>payMentAll.doubleValue()){//限制金额大于需要支付金额
				return false;
			}
		}
		return true;
	}
	 
	 
	 /**
	  *	获取限制金额
	  * @param staionID
	  * @return float 返回限制金额
	  */
	 public float getLimitMoney(String staionID){
		 List<ExGoodsCarItem>	exList = exGoodsCarReader.querySelectExGoodsByStationID(staionID);
		 float limitMoney = 0;
		 if(exList.size() > 0){
			ExGoodsCarItem e = exList.get(0);
			// The limit of the first selected row is narrowed to float. The result is 0 when the
			// station has no selected rows.
			limitMoney = new Float(e.getLimitMoney());
		 }
		 return limitMoney;
	 }
	 
	 /**
	  * 获取购物车商品数量
	  * 
	  * @return int
	  */
	 public int getBuyGoodsNum(){
		// Adds up the amount of every shopping car row.
		List<ShoppingCarItem> shoppingCarItemList = shoppingCarReader.getShppingCarFrom();
		int buyGoodsNum = 0;
		int shoppingCarItemSize = shoppingCarItemList.size();
		for(int i=0;i<shoppingCarItemSize;i++){
			buyGoodsNum+=shoppingCarItemList.get(i).getAmount();
		}
		// Only in-car ExGoodsCar rows are added. Example: car amounts 3 plus in-car amounts 2 give
		// 5.
		List<ExGoodsCarItem> exGoodsCarList= exGoodsCarReader.queryInCartExGoods();
		for(int i=0; i< exGoodsCarList.size() ;i++){
			//在购物车
			buyGoodsNum += exGoodsCarList.get(i).getAmount();
		}
		return buyGoodsNum;
	}
	 /**
	  * 检测当前服务点所具备的的数量
	  * @param staionID
	  * @return int 返回数量
	  */
	 public int getSelectExGoodsByStationID(String staionID ){
		 // Sums the amounts of the station's selected rows. The result is 0 when there are none.
		 List<ExGoodsCarItem> 	list = exGoodsCarReader.querySelectExGoodsByStationID(staionID);
		 int num=0;
		 for(int i = 0; i < list.size() ; i++){
			 num +=list.get(i).getAmount();
		 }
		 return  num;
	 }
}
