/*
 * Handles JPush broadcasts. onReceive first injects its fields through RoboGuice and then branches
 * on the intent action. The registration and custom-message actions are only logged. A received
 * notification has its title, alert and extras logged, and an opened notification is routed to a
 * page. openNotification parses the "pageData" object from the extras JSON and passes it, with the
 * injected page-type map, to the injected IntentInterface, which builds the intent to start. Any
 * exception on that path falls back to starting the injected default activity with the original
 * bundle.
 */
package com.app.valnodex.faster.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.valnodex.app.android.IntentInterface;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Inject;
import com.google.inject.Key;
import com.google.inject.name.Named;

import java.util.HashMap;
import java.util.Map;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;
import roboguice.util.RoboContext;

public class ZZSMyReceiver extends BroadcastReceiver implements RoboContext {
	private static final String TAG = "ZZSMyReceiver";
	/**
	 * 消息跳转的首页
	 */
	public static Class mainActivity;
	/**
	 * map集合
	 */
	@Inject
	@Named("activityPageType")
	private Map<Integer, Class> intentMap;

	/**
	 * Activity started when the pushed extras cannot be turned into a page intent.
	 */
	@javax.inject.Inject
	@javax.inject.Named("toobottomActivity")
	private Class mToobottomActivity;
	@javax.inject.Inject
	@javax.inject.Named("IntentInterface")
	private IntentInterface mIntentInterface;


	@Override
	public void onReceive(Context context, Intent intent) {
		// The application context: RoboGuice only scopes an Application or a RoboContext, and a
		// receiver's context is neither.
		RoboInjector injector = RoboGuice.getInjector(context.getApplicationContext());
		// Injection runs before any branch, because openNotification needs intentMap,
		// mIntentInterface and mToobottomActivity to be set.
		injector.injectMembers(this); //进行依赖注入

		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d(TAG, "JPush用户注册成功");
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
			.getAction())) {
			Log.d(TAG, "接受到推送下来的自定义消息");

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED
			.equals(intent.getAction())) {
			Log.d(TAG, "接受到推送下来的通知");
			//接收推送
			receivingNotification(context, bundle);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
			.getAction())) {
			Log.d(TAG, "用户点击打开了通知");
			//跳转Activity
			openNotification(context, bundle);

		} else {
			Log.d(TAG, "Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * 接收消息
	 *
	 * @param context
	 * @param bundle
	 */
	private void receivingNotification(Context context, Bundle bundle) {

		String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
		Log.d(TAG, " title : " + title);
		String message = bundle.getString(JPushInterface.EXTRA_ALERT);
		Log.d(TAG, "message : " + message);
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		Log.d(TAG, "extras : " + extras);
	}

	/**
	 * 跳转，根据传过来的json数据内容进入相应页面
	 *
	 * @param context
	 * @param bundle
	 */

	private void openNotification(Context context, Bundle bundle) {
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

		//获取跳转目标地址
		Log.d("jpush_extra", String.valueOf(extras));
		try {
			JsonParser mJsonParser = new JsonParser();

			// The extras must be a JSON object whose "pageData" field is itself an object, as in
			// {"pageData":{...}}. Null extras, invalid JSON or a missing "pageData" throws here
			// and is handled by the catch below.
			JsonObject mPushMessage = mJsonParser.parse(extras).getAsJsonObject().get("pageData").getAsJsonObject();

			//调用intentInterface
			mIntentInterface.init(context, mPushMessage, intentMap);
			Intent intent = mIntentInterface.putExtraByJson();
			// FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
			// EXCLUDE_FROM_RECENTS keeps the opened page out of the recent-apps list.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			context.startActivity(intent);
		} catch (Exception e) {
			// The fallback passes the whole JPush bundle on as extras, so the default activity
			// still receives the notification data.
			Intent mIntent = new Intent(context, mToobottomActivity);
			mIntent.putExtras(bundle);
			mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(mIntent);
		}
	}

	@Override
	public Map<Key<?>, Object> getScopedObjectMap() {
		return null;
	}

	protected HashMap<Key<?>, Object> scopedObjects = new HashMap<Key<?>, Object>();

}
