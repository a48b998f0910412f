/*
 * Turns an incoming web link into a jump to a native screen. The JSON payload comes from the
 * intent's data URI, or else from the H5_NATIVE_URL extra. It has every occurrence of
 * Constant.H5_REDIRECT_URL removed, is filtered, URL-decoded and parsed, and is then passed with
 * the injected page-type map to IntentPageBean. The intent that IntentPageBean builds is started
 * before this activity finishes. A missing target page shows an upgrade dialog whose buttons call
 * back here, and any other failure shows a data error and finishes.
 */
package com.valnodex.apps.android.ooseven.ui;

import android.content.Intent;
import android.os.Bundle;

import cn.valnodex.app.android.PageNotFoundExcetion;
import cn.valnodex.utils.Constant;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.utils.FileService;
import com.valnodex.app.core.utils.IntentPageBean;
import com.valnodex.app.core.utils.Utils;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.app.umeng.UmengUtils;
import com.valnodex.apps.android.ooseven.R;

import eu.inmite.android.lib.dialogs.ISimpleDialogListener;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.net.URLDecoder;
import java.util.Map;

/**
 * 访问外部H5网页的Activity
 */
public class OutWebActivity extends BaseActivity implements
		ISimpleDialogListener {
	
	/**
	 * Map from page type to activity class, injected under activityPageType and only passed on to
	 * IntentPageBean.init.
	 */
	@Inject
	@Named("activityPageType")
	private Map<Integer, Class> intentClassMap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fromHtmlToApp();
	}
	    
    private void fromHtmlToApp(){
    	Intent intent = getIntent();
    	String uri=intent.getDataString();
    	// If neither the data URI nor the extra is set, uri stays null and the replace below
    	// throws, which lands in the generic catch.
    	if(uri!=null){
    		//自上而下的 H5 link
    		uri=intent.getDataString()	;
    	}else{
    		//没有 data 时从 extra 中读取
    		uri=intent.getStringExtra("H5_NATIVE_URL");
    	}
    	try {
    		uri=uri.replace(Constant.H5_REDIRECT_URL, "");
    		uri= Utils.dataByFilter(uri);
    		JsonParser jsonParser = new JsonParser();
			// A payload that is not a JSON object makes getAsJsonObject throw, and that is handled
			// by the generic catch as a data error.
			JsonElement jsonElement = jsonParser.parse(URLDecoder.decode(uri, "utf-8"));
			JsonObject jsonObject = jsonElement.getAsJsonObject();//http://localhost/valnodexHtml/index.html?H5_NATIVE_URL={"type":"1","from":"xxx","para2":"xxxx","para3":"xxxx"}
			if(jsonObject.has("from")){
				FileService.saveToSDCard(jsonObject.get("from").getAsString(), "from");//保存来源到本地
		    }
			IntentPageBean bean=new IntentPageBean();
			bean.init(this, jsonObject, intentClassMap);
			startActivity(bean.putExtraByJson());
			// Finishing only after startActivity keeps this routing screen out of the back stack.
			finish();
    	} catch(PageNotFoundExcetion e){//版本过老,无法找到对应的页面
    		//提示用户升级
    		SimpleDialogFragment.createBuilder(this, getSupportFragmentManager()).setTitle("提示")
    		.setMessage("您的版本太低，可能需要升级到最新版本才能使用该功能。")
    		.setPositiveButtonText("立即升级")
    		.setNegativeButtonText("稍后再说").show();
    	} catch (Exception e) {
			PromptUtil.showMessage(this, R.string.data_error);
			finish();
		}
    }

	@Override
	public void onPositiveButtonClicked(int requestCode) {
		// The activity stays open after this button; only the negative button finishes it.
		UmengUtils.manualCheckAppVersion(this, null);
	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {
		finish();
	}
}
