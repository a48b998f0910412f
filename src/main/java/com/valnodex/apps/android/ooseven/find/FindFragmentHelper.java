/*
 * Loads discount listings page by page from a shopping service and keeps them in two lists:
 * findBeans, which the screens show, and nextFindBeans, which buffers a page that may not be
 * merged yet. showFirst requests page 1; that reply is merged at once and reported through
 * refreshFirstview. setCurrrentPosition requests further pages as the user nears the end of the
 * loaded list. A later page is merged on arrival if isCanRefresh is true; otherwise it waits until
 * refreshData. The flags isFirst, isLoading and isLast decide which callback fires and whether
 * another request may start. With isDebug set, five locally built beans are used instead of a
 * request.
 */
package com.valnodex.apps.android.ooseven.find;

import cn.valnodex.bean.getValnoDexGroupBuyListInfosApp.output.ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO;
import cn.valnodex.bean.getValnoDexGroupBuyListInfosApp.output.ShoppingGetValnoDexGroupBuyListInfosAppOutputData;
import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountBean;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.banking.xc.utils.HttpGroup;
import com.banking.xc.utils.HttpGroupUtils;
import com.banking.xc.utils.Log;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindFragmentHelper {

    private static final String TAG = "FindFragmentHelper";
    /**
     * Read only by the debug branch, which indexes 0 to 4, so that loop's count must not exceed
     * this array's length.
     */
    private String[] picUrls = {
            "http://imgphoto.gmw.cn/attachement/jpg/site2/20110812/14feb5e05c0c0faed0694f.jpg",
            "http://www.bz55.com/uploads/allimg/150309/139-150309101A0.jpg",
            "http://www.bz55.com/uploads/allimg/150309/139-150309101F7.jpg",
            "http://pic38.nipic.com/20140215/12359647_224250202132_2.jpg",
            "http://www.bz55.com/uploads/allimg/150309/139-150309101F2.jpg"
    };

    /**
     * With this false, getTooGroup always takes the network branch.
     */
    private boolean isDebug = false;
    /**
     * True until the first reply or failure is handled; it selects refreshFirstview over
     * refreshView.
     */
    private boolean isFirst = true;
    /**
     * The 1-based page number sent with the next request.
     */
    private int pageNum = 1;
    /**
     * Items asked for per page; a reply shorter than this also marks the last page.
     */
    private int pageSize = 5;
    private DataRefreshListener refreshListener;
    /**
     * When false, a newly loaded page stays in nextFindBeans instead of being merged.
     */
    private boolean isCanRefresh = true;
    /**
     * Once true, setCurrrentPosition requests no further pages.
     */
    private boolean isLast = false;
    /**
     * True from dispatch until onEnd or onError, so only one request is in flight at a time.
     */
    private boolean isLoading = false;
    /**
     * Raw pager index, which can run past the loaded count.
     */
    private int currrentPosition = 0;
    private List<ValnodexDiscountBean> findBeans = new ArrayList<>();
    private List<ValnodexDiscountBean> nextFindBeans = new ArrayList<>();

    /**
     * Merges the buffered page, if merging is allowed and the buffer is non-empty, and reports the
     * growth; with an empty buffer it does nothing.
     */
    public void refreshData() {
        Log.v(TAG, "refreshData isCanRefresh = " + isCanRefresh + " nextFindBeans.size() = " + nextFindBeans.size());
        if (isCanRefresh && nextFindBeans.size() != 0) {
            findBeans.addAll(nextFindBeans);
            nextFindBeans.clear();
            if (refreshListener != null) {
                refreshListener.refreshView();
            }
        }
    }

    public void setIsCanRefresh(boolean isCanRefresh) {
        this.isCanRefresh = isCanRefresh;
    }

    public int getCurrrentPosition() {
        return currrentPosition;
    }

    public void setCurrrentPosition(int currrentPosition) {
        Log.v(TAG, "setCurrrentPosition currrentPosition = " + currrentPosition + " findBeans.size() = " + findBeans.size() + " isLast = " + isLast);
        this.currrentPosition = currrentPosition;
        // Prefetches the next page when the user reaches the second-to-last loaded item, unless
        // the last page was already seen or a page is still loading or waiting to be merged.
        if (((findBeans.size() - currrentPosition) == 2) && !isLast && !isLoading && nextFindBeans.isEmpty()) {
            // The test is an exact difference: with 10 beans, index 8 triggers it, while index 9
            // or any larger index does not.
            getNextData();
        }
    }

    /**
     * Returns the list itself, so merges made later show through to any holder of it.
     */
    public List<ValnodexDiscountBean> getAllData() {
        return findBeans;
    }

    public void showFirst() {
        // Requests start from page 1, as the service counts pages; getNextData increments before
        // each further request.
        pageNum = 1;
        // Page size is also reset to 5 before the first request.
        pageSize = 5;
        getTooGroup();
    }


    private void getNextData() {
        // Incremented before the request, so the first prefetch after showFirst asks for page 2.
        pageNum++;
        getTooGroup();
        Log.v(TAG, "getNextData currrentPosition = " + currrentPosition + " pageNum = " + pageNum + " isLast = " + isLast);
    }

    public int getCount() {
        return findBeans.size();
    }

    public ValnodexDiscountBean getBeanData(int position) {
        // Returns null for an empty list or a position above the size; callers wrap positions by
        // getCount(), which keeps them below the size.
        return (findBeans.size() == 0 || findBeans.size() < position) ? null : findBeans.get(position);
    }

    public DataRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public void setRefreshListener(DataRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * refreshFirstview fires once, with whether the first load returned beans; refreshView fires
     * after each later merge. Both fragments wrap their handling in post.
     */
    public interface DataRefreshListener {
        void refreshFirstview(boolean isHasData);

        void refreshView();
    }


    private void getTooGroup() {
        if (isDebug) {
            // Builds five beans with fixed ids, prices and counts, one picture URL each.
            for (int i = 0; i < 5; i++) {
                ValnodexDiscountBean findBean = new ValnodexDiscountBean();
                findBean.setPromotionID(1233L + i);
                findBean.setGoodsID(12333L + i);
                findBean.setPicUrl(picUrls[i]);
                findBean.setPromotionPrice(NumericaldigitsUtil.getNewTwoPrice(33.00) + "");
                findBean.setOrginalPrice(NumericaldigitsUtil.getNewTwoPrice(44.00) + "");
                findBean.setHasBuyNum(124 + i);
                findBean.setOver(!AssertUtil.assertTrue("1"));
                nextFindBeans.add(findBean);
            }
            Log.v(TAG, "getTooGroup nextFindBeans.size() = " + nextFindBeans.size() + " isFirst = " + isFirst + " findBeans.size() = " + findBeans.size() + " isCanRefresh " + isCanRefresh + " isLast " + isLast);
            int nextNum = nextFindBeans.size();
            // Merge and callback logic matches the network branch, but the debug branch never sets
            // isLast.
            if (isFirst) {
                isFirst = false;
                findBeans.addAll(nextFindBeans);
                nextFindBeans.clear();
                if (refreshListener != null) {
                    if (nextNum != 0) {
                        refreshListener.refreshFirstview(true);
                    } else {
                        refreshListener.refreshFirstview(false);
                    }
                }
            } else {
                if (isCanRefresh) {
                    findBeans.addAll(nextFindBeans);
                    nextFindBeans.clear();
                    if (refreshListener != null) {
                        refreshListener.refreshView();
                    }
                }
            }
            isLast = false;
        } else {
            // Request parameters are fixed values plus the current page number and size,
            // serialized as JSON into req_str.
            HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("scope", "11202");
            dataMap.put("status", "1");
            dataMap.put("substationID", "1");
            dataMap.put("pageNum", pageNum + "");
            dataMap.put("pageSize", pageSize + "");
            dataMap.put("channelType", "2");
            HttpGroup.HttpSetting httpSetting = new HttpGroup.HttpSetting();
            httpSetting.setBaseUrl(Constant.SHOPPING_URL);
            httpSetting.putMapParams("method", "getValnoDexGroupBuyListInfosApp");
            httpSetting.putMapParams("req_str", new Gson().toJson(dataMap));
            httpSetting.setListener(new HttpGroup.OnCommonListener() {
                @Override
                public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

                }

                @Override
                public void onEnd(HttpGroup.HttpResponse httpResponse) {
                    try {
                        // Clears what a failed reply left; no next page is requested while one
                        // waits to be merged.
                        nextFindBeans.clear();
                        // Parses the data element of the reply into the service's output type; a
                        // reply that can't be parsed throws into the catch below.
                        ShoppingGetValnoDexGroupBuyListInfosAppOutputData androidOutputData = new Gson().fromJson(JsonParserUtil.getDataElement(httpResponse.getString()), ShoppingGetValnoDexGroupBuyListInfosAppOutputData.class);
                        for (int i = 0; i < androidOutputData.getGroupBuyGoodsInfos().size(); i++) {
                            ValnodexDiscountBean findBean = new ValnodexDiscountBean();
                            ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO newgoodsBuyBean = androidOutputData.getGroupBuyGoodsInfos().get(i);
                            findBean.setPromotionID(newgoodsBuyBean.getPromotionID());
                            findBean.setGoodsID(newgoodsBuyBean.getGoodsID());
                            findBean.setPicUrl(newgoodsBuyBean.getListUrl());
                            // The promotion price and the market price both pass through
                            // getNewTwoPrice; the market price is stored as text.
                            findBean.setPromotionPrice(NumericaldigitsUtil.getNewTwoPrice(newgoodsBuyBean.getPromotionPrice().doubleValue()));
                            findBean.setOrginalPrice(NumericaldigitsUtil.getNewTwoPrice(newgoodsBuyBean.getMarketPrice().floatValue()) + "");
                            findBean.setHasBuyNum(newgoodsBuyBean.getIsBuyGoodsNum().intValue());
                            // The over flag is the inverse of the reply's isCanBuy value.
                            findBean.setOver(!AssertUtil.assertTrue(newgoodsBuyBean.getIsCanBuy() + ""));
                            nextFindBeans.add(findBean);
                        }
                        // The data's count field is compared below with the loaded size to detect
                        // the end.
                        JsonObject jsonObject = JsonParserUtil.getDataElement(httpResponse.getString()).getAsJsonObject();
                        int allnum = jsonObject.get("count").getAsInt();
                        Log.v(TAG, "getTooGroup nextFindBeans.size() = " + nextFindBeans.size() + " isFirst = " + isFirst + " findBeans.size() = " + findBeans.size() + " isCanRefresh " + isCanRefresh + " isLast " + isLast);
                        int nextNum = nextFindBeans.size();
                        // The first reply is merged whatever isCanRefresh is, so the screen always
                        // gets its initial data.
                        if (isFirst) {
                            isFirst = false;
                            findBeans.addAll(nextFindBeans);
                            nextFindBeans.clear();
                            if (refreshListener != null) {
                                if (nextNum != 0) {
                                    refreshListener.refreshFirstview(true);
                                } else {
                                    refreshListener.refreshFirstview(false);
                                }
                            }
                        } else {
                            // A later reply is merged only if allowed; otherwise it stays buffered
                            // until refreshData, and setCurrrentPosition starts no request while
                            // it waits.
                            if (isCanRefresh) {
                                findBeans.addAll(nextFindBeans);
                                nextFindBeans.clear();
                                if (refreshListener != null) {
                                    refreshListener.refreshView();
                                }
                            }
                        }
                        // The end is reached when the reply is empty or shorter than pageSize, or
                        // the loaded count reaches count: with count 12 and pageSize 5, page 3
                        // returns 2 beans, so loading stops at 12.
                        if (!isLast) {
                            if ((nextNum == 0) || (nextNum < pageSize) || (findBeans.size() >= allnum)) {
                                isLast = true;
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        // A reply that can't be read counts as a failed load.
                        onError(null);
                    }
                    // Cleared after both the success and the parse-failure paths, letting
                    // setCurrrentPosition start the next request.
                    isLoading = false;
                }

                @Override
                public void onError(HttpGroup.HttpError httpError) {
                    isLoading = false;
                    // Only a failed first load is reported: isLast is set so no prefetch follows,
                    // and refreshFirstview(false) shows the error message.
                    if (isFirst) {
                        isFirst = false;
                        isLast = true;
                        if (refreshListener != null) {
                            refreshListener.refreshFirstview(false);
                        }
                    }
                }
            });
            // Set before the request is queued; the reply arrives later through onEnd or onError.
            isLoading = true;
            HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
        }
    }


}
