/*
 * Models a time-limited special offer with id, picture and price. getTimeGoodsList builds a list
 * of these from a Gson JsonArray by reflection, matching JSON keys to the field names.
 */
package cn.valnodex.bean.old;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:限时特价
 *
 */
public class TimeGoods {
	private String GOODS_ID;
	private String GOODS_PIC;
	private String GOODS_PRICE;

	public String getGOODS_ID() {
		return GOODS_ID;
	}

	public void setGOODS_ID(String gOODS_ID) {
		GOODS_ID = gOODS_ID;
	}

	public String getGOODS_PIC() {
		return GOODS_PIC;
	}

	public void setGOODS_PIC(String gOODS_PIC) {
		GOODS_PIC = gOODS_PIC;
	}

	/**
	 * Adds the prefix on each read, so the field keeps the raw value. For example, "9.90" gives "¥
	 * 9.90", and a null price gives "¥ null".
	 */
	public String getGOODS_PRICE() {
		return "¥ " + GOODS_PRICE;
	}

	public void setGOODS_PRICE(String gOODS_PRICE) {
		GOODS_PRICE = gOODS_PRICE;
	}

	/**
	 * Keeps array order, and an empty array gives an empty list. Any element that is not a JSON
	 * object makes getAsJsonObject throw.
	 */
	public static List<TimeGoods> getTimeGoodsList(JsonArray jsonElements) {
		List<TimeGoods> timeGoodsList = new ArrayList<TimeGoods>();
		Gson gson = new Gson();
		for (int i = 0; i < jsonElements.size(); i++) {
			JsonObject jsonObject = jsonElements.get(i).getAsJsonObject();
			TimeGoods item = gson.fromJson(jsonObject, TimeGoods.class);
			timeGoodsList.add(item);
		}
		return timeGoodsList;
	}
}
