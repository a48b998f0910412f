/*
 * Turns the "keywordList" part of a search-suggestion JSON reply into a flat list of suggestion
 * rows. getBeanList reads three arrays, hotSearch, cateSearch and otherSearch, and adds one
 * SearchResult per keyword in that order. The isHot and isCate flags record which array a row came
 * from. Category rows also carry the category name and id that the search should be narrowed to,
 * while other rows keep those as empty strings.
 */
package com.app.tootoo.faster.search.bean;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {
    private String title;      //搜索词
    private int isHot;         //是否热销
    private int isCate;        //是否是品类
    private String matchingNum;//匹配数
    /**
     * Both fields start as "" so that rows from hotSearch and otherSearch, which never call
     * setCateName or setCateId, return an empty string here rather than null.
     */
    private String CateName=""; //需要搜索的品类名
    private String CateId = ""; //需要搜索品类的id

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsCate() {
        return isCate;
    }

    public void setIsCate(int isCate) {
        this.isCate = isCate;
    }

    public String getMatchingNum() {
        return matchingNum;
    }

    public void setMatchingNum(String matchingNum) {
        this.matchingNum = matchingNum;
    }

    public String getCateName() {
        return CateName;
    }

    public String getCateId() {
        return CateId;
    }

    public void setCateName(String cateName) {
        CateName = cateName;
    }

    public void setCateId(String cateId) {
        CateId = cateId;
    }

    /**
     * Rows keep the order hot, then category, then other. For example, one hot item, one
     * cateSearch item with both sale category names set and two other items give five rows, and
     * the category rows sit at positions 1 and 2.
     */
    public static List<SearchResult> getBeanList(JsonObject mDataJsonObject) {

        List<SearchResult> list = new ArrayList<SearchResult>();
        SearchResult temp;
        JsonObject mKeywordListObject = mDataJsonObject.getAsJsonObject("keywordList");
        JsonArray mHotJsonArr = mKeywordListObject.getAsJsonArray("hotSearch");
        JsonArray mCateJsonArr = mKeywordListObject.getAsJsonArray("cateSearch");
        JsonArray mOtherJsonArr = mKeywordListObject.getAsJsonArray("otherSearch");
        if (mHotJsonArr.size() != 0 ) {
            for (int i = 0; i < mHotJsonArr.size(); i++) {
                JsonObject mHotJson = mHotJsonArr.get(i).getAsJsonObject();
                temp = new SearchResult();
                // Hot rows are the only ones built with isHot set to 1; category and other rows
                // get 0.
                temp.setIsHot(1);
                temp.setTitle(mHotJson.get("keyword").getAsString());
                temp.setIsCate(0);
                temp.setMatchingNum(mHotJson.get("hitNum").getAsString());
                list.add(temp);
            }
        }
        if (mCateJsonArr.size() != 0 ) {
            for (int i = 0; i < mCateJsonArr.size(); i++) {
                JsonObject mCatJson = mCateJsonArr.get(i).getAsJsonObject();

                // Each cateSearch element can yield up to two rows, one for its first and one for
                // its second sale category, both titled with the same keyword. A level whose name
                // is empty is skipped, so an element with neither name adds no row.
                if (!TextUtils.isEmpty(mCatJson.get("firstSaleCatName").getAsString())) {
                    temp = new SearchResult();
                    temp.setIsHot(0);
                    temp.setTitle(mCatJson.get("keyword").getAsString());
                    temp.setCateName(mCatJson.get("firstSaleCatName").getAsString());
                    temp.setCateId(mCatJson.get("firstSaleCatId").getAsString());
                    temp.setIsCate(1);
                    // A category row takes its count from that level's own hit number rather than
                    // from a shared hitNum field.
                    temp.setMatchingNum(mCatJson.get("firstSaleCatHitNum").getAsString());
                    list.add(temp);
                }
                if (!TextUtils.isEmpty(mCatJson.get("secondSaleCatName").getAsString())) {
                    temp = new SearchResult();
                    temp.setIsHot(0);
                    temp.setTitle(mCatJson.get("keyword").getAsString());
                    temp.setCateName(mCatJson.get("secondSaleCatName").getAsString());
                    temp.setCateId(mCatJson.get("secondSaleCatId").getAsString());
                    temp.setIsCate(1);
                    temp.setMatchingNum(mCatJson.get("secondSaleCatHitNum").getAsString());
                    list.add(temp);
                }
            }
        }
        if (mOtherJsonArr.size() != 0) {
            for (int i = 0; i < mOtherJsonArr.size(); i++) {
                JsonObject mOtherJson = mOtherJsonArr.get(i).getAsJsonObject();
                temp = new SearchResult();
                temp.setIsHot(0);
                temp.setTitle(mOtherJson.get("keyword").getAsString());
                temp.setIsCate(0);
                temp.setMatchingNum(mOtherJson.get("hitNum").getAsString());
                list.add(temp);
            }
        }
        return list;
    }
}
