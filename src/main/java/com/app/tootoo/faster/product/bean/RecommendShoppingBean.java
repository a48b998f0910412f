package com.app.tootoo.faster.product.bean;

import cn.valnodex.utils.Constant;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * 推荐场景: one row of the SEARCH_SCENE answer, result.rows[]{themeId, themeName, picUrl, menCount}.
 */
public class RecommendShoppingBean {
	private int themeId;
	private String themeName;
	private String picUrl;
	private String menCount;

	public int getThemeId() {
		return themeId;
	}

	public String getThemeName() {
		return themeName;
	}

	/** The full image URL: the relative picUrl behind Constant.BASE_IMAGE_PAHT. */
	public String getPicUrl() {
		return picUrl;
	}

	public String getMenCount() {
		return menCount;
	}

	/**
	 * Parses result.rows; an answer that cannot be read gives an empty list, as SpecialListBean
	 * does for the same rows.
	 */
	public static ArrayList<RecommendShoppingBean> ByJsonToList(String json) {
		ArrayList<RecommendShoppingBean> list = new ArrayList<RecommendShoppingBean>();
		try {
			JsonArray rows = new JsonParser().parse(json).getAsJsonObject().get("result").getAsJsonObject()
					.get("rows").getAsJsonArray();
			for (int i = 0; i < rows.size(); i++) {
				JsonObject row = rows.get(i).getAsJsonObject();
				RecommendShoppingBean bean = new RecommendShoppingBean();
				// A themeId that is not an integer throws and empties the list.
				bean.themeId = row.get("themeId").getAsInt();
				bean.themeName = row.get("themeName").getAsString();
				// Stored with the prefix already added. Use getPicUrl as it is, without adding the
				// base again.
				bean.picUrl = Constant.BASE_IMAGE_PAHT + row.get("picUrl").getAsString();
				bean.menCount = row.get("menCount").getAsString();
				list.add(bean);
			}
		} catch (Exception e) {
			// One unreadable row drops the whole answer, including the rows parsed before it.
			list.clear();
		}
		return list;
	}
}
