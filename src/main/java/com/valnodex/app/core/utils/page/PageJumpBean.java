/*
 * Parses a JSON result string for a page-type code and then branches on that code in goPage. The
 * parsed type is kept in a field, so goPage acts on whatever value the most recent parse stored.
 */
package com.valnodex.app.core.utils.page;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
封装页面跳转的参数
 */
@Deprecated
public class PageJumpBean {
    private String reusltData;


    private Map<String, String> pageKey;
    /**
     * Stays -1 until a parse succeeds, and -1 matches none of the switch cases in goPage.
     */
    private int pageType = -1;
    private Map<Integer, Class> intentClassMap;

    public PageJumpBean() {
        pageKey = new HashMap<String, String>();
    }

    /**
     * 根据优惠券使用规则跳转到相对应的页面
     */
    public void switchPageDatabyCouponPage(Map<Integer, Class> intentClassMap)
            throws JSONException {
        JSONObject jObject = new JSONObject(reusltData);
        pageType = jObject.getInt("PAGE_TYPE");
        // 仅校验 PAGE_KEY 是否存在，缺失时抛出 JSONException
        jObject
                .getString("PAGE_KEY");

        goPage();

    }

    public void goPage() throws JSONException {

        switch (pageType) {
            case 0:

                break;
            case 1:

                break;
            case 2:

                break;
        }
    }

}
