/*
 * Contract for objects that are initialized with a Context, page JSON and an Integer-to-Class rule
 * map, and that build an Intent.
 */
package cn.valnodex.app.android;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.Map;

public interface IntentInterface {

	/**
	 * 把{PAGE}-PARAM或PAGE-PARAM映射中的值，放到intent的extras里面
	 */
	public Intent putExtraByJson();
	
	public void init(Context context, JsonObject pageContent, Map<Integer, Class> jumpRules) throws Exception;
}
