package com.app.tootoo.faster.activities.bean;

import cn.valnodex.http.bean.Entity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;

/**
 * Reply of the scratch-card draw (api/tRock/rock):
 * {"code":0|102|other, "err_msg":..., "chance_left":n, "info":{"coupon":{LIMIT_MONEY,VALUE,START_DATE,EXPIRE_DATE}}}
 * (chance_left is also taken from inside info, as the shake reply has it).
 * Code 0 means a coupon was won, 102 that no tries are left; anything else is no prize.
 */
public class CouponGglBean extends Entity {

    /**
     * Stays "0" when neither the top level nor info gives a count.
     */
    private String chance_left = "0";
    private GuaGuaCoupton guaGuaCoupton;

    @Override
    public void setContent(String content) {
        super.setContent(content);
        // The reply must be a JSON object; other text throws here, before any field is set.
        JsonObject root = new JsonParser().parse(content).getAsJsonObject();
        // A reply without a code (an err_msg reply) counts as no prize.
        setCode(root.has("code") ? root.get("code").getAsInt() : -1);
        if (root.has("err_msg")) {
            setErrorMsg(root.get("err_msg").getAsString());
        }
        if (root.has("chance_left")) {
            // getAsString accepts a number or a string, so 2 and "2" both give "2".
            chance_left = root.get("chance_left").getAsString();
        }
        JsonElement info = root.get("info");
        if (info != null && info.isJsonObject()) {
            JsonObject infoObj = info.getAsJsonObject();
            // Read after the top-level value, so info's count wins when both are present.
            if (infoObj.has("chance_left")) {
                chance_left = infoObj.get("chance_left").getAsString();
            }
            JsonElement coupon = infoObj.get("coupon");
            if (coupon != null && coupon.isJsonObject()) {
                // Gson matches fields by name, so the fields of GuaGuaCoupton must keep the
                // server's upper-case keys.
                guaGuaCoupton = new Gson().fromJson(coupon, GuaGuaCoupton.class);
            }
        }
    }

    public String getChance_left() {
        return chance_left;
    }

    public GuaGuaCoupton getGuaGuaCoupton() {
        return guaGuaCoupton;
    }

    /**
     * The coupon won; field names follow the server's upper-case keys.
     */
    public static class GuaGuaCoupton implements Serializable {
        private String LIMIT_MONEY;
        private String VALUE;
        private String START_DATE;
        private String EXPIRE_DATE;

        public String getLIMIT_MONEY() {
            return LIMIT_MONEY;
        }

        public String getVALUE() {
            return VALUE;
        }

        public String getSTART_DATE() {
            return START_DATE;
        }

        public String getEXPIRE_DATE() {
            return EXPIRE_DATE;
        }
    }
}
