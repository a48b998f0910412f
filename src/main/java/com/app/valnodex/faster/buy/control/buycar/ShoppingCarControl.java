/*
 * Mediates between the shopping-cart screen and a ShoppingControlToServiceListener. Each user
 * action (address change, warehouse choice, check box, quantity, delete, buy) either edits the
 * shared outputData and redraws the view locally through updataFragmentListener, or builds input
 * data and sends it with setInputToRequest, using a callback from getOnMainListener. That callback
 * merges the server's copy of the current substation back into outputData, runs the listener's
 * follow-up steps, builds a ShoppingCarViewBean and pushes it to the fragment. Most lookups go
 * through the static currentsubStationID, so setSubStationID has to run after outputData holds
 * substations, which initShoppingCar or onClickSubStatinon does.
 * initControlToUpdataFragmentListener must be called before any path that redraws the view.
 */
package com.app.valnodex.faster.buy.control.buycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.valnodex.bean.domain.GeoSubstaion;
import cn.valnodex.bean.goodsShoppingCar.input.ShoppingGoodsShoppingCarInputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingCarOutput;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarOutputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarSubStatinonGoodsElementO;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.app.tootoo.faster.buy.bean.ShoppingCarGoodsList;
import com.app.tootoo.faster.buy.bean.ShoppingCarViewBean;
import com.app.valnodex.faster.buy.fragment.shoppingcar.BuyCarFragment;
import com.app.tootoo.faster.buy.fragment.shoppingcar.ProductDelDialogFragment;
import com.app.tootoo.faster.buy.fragment.shoppingcar.ProductNumDialogFragment;
import com.app.tootoo.faster.buy.fragment.shoppingcar.PromotionsAlertFragment;
import com.app.tootoo.faster.buy.ui.CheckOutCenterActivity;
import com.app.valnodex.faster.buy.utils.ControlToUpdataFragmentListener;
import com.app.valnodex.faster.buy.utils.PostionFixListener;
import com.app.valnodex.faster.buy.utils.ProductDelDialogListener;
import com.app.valnodex.faster.buy.utils.ProductNumDialogListener;
import com.app.valnodex.faster.buy.utils.ShoppingControlToServiceListener;
import com.app.valnodex.faster.buy.widgets.AboutDialogFragment;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.test.RandomProducter;
import com.valnodex.app.core.utils.dialog.BuyerGeo;
import com.valnodex.app.core.utils.dialog.TwoButtonDialogFragment;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.db.persistance.CookieReader;
import com.valnodex.apps.android.ooseven.db.persistance.GeoSubStationReader;
import com.valnodex.apps.android.ooseven.db.service.CityService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车 自定义Control接口
 *
 */
public class ShoppingCarControl implements ProductNumDialogListener, ProductDelDialogListener {
    /**
     * Every data operation goes through this listener: building input, sending requests, editing
     * outputData and building view beans.
     */
    private ShoppingControlToServiceListener controlToServiceListener;
    /**
     * Receives each new view bean. It is null until initControlToUpdataFragmentListener is called.
     */
    private ControlToUpdataFragmentListener updataFragmentListener;
    /**
     * The last view bean handed to the fragment; getGoodsNum, getGoods and the gift-box getters
     * read from it, not from outputData.
     */
    private ShoppingCarViewBean shoppingCarViewBean;
    /**
     * Taken once from AppContext in the constructor and used for dialogs, local strings and the
     * progress dialog; some methods instead ask AppContext again when they run.
     */
    private BaseActivity baseActivity;
    /**
     * Shared cart state; most listener calls return a new value that replaces it, and the response
     * callback treats null as a server error.
     */
    public ShoppingGoodsShoppingCarOutputData outputData=null;
    /**
     * Static, so it is shared by every instance; it stays null until setSubStationID finds at
     * least one substation, and it keeps its old value when none exist.
     */
    public static Long currentsubStationID=null;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResultShoppingCar;
     * they must stay distinct for the switch to tell the returning screens apart.
     */
    public static final int BUYCAR_TO_LONGIN_RESQUETCODE = 1;//登陆
    public static final int TO_PROMOTIONGOODS_REQUEST = 10;//进入组件
    public static final int BUYCAR_REQUEST = 11;//购物车
    public static final int TO_CHECKOUTCENTER_REQUEST = 12;//进入结算中心
    public static final int TO_EXCHANGE_REQUEST = 13;//进入换购

    /**
     * 初始view实体动作
     * @param controlToServiceListener
     */
    public ShoppingCarControl(ShoppingControlToServiceListener controlToServiceListener){
        this.controlToServiceListener=controlToServiceListener;
        shoppingCarViewBean=new ShoppingCarViewBean();
        // outputData is still null here, so a cart has to be loaded through initShoppingCar before
        // methods that walk the substations are used.
        baseActivity= AppContext.getInstance().getBaseActivity();
    }

    /**
     * 初始化 控制转化view接口
     * @param updataFragmentListener
     */
    public void initControlToUpdataFragmentListener(ControlToUpdataFragmentListener updataFragmentListener){
        this.updataFragmentListener=updataFragmentListener;
    }

    /**
     * 点击地址事件
     */
    public void onClickAddress(final TextView tvaddress){
        // The picker's onFinish callback receives the chosen geo ID; the second argument is passed
        // as null.
        BuyerGeo.handleBuyerGeo(baseActivity, new BuyerGeo.GeoUpdataUIListener() {
            @Override
            public void onFinish(Long lastGeoID) {
                CityService cityService = new CityService();
                cityService.getAllAddressNameByLastId(lastGeoID.toString(),AppContext.getInstance().getContentResolver());
                // The ID is stored as a string under "currentLastGeoId".
                baseActivity.setLocalString("currentLastGeoId", lastGeoID.toString()); //保存三级code
                GeoSubStationReader stationReader = new GeoSubStationReader(DbHelper.getDatabaseReader(baseActivity.getContentResolver()));
                List<GeoSubstaion> geoSubstaionList =stationReader.getStationByGeoID(lastGeoID);
                // The first substation matching the geo ID is saved under "stationLocal"; when
                // none match, the value stored before stays in place.
                if (geoSubstaionList.size() > 0) {
                    AppContext.getInstance().getBaseActivity().setLocalString("stationLocal",geoSubstaionList.get(0).getSubstationID().toString());
                }
                tvaddress.setText(cityService.getLastAddressByLastName(lastGeoID.toString(), AppContext.getInstance().getContentResolver()));//显示名称
                // After the address is stored, the cart is requested again from the in-memory
                // outputData, with no goods ID and the leading flag set to true.
                ShoppingGoodsShoppingCarInputData inputData=controlToServiceListener.getInputDataFormOutput(currentsubStationID, outputData, null);
                controlToServiceListener.setInputToRequest(true,inputData, getOnMainListener(),true);
            }


        }, null);
    }

    /**
     * 点击关于事件
     */
    public void onClickAbout(String content) {
        AboutDialogFragment.show(AppContext.getInstance().getBaseActivity(), content);
    }

    /*
     *选中仓库的的时候动作
     */
    public void onClickSubStatinon(int position){
        // The position indexes outputData's substation list, which has the same order as
        // getSubStationList.
        setSubStationID(position);
        ShoppingGoodsShoppingCarInputData inputData;
        // A substation counts as empty only when both its goods list and its locked-goods list are
        // null or empty. For example, no goods and no locked goods load input from the DB; one
        // locked item is enough to build input from outputData instead.
        if((getCurrentSubStation().getGoodsInfoList()==null||getCurrentSubStation().getGoodsInfoList().size()==0)&&(getCurrentSubStation().getLockGoods()==null||getCurrentSubStation().getLockGoods().size()==0)){
            inputData = controlToServiceListener.getInputDataFromDB(currentsubStationID);
        }else{
            inputData= controlToServiceListener.getInputDataFormOutput(currentsubStationID,outputData, null);
        }
        controlToServiceListener.setInputToRequest(true,inputData, getOnMainListener(),true);
    }

    /*
     * 点击优惠信息触发的动作
     */
    public void onClickPromotion(){
        // Shows the promotion info of the current substation only.
        PromotionsAlertFragment.handlePromotions(baseActivity,controlToServiceListener.getPromotionInfoList(getCurrentSubStation()));
    }

    /*
     * 点击商品进入商品详情
     */
    public void onClickGoods(String goodsID,BuyCarFragment myActivity){
        Intent intent=new Intent();
        intent.setClass(baseActivity,myActivity.productDetailActivity);
        // The detail screen is opened with isFromCar true, and its OK result is handled as
        // BUYCAR_REQUEST, which reloads the whole cart after 400 ms.
        intent.putExtra("productId",goodsID);
        intent.putExtra("isFromCar",true);
        myActivity.startActivityForResult(intent,BUYCAR_REQUEST);
    }

    /**
     * 选中事件
     * @param ischecked
     * @param shoppingCarGoods
     */
    public void onClickCheck(boolean ischecked,ShoppingCarGoods shoppingCarGoods){
        // Dispatch by goods type: "2" and the default branch both update the check in outputData
        // and request again; "1" is handled locally with no request; "3" edits only the input data
        // and leaves outputData as it is.
        if(shoppingCarGoods.getGoodsType().equals("2")) {
            outputData=controlToServiceListener.modifyGoodsCheck(currentsubStationID, outputData, ischecked, shoppingCarGoods);
            ShoppingGoodsShoppingCarInputData inputData=controlToServiceListener.getInputDataFormOutput(currentsubStationID,outputData, null);
            controlToServiceListener.setInputToRequest(false,inputData, getOnMainListener(),true);
        }else if(shoppingCarGoods.getGoodsType().equals("1")){
            outputData=controlToServiceListener.modifyGiftListCheck(currentsubStationID,outputData,shoppingCarGoods.getPromotionId(),shoppingCarGoods.getGoodsID(),ischecked);
            // Gift checks rebuild the view bean from the edited outputData right away, with no
            // server round trip.
            shoppingCarViewBean=controlToServiceListener.makeOuputToViewBean(getCurrentSubStation());
            updataFragmentListener.onRefreshView(shoppingCarViewBean);
        }else if(shoppingCarGoods.getGoodsType().equals("3")){
            ShoppingGoodsShoppingCarInputData inputData = controlToServiceListener.getInputDataFormOutput(currentsubStationID,outputData,null);
            // For type "3" the input is first synced with the DB, then the check is applied to
            // that input, and the request is sent with the last flag false, unlike the other
            // branches.
            controlToServiceListener.synchronousInputExChangeFromDB(inputData);
            controlToServiceListener.modifyExchangGoodsCheck(shoppingCarGoods.getGoodsID().toString(),ischecked,inputData);
            controlToServiceListener.setInputToRequest(false,inputData,getOnMainListener(),false);
        } else {//其他非赠品
            outputData=controlToServiceListener.modifyGoodsCheck(currentsubStationID, outputData, ischecked, shoppingCarGoods);
            ShoppingGoodsShoppingCarInputData inputData;
            // When an item is checked, its goods ID goes into the input build; when unchecked,
            // null is passed, the same as most other callers.
            if(ischecked){
                inputData=controlToServiceListener.getInputDataFormOutput(currentsubStationID, outputData, shoppingCarGoods.getGoodsID().toString());
            }else{
                inputData=controlToServiceListener.getInputDataFormOutput(currentsubStationID, outputData, null);
            }

            controlToServiceListener.setInputToRequest(false,inputData, getOnMainListener(), true);
        }

    }

    /**
     * 修改数量事件
     * @param shoppingCarGoods
     */
    public void onClickNum(ShoppingCarGoods shoppingCarGoods) {
        // The dialog is bounded by the item's min and max buy counts, both Longs narrowed to int.
        // Because this object is passed as the listener, confirming lands in
        // onPositiveButtonClicked.
        ProductNumDialogFragment.show(baseActivity, shoppingCarGoods.getMaxBuyNum().intValue(), shoppingCarGoods.getMinBuyNum().intValue(), controlToServiceListener.getGoodsCountById(shoppingCarGoods, shoppingCarGoods.getCount()),shoppingCarGoods, this, getCurrentSubStationName());
    }

    /**
     * 删除事件
     * @param position
     */
    public void onClickDelete(int position,ShoppingCarGoods shoppingCarGoods,PostionFixListener postionFixListener){
        // The same position, goods and postionFixListener come back through
        // onDelPositiveButtonClicked when the user confirms.
        ProductDelDialogFragment.show(baseActivity,this,position,shoppingCarGoods,postionFixListener);
    }

    /**
     * 换购或者赠品事件
     * @param shoppingCarGoods
     */
    public void onClickChangeOrGiftItem(MyActivity myActivity,ShoppingCarGoods shoppingCarGoods){
        // Only type "1" is treated as a gift; every other type opens the exchange list.
        if(shoppingCarGoods.getGoodsType().equals("1")) {
            onClickGiftItem(myActivity);
        }else{//换购
            onClickChangeItem(myActivity);
        }
    }

    /**
     * 返回码处理
     * @param requestCode
     * @param resultCode
     */
    public void onActivityResultShoppingCar(int requestCode, int resultCode, final Intent data) {
        // Any result other than RESULT_OK, cancel included, is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Login and checkout share one branch through fall-through.
            case BUYCAR_TO_LONGIN_RESQUETCODE://跳转进去的登陆页返回码
            case TO_CHECKOUTCENTER_REQUEST://跳转进去的结算中心返回码
            {
                // Both runnables use the same 400 ms delay on this thread's Looper, so the request
                // built from the current outputData is queued before initShoppingCar resets
                // outputData and requests from the DB.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ShoppingGoodsShoppingCarInputData inputData =controlToServiceListener.getInputDataFormOutput (currentsubStationID, outputData, null);
                        controlToServiceListener.setInputToRequest(false, inputData, getOnMainListener(), true);
                    }
                }, 400L);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initShoppingCar();
                    }
                }, 400L);
                break;
            }
            case TO_PROMOTIONGOODS_REQUEST://跳转进去的优惠活动返回码
            {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // data is captured as final so the delayed runnable can read the returned
                        // selection.
                        setPromotionToInput(data);
                    }
                }, 400L);
                break;
            }
            case BUYCAR_REQUEST://跳转进去的详情返回码
            {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initShoppingCar();
                    }
                }, 400L);
                break;
            }
            case TO_EXCHANGE_REQUEST://进入换购页面到返回码
            {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initShoppingCar();
                    }
                }, 400L);
                break;
            }
        }
    }

    /**
     * 根据目前页面更新购物车，刷新
     */
    public void updataShoppingcar(){
        // A full reload happens only when the goods, locked-goods and volume-goods lists are all
        // empty; these lists are read without null checks here.
        if(getCurrentSubStation().getGoodsInfoList().size()==0&&getCurrentSubStation().getLockGoods().size()==0&&getCurrentSubStation().getVolumeGoodsInfoList().size()==0){
            initShoppingCar();
        }else{
            ShoppingGoodsShoppingCarInputData inputData = controlToServiceListener.getInputDataFormOutput (currentsubStationID, outputData, null);
            // Passes null as the leading flag, where other callers pass true or false.
            controlToServiceListener.setInputToRequest(null,inputData,getOnMainListener(),true);
        }
    }

    /**
     * 进入换购活动
     */
    public void onClickChangeItem(MyActivity activity){
        Intent intent=new Intent();
        // The activity is cast to BuyCarFragment to reach promotionActivity, so only a
        // BuyCarFragment can be passed.
        intent.setClass(activity.getThisActivity(),((BuyCarFragment)activity).promotionActivity);
        // The "falg" value "2" marks an exchange list; setPromotionToInput reads the same key
        // back, where "1" means gifts.
        intent.putExtra("falg","2");
        intent.putExtra("promotion",(Serializable)getCurrentSubStation().getChangeList());
        activity.startActivityForResult(intent,TO_PROMOTIONGOODS_REQUEST);
    }

    /**
     * 进入赠品活动
     */
    public void onClickGiftItem(MyActivity activity){
        Intent intent=new Intent();
        intent.setClass(activity.getThisActivity(),((BuyCarFragment)activity).promotionActivity);
        intent.putExtra("falg","1");
        intent.putExtra("promotion", (Serializable)getCurrentSubStation().getGiftList());
        activity.startActivityForResult(intent,TO_PROMOTIONGOODS_REQUEST);
    }

    /**
     * 初始化购物车
     */
    public void initShoppingCar(){
        // The old outputData goes into initOutputData; after that, substation 0 is chosen, so the
        // reload always returns to the first warehouse when at least one exists.
        outputData=controlToServiceListener.initOutputData(outputData);
        setSubStationID(0);
        refreshCurrentStation();
    }

    /**
     * 刷新当前仓库
     *
     */
    public void refreshCurrentStation() {
        // Input comes from the DB, not from outputData, so in-memory edits not yet saved are left
        // out of this request.
        ShoppingGoodsShoppingCarInputData inputData = controlToServiceListener.getInputDataFromDB(currentsubStationID);
        controlToServiceListener.setInputToRequest(false,inputData, getOnMainListener(),true);
    }

    /*
     *点击购买按钮动作
     */
    public void onClickBuy(BuyCarFragment baseFragment){
        // Problems with exchange goods are checked before the general can-buy test; either reason
        // opens the same dialog.
        String reasonExGoods=controlToServiceListener.getReasonForExGoodsExp(getCurrentSubStation());
        if(reasonExGoods!=null){//处理换购
            showExpDialog(reasonExGoods,baseFragment);
        }else {//处理起售价等异常
            boolean isBuy =controlToServiceListener.isCanToBuy(getCurrentSubStation());
            if (isBuy) {
                // The direct path passes isNeedExGoods true; continuing from the warning dialog
                // passes false.
                goFillOrder(baseFragment,true);
            } else {
            	String process=controlToServiceListener.getReasonForNoBuy(getCurrentSubStation(), currentsubStationID.toString());
                showExpDialog(process,baseFragment);
            }
        }
    }

    /**
     * 处理异常信息和视图提示
     * @param expMsg
     */
    private void showExpDialog(String expMsg,final BuyCarFragment baseFragment){
        // With a null or zero total count, only an OK dialog is shown and checkout cannot
        // continue; otherwise the user may choose to continue anyway.
        if(getCurrentSubStation().getTotalNum()==null||getCurrentSubStation().getTotalNum().longValue()==0L){
            SimpleDialogFragment.createBuilder(baseFragment.getThisActivity(),baseFragment.getThisActivity().getSupportFragmentManager())
                    .setTitle("提示")
                    .setMessage(expMsg)
                    .setPositiveButtonText("确定")
                    .show();
            return;
        }
        //处理错误信息的普通dialog
        TwoButtonDialogFragment.show(baseFragment.getThisActivity(), "提示", expMsg, "继续结算", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The cancel button's handler below is empty, so cancelling just closes the dialog.
               goFillOrder(baseFragment,false);
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 进入结算中心
     * @param baseFragment
     */
    private void goFillOrder(final BuyCarFragment baseFragment,boolean isNeedExGoods) {
        CookieReader cookieReader = new CookieReader(DbHelper.getDatabaseReader(AppContext.getInstance().getBaseActivity().getContentResolver()));
        // isVerify comes from the cookie table read through the content resolver; an unverified
        // user is sent to login, and both screens return to onActivityResultShoppingCar, which
        // reloads the cart.
        if (cookieReader.isVerify() == true) {
            Intent intent = new Intent();
            intent.putExtra("orderType", "0");
            intent.putExtra("isNeedExGoods",isNeedExGoods);
            // The order data for the current substation is keyed by the element class's name, so
            // the checkout screen must read it with the same key.
            intent.putExtra(ShoppingGoodsShoppingCarSubStatinonGoodsElementO.class.getName(),controlToServiceListener.getToOrderData(getCurrentSubStation()));
            intent.setClass(baseFragment.getThisActivity(), CheckOutCenterActivity.class);
            baseFragment.startActivityForResult(intent,TO_CHECKOUTCENTER_REQUEST);
        } else {
            baseFragment.startActivityForResult(new Intent(baseFragment.getThisActivity(), baseFragment.loginActivity), BUYCAR_TO_LONGIN_RESQUETCODE);
        }
    }

    /**
     * 获得当前仓库商品ID串，以"|"分隔
     * @return
     */
    public String getGoodsBFD(){
        // IDs come from the DB input for the current substation, not from outputData.
        ShoppingGoodsShoppingCarInputData inputData = controlToServiceListener.getInputDataFromDB(currentsubStationID);
        String uiid="";
        for(int i=0;i<inputData.getGoodsIDs().size();i++){
            // The separator is added after every ID but the last. For example, IDs 11, 22 and 33
            // give "11|22|33"; a single ID gives "11"; an empty list gives "".
            if(i<inputData.getGoodsIDs().size()-1) {
                uiid=uiid+inputData.getGoodsIDs().get(i).getGoodsID()+"|";
            }else{
                uiid=uiid+inputData.getGoodsIDs().get(i).getGoodsID();
            }
        }
        return uiid;
    }

    /**
     * 获得商品数量
     * @return
     */
    public int getGoodsNum(){
        // Counts items in the last view bean, so the result lags behind outputData until the next
        // refresh.
        return shoppingCarViewBean.getViewShoppingCarGoods().size();
    }

    /**
     *  获得商品礼盒数量
     * @param position
     * @return
     */
    public int getGoodsGiftBoxNum(int position,String goodsType){
        // Returns the size of the box list of the view item at position; position must be below
        // getGoodsNum().
        return shoppingCarViewBean.getViewShoppingCarGoods().get(position).getBoxBeanList().size();
    }

    /**
     * 获得普通商品项
     * @param position
     * @return
     */
    public Object getGoods(int position){
        return shoppingCarViewBean.getViewShoppingCarGoods().get(position);
    }

    /**
     * 获得礼盒商品项
     * @param position
     * @param childPosition
     * @return
     */
    public Object  getGoodsGiftBox(int position,int childPosition){
        // childPosition must be below getGoodsGiftBoxNum for the same position.
        return shoppingCarViewBean.getViewShoppingCarGoods().get(position).getBoxBeanList().get(childPosition);
    }

    /**
     * 返回码中带值的处理
     * @param data
     */
    public void setPromotionToInput(Intent data){
        // Writing "1".equals keeps a missing "falg" extra from throwing and sends it to the
        // exchange branch.
        if("1".equals(data.getStringExtra("falg"))){
            ShoppingCarGoodsList shoppingCarGoodsList=(ShoppingCarGoodsList)data.getSerializableExtra("promotion");
            // A returned gift selection is written into outputData and redrawn locally without a
            // request.
            outputData=controlToServiceListener.modifyGiftList(currentsubStationID, outputData, shoppingCarGoodsList.getShoppingCarGoodsList());
            shoppingCarViewBean=controlToServiceListener.makeOuputToViewBean(getCurrentSubStation());
            updataFragmentListener.onRefreshView(shoppingCarViewBean);
        }else{
            ShoppingCarGoodsList shoppingCarGoodsList=(ShoppingCarGoodsList)data.getSerializableExtra("promotion");
            ShoppingGoodsShoppingCarInputData tempInputData=controlToServiceListener.getInputDataFormOutput (currentsubStationID, outputData, null);
            // An exchange selection is applied to freshly built input and sent to the server;
            // outputData is updated only when the response arrives.
            ShoppingGoodsShoppingCarInputData inputData=controlToServiceListener.modifyChangeList(tempInputData,shoppingCarGoodsList.getShoppingCarGoodsList());
            controlToServiceListener.setInputToRequest(false,inputData, getOnMainListener(),true);
        }
    }

    /*
    *是否显示促销活动名称
    */
    public boolean isShowPromotionHead(){
        // True when the current substation has at least one promotion entry.
        return controlToServiceListener.getPromotionInfoList(getCurrentSubStation()).size()==0?false:true;
    }

    /**
     * 获得目前仓库名称列表
     * @return
     */
    public List<String> getSubStationList(){
        List<String> stringList=new ArrayList<String>();
        // Names follow outputData's substation order, so an index in this list is the position
        // that onClickSubStatinon expects.
        for(int i=0;i<outputData.getSubStatinonGoods().size();i++){
            stringList.add(outputData.getSubStatinonGoods().get(i).getSubStationName());
        }
        return stringList;
    }

    /**
     * 购物车是否有东西
     * @return
     */
    public boolean isShoppingCar(){
        // True only when the listener reports a count above zero.
        return controlToServiceListener.getShopingCarGoodsNum()>0?true:false;
    }

    /**
     * 数量对话框确认事件
     * @param count
     */
    @Override
    public void onPositiveButtonClicked(ShoppingCarGoods shoppingCarGoods,int count) {
        // The new count is written into outputData first, so the input built next carries it.
        outputData=controlToServiceListener.modifyGoodsNumOutput (currentsubStationID,outputData,shoppingCarGoods,count);
        // The goods ID is turned into a string, for example 123L into "123", and passed as the
        // third argument, as when an item is checked.
        ShoppingGoodsShoppingCarInputData inputData=controlToServiceListener.getInputDataFormOutput(currentsubStationID,outputData, ""+shoppingCarGoods.getGoodsID());
        controlToServiceListener.setInputToRequest(false,inputData, getOnMainListener(),true);
    }


    /**
     * Cancelling the quantity dialog leaves the cart as it is.
     */
    @Override
    public void onNegativeButtonClicked(Long goodsId,int num) {
    }

    /**
     * Only the three-argument overload below acts; this one does nothing.
     */
    @Override
    public void onDelPositiveButtonClicked(int postion) {

    }

    @Override
    public void onDelPositiveButtonClicked(int postion, ShoppingCarGoods shoppingCarGoods,PostionFixListener postionFixListener) {
        // Gift deletion is local: the view bean is rebuilt, the list position is fixed, then the
        // fragment is refreshed.
        if(shoppingCarGoods.getGoodsType().equals("1")){//删除赠品
            outputData=controlToServiceListener.deleteGift (currentsubStationID, outputData, shoppingCarGoods);
            shoppingCarViewBean=controlToServiceListener.makeOuputToViewBean(getCurrentSubStation());
            postionFixListener.fixPosition();
            updataFragmentListener.onRefreshView(shoppingCarViewBean);
        }else if(shoppingCarGoods.getGoodsType().equals("3")){//换购
            // The return value is not assigned to outputData, unlike the other delete branches.
            controlToServiceListener.deleteExChangeGoodsFromCar(currentsubStationID,outputData,shoppingCarGoods);
            // When the substation has become empty, the view is rebuilt locally and no request is
            // sent; otherwise the request's callback runs fixPosition when the response arrives.
            if(controlToServiceListener.isDelAllInSub(currentsubStationID,outputData)){//判断仓库是否为空，本地处理。
                shoppingCarViewBean=controlToServiceListener.makeOuputToViewBean(getCurrentSubStation());
                updataFragmentListener.onRefreshView(shoppingCarViewBean);
            }else{
                ShoppingGoodsShoppingCarInputData inputData=controlToServiceListener.getInputDataFormOutput(currentsubStationID, outputData, null);
                controlToServiceListener.setInputToRequest(false,inputData, getOnMainListener(postionFixListener),true);
            }
        }else{//删除非换购
            outputData=controlToServiceListener.deleteGoodsOutput(currentsubStationID, outputData,shoppingCarGoods);
            if(controlToServiceListener.isDelAllInSub(currentsubStationID,outputData)){//判断仓库是否为空，本地处理。
                shoppingCarViewBean=controlToServiceListener.makeOuputToViewBean(getCurrentSubStation());
                updataFragmentListener.onRefreshView(shoppingCarViewBean);
            }else {
                ShoppingGoodsShoppingCarInputData inputData = controlToServiceListener.getInputDataFormOutput(currentsubStationID, outputData, null);
                controlToServiceListener.setInputToRequest(false, inputData, getOnMainListener(postionFixListener),true);
            }
        }
    }

    /**
     * Cancelling a delete leaves the cart as it is.
     */
    @Override
    public void onDelNegativeButtonClicked(int postion) {
    }

    @Override
    public void onDelNegativeButtonClicked(int postion, ShoppingCarGoods shoppingCarGoods,PostionFixListener postionFixListener) {

    }

    /**
     * 设置目前仓库
     * @param position
     */
    private void setSubStationID(int position){
        // When there are no substations, currentsubStationID keeps its previous value, which may
        // be null; position must be a valid index into the list.
        if(outputData.getSubStatinonGoods().size()>0) {
            currentsubStationID = outputData.getSubStatinonGoods().get(position).getSubStationID();
        }
    }

    /**
     * 获得当前仓库视图实体内容
     * @return
     */
    private ShoppingGoodsShoppingCarSubStatinonGoodsElementO getCurrentSubStation(){
        // A linear search by Long equality; currentsubStationID must be non-null, and null is
        // returned when no substation has that ID.
        for(int i=0;i<outputData.getSubStatinonGoods().size();i++){
            if(currentsubStationID.equals(outputData.getSubStatinonGoods().get(i).getSubStationID())){
                return outputData.getSubStatinonGoods().get(i);
            }
        }
        return null;
    }

    /**
     * 获得目前仓库名称
     * @return
     */
    private String getCurrentSubStationName(){
        // Same search as getCurrentSubStation, returning only the name, which the quantity dialog
        // shows.
        for(int i=0;i<outputData.getSubStatinonGoods().size();i++){
            if(currentsubStationID.equals(outputData.getSubStatinonGoods().get(i).getSubStationID())){
                return outputData.getSubStatinonGoods().get(i).getSubStationName();
            }
        }
        return null;
    }

    /**
     * 从给定数据中获得当前仓库内容
     * @param outputData
     * @return
     */
    private ShoppingGoodsShoppingCarSubStatinonGoodsElementO getCurrentSubStation(ShoppingGoodsShoppingCarOutputData outputData){
        // Searches the given data instead of the field, so the response callback can take the
        // current substation out of the server's new output.
        for(int i=0;i<outputData.getSubStatinonGoods().size();i++){
            if(currentsubStationID.equals(outputData.getSubStatinonGoods().get(i).getSubStationID())){
                return outputData.getSubStatinonGoods().get(i);
            }
        }
        return null;
    }

    /**
     * 点击事件返回动作
     * @return
     */
    private HttpGroup.OnMainListener getOnMainListener() {
        // Used by every request that does not come from a delete, so no position fixing runs.
        return getOnMainListener(null);
    }

    /**
     * 带点击删除事件返回动作
     * @return
     */
    private HttpGroup.OnMainListener getOnMainListener(final PostionFixListener postionFixListener) {
        // onParse wraps the raw response in a ShoppingCarOutput; onEnd casts the response's result
        // object to ShoppingCarOutput.
        return new HttpGroup.OnMainListener() {
            @Override
            public void onEnd(HttpResponse httpresponse) {
                // fixPosition runs before the null check, so it happens even when the response
                // turns out to be unusable.
                if(postionFixListener!=null){
                    postionFixListener.fixPosition();
                }
                ShoppingCarOutput output=(ShoppingCarOutput)httpresponse.getResultObject();
                ShoppingGoodsShoppingCarOutputData newOutputData=output.getShoppingGoodsShoppingCarOutputData();
                // When either the local or the new data is null, a message is shown, the fragment
                // gets a null view bean and the progress dialog is closed, with outputData left as
                // it was.
                if(outputData==null||newOutputData==null){
                    PromptUtil.showMessage(baseActivity,"服务器异常，请联系客服");
                    updataFragmentListener.onRefreshView(null);
                    baseActivity.dismissProgressDialog();
                    return;
                }
                // Order matters: the server's current substation is merged into outputData first,
                // gifts are rebuilt from the merged data, then it is compared with the DB,
                // exchange goods are written back to the DB, and only then is the view bean built.
                outputData=controlToServiceListener.synchronousOldAndNew(currentsubStationID,outputData,getCurrentSubStation(newOutputData));
                outputData=controlToServiceListener.initGiftFromOutput(currentsubStationID,outputData);
                controlToServiceListener.comparisonDBAndOutput(currentsubStationID,outputData);//从数据库同步返回的view实体
                controlToServiceListener.synchronousOutputExChangeToDB(getCurrentSubStation());
                shoppingCarViewBean = controlToServiceListener.makeOuputToViewBean(getCurrentSubStation());//转化view实体
                updataFragmentListener.onRefreshView(shoppingCarViewBean);
                // The progress dialog is closed only after the view has been refreshed.
                baseActivity.dismissProgressDialog();
            }

            @Override
            public Entity onParse(String result) {
                ShoppingCarOutput shoppingCarOutput = new ShoppingCarOutput();
                // The code becomes 1 when JsonParserUtil reports success and 0 otherwise; the raw
                // string is kept whole as content.
                if (JsonParserUtil.isSuccess(result)) {
                    shoppingCarOutput.setCode(Integer.valueOf("1"));
                } else {
                    shoppingCarOutput.setCode(Integer.valueOf("0"));
                }
                shoppingCarOutput.setContent(result);
                return shoppingCarOutput;
            }

            @Override
            public void onRefresh() {
                // A refresh resets the timeout and then reloads the whole cart from the DB,
                // starting again from substation 0.
                RandomProducter.resetTimeOut();
                initShoppingCar();
            }
        };
    }
}
