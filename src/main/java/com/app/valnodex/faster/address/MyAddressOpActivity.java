/*
 * Lets the user create a shipping address, or edit or delete the one passed in the launching
 * intent under "orderAddressKey". Whether that address is null switches the whole screen between
 * add and edit mode: it sets the title, whether a delete menu item exists, the request method and
 * the success message. The region comes from a BuyerGeo dialog as a single innermost id
 * (lastGeoID), which CityService expands into names for display and into the id chain sent on
 * save. The payment method is either looked up from the edited address's pay id or returned by a
 * selection activity, and both paths store it in onlineChildElementO. Saving runs checkInput,
 * builds an add or update request and posts it. The server's result goes back to the caller with
 * RESULT_OK, and deletion goes through a confirm dialog first.
 */
package com.app.valnodex.faster.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnodex.bean.address.addaddress.input.AddressAddAddressInputData;
import cn.valnodex.bean.address.addaddress.output.AddressAddAddressOutputData;
import cn.valnodex.bean.address.deleteaddress.input.AddressDeleteAddressInputData;
import cn.valnodex.bean.address.deleteaddress.output.AddressDeleteAddressOutputData;
import cn.valnodex.bean.address.getalladdress.output.AddressGetAllAddressAddressListElementO;
import cn.valnodex.bean.address.updateaddress.input.AddressUpdateAddressInputData;
import cn.valnodex.bean.extension.order.PayMethodInfo;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineChildElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineInfoElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineChildElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineInfoElementO;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.EntityCastUtil;
import cn.valnodex.utils.JsonParserUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.Utils;
import com.valnodex.app.core.utils.dialog.BuyerGeo;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.app.core.utils.ui.ToolBarLayout;
import com.valnodex.apps.android.ooseven.db.service.CityService;

import eu.inmite.android.lib.dialogs.ISimpleDialogListener;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements ISimpleDialogListener so the buttons of the delete confirmation dialog built in
 * onOptionsItemSelected call back into this activity.
 */
public class MyAddressOpActivity extends BaseActivity implements ISimpleDialogListener {
	
	
	/**
	 * Request code for the payment selection screen; onActivityResult only reads results that
	 * carry this code.
	 */
	private static final int PAYMOTHED_SELECT_REQUESTCODE = 1;
	private EditText etName;
	private Gson gson = new Gson();
	private EditText etMobile;
	private EditText etTel;
	private EditText etAddsDetail;
	private EditText etZip;
	private CheckBox defaultCheckBox;
	private TextView tvpaymethod;
	/**
	 * Address being edited, read from the intent in onCreate; null means a new address is being
	 * added.
	 */
	private AddressGetAllAddressAddressListElementO beforeAddress;
	
	private ToolBarLayout toolBarLayout;
	
	private TextView geoNamesTv;
	/**
	 * Id of the innermost chosen region; it is set from the edited address or from the geo dialog,
	 * and setGeoNamesTv needs it to be non-null.
	 */
	private Long lastGeoID;
	private CityService cityService;
	
	/**
	 * Class of the payment selection screen, supplied by Guice under the binding name and started
	 * from the payment row.
	 */
	@Inject 
	@Named("payMothedSelectActivity")
	private Class payMothedSelectActivity;
	
	
	/**
	 * Chosen payment method; when non-null, addOrUpdataAddress sends its PAY_METHOD_ID as the
	 * address's payID.
	 */
	private ShoppingOrderCheckInitOnlineChildElementO onlineChildElementO;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_address_op);
		toolBarLayout = (ToolBarLayout) findViewById(R.id.mToolBarLayout);
		etName = (EditText) findViewById(R.id.etName);
		etMobile = (EditText)findViewById(R.id.etMobile);
		etTel = (EditText)findViewById(R.id.etTel);
		etAddsDetail = (EditText)findViewById(R.id.etAddsDetail);
		etAddsDetail.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {			
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Keep the detail address to at most two lines by dropping the last typed character
				if(etAddsDetail.getLineCount()>2){
					String str = s.toString(); 
					int selectionStart;
					int selectionEnd;
					selectionStart = etAddsDetail.getSelectionStart(); 
				    selectionEnd = etAddsDetail.getSelectionEnd(); 
				    // With a collapsed cursor strictly inside the text, removes the character just
				    // before the cursor, so "abcd" with the cursor at 2 becomes "acd"; in any
				    // other case the last character is dropped.
				    if(selectionStart == selectionEnd&&selectionStart<str.length()&&selectionStart>=1 ){ 
				    	str = str.substring(0, selectionStart-1)+str.substring(selectionStart); 
				    }else{
				    	 str = str.substring(0,s.length()-1);
				    }
					// setText fires this watcher again, so the line-count check runs once more on
					// the shortened text.
					etAddsDetail.setText(str);
					// setText resets the selection, so the cursor is put back at the end of the
					// text.
					etAddsDetail.setSelection(etAddsDetail.getText().length());
				}
			}
		});
		etZip = (EditText)findViewById(R.id.etZip);	
		defaultCheckBox = (CheckBox)findViewById(R.id.default_checkbox);
		tvpaymethod = (TextView)findViewById(R.id.tvpaymethod);
		beforeAddress = (AddressGetAllAddressAddressListElementO) getIntent().getSerializableExtra("orderAddressKey");
		// Makes the whole default row toggle the checkbox, not just the box itself.
		this.defaultParent = this.findViewById(R.id.view_default_check);
		this.defaultParent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				defaultCheckBox.setChecked(!defaultCheckBox.isChecked());
			}
		});
		this.geoNamesTv = (TextView) this.findViewById(R.id.geo_names);
		this.cityService = new CityService();
		if (beforeAddress != null) {
			if (AssertUtil.assertTrue(beforeAddress.getIsDefault())) {
				this.defaultCheckBox.setChecked(true);
			}
			toolBarLayout.setmDefaultCustomTitle(R.string.editaddress);
			this.etName.setText(beforeAddress.getReceiver());
			this.etMobile.setText(beforeAddress.getMobileNumber());
			this.etTel.setText(beforeAddress.getPhoneNumber());
			this.etAddsDetail.setText(beforeAddress.getAddrLine1());
			this.etZip.setText(beforeAddress.getPostalCode());
			// The pay id is resolved over the network, so the payment label fills in only when
			// that response arrives.
			if (beforeAddress.getPayID() != null)
				this.getPayMethodFromPayId(beforeAddress.getPayID().toString());
			this.lastGeoID = beforeAddress.getLastGeoID();
			this.setGeoNamesTv();
		}else {
			toolBarLayout.setmDefaultCustomTitle(R.string.addaddress);
		}
		// Region text opens the picker both on focus and on click, so it can be reached by touch
		// or by focus moving onto it.
		this.geoNamesTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					MyAddressOpActivity.this.showGeoDialog();
				}
			}
		});
		this.geoNamesTv.setOnClickListener(geoClickListener);
		this.findViewById(R.id.geo_parent).setOnClickListener(geoClickListener);
		findViewById(R.id.view_paymethod).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MyAddressOpActivity.this, payMothedSelectActivity);
				// Both extras are passed as "0" to the selection screen, which returns its pick
				// through onActivityResult.
				intent.putExtra("isOnline", "0");
				intent.putExtra("isHas", "0");
				startActivityForResult(intent, PAYMOTHED_SELECT_REQUESTCODE);
			}
		});
	}
	
	View.OnClickListener geoClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MyAddressOpActivity.this.showGeoDialog();
		}
	};

	/**
	 * Opens the region picker with the current lastGeoID; when it finishes, the returned id
	 * replaces lastGeoID and the shown names are rebuilt.
	 */
	private void showGeoDialog() {
		BuyerGeo.handleBuyerGeo(this, new BuyerGeo.GeoUpdataUIListener() {
			@Override
			public void onFinish(Long result) {
				MyAddressOpActivity.this.lastGeoID = result;
				MyAddressOpActivity.this.setGeoNamesTv();
			}
		}, this.lastGeoID);
	}

	/**
	 * Joins the region names CityService gives for lastGeoID, each followed by three spaces, so
	 * ["A","B"] shows "A   B   ". checkInput treats non-empty text here as a chosen region.
	 */
	private void setGeoNamesTv() {
		List<String> geoFilterNames = this.cityService.getAllAddressNameByLastIdAndFilter(this.lastGeoID.toString(), MyAddressOpActivity.this.getContentResolver());
		StringBuilder geoStr = new StringBuilder();
		for (int i = 0; i < geoFilterNames.size(); i++) {
			geoStr.append(geoFilterNames.get(i) + "   ");
		}
		this.geoNamesTv.setText(geoStr.toString());
	}

	private View defaultParent;
	
	@Override
	public void onPositiveButtonClicked(int requestCode) {
		deleteAddress();
	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {
		
	}	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 1 is the save action handled in onOptionsItemSelected.
		menu.add(Menu.NONE,1,100,"保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		// Item id 2 asks to delete the address being edited; the confirm dialog reports back through
		// onPositiveButtonClicked.
		if (beforeAddress != null)
			menu.add(Menu.NONE,2,101,"删除").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The ids 1 and 2 must match those added in onCreateOptionsMenu; other items go to the
		// base class.
		boolean isConsumed = true;
		if ( 1  == item.getItemId())
			this.addOrUpdataAddress();
		else if ( 2 == item.getItemId())
			SimpleDialogFragment.createBuilder(this, getSupportFragmentManager()).setTitle("提示").setMessage("确定删除该收货地址？").setPositiveButtonText("删除").setNegativeButtonText("取消").show();
		else
			isConsumed =  super.onOptionsItemSelected(item);
		return isConsumed;
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	
	    // A cancelled selection keeps the previous payment method; an accepted one replaces it and
	    // its title.
	    if (requestCode == PAYMOTHED_SELECT_REQUESTCODE && resultCode == RESULT_OK){
	    	onlineChildElementO = (ShoppingOrderCheckInitOnlineChildElementO) data.getSerializableExtra("paymothedinfo");
	    	tvpaymethod.setText(onlineChildElementO.getTITLE());
	    }
	}
	
	
	/**
	 * Fetches the full payment method list for the station stored locally under "stationLocal"
	 * (default "1"). It merges the online and offline entries and keeps the first whose
	 * PAY_METHOD_ID equals payid.
	 */
	private void getPayMethodFromPayId(String payid){
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("r", "api/tPay/payMethodList");
  	    map.put("subStatuionId", this.getLocalString("stationLocal", "1"));
  	    this.execute(Constant.SERVER_URL, false, map, null, new HttpGroup.OnEndListener() {
			
			@Override
			public void onEnd(HttpResponse httpResponse) {
				MyAddressOpActivity.this.dismissProgressDialog();
				PayMethodInfo payMethodInfo = (PayMethodInfo) httpResponse.getResultObject();
				if(payMethodInfo != null) {
					List<ShoppingOrderCheckInitOnlineChildElementO> childElementOs = new ArrayList<ShoppingOrderCheckInitOnlineChildElementO>();
					childElementOs.addAll( payMethodInfo.getOnlineInfoElementO().getResult().getChild());
					List<ShoppingOrderCheckInitOfflineChildElementO> offlineChild = payMethodInfo.getOfflineInfoElementO().getResult().getChild();
					// Offline entries are converted to the online element type so one list can be
					// searched.
					childElementOs.addAll(EntityCastUtil.castBatchObj(offlineChild, ShoppingOrderCheckInitOnlineChildElementO.class));
					for(int i = 0; i < childElementOs.size();i++){
						// Compared as strings; the loop stops at the first match.
						if(childElementOs.get(i).getPAY_METHOD_ID().equals(payid)){
							onlineChildElementO = childElementOs.get(i);
							break;
						}
					}
					// If nothing matches, the label and the current selection stay as they were.
					if (onlineChildElementO != null) {
						tvpaymethod.setText(onlineChildElementO.getTITLE());
					}
				}else {
					PromptUtil.showMessage(MyAddressOpActivity.this, "获取数据失败");
				}
			}
		}, new HttpGroup.OnParseListener() {
			
			@Override
			public Entity onParse(String resultStr) {
				PayMethodInfo payMethodInfo = null; 
				String code = Utils.getJsonStr(resultStr,"code");
				// Only a response with code "0" is parsed; any other code returns null, and onEnd
				// then shows the failure message.
				if("0".equals(code)) {
					payMethodInfo = new PayMethodInfo();
					JsonParser jsonParser = new JsonParser();
					// Reads info.onlineInfo and info.offlineInfo from the same response body as
					// separate objects.
					JsonObject onlineObj = jsonParser.parse(resultStr).getAsJsonObject().get("info").getAsJsonObject().get("onlineInfo").getAsJsonObject();
					JsonObject offlineObj = jsonParser.parse(resultStr).getAsJsonObject().get("info").getAsJsonObject().get("offlineInfo").getAsJsonObject();
					Gson gson  = new Gson();
					ShoppingOrderCheckInitOnlineInfoElementO onlineInfoElementO = gson.fromJson(onlineObj, ShoppingOrderCheckInitOnlineInfoElementO.class);
					ShoppingOrderCheckInitOfflineInfoElementO offlineInfoElementO = gson.fromJson(offlineObj, ShoppingOrderCheckInitOfflineInfoElementO.class);
					payMethodInfo.setOnlineInfoElementO(onlineInfoElementO);
					payMethodInfo.setOfflineInfoElementO(offlineInfoElementO);
					payMethodInfo.setContent(resultStr);
				}
				return payMethodInfo;
			}
		});
	}

	
	
	/**
	 * 添加或者修改收货地址
	 */
	public void addOrUpdataAddress() {
		// Nothing is built or sent unless every check in checkInput passes.
		if (checkInput()) {
			Map<String, Object> reqParam = new LinkedHashMap<String, Object>();
			// The id chain runs from province downward. Province and city are always read, while
			// district and area are set only when the chain is that long: a chain of 3 ids sets
			// province, city and district and leaves area unset.
			List<String> allGeoIDs = new CityService().getAllAddressIDsByLastId(""+this.lastGeoID, MyAddressOpActivity.this.getContentResolver());
			if (beforeAddress == null) {
				AddressAddAddressInputData addressAddAddressInputData = new AddressAddAddressInputData();
				addressAddAddressInputData.setProvince(Long.parseLong(allGeoIDs.get(0)));
				addressAddAddressInputData.setCity(Long.parseLong(allGeoIDs.get(1)));
				if (allGeoIDs.size() > 2)
					addressAddAddressInputData.setDistrict(Long.parseLong(allGeoIDs.get(2)));
				if (allGeoIDs.size() > 3)
					addressAddAddressInputData.setArea(Long.parseLong(allGeoIDs.get(3)));
				addressAddAddressInputData.setAddrLine1(etAddsDetail.getText().toString());
				// Scope and needReturn carry the same constants in the update request; delete uses
				// the same scope.
				addressAddAddressInputData.setScope("11202");
				addressAddAddressInputData.setNeedReturn("1");
				addressAddAddressInputData.setReceiver(etName.getText().toString());
				addressAddAddressInputData.setPhoneNumber(etTel.getText().toString());
				addressAddAddressInputData.setMobileNumber(etMobile.getText().toString());
				addressAddAddressInputData.setPostalCode(etZip.getText().toString());
				// b2S turns the checkbox state into the string form the request expects.
				addressAddAddressInputData.setIsDefault(AssertUtil.b2S(defaultCheckBox.isChecked()));
				addressAddAddressInputData.setAddrType("0");
				addressAddAddressInputData.setOneclickDefault("0");
				if (onlineChildElementO != null)
					addressAddAddressInputData.setPayID(Long.valueOf(onlineChildElementO.getPAY_METHOD_ID()));
				// The server picks the operation from "method" and reads the serialized body from
				// "req_str".
				reqParam.put("req_str", new Gson().toJson(addressAddAddressInputData));
				reqParam.put("method", "addAddress");
			}else {
				reqParam.put("method", "updateAddress");
				AddressUpdateAddressInputData addressUpdateAddressInputData = new AddressUpdateAddressInputData();
				// The ship address id tells the server which existing record to update.
				addressUpdateAddressInputData.setShipAddrID(beforeAddress.getShipAddrID());
				addressUpdateAddressInputData.setProvince(Long.parseLong(allGeoIDs.get(0)));
				addressUpdateAddressInputData.setCity(Long.parseLong(allGeoIDs.get(1)));
				if (allGeoIDs.size() > 2)
					addressUpdateAddressInputData.setDistrict(Long.parseLong(allGeoIDs.get(2)));
				if (allGeoIDs.size() > 3)
					addressUpdateAddressInputData.setArea(Long.parseLong(allGeoIDs.get(3)));
				addressUpdateAddressInputData.setAddrLine1(etAddsDetail.getText().toString());
				addressUpdateAddressInputData.setScope("11202");
				addressUpdateAddressInputData.setNeedReturn("1");
				addressUpdateAddressInputData.setReceiver(etName.getText().toString());
				addressUpdateAddressInputData.setPhoneNumber(etTel.getText().toString());
				addressUpdateAddressInputData.setMobileNumber(etMobile.getText().toString());
				addressUpdateAddressInputData.setPostalCode(etZip.getText().toString());
				addressUpdateAddressInputData.setIsDefault(AssertUtil.b2S(defaultCheckBox.isChecked()));
				if (onlineChildElementO != null)
					addressUpdateAddressInputData.setPayID(Long.valueOf(onlineChildElementO.getPAY_METHOD_ID()));
				reqParam.put("req_str", new Gson().toJson(addressUpdateAddressInputData));
			}
			saveAddress(reqParam);
		}
	}
	
	/**
	 * Shows a progress dialog and posts the add or update request. Success for either method is
	 * parsed as AddressAddAddressOutputData. On failure the server's message is shown via a
	 * runnable posted to the UI thread, and onParse returns null, so onEnd leaves the screen open.
	 */
	private void saveAddress(Map<String, Object> reqParam) {
		this.showProgressDialog(true);
		this.execute(Constant.ADDRESS_URL, true, reqParam, null, new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpResponse) {
				MyAddressOpActivity.this.dismissProgressDialog();
				if (httpResponse.getResultObject() != null) {
					if(beforeAddress==null) {
						PromptUtil.showMessage(MyAddressOpActivity.this, "保存成功");
					}else {
						PromptUtil.showMessage(MyAddressOpActivity.this, "修改成功");
					}
					Intent intent = new Intent();  
			        // The saved address goes back under the same key this activity reads its input
			        // from.
			        intent.putExtra("orderAddressKey",httpResponse.getResultObject());  
			        setResult(RESULT_OK, intent);  
					finish();
				}
			}
		}, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String resultStr) {
				if (JsonParserUtil.isSuccess(resultStr)) {
					return gson.fromJson(JsonParserUtil.getDataElement(resultStr), AddressAddAddressOutputData.class);
				}
				else {
					final String errorMessage = JsonParserUtil.getResultMessage(resultStr);
					AppContext.getInstance().runOnUIThread(new Runnable() {
						@Override
						public void run() {
							MyAddressOpActivity.this.dismissProgressDialog();
							PromptUtil.showMessage(MyAddressOpActivity.this, errorMessage);
						}
					});
					return null;
				}
			}
		});
	}

	
	/**
	 * 删除收货地址
	 */
	public void deleteAddress() {
		this.showProgressDialog(true);
		Map<String, Object> reqParam = new HashMap<String, Object>();
		reqParam.put("method", "deleteAddress");
		AddressDeleteAddressInputData addressDeleteAddressInputData = new AddressDeleteAddressInputData();
		addressDeleteAddressInputData.setScope("11202");
		addressDeleteAddressInputData.setShipAddrID(beforeAddress.getShipAddrID());
		// needReturn is "0" here, unlike add and update, which send "1".
		addressDeleteAddressInputData.setNeedReturn("0");
		reqParam.put("req_str", new Gson().toJson(addressDeleteAddressInputData));
		this.execute(Constant.ADDRESS_URL, false, reqParam, null, new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpResponse) {
				MyAddressOpActivity.this.dismissProgressDialog();
				if (httpResponse.getResultObject() != null) {
					PromptUtil.showMessage(MyAddressOpActivity.this, "删除成功");
					setResult(RESULT_OK);
					finish();
				}else {
					PromptUtil.showMessage(MyAddressOpActivity.this, "删除失败");
				}
			}
		}, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String resultStr) {
				if (JsonParserUtil.isSuccess(resultStr)) {
					return new com.google.gson.Gson().fromJson(JsonParserUtil.getDataElement(resultStr), AddressDeleteAddressOutputData.class);
				}
				else {
					return null;
				}
			}
		});
	}
	

	/**
	 * 验证
	 * @return 验证结果
	 */
	private boolean checkInput() {
		boolean result = true;
		String errMsg = null;
		etName.setText(etName.getText().toString().trim());
		etAddsDetail.setText(etAddsDetail.getText().toString().trim());
		etTel.setText(etTel.getText().toString().trim());
		//如果姓名为空
		if(TextUtils.isEmpty(etName.getText().toString())){
			errMsg = "请输入姓名";
			result = false;
		}else
		//如果手机号为空
		if(TextUtils.isEmpty(etMobile.getText().toString())){
			errMsg = "请输入手机号";
			result = false;
		//如果所属地区为空
		}else if(TextUtils.isEmpty(geoNamesTv.getText().toString())) {
			errMsg = "请选择地区";
			result = false;
		//如果详细地址为空
		}else if(TextUtils.isEmpty(etAddsDetail.getText().toString())){
			errMsg = "请输入地址";
			result = false;
		//如果手机号不为空
		}else if(!TextUtils.isEmpty(etMobile.getText().toString())&&!checkMobileRegex(etMobile.getText().toString())){
			errMsg = "请输入正确的手机号码";
			result = false;
		}else if(!checkAddressDetailRegex(etAddsDetail.getText().toString())){
			errMsg = "详细地址应为汉字、字母、中划线组合，由1-200字符组成";
			result = false;
		}
		if (!result) {
			if (errMsg == null)
				errMsg = "输入有误";
			PromptUtil.showMessage(MyAddressOpActivity.this, errMsg);
		}
		return result;
	}
	//验证姓名
	private boolean checkNameRegex(String name){
		Pattern head = Pattern.compile("[\u4e00-\u9fa5a-zA-Z-_\\.]{2,50}");
		Matcher matcher = head.matcher(name);
		return matcher.matches();
	}
	
	//验证手机
	private boolean checkMobileRegex(String mobile){
		boolean isok = false;
		Pattern p = Pattern.compile("^1\\d{10}");
		Matcher m = p.matcher(mobile);
		isok = m.matches();
		return isok;
	}
	
	//验证座机
	private boolean checkTelRegex(String tel){
		boolean isok = false;
		if (tel.indexOf("-") != -1 && tel.lastIndexOf("-") == tel.indexOf("-")) {
			if ((tel.indexOf("-") == 3 || tel.indexOf("-") == 4) && tel.replace("-", "").length() == 11) {
				Pattern p = Pattern.compile("0[1-9]{1}[0-9]{9}");
				Matcher m = p.matcher(tel.replace("-", ""));
				isok = m.matches();
			}
		}else if (tel.indexOf("-") == -1 && tel.replace("-", "").length() == 8) {
			Pattern p = Pattern.compile("[1-9]{1}[0-9]{7}");
			Matcher m = p.matcher(tel.replace("-", ""));
			isok = m.matches();
		}
		return isok;
	}
	//验证详细地址
	private boolean checkAddressDetailRegex(String addressDetail){
		Pattern head = Pattern.compile("[\u4e00-\u9fa5\u3000 a-zA-Z-0-9]{1,200}");
		Matcher matcher = head.matcher(addressDetail);
		return matcher.matches();
	}
	//验证邮编
	private boolean checkPostcode(String postcard){
		Pattern p = Pattern.compile("[0-9]{6}");
		Matcher m = p.matcher(postcard);
		return m.matches();
	}
}
