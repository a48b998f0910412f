/*
 * Performs the app's HTTP calls. getImageFileByNetUrl streams a GET response into a file.
 * getDataByAutoType builds a GET or POST from a request's HttpSetting, enriches and signs its
 * parameters, sends them with the session cookies and parses the reply into an Entity. Cookies
 * pass through SessionManager: they are read before each send and stored after a status-200 reply.
 * On failure getDataByAutoType hands UI work to runOnUIThread, where resetPage stops progress
 * indicators and showExp shows a centered toast, then throws an AppException to its caller.
 */
package com.valnodex.app.core.http;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.valnodex.exceptions.AppException;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.SecurityUtil;

import com.banking.xc.utils.Log;
import com.github.kevinsawicki.http.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.valnodex.app.core.R;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.IOUtil;
import com.valnodex.app.core.utils.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiClient{
	private static final String TAG = "ApiClient";
	
	/**
	 * Throws AppException.http before reading the body when the status is not 200, and cookies
	 * from the reply are stored only after that check. If opening or writing f fails, the partly
	 * written file is deleted and the error is rethrown as AppException.io.
	 */
	public static void getImageFileByNetUrl(String url, File f,HttpGroup.StopController stopcontroller)throws AppException {
		final HttpRequest exc = HttpRequest.get(url);
		exc.header("Cookie", SessionManager.getCookies());
		if (!exc.ok()){
			throw AppException.http(exc.code());
		}
		InputStream is = exc.buffer();
		SessionManager.addCookies(exc);
		try {
			IOUtil.readAsFile(is, new FileOutputStream(f), null,stopcontroller);
		} catch (Exception e) {
			f.delete();
			throw AppException.io(e);
		} 
	}
	
	/**
	 * Returns null when the request or its setting is missing, otherwise the parsed Entity or an
	 * AppException. Parameters are prepared in a fixed order, so each later step sees the earlier
	 * changes: local-data URL override, JSON enrichment, SecurityUtil.processParam, then
	 * SessionManager.addToken.
	 */
	public static Entity getDataByAutoType(final HttpGroup.HttpRequest httpRequest) throws AppException{
		String result = "";
		HttpRequest exc = null;
		final HttpError hError;
		final Entity entity;
		if(httpRequest == null || httpRequest.getHttpSetting() == null)
			return null;
		Map<String, Object> param = httpRequest.getHttpSetting().getParamMaps();
		// Each flag is true only when Constant.DEBUG is set and the key is non-null, so release
		// builds never use local data. For example, method=login and dataArg=2 give LOCAL_URL +
		// "login/2.json", which is fetched by GET.
		boolean isUseLocalData = param.get("local") == null  || !Constant.DEBUG ? false: true;
		boolean isHaveDataArg = param.get("dataArg") == null  || !Constant.DEBUG ? false: true;
		
		if (isUseLocalData) {
			if (isHaveDataArg) {
				httpRequest.getHttpSetting().setFinalUrl(Constant.LOCAL_URL+ param.get("method")+ "/"+ param.get("dataArg")+ ".json");
			} else {
				httpRequest.getHttpSetting().setFinalUrl(Constant.LOCAL_URL + param.get("method")+ ".json");
			}
			httpRequest.getHttpSetting().setPost(false);
		}
		
		// Any non-null "r" marks a PHP-style request, which changes how the POST URL and the form
		// fields are built.
		boolean isPHPInterface = param.get("r") == null ? false : true;
		// Prefers "req_str", then "str"; an empty result skips enrichment. A value that is not
		// JSON makes parse throw before any request is sent, and because this is outside the try
		// below, no error UI is shown.
		String reqStr = param.get("req_str") == null ? (param.get("str") == null? "" : param.get("str").toString()) : param.get("req_str").toString();
		if(!"".equals(reqStr)){
			JsonParser jsonParser = new JsonParser();
			JsonElement jsonElement = jsonParser.parse(reqStr);
			if(jsonElement.isJsonObject()){
				JsonObject jsonObject = jsonElement.getAsJsonObject();
				try {
					jsonObject.add("version", new JsonPrimitive(Utils.getVersionName(AppContext.getInstance())));
					jsonObject.add("channel", new JsonPrimitive(Utils.getMetaValue(AppContext.getInstance(), "UMENG_CHANNEL")));
					jsonObject.add("channelType", new JsonPrimitive("2"));
					jsonObject.add("reg_from", new JsonPrimitive(CommonBase.getLocalString("mian_indentity_id", "")));
					// The enriched JSON replaces "str" when that key exists and "req_str"
					// otherwise. A JSON array is left untouched, and failures while adding fields
					// are only printed.
					if(param.get("str") != null) param.put("str", jsonObject.toString());
					else  param.put("req_str", jsonObject.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		SecurityUtil.processParam(httpRequest.getHttpSetting().getParamMaps());
		SessionManager.addToken(httpRequest);
		
		try {
			final Class<?> currentEntity = httpRequest.getHttpSetting().getCurrentEntity();
			final Type currentType = httpRequest.getHttpSetting().getCurrentType();
			if(!httpRequest.getHttpSetting().isPost()){
				// For GET, "scope" is put into the map before the map is encoded into the query
				// string.
				httpRequest.getHttpSetting().getParamMaps().put("scope", "11202");
				if(isPHPInterface && Constant.DEBUG){
					exc = HttpRequest.get(httpRequest.getHttpSetting().getFinalUrl(), httpRequest.getHttpSetting().getParamMaps(), true);
				} else {
					exc = HttpRequest.get(httpRequest.getHttpSetting().getFinalUrl(), httpRequest.getHttpSetting().getParamMaps(), true);
				}
				exc.connectTimeout(Constant.HTTP_TIMEOUT);
				exc.readTimeout(Constant.HTTP_TIMEOUT);
				exc.header("Cookie", SessionManager.getCookies()); 
				Log.v(TAG, "GET httpRequestInstance == " + exc);
				result = exc.body();
			} else {
				Map<String, Object> paramsMap = httpRequest.getHttpSetting().getParamMaps();
				Iterator<String> iterator = paramsMap.keySet().iterator();
				Map<String, String> params = new LinkedHashMap<String, String>();
				String url = "";
				
				// PHP-style requests carry r, t and vcode in the URL query, so the loop skips them
				// as form fields. A missing one is written into the URL as the text "null".
				if(isPHPInterface){
					url = httpRequest.getHttpSetting().getFinalUrl() + "?r=" + paramsMap.get("r") + "&t=" + paramsMap.get("t") + "&vcode=" + paramsMap.get("vcode");
				} else {
					url = httpRequest.getHttpSetting().getFinalUrl();
				}
				while(iterator.hasNext()){  
					String key = iterator.next();
					if("r".equals(key) || "t".equals(key) || "vcode".equals(key)){
						continue;
					}
					// Null values become empty strings, so every key reaches the form with a text
					// value.
					params.put(key, paramsMap.get(key) == null ? "" : paramsMap.get(key).toString());
				}
				params.put("scope", "11202");
				// Given the params map, HttpRequest.post also appends these fields to the URL as a
				// query, and form(params) writes them into the body too. The non-PHP path sends
				// them in the body only.
				if(isPHPInterface)
					exc = HttpRequest.post(url, params, true);
				else 
					exc = HttpRequest.post(url, true);
				exc.connectTimeout(Constant.HTTP_TIMEOUT);
				exc.readTimeout(Constant.HTTP_TIMEOUT);
				exc.header("Cookie", SessionManager.getCookies()); 
				Log.v(TAG, "POST httpRequestInstance == " + exc);
				result = exc.form(params).body();
			}
			// Drops everything before the first "{", so a body of leading whitespace plus
			// {"code":0} becomes {"code":0}. A body with no "{" makes indexOf return -1 and
			// substring throw, which ends in the data-error branch.
			result = result.substring(result.indexOf("{"));
			
			Log.v(TAG, "httpRequestInstance = " + exc + "\n" + "result == " + result);
			
			/** 清除cookie **/
			SessionManager.clearCookiesIfFailure(result);
			
			// ok() is true only for status 200, so cookies are stored only in that case.
			if(exc.ok()){
				/** 更新cookie **/
				SessionManager.addCookies(exc);
			}
			
			// A custom parser in the setting takes precedence. When it returns null, Gson decodes
			// the text into currentEntity if that is set, and otherwise into currentType.
			Entity parsedEntity = httpRequest.getHttpSetting().onParse(result);
			
			entity = parsedEntity != null ? parsedEntity : 
				(Entity)new Gson().fromJson(new JsonReader(new InputStreamReader(new ByteArrayInputStream(result.getBytes()), "UTF-8")), currentEntity == null? currentType : currentEntity);
			
		} catch (final Exception e) {
			e.printStackTrace();
			// AppException passes through unchanged. Request exceptions are sorted by message text
			// into timeout or connect/unknown-host cases, and any other request exception
			// schedules no UI work. Every other exception, parse failures included, counts as a
			// data error. Every path except the first ends by throwing AppException.network.
			if (e instanceof AppException)
				throw (AppException) e;
			if(e instanceof HttpRequest.HttpRequestException){
				if(e.getMessage().contains("SocketTimeoutException")){
					try {
						Log.v(TAG, " \u7f51\u7edc\u4e0d\u7a33\u5b9a httpRequestInstance == " + exc);
						hError = new HttpError(e);
						hError.setErrorCode(HttpError.TIME_OUT);
						// resetPage and the toast touch views, so they are handed to runOnUIThread
						// together with the setting's onError callback, which receives the coded
						// HttpError.
						AppContext.getInstance().runOnUIThread(new Runnable() {
							@Override
							public void run() {
								resetPage();
								if(httpRequest != null && httpRequest.getHttpSetting() != null)
									httpRequest.getHttpSetting().onError(hError);
								if(httpRequest != null && httpRequest.getHttpSetting() != null)
									showExp("   \u7f51\u7edc\u4e0d\u7a33\u5b9a\uff01");
							}
						});
					} catch (Exception ee) {}
				} else if(e.getMessage().contains("ConnectException") || e.getMessage().contains("UnknownHostException")){
					try {
						hError = new HttpError(e);
						hError.setErrorCode(HttpError.NETWORK_ERROR);
						AppContext.getInstance().runOnUIThread(new Runnable() {
							@Override
							public void run() {
								resetPage();
								if(httpRequest != null && httpRequest.getHttpSetting() != null)
									httpRequest.getHttpSetting().onError(hError);
								if(httpRequest != null && httpRequest.getHttpSetting() != null)
									showExp("   \u8bf7\u68c0\u67e5\u7f51\u7edc\uff01");
							}
						});
					} catch (Exception ee) {}
				}
			} else {
				Log.v(TAG, " \u6570\u636e\u5f02\u5e38 httpRequestInstance == " + exc);
				hError = new HttpError(e);
				hError.setErrorCode(HttpError.DATA_ERROR);
				AppContext.getInstance().runOnUIThread(new Runnable() {
					@Override
					public void run() {
						resetPage();
						if(httpRequest != null && httpRequest.getHttpSetting() != null)
							httpRequest.getHttpSetting().onError(hError);
						if(httpRequest != null && httpRequest.getHttpSetting() != null)
							showExp("   \u6570\u636e\u5f02\u5e38\uff01");
					}
				});
			}
			throw AppException.network(e);
		}
		return entity;
	}
	
	/**
	 * Does nothing when there is no current BaseActivity. Otherwise it closes the progress dialog
	 * and ends the refresh animation of each pull-to-refresh frame present in that activity's
	 * layout.
	 */
	private static void resetPage(){
		BaseActivity baseActivity = AppContext.getInstance().getBaseActivity();
		if(baseActivity != null){
			baseActivity.dismissProgressDialog();
			View vRotateList = baseActivity.findViewById(R.id.rotate_header_list_view_frame);
			View vRotateList_buycar = baseActivity.findViewById(R.id.rotate_header_list_view_frame_buycar);
			if(vRotateList != null && vRotateList instanceof PtrClassicFrameLayout){
				PtrClassicFrameLayout ptrClassicFrameLayout = (PtrClassicFrameLayout)vRotateList;
				ptrClassicFrameLayout.refreshComplete();
			}
			if(vRotateList_buycar != null && vRotateList_buycar instanceof PtrClassicFrameLayout){
				PtrClassicFrameLayout ptrClassicFrameLayout_buycar = (PtrClassicFrameLayout)vRotateList_buycar;
				ptrClassicFrameLayout_buycar.refreshComplete();
			}
		}
	}
	
	/**
	 * Shows a long toast centered on screen.
	 */
	private static void showExp(String tip){
		/** 显示异常提示 **/
		Toast toast = Toast.makeText(AppContext.getInstance(), tip, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		// Assumes the default toast view is a LinearLayout; a different view class would throw
		// ClassCastException here. A text toast of an app targeting API 30+ has no view: it
		// shows the text alone.
		LinearLayout linearLayout = (LinearLayout) toast.getView();
		if (linearLayout != null) {
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setGravity(Gravity.CENTER_VERTICAL);
		// Inserted at index 0 so the error icon sits before the text in a horizontal row.
		ImageView imageCodeProject = new ImageView(AppContext.getInstance());
		imageCodeProject.setImageResource(R.drawable.net_exp_icon);
		linearLayout.addView(imageCodeProject, 0);
		}
		toast.show();
	}
}
