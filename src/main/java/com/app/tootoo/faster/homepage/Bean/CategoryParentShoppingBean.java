/*
 * Turns a JSON category response into a list of parent groups, each holding its child entries. The
 * static parser walks result.content; for each element it reads setting.name as the group title
 * and the img array as CategorySonShoppingBean children, then returns the groups in response
 * order.
 */
package com.app.tootoo.faster.homepage.Bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class CategoryParentShoppingBean {
	private String parentName;
	private ArrayList<CategorySonShoppingBean> mList;
	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
	public void setmList(ArrayList<CategorySonShoppingBean> mList) {
		this.mList = mList;
	}
	public String getParentName() {
		return parentName;
	}
	public ArrayList<CategorySonShoppingBean> getmList() {
		return mList;
	}
	
	/**
	 * Returns an empty list, never null, when status is not 1 or content is empty; every parent
	 * gets a child list even when its img array is empty, so callers can iterate getmList without
	 * a null check.
	 */
	public static ArrayList<CategoryParentShoppingBean> getShoppingListByString(String json){
		ArrayList<CategoryParentShoppingBean> mCateGoryParentList = new ArrayList<CategoryParentShoppingBean>();
		
		JsonParser mJsonParser = new JsonParser();
		JsonElement mJsonElement = mJsonParser.parse(json);
		JsonObject mJsonObject = mJsonElement.getAsJsonObject();
		// Gson's get returns null for an absent member, so the status, result, content, setting,
		// name and img keys must all be present or parsing throws.
		int status = mJsonObject.get("status").getAsInt();
		if (status == 1) {
			JsonObject mJsonResult = mJsonObject.get("result").getAsJsonObject();
			JsonArray mJsonContent = mJsonResult.get("content").getAsJsonArray();
			if (mJsonContent.size() > 0) {
				for (int i = 0; i < mJsonContent.size(); i++) {
					JsonObject mJsonObj = mJsonContent.get(i).getAsJsonObject();
					CategoryParentShoppingBean mCategoryParentShoppingBean = new CategoryParentShoppingBean();
					JsonObject mJsonSetting = mJsonObj.get("setting").getAsJsonObject();
					String name = mJsonSetting.get("name").getAsString();
					// An empty name is not stored, which leaves parentName null for that group.
					if (!name.equals("")) {
						mCategoryParentShoppingBean.setParentName(name);
					}
					
					ArrayList<CategorySonShoppingBean> mSonList = new ArrayList<CategorySonShoppingBean>();
					JsonArray mJsonImg = mJsonObj.get("img").getAsJsonArray();
					if (mJsonImg.size() > 0) {
						for (int j = 0; j < mJsonImg.size(); j++) {
							JsonObject mJsonSonObj = mJsonImg.get(j).getAsJsonObject();
							CategorySonShoppingBean mCategorySonShoppingBean = new CategorySonShoppingBean();
							// Only explicit JSON nulls are skipped here, and those fields stay
							// null in the child bean; the keys themselves are expected to be
							// present.
							if (!mJsonSonObj.get("initsrc").isJsonNull()) {
								mCategorySonShoppingBean.setInitsrc(mJsonSonObj.get("initsrc").getAsString());
							}
							if (!mJsonSonObj.get("name").isJsonNull()) {
								mCategorySonShoppingBean.setName(mJsonSonObj.get("name").getAsString());
							}
							if (!mJsonSonObj.get("PAGE_KEY").isJsonNull()) {
								mCategorySonShoppingBean.setPAGE_KEY(mJsonSonObj.get("PAGE_KEY").getAsString());
							}
							if (!mJsonSonObj.get("PAGE_TYPE").isJsonNull()) {
								mCategorySonShoppingBean.setPAGE_TYPE(mJsonSonObj.get("PAGE_TYPE").getAsString());
							}
							mSonList.add(mCategorySonShoppingBean);
						}
					}
					mCategoryParentShoppingBean.setmList(mSonList);
					mCateGoryParentList.add(mCategoryParentShoppingBean);
				}
			}
		}
		return mCateGoryParentList;
	}
}
