/*
 * Turns a jump description into an Android Intent for one page template. init reads PAGE_TYPE and
 * PAGE_KEY from a JSON object; PAGE_KEY may be a JSON object, a string holding JSON, or a plain
 * string key. init then checks the type against the supplied template-to-class map, while
 * getIntentByData sets the same fields directly. putExtraByJson builds an Intent for the mapped
 * class and adds extras chosen by the template code, read from either mJsonPageKey or pageKey, so
 * init or getIntentByData must run first.
 */
package com.valnodex.app.core.utils;

import android.content.Context;
import android.content.Intent;

import cn.valnodex.app.android.IntentExcetion;
import cn.valnodex.app.android.IntentInterface;
import cn.valnodex.app.android.PageNotFoundExcetion;
import cn.valnodex.bean.join.JoinGoodsInfo;
import cn.valnodex.bean.valnodexDiscount.ValnodexDiscountBean;
import cn.valnodex.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.valnodex.app.core.R;
import com.valnodex.app.core.frame.AppContext;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面跳转通用
 *
 */
public class IntentPageBean implements IntentInterface {


    /**
     * 以下为页面跳转模板
     */
    public static final int MAIN_PAGE = 9000;
    // 版本不支持的跳转模板
    public static final int UNKONW_REQEUTCODE = 61;
    // 登录页面
    public static final int LOGINTEMPLATE = 9031;
    // 分享页面
    public static final int VALNODEX_SHARE_PAGE = 5018;
    // 大转盘页面
    public static final int VALNODEX_SHAKE_PAGE = 5009;
    // 购物车
    public static final int BUY_CAR_PAGE = 9006;
    // 不跳转，返回null
    public static final int CLOSE_FINISH = 9051;
    // 提前分享
    public static final int VALNODEX_PRE_SHARE_PAGE = 5020;
    // 换购列表
    public static final int EX_GOODS_PAGE = 5017;
    // 列表页
    public static final int VALNODEX_PROMOTIONLIST_PAGE = 5007;
    // 刮刮卡
    public static final int VALNODEX_SCRATCH_PAGE = 5010;
    // 详情页面
    public static final int VALNODEX_PROMOTIONDETAIL_PAGE = 5008;
    // 达人分类页面
    public static final int VALNODEX_GOODSLIST_CLASSIFY_PAGE = 5005;
    // 逛逛类目列表页面
    public static final int VALNODEX_GOODSLIST_SEARCH_PAGE = 5004;
    // 商品详情页面
    public static final int VALNODEX_GOODSDETAIL_PAGE = 5006;
    // 拼图页面
    public static final int VALNODEX_JOIN_PAGE = 5019;
    // 场景列表页面
    public static final int SCENE_LIST = 5022;
    // 场景详情页面
    public static final int SCENE_DETAIL = 5024;
    //添加购物车
    public static final int VALNODEX_ADD_SHOPPINGCAR = 5013;
    //我的订单
    public static final int VALNODEX_MYORDER_PAGE = 5012;
    //我要充值
    public static final int VALNODEX_RECHARGE_PAGE = 5011;
    //valnodex web页面
    public static final int VALNODEX_WEB_LOGIN_PAGE = 5002;
    //valnodex web页面
    public static final int VALNODEX_WEB_PAGE = 5001;
    //我的足迹
    public static final int LOOK_HISTORY_PAGE = 2002;
    //我的中奖记录列表
    public static final int GIVECOUPONTEMPLATE = 9043;

	/**
	 * Payment list template; putExtraByJson passes pageKey as the fee.
	 */
	public static final int VALNODEX_PAYLIST = 5014;


    //传递参数对象 (含Json参数)
    private JsonObject mJsonPageKey ;
    // 跳转模板 策略 父类
    private Map<Integer, Class> intentMap;
    /**
     * Plain key, set when PAGE_KEY is not a JSON object; init sets either this or mJsonPageKey,
     * never both.
     */
    private String pageKey;
    //跳转模板类型
    private int pageType;

    /**
     * Context used to build Intents and to read resources in putExtraByJson.
     */
    private Context mContext;


    /**
     * A missing key or a non-numeric PAGE_TYPE ends in PageNotFoundExcetion, a type of -1 in
     * IntentExcetion, and a type with no class in the map in PageNotFoundExcetion.
     */
    @Override
    public void init(Context context, JsonObject object, Map<Integer, Class> map) throws Exception {

        this.intentMap = map;
        this.mContext = context;

        try {
            JsonElement element = object.get("PAGE_KEY");
            // A string value is tried as JSON text: {"goodsId":1} becomes an object, while "123"
            // parses to a primitive and stays a plain key.
            if (!element.isJsonObject()) {
                String pageKeyStr = element.getAsString();
                JsonParser parser = new JsonParser();
                try {
                    element = parser.parse(pageKeyStr);
                } catch (JsonParseException e) {
                    // Not JSON text: keep the original string element as a plain key.
                }

            }
            // PAGE_TYPE is read as text and then parsed, so both 5006 and "5006" give 5006.
            pageType = Integer.valueOf(object.get("PAGE_TYPE").getAsString());
            if (element.isJsonObject()) {
                mJsonPageKey = element.getAsJsonObject();
            } else {
                pageKey = element.getAsString();
            }
        } catch (Exception e) {
            throw new PageNotFoundExcetion();
        }
        if (pageType == -1) {
            throw new IntentExcetion();
        }
        if (map.get(pageType) == null) {
            throw new PageNotFoundExcetion();
        }
        // "-1" means no key and becomes the empty string.
        if("-1".equals(pageKey)) pageKey="";
    }

    /**
     * Fills the fields directly instead of parsing JSON and returns putExtraByJson's Intent; only
     * pageKey is set, which suits the templates that read pageKey.
     */
    public Intent getIntentByData(Context context,int pageType,String pageKey,Map<Integer,Class> map) {
        this.pageType=pageType;
        this.pageKey=pageKey;
        this.intentMap=map;
        this.mContext=context;
       return  putExtraByJson();
    }

    /**
     * 根据pageType 封装跳转所需参数
     */
    @Override
    public Intent putExtraByJson() {
        // An unmapped template gives no Intent.
        if (intentMap.get(pageType) == null)
            return null;
        // Default Intent with no extras; templates without a case below, such as LOGINTEMPLATE or
        // BUY_CAR_PAGE, return it unchanged.
        Intent intent = new Intent(mContext, intentMap.get(pageType));
        switch (pageType) {
            // The main page calls AppContext.clearActivitys() first and then returns the plain
            // Intent.
            case MAIN_PAGE:
                //跳回主页
                AppContext.clearActivitys();
                break;
            case VALNODEX_JOIN_PAGE:
                final Gson gson = new Gson();
                // TypeToken keeps the generic element type so Gson can build JoinGoodsInfo items;
                // mJsonPageKey must hold goodsList, orderInfo with stationId, orderType and
                // regionTempletId, and promotionInfo.promotionId.
                final Type listType = new TypeToken<ArrayList<JoinGoodsInfo>>() {}.getType();
                ArrayList<JoinGoodsInfo> joinGoodsInfoList = gson.fromJson(mJsonPageKey.get("goodsList"), listType);
                JsonObject jsonObject = mJsonPageKey.get("orderInfo").getAsJsonObject();
                intent = new Intent(mContext, intentMap.get(pageType));
                intent.putExtra("joinStationId", jsonObject.get("stationId").getAsString());
                intent.putExtra("orderType", jsonObject.get("orderType").getAsString());
                // regionTempletId is passed under the extra name templetId.
                intent.putExtra("templetId", jsonObject.get("regionTempletId").getAsString());
                intent.putExtra("promotionIDKey", mJsonPageKey.get("promotionInfo").getAsJsonObject().get("promotionId").getAsString());
                intent.putExtra("joinGoods", joinGoodsInfoList);
                break;
            case VALNODEX_PROMOTIONDETAIL_PAGE:
                intent = new Intent(mContext, intentMap.get(pageType));
                ValnodexDiscountBean bean = new ValnodexDiscountBean();
                // Both ids must be JSON numbers or numeric strings for getAsLong.
                bean.setPromotionID(mJsonPageKey.get("promotionId").getAsLong());
                bean.setGoodsID(mJsonPageKey.get("goodsId").getAsLong());
                intent.putExtra("vo", bean);
                break;
            case VALNODEX_GOODSLIST_CLASSIFY_PAGE:
                intent = new Intent(mContext, intentMap.get(pageType));
                // paramsOfLis gets either the plain key or the whole JSON object as text;
                // typeOfList is 0 here, 2 for the search list and 1 for the scene list.
                if (mJsonPageKey == null) {
                    intent.putExtra("paramsOfLis", pageKey);
                } else {
                    intent.putExtra("paramsOfLis", mJsonPageKey.toString());
                }
                intent.putExtra("typeOfList", 0);
                break;
            case VALNODEX_GOODSLIST_SEARCH_PAGE:
                intent = new Intent(mContext, intentMap.get(pageType));
                Map<String, String> parmKey = new HashMap<>();
                parmKey.put("key", pageKey);
                // The search key is wrapped in a one-entry map under "key" and turned into text by
                // StringUtils.transMapToString.
                intent.putExtra("paramsOfLis", StringUtils.transMapToString(parmKey));
                intent.putExtra("typeOfList", 2);
                break;
            case VALNODEX_GOODSDETAIL_PAGE:
                intent = new Intent(mContext, intentMap.get(pageType));
                intent.putExtra("productId", pageKey);
                break;
            case VALNODEX_WEB_LOGIN_PAGE:
                intent = new Intent(mContext, intentMap.get(pageType));
                intent.putExtra("web_url", pageKey);
                // Same web_url extra as VALNODEX_WEB_PAGE, plus IS_AUTH set to true.
                intent.putExtra("IS_AUTH", true);
                break;
            case VALNODEX_WEB_PAGE:
                intent = new Intent(mContext, intentMap.get(pageType));
                intent.putExtra("web_url", pageKey);
                intent.putExtra("order_detail_jump", -1);
                break;
            case VALNODEX_PAYLIST:
                intent = new Intent(mContext, intentMap.get(pageType));
                // The order id is fixed at "0" and the fee comes from pageKey.
                intent.putExtra("orderID", "0");
                intent.putExtra("payFee", pageKey);
                break;
            case SCENE_LIST:
                intent = new Intent(mContext, intentMap.get(pageType));
                intent.putExtra("typeOfList", 1);
                intent.putExtra("paramsOfLis", mJsonPageKey.toString());
                break;
            case SCENE_DETAIL:
                intent = new Intent(mContext, intentMap.get(pageType));
                intent.putExtra("id", pageKey);
                break;
            case VALNODEX_RECHARGE_PAGE:
                intent = new Intent(mContext, intentMap.get(pageType));
                // Only a localized label is passed; pageKey is not used.
                intent.putExtra("type", mContext.getResources().getString(R.string.account_amount));
                break;
            case CLOSE_FINISH:
                // This template only closes, so null is returned and the caller starts nothing.
                intent =null;
                break;
        }
        return intent;
    }


}
