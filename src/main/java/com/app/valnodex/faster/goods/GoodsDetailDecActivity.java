/*
 * Shows the description page for one goods item handed over in the starting intent. initView reads
 * the call type and the serialized goods element, builds a GoodsDetailViewInitPage2 from the
 * element's extends info, and then asks for the description through getGoodsDesc. The request is
 * queued on the activity's async HTTP pool. Its listener parses the reply, then posts the UI step,
 * which either loads the description into page2's web view or shows a "no details" prompt.
 */
package com.app.valnodex.faster.goods;

import android.os.Bundle;

import cn.valnodex.bean.getgoodsinfo.input.GoodsGetGoodsInfoGoodsListElementI;
import cn.valnodex.bean.getgoodsinfo.input.GoodsGetGoodsInfoInputData;
import cn.valnodex.bean.getgoodsinfo.output.GoodsGetGoodsInfoOutputData;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoGoodsInfoElementO;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.banking.xc.utils.HttpGroup.HttpError;
import com.banking.xc.utils.HttpGroup.HttpResponse;
import com.banking.xc.utils.HttpGroup.HttpSetting;
import com.banking.xc.utils.HttpGroup.HttpSettingParams;
import com.banking.xc.utils.HttpGroup.OnCommonListener;
import com.banking.xc.utils.MyBaseActivity;
import com.google.gson.Gson;
import com.valnodex.app.core.utils.ui.PromptUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailDecActivity extends MyBaseActivity{

	/**
	 * Intent extra key under which the caller must put a serializable
	 * GoodsServiceApisGoodsDetailInfoGoodsInfoElementO; initView casts and dereferences it without
	 * a null check.
	 */
	public static final String GOODS_INFO_KEY = "goodsinfokey";
	private GoodsServiceApisGoodsDetailInfoGoodsInfoElementO goodsInfoElementO;
	private GoodsDetailViewInitPage2 goodsDetailViewInitPage2;
	/**
	 * Call type from the "retype" extra, 0 when absent; getGoodsDesc copies it into the goods
	 * element's call type.
	 */
	public int retype;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goods_detail_desc_info);
		initView();
	}
	
	private void initView(){
		// retype must be read before getGoodsDesc runs, because the request sends it via
		// setCallType.
		retype = this.getIntent().getIntExtra("retype", 0);
		goodsInfoElementO = (GoodsServiceApisGoodsDetailInfoGoodsInfoElementO)this.getIntent().getSerializableExtra(GOODS_INFO_KEY);
		// page2 has to exist before the request, because getGoodsDesc reads its isHasDesc flag
		// first.
		goodsDetailViewInitPage2 = new GoodsDetailViewInitPage2(this, goodsInfoElementO.getExtendsInfo());
		getGoodsDesc(Long.valueOf(goodsInfoElementO.getGoodsID()), Long.valueOf(goodsInfoElementO.getSubstationID()));
	}
	
	  /**
     * 获取商品的描述信息
     * @param skuID
     * @param substationId
     */
    public void getGoodsDesc(Long skuID ,Long substationId){
    	// When page2 already holds a description, no request is sent.
    	if(goodsDetailViewInitPage2.isHasDesc){
    		return;
    	}
    	GoodsGetGoodsInfoInputData inputData = new GoodsGetGoodsInfoInputData();
        inputData.setScope("11202");
        inputData.setWithGoodsDesc("1");
        // The request always carries a one-element goods list built from the given IDs and retype.
        List<GoodsGetGoodsInfoGoodsListElementI> goodsList = new ArrayList<GoodsGetGoodsInfoGoodsListElementI>();
        GoodsGetGoodsInfoGoodsListElementI goodsListElementI = new GoodsGetGoodsInfoGoodsListElementI();
        goodsListElementI.setGoodsID(skuID);
        goodsListElementI.setCallType(retype);
        goodsListElementI.setSubstationID(substationId);
        goodsList.add(goodsListElementI);
        inputData.setGoodsList(goodsList);
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setBaseUrl(Constant.GOODS_URL);
        httpSetting.setEffect(0);
        httpSetting.setNotifyUser(true);
        // The API method name and the Gson-encoded input travel as map params rather than as a
        // request body.
        httpSetting.putMapParams("method", "getGoodsInfo");
        httpSetting.putMapParams("req_str", new Gson().toJson(inputData));
        httpSetting.setListener(new OnCommonListener() {
			@Override
			public void onReady(HttpSettingParams setting) {}
			
			@Override
			public void onEnd(HttpResponse response) {
				String result = response.getString();
				if(result != null){
					try{
						// The reply payload is taken from the data element of the raw string
						// before Gson maps it; a parse error is swallowed by the catch below and
						// the page stays without a description.
						final GoodsGetGoodsInfoOutputData outputData = new Gson().fromJson(JsonParserUtil.getDataElement(result), 
								GoodsGetGoodsInfoOutputData.class);
						// All view changes run inside this posted Runnable, not directly in onEnd.
						GoodsDetailDecActivity.this.post(new Runnable() {
							@Override
							public void run() {
								// A reply without data or with an empty goods list shows a "no
								// details" prompt instead of touching the web view.
								if(outputData != null && outputData.getGoodsInfo() != null && outputData.getGoodsInfo().size() > 0){
									goodsDetailViewInitPage2.onRefreshWebView(outputData.getGoodsInfo().get(0).getGoodsDesc().getGoodsDesc());
								}else{
									//提示
									PromptUtil.showMessage(GoodsDetailDecActivity.this, "没有详情");
								}
							}
						});
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}
			
			@Override
			public void onError(HttpError error) {}
		});
        // onReady and onError are empty, so a failed request changes nothing on the page.
        this.getHttpGroupaAsynPool().add(httpSetting);
    }
	
	
}
