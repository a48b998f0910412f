/*
 * Runs the startup screen. On API 23 and later init waits for the permission answer; on older
 * platforms it runs at once. init sets up analytics, restores the saved station, and starts
 * asynchronous session verification and the dictionary service. Session verification then binds or
 * unbinds the push registration. Navigation depends on the "stationLocal" preference: if it is
 * empty, CityActivity opens for request code 110, and otherwise processGuide moves on and finishes
 * this screen.
 */
package com.valnodex.apps.android.ooseven.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.valnodex.bean.domain.GeoSubstaion;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.address.CityActivity;
import com.banking.xc.utils.HttpGroup;
import com.banking.xc.utils.HttpGroupUtils;
import com.banking.xc.utils.Log;
import com.banking.xc.utils.MyBaseActivity;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.db.persistance.GeoSubStationReader;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;
import com.valnodex.apps.android.ooseven.service.DirUpdataService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UpdateConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WelcomeActivity extends MyBaseActivity {
	private static String TAG = WelcomeActivity.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);

		
		// Logs the push registration ID, which the bind and unbind requests below also send to the
		// server.
		Log.v(TAG, "JPushInterface.getRegistrationID(getApplication()) = " + JPushInterface.getRegistrationID(getApplication()));

		// On API 23 and later init is not called here; it runs from onRequestPermissionsResult
		// after the request with code 10 is answered.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission("android.settings.action.MANAGE_WRITE_SETTINGS") != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] { "android.settings.action.MANAGE_WRITE_SETTINGS" }, 10);
			}
			
		} else {
			init();
		}
		
		

	}
	
	
	private void init() {
		
		// Stores the drawable resource ID as a decimal string, because the constant is a String.
		Constant.NOIMAGEPATH = R.drawable.default_no_image + "";
		
		MobclickAgent.setDebugMode(false);
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.openActivityDurationTrack(false);
		
		if (Constant.DEBUG) {
			UpdateConfig.setDebug(true);
		}

		// 如果当前有站点id,我们就设置一下当前的站点
		try {
			// Maps a stored geo ID to its first station so "stationLocal" follows the last chosen
			// area. A missing ID changes nothing, and an unparsable ID or failed lookup is
			// swallowed, keeping the old "stationLocal".
			String lastGeoID = CommonBase.getLocalString("currentLastGeoId", null);
			
			if (lastGeoID != null) {
				List<GeoSubstaion> geoSubstaions = (new GeoSubStationReader(DbHelper.getDatabaseReader(getContentResolver())))
						.getStationByGeoID(Long.parseLong(lastGeoID));
				if (geoSubstaions.size() > 0) {
					CommonBase.setLocalString("stationLocal", geoSubstaions.get(0).getSubstationID().toString());
				}
			}
		} catch (Exception e) {
		}

		// 检测session
		verifySession();

		// 启动字典目录下载服务
		initService();

		/* 继续处理 */
		if (CommonBase.getLocalString("stationLocal", "").equals("")) {
			startActivityForResult(new Intent(this, CityActivity.class), 110);
		} else {
			processGuide();
		}

	}

	/**
	 * Calls init whatever the grant results are, so startup continues even if the request is
	 * denied.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		init();
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Queues an asynchronous POST to the auth endpoint. Its listener decides whether this device's
	 * push registration is bound to or unbound from the user.
	 */
	private void verifySession() {
		HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
		setting.setBaseUrl(Constant.AUTH_URL);
		setting.setEffect(0);
		setting.setNotifyUser(true);
		setting.setIsPost(true);
        setting.setIsShowToast(false);

		setting.putMapParams("method", "verifySession");

		setting.putMapParams("cookie_need_auth", "1");
		setting.putMapParams("auth_type", "1");
		setting.putMapParams("cookie_scope", "11202");
		setting.putMapParams("check_level", "2");

		setting.setListener(new HttpGroup.OnCommonListener() {
			@Override
			public void onError(HttpGroup.HttpError error) {
				Log.d("error", error.toString());
				// A nonzero JSON code is handled as not logged in: the local goods cart is cleared
				// and the registration ID is unbound on the server.
				if (error.getJsonCode() != 0) {
					// 用户未登录 清空数据库
					ExGoodsCarService _ExGoodsCarService = new ExGoodsCarService(getContentResolver());
					_ExGoodsCarService.clearExGoods();
					// 走后台重置接口取消绑定
					pushUnbindUser();
				}

			}

			@Override
			public void onEnd(HttpGroup.HttpResponse response) {
				// 走后台绑定接口绑定用户
				pushBindUser();
			}

			@Override
			public void onReady(HttpGroup.HttpSettingParams hsp) {

			}
		});

		HttpGroupUtils.getHttpGroupaAsynPool().add(setting);

	}

	// 绑定当前登录用户
	private void pushBindUser() {
		HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("method", "pushBindUser");
		// The JSON body is built by hand. With buyer ID 42 and registration ID abc it reads
		// {"buyerId":"42","isSetReceive":"1","registrationId":"abc","appSn":"1"}, and a missing
		// buyer ID gives an empty string.
		paramsMap.put("req_str", "{\"buyerId\":\"" + CommonBase.getLocalString("USER_BUYER_ID", "") + "\",\"isSetReceive\":\"1\",\"registrationId\":\""+ JPushInterface.getRegistrationID(getApplication()) +"\",\"appSn\":\"1\"}");
		setting.setBaseUrl(Constant.SHOPPING_URL);
		setting.setEffect(0);
		setting.setIsPost(false);
		setting.setMapParams(paramsMap);
		setting.setIsShowToast(false);

		setting.setListener(new HttpGroup.OnCommonListener() {
			@Override
			public void onError(HttpGroup.HttpError error) {
				Log.d("", "on Error");
			}

			@Override
			public void onEnd(HttpGroup.HttpResponse response) {
				// The outcome is only logged, and a parse error is swallowed, so a failed bind is
				// neither shown to the user nor retried.
				String strData = response.getString();
                try {
                    if (!JsonParserUtil.isSuccess(strData)) {
                        Log.i("JPush", "JPushBindUserFail_RegistrationID:" + JPushInterface.getRegistrationID(getApplication()));
                    }else{
						Log.i("JPush", "JPushBindUserSuccess_RegistrationID:" + JPushInterface.getRegistrationID(getApplication()));
					}
                } catch (Exception e) {

                }
			}

			@Override
			public void onReady(HttpGroup.HttpSettingParams hsp) {

			}
		});

		HttpGroupUtils.getHttpGroupaAsynPool().add(setting);
	}

	//解除绑定当前登录用户
	private void pushUnbindUser() {
		HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("method", "pushUnbindUser");
		// Only the registration ID is sent, with no buyer ID; the request is a POST, while the
		// bind request is a GET.
		paramsMap.put("req_str", "{\"registrationId\":\"" + JPushInterface.getRegistrationID(getApplication()) + "\"}");
		setting.setBaseUrl(Constant.SHOPPING_URL);
		setting.setEffect(1);
		setting.setNotifyUser(true);
		setting.setIsPost(true);
		setting.setMapParams(paramsMap);
		setting.setIsShowToast(false);

		setting.setListener(new HttpGroup.OnCommonListener() {
			@Override
			public void onError(HttpGroup.HttpError error) {
				Log.d("", "on Error");
			}

			@Override
			public void onEnd(HttpGroup.HttpResponse response) {
				String result = response.getString();
				try {
					if (!JsonParserUtil.isSuccess(result)) {
						Log.i("JPush", "JPushUnbindUserFail_RegistrationID:" + JPushInterface.getRegistrationID(getApplication()));
					}else{
						Log.i("JPush", "JPushUnbindUserSuccess_RegistrationID:" + JPushInterface.getRegistrationID(getApplication()));
					}
				} catch (Exception e) {

				}
			}

			@Override
			public void onReady(HttpGroup.HttpSettingParams hsp) {

			}
		});

		HttpGroupUtils.getHttpGroupaAsynPool().add(setting);
	}

	/**
	 * finish removes the welcome screen, so Back from TooBottomActivity does not return here.
	 */
	private void processGuide() {
		Intent intent = new Intent(this, TooBottomActivity.class);
		intent.putExtra("isLoadAD", true);
		startActivity(intent);
		finish();
	}

	private void initService() {
		// Starts DirUpdataService only when it is not already listed as running, so each launch
		// does not repeat startService.
		if (checkDicServiceWorked() == false) {
			Intent intent = new Intent(this, DirUpdataService.class);
			startService(intent);
		}
	}

	private static boolean checkDicServiceWorked() {
		ActivityManager am = (ActivityManager) AppContext.getInstance().getSystemService(
				Context.ACTIVITY_SERVICE);
		// Checks at most 30 running services and matches by fully qualified class name.
		List<ActivityManager.RunningServiceInfo> myList = am.getRunningServices(30);
		for (int i = 0; i < myList.size(); i++) {
			if (DirUpdataService.class.getName().equals(
					myList.get(i).service.getClassName().toString())) {

				return true;
			}
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 110 is the code used for CityActivity in init. RESULT_OK goes on to processGuide; any
		// other result, including Back, finishes this screen.
		if (requestCode == 110) {
			if (resultCode == Activity.RESULT_OK) {
				processGuide();
			} else {
				finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Removes this activity from AppContext before the superclass teardown.
		AppContext.removeActivity(this);
		super.onDestroy();
	}

}
