/*
 * Turns a response string into cart data: setContent passes it through
 * JsonParserUtil.getDataElement and a per-instance Gson into ShoppingGoodsShoppingCarOutputData,
 * which the getter returns and which stays null until setContent runs.
 */
package cn.valnodex.bean.goodsShoppingCar.output;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.JsonParserUtil;

import com.google.gson.Gson;

/**
 * 商品购物车output参数
 */
public class ShoppingCarOutput extends Entity{
	
	private ShoppingGoodsShoppingCarOutputData shoppingGoodsShoppingCarOutputData;
	
	Gson gson = new Gson();

	@Override
	public void setContent(String result) {
		shoppingGoodsShoppingCarOutputData = gson.fromJson(JsonParserUtil.getDataElement(result), ShoppingGoodsShoppingCarOutputData.class);
	}

	public ShoppingGoodsShoppingCarOutputData getShoppingGoodsShoppingCarOutputData() {
		return shoppingGoodsShoppingCarOutputData;
	}
	
	
	
}
