/*
 * Bridges JavaScript running in a web view to the phone: sendToPhone reads a JSON message and
 * branches on its "type" field. Type "2" adds one to a per-promotion counter kept in a file named
 * by the "p" id. Type "3" replies "0" once that counter has reached the max given at construction,
 * and "1" otherwise. Any other type gets its message back unchanged. Before any file is touched,
 * the id must pass isPlainFileName.
 */
package com.app.tootoo.faster.activities.h5;

import android.webkit.JavascriptInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.utils.FileService;

public class WebAppInterface
{
    private BaseActivity mContext;
    /**
     * Threshold: a counter at or above this value makes isOverInPromotion report the promotion as
     * over.
     */
    private int max;

    WebAppInterface(BaseActivity c, int maxNum)
    {
        mContext = c;
        max = maxNum;
    }


    /**
     * The annotation makes this method callable from page scripts. It returns the input string,
     * except for type "3", which gets "0" or "1".
     */
    @JavascriptInterface
    public String sendToPhone(String data)
    {
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(data);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        String type = jsonObject.get("type").getAsString();

        if(type.equals("2")) //增加分享的数量
        {
            JsonElement tempData = jsonObject.get("data");
            String promotionId = tempData.getAsJsonObject().get("p").getAsString();

            // A rejected id ends the call early and returns the message unchanged, with no counter
            // written.
            if(!isPlainFileName(promotionId))
            {
                return data;
            }

            if(FileService.ishasFile(promotionId))
            {
                // The counter is stored as decimal text: "4" is read, becomes 5 and is saved as
                // "5". A missing file starts the count at "1".
                String num = FileService.getFromSDCard(promotionId);
                int tim = Integer.valueOf(num);
                tim++;
                FileService.saveToSDCard(tim+"",promotionId);
            }else
            {
                FileService.saveToSDCard("1",promotionId);
            }
        }else if(type.equals("3")) //查看活动是否结束
        {
            JsonElement tempData = jsonObject.get("data");
            String promotionId = tempData.getAsJsonObject().get("p").getAsString();

            // The reply replaces the caller's message.
            data = isOverInPromotion(promotionId)? "0":"1";     //"0": 活动已经结束
        }

        return data;
    }

    /**
     * 判断活动是否结束
     */
    private boolean isOverInPromotion(String promotionId)
    {
        // Short-circuit: a rejected id or an absent counter file both mean "not over", so the file
        // is only read once both checks pass.
        if(isPlainFileName(promotionId) && FileService.ishasFile(promotionId))
        {
            String num = FileService.getFromSDCard(promotionId);
            int tim = Integer.valueOf(num);
            // With max 3, a stored "3" or "4" means over and "2" does not.
            if(tim >= max)
            {
                return true;
            }
        }

        return false;
    }

    private static boolean isPlainFileName(String name)
    {
        // Rejects null, empty, "." and "..", and any slash, backslash or NUL character, so the id
        // cannot name a parent directory or a nested path.
        return name != null && name.length() > 0
                && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && name.indexOf('\0') < 0;
    }

}
