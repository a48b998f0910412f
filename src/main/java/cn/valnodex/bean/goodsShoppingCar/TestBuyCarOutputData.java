/*
 * Builds fixed sample shopping-cart output trees in memory, with no input beyond a small index.
 * Each public buyCarOutputData method wraps a one-element substation list in a new output object,
 * and the three differ only in the substation id they pass down ("1", "2" or "3").
 * getSubStatinonGoods fills that substation from helper builders for promotions, change offers,
 * goods info, gifts and locked goods. Every builder creates new objects with hard-coded values,
 * some shifted by a small index. No state is shared between calls, so each call returns an
 * independent tree and the methods can be called in any order.
 */
package cn.valnodex.bean.goodsShoppingCar;

import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarChangeListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarDetailElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftGoodsListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftboxItemsElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGoodsInfoListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarLockGoodsElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarOutputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarPromoteListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarSubStatinonGoodsElementO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TestBuyCarOutputData {
	/**
	 * Substation id "1" gives substation ID 100403 and the first name. Only the substation list is
	 * set on the output; its other fields keep the output class's own defaults.
	 */
	public static ShoppingGoodsShoppingCarOutputData buyCarOutputData() {
		ShoppingGoodsShoppingCarOutputData shoppingGoodsShoppingCarOutputData = new ShoppingGoodsShoppingCarOutputData();
		shoppingGoodsShoppingCarOutputData.setSubStatinonGoods(getSubStatinonGoodsList());
		return shoppingGoodsShoppingCarOutputData;
	}
	
	/**
	 * Same shape as buyCarOutputData, but with id "2": substation ID 100404 and the second name.
	 */
	public static ShoppingGoodsShoppingCarOutputData buyCarOutputData2() {
		ShoppingGoodsShoppingCarOutputData shoppingGoodsShoppingCarOutputData = new ShoppingGoodsShoppingCarOutputData();
		shoppingGoodsShoppingCarOutputData.setSubStatinonGoods(getSubStatinonGoodsList2());
		return shoppingGoodsShoppingCarOutputData;
	}
	
	/**
	 * Same shape, with id "3": substation ID 100405 and the name from the else branch of
	 * getSubStatinonGoods.
	 */
	public static ShoppingGoodsShoppingCarOutputData buyCarOutputData3() {
		ShoppingGoodsShoppingCarOutputData shoppingGoodsShoppingCarOutputData = new ShoppingGoodsShoppingCarOutputData();
		shoppingGoodsShoppingCarOutputData.setSubStatinonGoods(getSubStatinonGoodsList3());
		return shoppingGoodsShoppingCarOutputData;
	}
	
	
	
	/**
	 * Returns a mutable list holding exactly one substation. The two sibling methods below differ
	 * only in the id string they pass.
	 */
	private static List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> getSubStatinonGoodsList() {
		List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> subStatinonGoods = new ArrayList<ShoppingGoodsShoppingCarSubStatinonGoodsElementO>();
		subStatinonGoods.add(getSubStatinonGoods("1"));
		return subStatinonGoods;
	}
	
	private static List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> getSubStatinonGoodsList2() {
		List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> subStatinonGoods = new ArrayList<ShoppingGoodsShoppingCarSubStatinonGoodsElementO>();
		subStatinonGoods.add(getSubStatinonGoods("2"));
		return subStatinonGoods;
	}
	
	private static List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> getSubStatinonGoodsList3() {
		List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> subStatinonGoods = new ArrayList<ShoppingGoodsShoppingCarSubStatinonGoodsElementO>();
		subStatinonGoods.add(getSubStatinonGoods("3"));
		return subStatinonGoods;
	}



	/**
	 * The id must parse as a long, because Long.valueOf throws NumberFormatException otherwise. It
	 * is added to 100402, so "2" gives 100404. The name is picked by string equality, so any id
	 * other than "1" or "2" (not only "3") falls through to the third name.
	 */
	private static ShoppingGoodsShoppingCarSubStatinonGoodsElementO getSubStatinonGoods(String id) {
		ShoppingGoodsShoppingCarSubStatinonGoodsElementO subStatinonGoods = new ShoppingGoodsShoppingCarSubStatinonGoodsElementO();
		subStatinonGoods.setSubStationID(100402l+Long.valueOf(id));
		if(id.equals("1")){
			subStatinonGoods.setSubStationName("北京分站");
		}else if(id.equals("2")){
			subStatinonGoods.setSubStationName("上海分站");
		}else{
			subStatinonGoods.setSubStationName("深圳分站");
		}
		// Fees and totalNum are fixed numbers. They are not computed from the goods, gift or
		// change lists set below, so changing those lists leaves these totals as they are.
		subStatinonGoods.setOrderCallFee(BigDecimal.valueOf(50));
		subStatinonGoods.setGoodsCallFee(BigDecimal.valueOf(59));
		subStatinonGoods.setDiscountFee(BigDecimal.valueOf(10));
		subStatinonGoods.setTotalNum(19l);
		subStatinonGoods.setPromoteList(getPromoteList());
		subStatinonGoods.setChangeList(getChangeList());
		subStatinonGoods.setGoodsInfoList(getGoodsInfoList());
		subStatinonGoods.setGiftList(getGiftList());
		subStatinonGoods.setLockGoods(getLockGoodsList());
		return subStatinonGoods;
	}
	/**
	 * Two locked goods, with status "0" and "1", which gives goods IDs 5 and 6 and titles ending
	 * in 0 and 1.
	 */
	private static List<ShoppingGoodsShoppingCarLockGoodsElementO> getLockGoodsList() {
		List<ShoppingGoodsShoppingCarLockGoodsElementO> lockGoods = new ArrayList<ShoppingGoodsShoppingCarLockGoodsElementO>();
		lockGoods.add(getLockGoods("0"));
		lockGoods.add(getLockGoods("1"));
		return lockGoods;
	}
	/**
	 * goodsStatus is stored as the status and also used as a numeric offset, so it must parse as a
	 * long. For "1" the goods ID is 5+1=6.
	 */
	private static ShoppingGoodsShoppingCarLockGoodsElementO getLockGoods(String goodsStatus) {
		
		ShoppingGoodsShoppingCarLockGoodsElementO lockGoodsElementO = new ShoppingGoodsShoppingCarLockGoodsElementO();
		// Always 100402. This does not follow the parent substation's ID, which is 100403 to
		// 100405.
		lockGoodsElementO.setSubStationID(100402l);
		lockGoodsElementO.setGoodsID(5l+Long.valueOf(goodsStatus));
		lockGoodsElementO.setSkuID(12335l);
		lockGoodsElementO.setPromoteType("8");
		lockGoodsElementO.setCartMethod("生鲜");
		lockGoodsElementO.setCount(BigDecimal.valueOf(20) );
		lockGoodsElementO.setCanResrve("0012");
		lockGoodsElementO.setCanSendDay("2014-8-9");
		lockGoodsElementO.setPicPath("");
		lockGoodsElementO.setGoodsTitle("大米"+goodsStatus);
		lockGoodsElementO.setIsInPromotion( "0");
		lockGoodsElementO.setCurPriceSales(BigDecimal.valueOf(98));
		lockGoodsElementO.setPriceName("单价");
		lockGoodsElementO.setShopPrice(BigDecimal.valueOf(59));
		lockGoodsElementO.setIsGiftBox("1");
		lockGoodsElementO.setGoodsStatus(goodsStatus);
		// Each locked good gets its own newly built giftbox list, so changing one good's list does
		// not affect another's.
		lockGoodsElementO.setGiftboxItems(getGiftBoxItemList());
		lockGoodsElementO.setWebUrl("www.shop.example");
		lockGoodsElementO.setMinBuyNum(BigDecimal.valueOf(1));
		lockGoodsElementO.setMaxBuyNum(BigDecimal.valueOf(10));
		lockGoodsElementO.setMarketingName("袋");
		
		return lockGoodsElementO;
	}

	/**
	 * Indexes 1 and 2 give promotion IDs 439978 and 439979. Each index also seeds that gift's
	 * goods list.
	 */
	private static List<ShoppingGoodsShoppingCarGiftListElementO> getGiftList() {
		List<ShoppingGoodsShoppingCarGiftListElementO> giftListn = new ArrayList<ShoppingGoodsShoppingCarGiftListElementO>();
		giftListn.add(getGift(1));
		giftListn.add(getGift(2));
		return giftListn;
	}

	private static ShoppingGoodsShoppingCarGiftListElementO getGift(int id) {
		ShoppingGoodsShoppingCarGiftListElementO giftgood = new ShoppingGoodsShoppingCarGiftListElementO();
		giftgood.setPromotionId(439977l+id);
		giftgood.setPromotionType("促销");
		giftgood.setPromotionName("团购促销");
		giftgood.setSubstationId(100402l);
		giftgood.setGiftGoodsList(getGiftGoodsList(id));
		giftgood.setMzGiftNum(1l);
		
		return giftgood;
	}

	/**
	 * Goods indexes are id*2 and id*3. For id 1 that is 2 and 3, so goods IDs 1236 and 1237. For
	 * id 2 it is 4 and 6, so 1238 and 1240.
	 */
	private static List<ShoppingGoodsShoppingCarGiftGoodsListElementO> getGiftGoodsList(int id) {
		List<ShoppingGoodsShoppingCarGiftGoodsListElementO> giftGoodsList= new ArrayList<ShoppingGoodsShoppingCarGiftGoodsListElementO>();
		giftGoodsList.add(getGiftGoods(id*2));
		giftGoodsList.add(getGiftGoods(id*3));
		return giftGoodsList;
	}

	private static ShoppingGoodsShoppingCarGiftGoodsListElementO getGiftGoods(int id) {
		ShoppingGoodsShoppingCarGiftGoodsListElementO giftgoods = new ShoppingGoodsShoppingCarGiftGoodsListElementO();
		// The goods ID is 1234 plus the index passed from getGiftGoodsList. Every other field is
		// the same for all gift goods.
		giftgoods.setGoodsID(1234l+id);
		giftgoods.setSkuId(552l);
		giftgoods.setAmount(1l);
		giftgoods.setPicPath("");
		giftgoods.setIsGiftBox("0");
		giftgoods.setGoodsTitle("wokao");
		giftgoods.setGoodsWeight(BigDecimal.valueOf(30));
		return giftgoods;
	}

	/**
	 * Status "3" is added before "2", so list order is the reverse of numeric order. This affects
	 * the checked values set in getGoodsInfo.
	 */
	private static List<ShoppingGoodsShoppingCarGoodsInfoListElementO> getGoodsInfoList() {
		List<ShoppingGoodsShoppingCarGoodsInfoListElementO> goodsInfoList = new ArrayList<ShoppingGoodsShoppingCarGoodsInfoListElementO>();
		goodsInfoList.add(getGoodsInfo("3"));
		goodsInfoList.add(getGoodsInfo("2"));
		
		return goodsInfoList;
	}

	/**
	 * goodsStatus must parse as a number. It sets the goods ID (status+5: "3" gives 8, "2" gives
	 * 7), the SKU (12335+status), the promote type by string concatenation ("1233", "1232") and
	 * the promote ID (77213+status).
	 */
	private static ShoppingGoodsShoppingCarGoodsInfoListElementO getGoodsInfo(String goodsStatus) {
		ShoppingGoodsShoppingCarGoodsInfoListElementO goodsinfo = new ShoppingGoodsShoppingCarGoodsInfoListElementO();
		// Fixed, and unrelated to the parent substation ID.
		goodsinfo.setSubStationID(1343223l);
		goodsinfo.setGoodsID(Long.valueOf(goodsStatus)+5l);
		goodsinfo.setMnMaster("0");
		goodsinfo.setSkuID(12335l+Long.valueOf(goodsStatus));
		goodsinfo.setPromoteType("123"+goodsStatus);
		goodsinfo.setPromoteID(77213l+Long.valueOf(goodsStatus));
		goodsinfo.setCartMethod("0");
		goodsinfo.setCount(BigDecimal.valueOf(5) );
		goodsinfo.setCanResrve("0012");
		goodsinfo.setCanSendDay("2014-8-9");
		goodsinfo.setPicPath("");
		goodsinfo.setGoodsTitle("大米"+goodsStatus);
		goodsinfo.setIsInPromotion( "0");
		goodsinfo.setCurPriceSales(BigDecimal.valueOf(98));
		goodsinfo.setPriceName("单价");
		goodsinfo.setShopPrice(BigDecimal.valueOf(59));
		goodsinfo.setIsGiftBox("1");
		goodsinfo.setGoodsStatus(goodsStatus);
		// Checked is the status minus 2, turned back into a string. "3" gives "1" and "2" gives
		// "0", so the first entry in the list is checked and the second is not.
		goodsinfo.setChecked(""+(Integer.valueOf(goodsStatus)-2));
		// Each goods entry gets a new giftbox list, built the same way as for locked goods.
		goodsinfo.setGiftboxItems(getGiftBoxItemList());
		goodsinfo.setWebUrl("www.shop.example");
		goodsinfo.setMinBuyNum(BigDecimal.valueOf(1));
		goodsinfo.setMaxBuyNum(BigDecimal.valueOf(10));
		goodsinfo.setMarketingName("袋");
		goodsinfo.setIsStair("0");
		goodsinfo.setGoodsWeight(BigDecimal.valueOf(30));
		
		return goodsinfo;
	}

	/**
	 * Indexes 0 and 1 give promotion IDs 1152345 and 1152346 and substation IDs 1299532 and
	 * 1299533.
	 */
	private static List<ShoppingGoodsShoppingCarChangeListElementO> getChangeList() {
		List<ShoppingGoodsShoppingCarChangeListElementO> changeList = new ArrayList<ShoppingGoodsShoppingCarChangeListElementO>();
		changeList.add(getChangeGoods(0));
		changeList.add(getChangeGoods(1));
		return changeList;
	}

	private static ShoppingGoodsShoppingCarChangeListElementO getChangeGoods(int id) {
		ShoppingGoodsShoppingCarChangeListElementO changeGoods = new ShoppingGoodsShoppingCarChangeListElementO();
		changeGoods.setPromotionId(1152345L+id);
		changeGoods.setSubstationId(1299532L+id);
		changeGoods.setPromotionName("欢乐购");
		changeGoods.setPromotionType("281552");
		changeGoods.setOrderValue(BigDecimal.valueOf(2000));
		changeGoods.setMzGiftNum(1l);
		changeGoods.setHasSelected(0l);
		// Each offer gets a new detail list whose entries carry promotion IDs 1152345 and 1152346,
		// whatever the offer's own promotion ID is.
		changeGoods.setDetail(getChangedetailList());
		return changeGoods;
	}

	private static List<ShoppingGoodsShoppingCarDetailElementO> getChangedetailList() {
		List<ShoppingGoodsShoppingCarDetailElementO> detail = new ArrayList<ShoppingGoodsShoppingCarDetailElementO>();
		detail.add(getChangeDetialGoods(0));
		detail.add(getChangeDetialGoods(1));
		return detail;
	}

	/**
	 * The detail ID 14332666 is the same for both entries. Only the promotion ID and goods ID
	 * (11223+id) vary with the index.
	 */
	private static ShoppingGoodsShoppingCarDetailElementO getChangeDetialGoods(int id) {
		ShoppingGoodsShoppingCarDetailElementO changeDetialGoods = new ShoppingGoodsShoppingCarDetailElementO();
		changeDetialGoods.setId(14332666L);
		changeDetialGoods.setPromotionId(1152345L+id);
		changeDetialGoods.setSkuId(12334l);
		changeDetialGoods.setGoodsId(11223L+id);
		changeDetialGoods.setGoodsTitle("换购名字");
		changeDetialGoods.setPromotionPrice(BigDecimal.valueOf(109));
		changeDetialGoods.setGoodsNum(2l);
		changeDetialGoods.setIsAdd("0");
		changeDetialGoods.setPicPath("");
		changeDetialGoods.setPriceName("单价");
		// BigDecimal.valueOf(double) goes through Double.toString, so 25.2 and 22.9 are stored as
		// exactly 25.2 and 22.9 with scale 1. new BigDecimal(double) would give the long binary
		// expansion instead.
		changeDetialGoods.setShopPrice(BigDecimal.valueOf(25.2));
		changeDetialGoods.setCurPriceSales(BigDecimal.valueOf(22.9));
		changeDetialGoods.setMarketingName("个");
		changeDetialGoods.setIsGiftBox("0");
		return changeDetialGoods;
	}

	/**
	 * Always exactly one promotion entry, built by getpromotegoods.
	 */
	private static List<ShoppingGoodsShoppingCarPromoteListElementO> getPromoteList() {
		List<ShoppingGoodsShoppingCarPromoteListElementO> promoteList = new ArrayList<ShoppingGoodsShoppingCarPromoteListElementO>();
		promoteList.add(getpromotegoods());

		return promoteList;
	}
	
	private static ShoppingGoodsShoppingCarPromoteListElementO getpromotegoods() {
		ShoppingGoodsShoppingCarPromoteListElementO promotegoods = new ShoppingGoodsShoppingCarPromoteListElementO();
		promotegoods.setPromoteID(1299532L);
		promotegoods.setPromoteName("欢乐购");
		promotegoods.setPromoteType("12334");
		promotegoods.setPromoteTypeText("订单满减");
		return promotegoods;
	}

	/**
	 * Builds two separate item objects with identical field values. Because a new list and new
	 * items are made on each call, every goods entry that calls this owns its items.
	 */
	private static List<ShoppingGoodsShoppingCarGiftboxItemsElementO> getGiftBoxItemList() {
		ShoppingGoodsShoppingCarGiftboxItemsElementO shoppingGoodsShoppingCarGiftboxItemsElementO = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
		shoppingGoodsShoppingCarGiftboxItemsElementO.setAmount(BigDecimal.valueOf(14));
		shoppingGoodsShoppingCarGiftboxItemsElementO.setGiftGoodsPrice(BigDecimal.valueOf(100));
		shoppingGoodsShoppingCarGiftboxItemsElementO.setSkuID(232l);
		shoppingGoodsShoppingCarGiftboxItemsElementO.setGoodsID(522l);
		shoppingGoodsShoppingCarGiftboxItemsElementO.setGoodsTitle("黄豆");
		shoppingGoodsShoppingCarGiftboxItemsElementO.setUnitWeight(BigDecimal.valueOf(1));
		shoppingGoodsShoppingCarGiftboxItemsElementO.setGoodsWeight(BigDecimal.valueOf(1));
		shoppingGoodsShoppingCarGiftboxItemsElementO.setGoodsUnit("斤");
		// The marketing name has a trailing space and the reserve flag is a single space. Code
		// that compares these values exactly will see the space.
		shoppingGoodsShoppingCarGiftboxItemsElementO.setMarketingName("斤 ");
		shoppingGoodsShoppingCarGiftboxItemsElementO.setCanResrve(" ");
		shoppingGoodsShoppingCarGiftboxItemsElementO.setPicPath("");
		
		ShoppingGoodsShoppingCarGiftboxItemsElementO shoppingGoodsShoppingCarGiftboxItemsElementO1 = new ShoppingGoodsShoppingCarGiftboxItemsElementO();
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setAmount(BigDecimal.valueOf(14));
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setGiftGoodsPrice(BigDecimal.valueOf(100));
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setSkuID(232l);
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setGoodsID(522l);
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setGoodsTitle("黄豆");
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setUnitWeight(BigDecimal.valueOf(1));
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setGoodsWeight(BigDecimal.valueOf(1));
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setGoodsUnit("斤");
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setMarketingName("斤 ");
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setCanResrve(" ");
		shoppingGoodsShoppingCarGiftboxItemsElementO1.setPicPath("");
		
		// Items are added in creation order. Since the two items hold equal values, the order
		// shows up only through object identity.
		List<ShoppingGoodsShoppingCarGiftboxItemsElementO> giftboxItems = new ArrayList<ShoppingGoodsShoppingCarGiftboxItemsElementO>();
		giftboxItems.add(shoppingGoodsShoppingCarGiftboxItemsElementO);
		giftboxItems.add(shoppingGoodsShoppingCarGiftboxItemsElementO1);
		return giftboxItems;
	}	
}
