/*
 * Holds one theme entry and builds a list of them from a JSON reply. toSpecialList walks
 * result.rows, copies four fields from each row into a new bean, and puts the image base constant
 * in front of the picture path.
 */
package com.app.valnodex.faster.goods.Bean;

import cn.valnodex.utils.Constant;

import com.banking.xc.utils.Log;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * 主题
 *
 */
public class SpecialListBean {
	private static final String TAG="SpecialListBean";

	private int themeId;
	private String themeName;
	private String picUrl;
	private String menCount;
	
	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}
	public void setThemeName(String themeName) {
		this.themeName = themeName;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setMenCount(String menCount) {
		this.menCount = menCount;
	}
	public int getThemeId() {
		return themeId;
	}
	public String getThemeName() {
		return themeName;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getMenCount() {
		return menCount;
	}


	/**
	 *
	 * @param result JSON 字符串，数组位于 result 对象中 key 为 rows 的字段
	 */
	public static ArrayList<SpecialListBean> toSpecialList(String result) {
		// Created before the try, so the caller gets a list, possibly empty or partial, even when
		// parsing fails; null is never returned.
		ArrayList<SpecialListBean> mGoodsListBean = new ArrayList<SpecialListBean>();
		try {

			JsonParser mJsonParser = new JsonParser();
			// Expects {"result":{"rows":[...]}}; a missing key leaves get returning null, and the
			// next call throws into the catch below.
			JsonArray mJsonArray = mJsonParser.parse(result).getAsJsonObject()
					.get("result").getAsJsonObject()
					.get("rows").getAsJsonArray();

			for (int i = 0; i < mJsonArray.size(); i++) {
				JsonObject mGoodsJsonObject = mJsonArray.get(i).getAsJsonObject();

				SpecialListBean mSpecialListBean = new SpecialListBean();
				mSpecialListBean.setMenCount(mGoodsJsonObject.get("menCount").getAsString());
				mSpecialListBean.setThemeId(mGoodsJsonObject
						.get("themeId").getAsInt());
				mSpecialListBean.setPicUrl(Constant.BASE_IMAGE_PAHT+mGoodsJsonObject
						.get("picUrl").getAsString());
				mSpecialListBean.setThemeName(mGoodsJsonObject
						.get("themeName").getAsString());
				mGoodsListBean.add(mSpecialListBean);
			}
		} catch (Exception e) {
			// The try wraps the whole loop, so one bad row ends it: rows before it are kept and
			// rows after it are dropped.
			Log.i(TAG, e.getMessage());
		}

		return mGoodsListBean;
	}
	

}
