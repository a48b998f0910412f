/*
 * Holds a remote JSON rule set that can hide views and override prompt texts per page, and falls
 * back to local behaviour until that set arrives. loadViewRule fetches controller.json
 * asynchronously and stores the parsed tree in the shared static jsonElement. isHideView,
 * showMessages and both setTextMessage overloads read that tree. Each lookup maps a class name to
 * a page code through pageViewMap, then maps a view id (through idMap) or a string resource id
 * (through informationPrompt) to a key, and reads that key under the page's HideList or TextList
 * object. Until a response is parsed, lookups return false or the local resource text.
 */
package com.valnodex.app.core.utils;

import android.content.Context;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;

import com.banking.xc.utils.HttpGroup;
import com.banking.xc.utils.HttpGroupUtils;
import com.banking.xc.utils.Log;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnodex.app.core.R;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.util.HashMap;

/**
 * 根据接口控制页面Activity 中view的隐藏显示
 */
public class ControllerViewUtils extends Entity{
    /**
     * Maps a class name to a page code, and the code is the top-level key in the fetched JSON; for
     * example, the login activity maps to "9031".
     */
    public static HashMap<String,String> pageViewMap;
    /**
     * Maps a view resource id to the key looked up inside a page's HideList object.
     */
    public static HashMap<Integer,String>  idMap;
    /**
     * Maps a string resource id to the key looked up inside a page's TextList object.
     */
    public static HashMap<Integer,String> informationPrompt;
    /**
     * Parsed controller.json: null until the first successful response, replaced by each later
     * one, and read by all lookups without synchronisation.
     */
    private static JsonElement jsonElement;
    private static final String HIDE_LIST_KEY       = "HideList";
    private static final String TEXT_LIST_KEY       = "TextList";

    static {
        pageViewMap      =   new HashMap<>();
        idMap            =   new HashMap<>();
        informationPrompt=   new HashMap<>();
        // 对应各个页面、控制器关系
        pageViewMap.put("com.app.valnodex.faster.personal.ui.LoginActivity", "9031");
        // 登录页面
        idMap.put(R.id.sina_login, "weiBo");
        idMap.put(R.id.qq_login, "qq");
        idMap.put(R.id.ali_login, "alipay");

        idMap.put(R.id.BaoMa, "BaoMa");
        // 购物车页面
        pageViewMap.put("com.app.valnodex.faster.buy.fragment.shoppingcar.BuyCarFragment", "9006");
        // 购物车页面提示信息获取
        informationPrompt.put(R.string.buycar_message, "text");
        // The order and payment pages below all use the key "text1"; their different page codes
        // keep the texts apart.
        pageViewMap.put("com.app.valnodex.faster.payment.ui.OrderConfirmActivityOffline", "9055");
        informationPrompt.put(R.string.new_order_success_cod_success_message, "text1");
        pageViewMap.put("com.app.valnodex.faster.payment.ui.PaySuccessActivity", "9056");
        informationPrompt.put(R.string.new_order_success_success_message, "text1");
        pageViewMap.put("com.app.valnodex.faster.payment.ui.OrderConfirmActivityOnline", "9057");
        informationPrompt.put(R.string.new_order_success_online_success_message, "text1");
        pageViewMap.put("com.app.valnodex.faster.payment.ui.PaymentSuccessActivity", "9059");
        informationPrompt.put(R.string.new_order_pay_success_message, "text1");
        // 保码换138
        pageViewMap.put("com.valnodex.apps.android.ooseven.ui.TooBottomActivity", "9090");
        informationPrompt.put(R.string.baoma, "text");
    }

    /**
     *  根据获取到的数据加载相应页面的view
     */
    public static void loadViewRule(){
            final HttpGroup.HttpSetting httpSetting = new HttpGroup.HttpSetting();
            httpSetting.setFinalUrl(Constant.H5_URL + "controller.json");
            httpSetting.setEffect(1);
            httpSetting.setIsShowToast(false);
            // The current time as parameter t gives every request a distinct URL, so a cached copy
            // of controller.json is not reused.
            httpSetting.putMapParams("t",System.currentTimeMillis()+"");
            httpSetting.setListener(new HttpGroup.OnCommonListener() {
                @Override
                public void onReady(HttpGroup.HttpSettingParams params) {
                }
                /**
                 * Json 格式 获取
                 */
                @Override
                public void onEnd(HttpGroup.HttpResponse response) {
                    String responseJSON = response.getString();
                    JsonParser parser = new JsonParser();
                    // From this assignment on, lookups use the remote rules; if the text is not
                    // valid JSON, parse throws and the previous tree stays.
                    jsonElement = parser.parse(responseJSON);
                }
                @Override
                public void onError(HttpGroup.HttpError error) {
                    // Errors are only logged; jsonElement keeps its value, which is null if
                    // nothing has loaded yet.
                    Log.d("","on Error");
                }
            });
        // The request is queued on the async pool, so this method returns at once and the rules
        // apply only to lookups made after onEnd runs.
        HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * 判断当前页面是否加载相应view
     */
    public static Boolean isHideView(Class activity, int id){
        // No rules loaded yet, so every view stays visible.
        if (jsonElement == null){
            return false;
        }else {
            String pageActivity = pageViewMap.get(activity.getName());
            String goneID = idMap.get(id);
            // Example: LoginActivity gives code "9031", so with the sina_login view id this reads
            // root["9031"] and then HideList["weiBo"].
            JsonElement viewElement = jsonElement.getAsJsonObject().get(pageActivity);
            if(viewElement != null)
            {
                // A configured page object without a HideList object leaves the view visible.
                JsonElement hideList = viewElement.getAsJsonObject().get(HIDE_LIST_KEY);
                if (hideList == null) {
                    return false;
                }
                // viewElement is reused for this view's flag; an id missing from idMap or from
                // HideList leaves it null and the view visible.
                viewElement = hideList.getAsJsonObject().get(goneID);
                if(viewElement != null)
                {
                    // The flag is read as text and passed to AssertUtil.assertTrue, whose result
                    // becomes the answer.
                    String isShow = viewElement.getAsString();
                    return AssertUtil.assertTrue(isShow);
                }
            }
            // Reached when the page code has no entry in the JSON.
            return false;
        }
    }

    /**
     * 获取不同页面提示信息
     * @return string
     */
    public static String showMessages(Class activity, int messageID){
        String  pageMsg =   pageViewMap.get(activity.getName());
        String passwordMsg = informationPrompt.get(messageID);
        String str ="";
        // Remote text is used only when rules are loaded, the page has an entry and its TextList
        // holds the key; otherwise the local string comes through PromptUtil with the app's base
        // activity.
        if (jsonElement != null && jsonElement.getAsJsonObject().get(pageMsg) != null){
            JsonObject mJsonObject =  jsonElement.getAsJsonObject().get(pageMsg).getAsJsonObject();
            if (mJsonObject.get(TEXT_LIST_KEY).getAsJsonObject().get(passwordMsg)== null){
                str = PromptUtil.showMessageString(AppContext.getInstance().getBaseActivity(),messageID);
            }else {
                str = mJsonObject.get(TEXT_LIST_KEY).getAsJsonObject().get(passwordMsg).getAsString();
            }
        }else {
            str= PromptUtil.showMessageString(AppContext.getInstance().getBaseActivity(),messageID);
        }
        return str;
    }

    /**
     * Same lookup as showMessages, but the fallback string comes from the given context's
     * resources instead of the base activity.
     */
    public static String setTextMessage(Class cls,int messageID, Context context){
        String  pageMsg =   pageViewMap.get(cls.getName());
        String passwordMsg = informationPrompt.get(messageID);
        if (jsonElement != null && jsonElement.getAsJsonObject().get(pageMsg) != null){
            JsonObject mJsonObject =  jsonElement.getAsJsonObject().get(pageMsg).getAsJsonObject();
            if (mJsonObject.get(TEXT_LIST_KEY).getAsJsonObject().get(passwordMsg)!= null){
                return  mJsonObject.get(TEXT_LIST_KEY).getAsJsonObject().get(passwordMsg).getAsString();
            }
        }
        return  context.getResources().getString(messageID);
    }

    /**
     * Overload keyed by a class name string; for example, the PaySuccessActivity name with
     * new_order_success_success_message reads root["9056"].TextList["text1"].
     */
    public static String setTextMessage(String name, int messageID, Context context){
        String  pageMsg =   pageViewMap.get(name);
        String passwordMsg = informationPrompt.get(messageID);
        if (jsonElement != null && jsonElement.getAsJsonObject().get(pageMsg) != null){
            JsonObject mJsonObject =  jsonElement.getAsJsonObject().get(pageMsg).getAsJsonObject();
            if (mJsonObject.get(TEXT_LIST_KEY).getAsJsonObject().get(passwordMsg)!= null){
                return  mJsonObject.get(TEXT_LIST_KEY).getAsJsonObject().get(passwordMsg).getAsString();
            }
        }
        return  context.getResources().getString(messageID);
    }

}
