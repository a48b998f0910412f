/*
 * Keeps a shopping cart's per-substation state in step across three sources: the local cart table,
 * the exchange-goods service and the server's cart output. It also turns that output into view
 * rows. initOutputData builds the list of substations, and getInputDataFromDB or
 * getInputDataFormOutput builds a request input for one substation, which setInputToRequest
 * serializes with Gson and sends. makeOuputToViewBean turns one substation element of an output
 * into a ShoppingCarViewBean. The modify and delete methods edit the matching substation entry of
 * an output object in place, and some also write the change to the cart table. Gifts count toward
 * weight, item count and order data only when both their add and checked flags are set, and a
 * static map caches shipping addresses by geo id for every instance.
 */
package com.app.valnodex.faster.buy.control.buycar;

import cn.valnodex.bean.domain.ShoppingCarItem;
import cn.valnodex.bean.domain.Substaion;
import cn.valnodex.bean.goodsShoppingCar.input.ShoppingGoodsShoppingCarGoodsIDsElementI;
import cn.valnodex.bean.goodsShoppingCar.input.ShoppingGoodsShoppingCarInputData;
import cn.valnodex.bean.goodsShoppingCar.input.ShoppingGoodsShoppingCarVolumeGoodsIDsElementI;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarChangeListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftGoodsListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGiftListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarGoodsInfoListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarOutputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarPromoteListElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarSubStatinonGoodsElementO;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.EntityCastUtil;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.app.tootoo.faster.buy.bean.PromotionBean;
import com.app.tootoo.faster.buy.bean.PromotionInfo;
import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.app.tootoo.faster.buy.bean.ShoppingCarViewBean;
import com.app.valnodex.faster.buy.utils.ShoppingControlToServiceListener;
import com.google.gson.Gson;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.listener.CommonErrorListener;
import com.valnodex.app.core.test.RandomProducter;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarWriter;
import com.valnodex.apps.android.ooseven.db.persistance.SubStationReader;
import com.valnodex.apps.android.ooseven.db.service.CityService;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Output objects passed into the modify, delete and gift methods are changed in place and then
 * returned. The caller's reference and the return value are therefore the same object.
 */
public class ShoppingCarService implements ShoppingControlToServiceListener {


    /**
     * Used only to turn the request input into the JSON placed under "req_str" in
     * setInputToRequest.
     */
    private Gson gson = new Gson();
    private ShoppingCarReader shoppingCarReader;
    private ShoppingCarWriter shoppingCarWriter;
    /**
     * Set only by the three-argument constructor. initOutputData, makeOuputToViewBean,
     * getShopingCarGoodsNum, the exchange-goods methods and setInputToRequest with isNeedExGoods
     * all dereference it, so instances made with the two-argument constructor must avoid them.
     */
    private ExGoodsCarService exGoodsCarService;
    /**
     * Static, so it is shared by every instance. It maps the stored geo id to the address returned
     * by CityService and is filled lazily. A lookup that returns null is stored as null and is
     * therefore repeated on the next request.
     */
    private static Map<String,String>  addressMap = new HashMap<String, String>();
    /**
     * One helper per service, built in the constructor. It converts output elements into view rows
     * and computes totals, weights and gift counts.
     */
    ShoppingCarServiceUtils shoppingCarServiceUtils;
    private BaseActivity baseActivity;

    /**
     * Captures the base activity from AppContext at construction time. The methods below read
     * AppContext again on each call rather than using this field.
     */
    public ShoppingCarService(ShoppingCarReader shoppingCarReader, ShoppingCarWriter shoppingCarWriter) {
        this.shoppingCarReader = shoppingCarReader;
        this.shoppingCarWriter = shoppingCarWriter;
        shoppingCarServiceUtils = new ShoppingCarServiceUtils();
        baseActivity = AppContext.getInstance().getBaseActivity();
    }

    public ShoppingCarService(ShoppingCarReader shoppingCarReader, ShoppingCarWriter shoppingCarWriter,ExGoodsCarService exGoodsCarService){
        // Runs the two-argument constructor first, so the reader, writer, helper and activity are
        // set before the exchange service is attached.
        this(shoppingCarReader,shoppingCarWriter);
        this.exGoodsCarService = exGoodsCarService;
    }

    @Override
    public ShoppingGoodsShoppingCarOutputData initOutputData(ShoppingGoodsShoppingCarOutputData outputData) {

        // A fresh output object is returned. Only the substation ID and name are filled for each
        // station; goods, gifts and fees are not set here.
        ShoppingGoodsShoppingCarOutputData newOutputData = new ShoppingGoodsShoppingCarOutputData();

        // Builds a separate reader from a new database reader rather than using the
        // shoppingCarReader field. It loads the substations that have rows in the local database.
        List<Substaion> substaionList = new ShoppingCarReader(DbHelper.getDatabaseReader(AppContext.getInstance()
                .getContentResolver())).getSubstation(AppContext.getInstance().getContentResolver());
        // After this loop the set holds only station IDs that have exchange goods but no
        // substation row. The removal works on the set object returned by exGoodsCarService.
        Set<String> stationIDs  =exGoodsCarService.getStationIDs();
        for(int i=0;i<substaionList.size();i++){
            String currentStation = substaionList.get(i).getSubstationID().toString();
            if(stationIDs.contains(currentStation)){
                stationIDs.remove(currentStation);
            }
        }
        // Each remaining station is appended with its ID parsed by Long.parseLong and its name
        // looked up by ID. A non-numeric ID therefore throws here.
        SubStationReader subStationReader  = new SubStationReader(DbHelper.getDatabaseReader(AppContext.getInstance().getContentResolver()));
        Iterator<String> iterator = stationIDs.iterator();
        while (iterator.hasNext()){
            String stationID = iterator.next();
            Substaion stationInfo = new Substaion();
            stationInfo.setSubstationID(Long.parseLong(stationID));
            stationInfo.setSubstationName(subStationReader.getSubStationNameByID(stationInfo.getSubstationID().toString()));
            substaionList.add(stationInfo);
        }

        List<ShoppingGoodsShoppingCarSubStatinonGoodsElementO> subStatinonGoods = new ArrayList<ShoppingGoodsShoppingCarSubStatinonGoodsElementO>();
        // Moves the station stored under "stationLocal" (default "1") to the front, so it is the
        // first element of the output. Long.valueOf throws if the stored value is not numeric.
        this.shoppingCarServiceUtils.processSubStationsOrderByStationID(Long.valueOf(AppContext.getInstance().getBaseActivity()
                .getLocalString("stationLocal", "1")), substaionList);
        for (int i = 0; i < substaionList.size(); i++) {
            // Each output element copies only the station ID and name, in the reordered list's
            // order.
            ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO = new ShoppingGoodsShoppingCarSubStatinonGoodsElementO();
            statinonGoodsElementO.setSubStationID(substaionList.get(i).getSubstationID());
            statinonGoodsElementO.setSubStationName(substaionList.get(i).getSubstationName());
            subStatinonGoods.add(statinonGoodsElementO);
        }
        newOutputData.setSubStatinonGoods(subStatinonGoods);
        return newOutputData;
    }

    @Override
    public ShoppingCarViewBean makeOuputToViewBean(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
        // The bottom-line pass must run after the goods, gift and change lists are set, because it
        // reads all three. addViewShoppingCarGoods is called last, once the bottom-line flags are
        // in place.
        ShoppingCarViewBean shoppingCarViewBean = new ShoppingCarViewBean();
        // A null or failing discount fee falls back to "0". For example, a discount of 12.5 is
        // shown as "12.5".
        try{
            shoppingCarViewBean.setGoodsDiscountSpice(statinonGoodsElementO.getDiscountFee().floatValue() + "");
        }catch (Exception e){
            shoppingCarViewBean.setGoodsDiscountSpice("0");
        }
        // The goods total is the call fee minus the discount, as computed by getGoodsAllFee. When
        // the element or its call fee is null, the total is 0.
        shoppingCarViewBean.setGoodsAllSpice(shoppingCarServiceUtils.getGoodsAllFee(statinonGoodsElementO) + "");
        shoppingCarViewBean.setGoodsAllWeight(getGoodAllWeight(statinonGoodsElementO) + "");
        shoppingCarViewBean.setPromotionInfos(this.shoppingCarServiceUtils.getPromotionFromOutput(statinonGoodsElementO));
        shoppingCarViewBean.setShoppingCarGoodses(this.shoppingCarServiceUtils.getShoppingCarGoodsFromOutput(statinonGoodsElementO));
        shoppingCarViewBean.setExChangeGoodsList(ShoppingCarExchangeGoodsUtils.getExChangeGoodsViewList(statinonGoodsElementO.getVolumeGoodsInfoList()));
        // Combines the total count plus added-and-checked gift amounts (from getGoodsCount) with
        // the exchange service's selected count for this station. The substation ID must not be
        // null because toString is called on it.
        shoppingCarViewBean.setGoodsAllNum(getGoodsCount(statinonGoodsElementO)+exGoodsCarService.getSelectExGoodsByStationID(statinonGoodsElementO.getSubStationID().toString())+"");
        shoppingCarViewBean.setChangeGoodsList(this.shoppingCarServiceUtils.getChangeGoodsFromOutput(statinonGoodsElementO));
        shoppingCarViewBean.setGiftGoodsList(this.shoppingCarServiceUtils.getGiftGoodsFromOutput(statinonGoodsElementO));
        shoppingCarViewBean = ShoppingCarViewServiceUtils.handleListViewItemBottomLine(shoppingCarViewBean);
        shoppingCarViewBean.addViewShoppingCarGoods();
        return shoppingCarViewBean;
    }

    /**
     * Sums the checked goods, the added-and-checked gifts and the checked exchange goods, then
     * divides by 1000 and appends a trailing space. For example, 1500 + 300 + 200 = 2000 gives
     * "2.0 ". A null element returns "0" with no space.
     */
    private String getGoodAllWeight(ShoppingGoodsShoppingCarSubStatinonGoodsElementO shoppingGoodsShoppingCarSubStatinonGoodsElementO) {
        float weight  = 0;
        if(null != shoppingGoodsShoppingCarSubStatinonGoodsElementO){
           weight += shoppingCarServiceUtils.getGoodsWeight(shoppingGoodsShoppingCarSubStatinonGoodsElementO.getGoodsInfoList());
           weight += shoppingCarServiceUtils.getGiftWeight(shoppingGoodsShoppingCarSubStatinonGoodsElementO.getGiftList());
           weight += ShoppingCarExchangeGoodsUtils.getExChangeGoodsWeight(shoppingGoodsShoppingCarSubStatinonGoodsElementO.getVolumeGoodsInfoList());
        }else{
            return "0";
        }
        return weight/1000+" ";
    }

    /**
     * 按门店ID提取参数
     * @param currentsubStationID
     * @param outputData
     * @return
     */
    @Override
    public ShoppingGoodsShoppingCarInputData getInputDataFormOutput(Long currentsubStationID,ShoppingGoodsShoppingCarOutputData outputData,String jzgoodsId) {
        // Builds the request for one station from an earlier server output. The loop has no break,
        // so the last element with a matching ID is used. The station must be present, because its
        // lists are read below without a null check.
        ShoppingGoodsShoppingCarInputData shoppingGoodsShoppingCarInputData = new ShoppingGoodsShoppingCarInputData();
        ShoppingGoodsShoppingCarSubStatinonGoodsElementO subStatinonGoodsElementO = null;
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                subStatinonGoodsElementO = outputData.getSubStatinonGoods().get(i);
            }
        }
        // When no shipping-base goods ID is passed in, one is picked from the station's goods
        // list. The goods entry with that ID gets shippingBase "1" below.
        if(jzgoodsId == null)
            jzgoodsId = this.shoppingCarServiceUtils.getjzGoodsIdFromeGoodsList(subStatinonGoodsElementO.getGoodsInfoList());
        shoppingGoodsShoppingCarInputData.setSubStationID(currentsubStationID);
        // The reduction flag, scope and order source are fixed values, and getInputDataFromDB sets
        // the same three. Keep them in step if either changes.
        shoppingGoodsShoppingCarInputData.setIsReduction("1");
        shoppingGoodsShoppingCarInputData.setScope("11202");
        shoppingGoodsShoppingCarInputData.setOrderFrom("b");
        // The geo id comes from the activity's local string "currentLastGeoId" (default empty). It
        // is resolved through the static address cache. setInputToRequest later overwrites this
        // address before sending.
        String gId = AppContext.getInstance().getBaseActivity().getLocalString("currentLastGeoId","");
        if(addressMap.get(gId)==null){
                addressMap.put(gId,new CityService().getBuyCarInputAddressByLastId(gId,AppContext.getInstance().getContentResolver()));
        }
        shoppingGoodsShoppingCarInputData.setShippingAddress(addressMap.get(gId));
        List<ShoppingGoodsShoppingCarGoodsIDsElementI> goodsIDs = new ArrayList<ShoppingGoodsShoppingCarGoodsIDsElementI>();
        for (int i = 0; i < subStatinonGoodsElementO.getGoodsInfoList().size(); i++) {
            ShoppingGoodsShoppingCarGoodsIDsElementI shoppingGoodsShoppingCarGoodsIDsElementI = new ShoppingGoodsShoppingCarGoodsIDsElementI();
            // An entry is skipped only when mnMaster is "0" and promoteType is "d". Any other
            // combination is sent. Because of short-circuiting, promoteType is read only when
            // mnMaster equals "0".
            if(!"0".equals(subStatinonGoodsElementO.getGoodsInfoList().get(i).getMnMaster()) || !subStatinonGoodsElementO.getGoodsInfoList().get(i).getPromoteType().equals("d") ) {
                shoppingGoodsShoppingCarGoodsIDsElementI.setCartMethod(subStatinonGoodsElementO.getGoodsInfoList().get(i).getCartMethod());
                shoppingGoodsShoppingCarGoodsIDsElementI.setGoodsID(subStatinonGoodsElementO.getGoodsInfoList().get(i).getGoodsID());
                // The amount comes from the output unless promoteType is "d" and mnMaster is null
                // or "1". In that case it is read from the first cart-table row for the goods ID,
                // which must exist.
                if((subStatinonGoodsElementO.getGoodsInfoList().get(i).getMnMaster() != null && !"1".equals(subStatinonGoodsElementO.getGoodsInfoList().get(i).getMnMaster()))
                        || !subStatinonGoodsElementO.getGoodsInfoList().get(i).getPromoteType().equals("d") ) {
                    shoppingGoodsShoppingCarGoodsIDsElementI.setAmount(subStatinonGoodsElementO.getGoodsInfoList().get(i).getCount());
                }else{
                    shoppingGoodsShoppingCarGoodsIDsElementI.setAmount(BigDecimal.valueOf(shoppingCarReader.getShoppingCarFromGoodsID(subStatinonGoodsElementO.getGoodsInfoList().get(i).getGoodsID().toString()).get(0).getAmount()));
                }
                // The checked flag is a string in the output and is parsed with Long.valueOf, so
                // it must be numeric.
                shoppingGoodsShoppingCarGoodsIDsElementI.setChecked(Long.valueOf(subStatinonGoodsElementO.getGoodsInfoList().get(i).getChecked()));
                // Every entry whose goods ID string equals the chosen ID gets shippingBase "1";
                // all others get "0".
                if (shoppingGoodsShoppingCarGoodsIDsElementI.getGoodsID().toString().equals(jzgoodsId)) {
                        shoppingGoodsShoppingCarGoodsIDsElementI.setShippingBase("1");
                } else {
                        shoppingGoodsShoppingCarGoodsIDsElementI.setShippingBase("0");

                }
                goodsIDs.add(shoppingGoodsShoppingCarGoodsIDsElementI);
            }
        }
        // Lock goods are always sent, with their output count, checked 0 and shippingBase "0". No
        // filter on mnMaster or promoteType applies to them.
        for (int i = 0; i < subStatinonGoodsElementO.getLockGoods().size(); i++) {
            ShoppingGoodsShoppingCarGoodsIDsElementI shoppingGoodsShoppingCarGoodsIDsElementI = new ShoppingGoodsShoppingCarGoodsIDsElementI();
            shoppingGoodsShoppingCarGoodsIDsElementI.setCartMethod(subStatinonGoodsElementO.getLockGoods().get(i).getCartMethod());
            shoppingGoodsShoppingCarGoodsIDsElementI.setGoodsID(subStatinonGoodsElementO.getLockGoods().get(i).getGoodsID());
            shoppingGoodsShoppingCarGoodsIDsElementI.setAmount(subStatinonGoodsElementO.getLockGoods().get(i).getCount());
            shoppingGoodsShoppingCarGoodsIDsElementI.setChecked(Long.valueOf("0"));
            shoppingGoodsShoppingCarGoodsIDsElementI.setShippingBase("0");
            goodsIDs.add(shoppingGoodsShoppingCarGoodsIDsElementI);
        }
        shoppingGoodsShoppingCarInputData.setGoodsIDs(goodsIDs);
        return shoppingGoodsShoppingCarInputData;
    }

    /**
     * 从DB初始化参数
     * @param currentsubStationID
     * @return
     */
    @Override
    public ShoppingGoodsShoppingCarInputData getInputDataFromDB(Long currentsubStationID) {
        // Builds the request for one station purely from the local cart table. No output is
        // needed, so this serves when no server response exists yet.
        ShoppingGoodsShoppingCarInputData shoppingGoodsShoppingCarInputData = new ShoppingGoodsShoppingCarInputData();
        shoppingGoodsShoppingCarInputData.setSubStationID(currentsubStationID);
        shoppingGoodsShoppingCarInputData.setScope("11202");
        shoppingGoodsShoppingCarInputData.setOrderFrom("b");
        // Reads the same "currentLastGeoId" key through CommonBase, with the same empty default as
        // getInputDataFormOutput.
        String gId = CommonBase.getLocalString("currentLastGeoId","");
        if(addressMap.get(gId)==null){
            addressMap.put(gId,new CityService().getBuyCarInputAddressByLastId(gId,AppContext.getInstance().getContentResolver()));
        }
        shoppingGoodsShoppingCarInputData.setShippingAddress(addressMap.get(gId));
        shoppingGoodsShoppingCarInputData.setIsReduction("1");
        // The station ID is turned into a string by concatenation, so a null ID becomes the text
        // "null".
        List<ShoppingCarItem> shoppingCarItems = shoppingCarReader.getShoppingCarFromSubstationID(""+currentsubStationID);
        List<ShoppingGoodsShoppingCarGoodsIDsElementI> goodsIDs = new ArrayList<ShoppingGoodsShoppingCarGoodsIDsElementI>();
        for (int i = 0; i < shoppingCarItems.size(); i++) {
           ShoppingGoodsShoppingCarGoodsIDsElementI shoppingGoodsShoppingCarGoodsIDsElementI = new ShoppingGoodsShoppingCarGoodsIDsElementI();
            shoppingGoodsShoppingCarGoodsIDsElementI.setGoodsID(Long.valueOf(shoppingCarItems.get(i).getGoodsID()));
            // Every table row is sent as checked 1 with shippingBase "0", whatever check state the
            // user last had. The cart method is stored as a number and sent as its string form.
            shoppingGoodsShoppingCarGoodsIDsElementI.setChecked(Long.valueOf("1"));
            shoppingGoodsShoppingCarGoodsIDsElementI.setAmount(BigDecimal.valueOf(shoppingCarItems.get(i).getAmount()));
            shoppingGoodsShoppingCarGoodsIDsElementI.setCartMethod(String.valueOf(shoppingCarItems.get(i).getCartMethod()));
            shoppingGoodsShoppingCarGoodsIDsElementI.setShippingBase("0");
            goodsIDs.add(shoppingGoodsShoppingCarGoodsIDsElementI);
        }
        shoppingGoodsShoppingCarInputData.setGoodsIDs(goodsIDs);
        return shoppingGoodsShoppingCarInputData;
    }


    @Override
    public void setInputToRequest(Boolean isChangeAddress, ShoppingGoodsShoppingCarInputData shoppingGoodsShoppingCarInputData, HttpGroup.OnMainListener onMainListener,boolean isNeedExGoods) {
        // The progress dialog is shown whenever isChangeAddress is non-null, whether true or
        // false. Only null skips it.
        if(null != isChangeAddress){
          AppContext.getInstance().getBaseActivity().showProgressDialog(true);
        }
        //同步换购商品
        if(isNeedExGoods){
            // The exchange goods must be merged into the input before the toJson call below.
            // Otherwise they would not appear in the request.
            synchronousInputExChangeFromDB(shoppingGoodsShoppingCarInputData);
        }
        // LinkedHashMap keeps "method" ahead of "req_str" in the parameter order.
        Map<String, Object> carlistParam = new LinkedHashMap<String, Object>();
        carlistParam.put("method", "GoodsShoppingCar");
        // Replaces whatever address the input held with the raw stored geo id. The default here is
        // "3", not the empty default used when the input was built.
        shoppingGoodsShoppingCarInputData.setShippingAddress(AppContext.getInstance().getBaseActivity().getLocalString("currentLastGeoId", "3"));
        // The input is serialized at this point, so changes made to it after this call are not
        // sent.
        carlistParam.put("req_str", gson.toJson(shoppingGoodsShoppingCarInputData));
        RandomProducter.randomTimeOut();
        // The response is delivered to onMainListener, and errors go to a new CommonErrorListener.
        AppContext.getInstance().getBaseActivity().execute(Constant.SHOPPING_URL, true, carlistParam, false, onMainListener, new CommonErrorListener());
    }

    @Override
    @Deprecated
    public ShoppingGoodsShoppingCarOutputData  synchronousOldAndNew(Long currentsubStationID,ShoppingGoodsShoppingCarOutputData oldOutput,ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
        // Every element whose station ID matches is replaced at the same index. Because remove and
        // add keep the list size unchanged, the loop index stays valid and the order is kept.
        for (int i = 0; i < oldOutput.getSubStatinonGoods().size(); i++) {
            if(oldOutput.getSubStatinonGoods().get(i).getSubStationID().toString().equals(currentsubStationID.toString())){
                oldOutput.getSubStatinonGoods().remove(i);
                oldOutput.getSubStatinonGoods().add(i,statinonGoodsElementO);
            }

        }
        return oldOutput;
    }

    @Override
    public ShoppingGoodsShoppingCarOutputData initGiftFromOutput(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData){
        // Auto-selects gifts for one station. Ineligible gifts are left with whatever flags they
        // already had, not cleared.
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getGiftList().size(); j++) {
                    // The per-group limit is a Long, unboxed when it is decremented below.
                    Long mzGiftNum = outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getMzGiftNum();
                    // Promotion type "6" has no limit: every eligible gift in the group is checked
                    // and added.
                    if("6".equals(outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getPromotionType())){
                        for (int m = 0; m < outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().size(); m++) {
                            if(shoppingCarServiceUtils.isOkGiftGoods(outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(m))){
                                outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(m).setChecked(true);
                                outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(m).setAdd(true);
                            }

                        }

                    }else {
                        // 最多自动选中 mzGiftNum 个可用赠品
                        for (int m = 0; m < outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().size(); m++) {
                            if(shoppingCarServiceUtils.isOkGiftGoods(outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(m))){
                                // The limit is decremented before the break test. For example, a
                                // limit of 2 with eligible gifts at positions 0, 2 and 3 selects 0
                                // and 2, then stops. A limit of 0 goes to -1 and never equals 0
                                // again, so every eligible gift is selected.
                                mzGiftNum--;
                                outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(m).setChecked(true);
                                outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(m).setAdd(true);
                                if(mzGiftNum==0L){
                                    break;
                                }
                            }

                        }
                    }

                }
            }
        }
        return outputData;
    }

    @Override
    @Deprecated
    public ShoppingGoodsShoppingCarOutputData modifyAddressOutput(ShoppingGoodsShoppingCarOutputData outputData){
        return null;
    }

    @Override
    public ShoppingGoodsShoppingCarOutputData modifyGoodsNumOutput(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, ShoppingCarGoods shoppingCarGoods ,int num) {
        // Sets a new count on one goods row of one station, in both the goods list and the lock
        // list.
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getGoodsInfoList().size(); j++) {
                    // A row matches when its goods ID string is equal and its cart method equals
                    // the view row's goods type. Only the first match in each list is changed.
                    if(shoppingCarGoods.getGoodsID().toString().equals(outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).getGoodsID().toString())
                            && shoppingCarGoods.getGoodsType().equals(outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).getCartMethod())){
                        outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).setCount(BigDecimal.valueOf(num));
                        break;
                    }
                }
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getLockGoods().size(); j++) {
                    if(shoppingCarGoods.getGoodsID().toString().equals(outputData.getSubStatinonGoods().get(i).getLockGoods().get(j).getGoodsID().toString())
                            && shoppingCarGoods.getGoodsType().equals(outputData.getSubStatinonGoods().get(i).getLockGoods().get(j).getCartMethod())){
                        outputData.getSubStatinonGoods().get(i).getLockGoods().get(j).setCount(BigDecimal.valueOf(num));
                        break;
                    }
                }
                break;
            }

        }
        // The table write uses the first row found for the goods ID, not filtered by station or
        // cart method, and copies its IDs with the new amount. With no row, only the output is
        // changed.
        List<ShoppingCarItem> shoppingCarItems =  shoppingCarReader.getShoppingCarFromGoodsID(shoppingCarGoods.getGoodsID().toString());
        if(shoppingCarItems.size()>0){
            ShoppingCarItem shoppingCarItem = shoppingCarItems.get(0);
            shoppingCarWriter.updateDataToShoppingCarTable(new ShoppingCarItem(shoppingCarItem.getGoodsID(),shoppingCarItem.getSkuID(),num,shoppingCarItem.getCartMethod(),shoppingCarItem.getSubstationID()));
        }
        return outputData;
    }

    @Override
    public ShoppingGoodsShoppingCarOutputData deleteGoodsOutput(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, ShoppingCarGoods shoppingCarGoods) {
        // Removes the first matching row from each list. The break right after remove prevents the
        // shifted index from skipping or revisiting elements.
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getGoodsInfoList().size(); j++) {
                    if(shoppingCarGoods.getGoodsID().toString().equals(outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).getGoodsID().toString())
                            && shoppingCarGoods.getGoodsType().equals(outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).getCartMethod())){
                        outputData.getSubStatinonGoods().get(i).getGoodsInfoList().remove(j);
                        break;
                    }
                }
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getLockGoods().size(); j++) {
                    if(shoppingCarGoods.getGoodsID().toString().equals(outputData.getSubStatinonGoods().get(i).getLockGoods().get(j).getGoodsID().toString())
                            && shoppingCarGoods.getGoodsType().equals(outputData.getSubStatinonGoods().get(i).getLockGoods().get(j).getCartMethod())){
                       outputData.getSubStatinonGoods().get(i).getLockGoods().remove(j);
                        break;
                    }
                }
                // The cart-table row is deleted only for goods type "0", and only when the station
                // was found. Other types are removed from the output alone.
                if(shoppingCarGoods.getGoodsType().equals("0"))
                  shoppingCarWriter.deleteDataToShoppingCarTable(shoppingCarGoods.getGoodsID().toString());
                break;
            }

        }
        return outputData;
    }


    @Override
    public ShoppingGoodsShoppingCarOutputData modifyGoodsCheck(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, boolean ischecked,ShoppingCarGoods shoppingCarGoods) {
        // Only the goods list is searched; lock goods keep their check state. The boolean is
        // stored in its string form through AssertUtil.b2S.
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getGoodsInfoList().size(); j++) {
                    if(shoppingCarGoods.getGoodsID().toString().equals(outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).getGoodsID().toString())
                            && shoppingCarGoods.getGoodsType().equals(outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).getCartMethod())){
                        outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).setChecked(AssertUtil.b2S(ischecked));
                        break;
                    }
                }
                break;
            }

        }
        return outputData;

    }

    @Override
    public ShoppingGoodsShoppingCarOutputData modifyGiftListCheck(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData,Long promotionId,Long goodsId,boolean isChecked){
        // Finds the gift by promotion ID, then by goods ID. Only the checked flag changes, so a
        // gift's add flag is left as it was.
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getGiftList().size(); j++) {
                    if(promotionId.toString().equals(outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getPromotionId().toString())){
                        for (int n = 0; n < outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().size(); n++) {
                            if(goodsId.toString().equals(outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(n).getGoodsID().toString())){
                                outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(n).setChecked(isChecked);
                                break;
                            }
                        }
                        break;
                    }

                }
                break;
            }

        }
        return outputData;
    }

    @Override
    public ShoppingGoodsShoppingCarOutputData modifyGiftList(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, List<ShoppingCarGoods> objects) {
        // Works in two phases for one station: it first clears every gift, then re-applies the
        // selection from objects.
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                            // Phase one sets add and checked to false on every gift in every group
                            // of the station.
                            for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getGiftList().size(); j++) {
                                 for (int n = 0; n < outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().size(); n++) {
                                            outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(n).setAdd(false);
                                            outputData.getSubStatinonGoods().get(i).getGiftList().get(j).getGiftGoodsList().get(n).setChecked(false);
                                }
                            }
                // Phase two handles each checked object. In its promotion group, the matching gift
                // gets add true and every gift gets checked true. For example, with group P
                // holding gifts 7 and 8 and object (P, 7, checked), gift 7 is added and checked
                // while gift 8 is only checked, so it is excluded from weight, count and order
                // data.
                for (int j = 0; j < objects.size(); j++) {
                    for (int m = 0; m < outputData.getSubStatinonGoods().get(i).getGiftList().size(); m++) {
                        if(objects.get(j).getPromotionId().toString().equals(outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getPromotionId().toString()) && objects.get(j).getChecked() ){
                            for (int n = 0; n < outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getGiftGoodsList().size(); n++) {
                                if( objects.get(j).getGoodsID().toString().equals(outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getGiftGoodsList().get(n).getGoodsID().toString()))
                                {
                                    outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getGiftGoodsList().get(n).setAdd(true);
                                }
                                outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getGiftGoodsList().get(n).setChecked(true);
                            }
                        }
                    }
                }
                break;
            }

        }
        return outputData;
    }

    @Override
    public ShoppingGoodsShoppingCarOutputData deleteGift(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, ShoppingCarGoods shoppingCarGoods){
        // Clears both flags on the first gift matching the promotion ID and goods ID. Other gifts
        // in the group keep their state.
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                for (int m = 0; m < outputData.getSubStatinonGoods().get(i).getGiftList().size(); m++) {
                    if(shoppingCarGoods.getPromotionId().toString().equals(outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getPromotionId().toString())){
                        for (int n = 0; n < outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getGiftGoodsList().size(); n++) {
                            if(shoppingCarGoods.getGoodsID().toString().equals(outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getGiftGoodsList().get(n).getGoodsID().toString())){
                                outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getGiftGoodsList().get(n).setAdd(false);
                                outputData.getSubStatinonGoods().get(i).getGiftList().get(m).getGiftGoodsList().get(n).setChecked(false);
                                break;
                            }
                        }
                        break;
                    }

                }
                break;
            }

        }
        return outputData;
    }

    @Override
    public ShoppingGoodsShoppingCarInputData modifyChangeList(ShoppingGoodsShoppingCarInputData inputData,List<ShoppingCarGoods> objects) {
        // Rebuilds the goods list so that it holds every entry except the cart method "2" ones,
        // followed by the checked objects re-added as cart method "2".
        List<ShoppingGoodsShoppingCarGoodsIDsElementI> iDsElementIs = new ArrayList<ShoppingGoodsShoppingCarGoodsIDsElementI>();
        for (int i = 0; i < inputData.getGoodsIDs().size(); i++) {
            // Every entry with cart method "2" is dropped, so a cart method must be present on
            // each entry.
            if(!inputData.getGoodsIDs().get(i).getCartMethod().equals("2")){
                iDsElementIs.add(inputData.getGoodsIDs().get(i));
            }
        }
        // Only checked objects are added, each with its count as a BigDecimal, checked 1 and
        // shippingBase "0".
        for (int i = 0; i < objects.size(); i++) {
            if(objects.get(i).getChecked()){
                ShoppingGoodsShoppingCarGoodsIDsElementI iDsElementI = new ShoppingGoodsShoppingCarGoodsIDsElementI();
                iDsElementI.setAmount(BigDecimal.valueOf(objects.get(i).getCount()));
                iDsElementI.setCartMethod("2");
                iDsElementI.setChecked(1L);
                iDsElementI.setGoodsID(objects.get(i).getGoodsID());
                iDsElementI.setShippingBase("0");
                iDsElementIs.add(iDsElementI);
            }
        }
        // Refills the existing list object instead of setting a new one, so a list obtained
        // earlier from getGoodsIDs now holds the rebuilt entries.
        inputData.getGoodsIDs().clear();
        inputData.getGoodsIDs().addAll(iDsElementIs);
        return inputData;
    }

    @Override
    public List<PromotionBean> getPromotionInfoList(ShoppingGoodsShoppingCarSubStatinonGoodsElementO subStatinonGoodsElementO) {
         // Converts the station's promote list to beans through PromotionBean.
         List<ShoppingGoodsShoppingCarPromoteListElementO> promotions = subStatinonGoodsElementO.getPromoteList();
        return PromotionBean.getPromotionBeanFromData(promotions);
    }

    @Override
    public List<Substaion> getSubstationList() {
        // Reads substations straight from the cart reader, without the exchange-only stations that
        // initOutputData appends.
        return shoppingCarReader.getSubstation(AppContext.getInstance().getContentResolver()) ;
    }

    @Override
    public int getShopingCarGoodsNum() {
        // Delegates the cart goods count to the exchange-goods service.
        return exGoodsCarService.getBuyGoodsNum();
    }

    @Override
    public void comparisonDBAndOutput(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData) {
        // Collects the goods IDs of one station into a single quoted, parenthesized list and
        // passes it to the writer together with the station ID.
        StringBuilder goodsIds = new StringBuilder();
        int goodsCount = 0;
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getGoodsInfoList().size(); j++) {
                    // Rows with cart method "2" are left out. The first ID opens the text with
                    // "('" and each later ID is prefixed with ",'". For example, IDs 11 and 12
                    // give "('11','12'" before the closing parenthesis.
                    if(!"2".equals(outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).getCartMethod())){
                        if(goodsCount == 0){
                            goodsIds.append("('"+outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).getGoodsID()+"'");
                        }else {
                            goodsIds.append(",'"+outputData.getSubStatinonGoods().get(i).getGoodsInfoList().get(j).getGoodsID()+"'");
                        }
                        goodsCount++;
                    }
                }
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getLockGoods().size(); j++) {
                    if(!"2".equals(outputData.getSubStatinonGoods().get(i).getLockGoods().get(j).getCartMethod())){
                        if(goodsCount == 0){
                            goodsIds.append("('"+outputData.getSubStatinonGoods().get(i).getLockGoods().get(j).getGoodsID()+"'");
                        }else {
                            goodsIds.append(",'"+outputData.getSubStatinonGoods().get(i).getLockGoods().get(j).getGoodsID()+"'");
                        }
                        goodsCount++;
                    }
                }
                break;
            }

        }
        // When the station is missing or every row has cart method "2", nothing is appended and
        // the writer is not called.
        if(goodsIds.length()>0){
            shoppingCarWriter.synShoppingCarGoods(goodsIds.append(")").toString(),""+currentsubStationID);
        }
    }

    @Override
    public boolean isDelAllInSub(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData) {
        // Starts as true, so a station that is not in the output counts as empty.
        boolean isOk = true;
        ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO = null;
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                // The matching element is cloned and only read afterwards.
                statinonGoodsElementO = outputData.getSubStatinonGoods().get(i).clone();
                break;
            }

        }
        if(statinonGoodsElementO != null){
          // Returns false if any of the goods, lock goods or volume goods lists is non-empty. Gift
          // and change lists are not considered.
          if(
                  (statinonGoodsElementO.getGoodsInfoList() != null && statinonGoodsElementO.getGoodsInfoList().size() != 0)
                  || (statinonGoodsElementO.getLockGoods()!=null && statinonGoodsElementO.getLockGoods().size() != 0)
                  || (statinonGoodsElementO.getVolumeGoodsInfoList() != null && statinonGoodsElementO.getVolumeGoodsInfoList().size() != 0)
              ){
              isOk = false;
            }
        }
        return isOk;
    }

    @Override
    public ShoppingGoodsShoppingCarSubStatinonGoodsElementO getToOrderData(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
        // The copy shares the goods, lock and promote list objects with the source rather than
        // copying them. Volume goods and the change list are not set on it.
        ShoppingGoodsShoppingCarSubStatinonGoodsElementO tempGoods = new ShoppingGoodsShoppingCarSubStatinonGoodsElementO();
        tempGoods.setLockGoods(statinonGoodsElementO.getLockGoods());
        tempGoods.setGoodsInfoList(statinonGoodsElementO.getGoodsInfoList());
        tempGoods.setDiscountFee(statinonGoodsElementO.getDiscountFee());
        tempGoods.setGoodsCallFee(statinonGoodsElementO.getGoodsCallFee());
        tempGoods.setLocalData(statinonGoodsElementO.getLocalData());
        tempGoods.setOrderCallFee(statinonGoodsElementO.getOrderCallFee());
        tempGoods.setPromoteList(statinonGoodsElementO.getPromoteList());
        tempGoods.setSubStationID(statinonGoodsElementO.getSubStationID());
        tempGoods.setSubStationName(statinonGoodsElementO.getSubStationName());
        tempGoods.setTotalNum(statinonGoodsElementO.getTotalNum());

        // Gift groups are rebuilt so that each keeps only its selected gifts.
        List<ShoppingGoodsShoppingCarGiftListElementO> giftGroupList = statinonGoodsElementO.getGiftList();
        List<ShoppingGoodsShoppingCarGiftListElementO> giftTempList = new ArrayList<ShoppingGoodsShoppingCarGiftListElementO>();
        for(int i = 0; i < giftGroupList.size(); i++){
            ShoppingGoodsShoppingCarGiftListElementO giftGroup = giftGroupList.get(i);
            ShoppingGoodsShoppingCarGiftListElementO giftTemp = new ShoppingGoodsShoppingCarGiftListElementO();
            List<ShoppingGoodsShoppingCarGiftGoodsListElementO> goodsList = giftGroup.getGiftGoodsList();
            List<ShoppingGoodsShoppingCarGiftGoodsListElementO> goodsListtemp = new ArrayList<ShoppingGoodsShoppingCarGiftGoodsListElementO>();
            for(int j = 0; j < goodsList.size(); j++){
                ShoppingGoodsShoppingCarGiftGoodsListElementO goodsItem = goodsList.get(j);
                // Only gifts that are both added and checked are kept, and a group left with none
                // is dropped. For example, a group with gifts (added, checked) and (not added,
                // checked) keeps only the first.
                if(goodsItem.isAdd() && goodsItem.isChecked()){
                    goodsListtemp.add(goodsItem);
                }
            }
            if(goodsListtemp.size() != 0){
                giftTemp.setLocalData(giftGroup.getLocalData());
                giftTemp.setMzGiftNum(giftGroup.getMzGiftNum());
                giftTemp.setPromotionId(giftGroup.getPromotionId());
                giftTemp.setPromotionName(giftGroup.getPromotionName());
                giftTemp.setPromotionType(giftGroup.getPromotionType());
                giftTemp.setSubstationId(giftGroup.getSubstationId());
                giftTemp.setGiftGoodsList(goodsListtemp);
                giftTempList.add(giftTemp);
            }
        }

        tempGoods.setGiftList(giftTempList);

        return tempGoods;
    }

    @Override
    public int getGoodsCountById(ShoppingCarGoods shoppingCarGoods ,int defaultCount) {
        // Reads the table twice by goods ID, not filtered by station. It returns the first row's
        // amount, or defaultCount when no row exists.
        return shoppingCarReader.getShoppingCarFromGoodsID(shoppingCarGoods.getGoodsID().toString()).size()>0?shoppingCarReader.getShoppingCarFromGoodsID(shoppingCarGoods.getGoodsID().toString()).get(0).getAmount():defaultCount;
    }

    @Override
    public void updataInputFromDB(Long currentsubStationID, ShoppingGoodsShoppingCarInputData inputData) {
        // Merges the table rows for one station into an existing input. Entries found only in the
        // input stay unchanged.
        ShoppingGoodsShoppingCarInputData inputDataDB = getInputDataFromDB(currentsubStationID);
        List<ShoppingGoodsShoppingCarGoodsIDsElementI> goodsIDsTemp = new ArrayList<ShoppingGoodsShoppingCarGoodsIDsElementI>();
        for (int i = 0; i < inputDataDB.getGoodsIDs().size(); i++) {
            boolean isHasGoodsInDB = false;
            ShoppingGoodsShoppingCarGoodsIDsElementI dbGoods = inputDataDB.getGoodsIDs().get(i);
            for (int j = 0; j < inputData.getGoodsIDs().size(); j++) {
                ShoppingGoodsShoppingCarGoodsIDsElementI inputGoods = inputData.getGoodsIDs().get(j);
                // A match needs an equal goods ID string and an equal cart method. The table
                // amount then overrides the input amount, while the input's checked and
                // shippingBase values are kept.
                if(dbGoods.getGoodsID().toString().equals(inputGoods.getGoodsID().toString())
                        && dbGoods.getCartMethod().equals(inputGoods.getCartMethod())){
                    isHasGoodsInDB = true;
                    inputGoods.setAmount(dbGoods.getAmount());
                    break;
                }
            }
            // 只在DB中存在的商品追加到参数中
            if(!isHasGoodsInDB){
                goodsIDsTemp.add(dbGoods);
            }
        }
        // Rows present only in the table come from getInputDataFromDB, so they arrive as checked 1
        // with shippingBase "0".
        inputData.getGoodsIDs().addAll(goodsIDsTemp);
    }

    @Override
    public void synchronousInputExChangeFromDB(ShoppingGoodsShoppingCarInputData inputData) {
        // Delegates the merge of exchange goods into the input to the exchange-goods service.
        exGoodsCarService.processCartInput(inputData);
    }

    @Override
    public void modifyExchangGoodsCheck(String goodsId, boolean isCheck, ShoppingGoodsShoppingCarInputData inputData) {
        // The volume goods list must be non-null. Only the first goods ID match is changed.
        for (int i = 0; i < inputData.getVolumeGoodsIDs().size(); i++) {
            ShoppingGoodsShoppingCarVolumeGoodsIDsElementI volumeGoods = inputData.getVolumeGoodsIDs().get(i);
            if(goodsId.equals(volumeGoods.getGoodsID().toString())){
                // Checking sets 1 and shippingBase "1". Unchecking sets 0 and leaves shippingBase
                // as it was.
                volumeGoods.setChecked(isCheck ? 1L : 0L);
                if(isCheck){
                    volumeGoods.setShippingBase("1");
                }
                break;
            }
        }
    }

    @Override
    public void synchronousOutputExChangeToDB(ShoppingGoodsShoppingCarSubStatinonGoodsElementO stationGoods) {
        // Delegates writing the station's exchange goods from the output to the exchange-goods
        // service.
        exGoodsCarService.synExGoodsList(stationGoods);
    }

    @Override
    public boolean isCanToBuy(ShoppingGoodsShoppingCarSubStatinonGoodsElementO stationGoods) {
        // Whether the order may be placed is decided entirely by the exchange-goods service.
        return exGoodsCarService.isCanFillOrder(stationGoods);
    }

    @Override
    public String getReasonForNoBuy(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO, String currentsubStationID) {
        // The shortfall is worked out in float arithmetic. For example, a limit of 50 and an order
        // fee of 30.5 give 19.5. A positive shortfall with a non-zero total count gives the first
        // message, with the formatted limit and shortfall. A total count of zero or null gives the
        // second message, with the limit only. A shortfall of zero or less gives the last message.
        float limitMoney = exGoodsCarService.getLimitMoney(currentsubStationID);
        float difFee = limitMoney - statinonGoodsElementO.getOrderCallFee().floatValue();
        if(difFee > 0){
            if(statinonGoodsElementO.getTotalNum() != null && statinonGoodsElementO.getTotalNum().longValue() != 0L){
                return "\u8bd5\u5403\u5546\u54c1\u9700\u8981\u8d2d\u7269\u6ee1"
                        + NumericaldigitsUtil.getPrice("" + limitMoney)
                        + "\u5143\u624d\u53ef\u4f7f\u7528\uff0c\u60a8\u8fd8\u9700\u8981\u9009\u8d2d"
                        + NumericaldigitsUtil.getPrice("" + difFee)
                        + "\u5143\u7684\u5546\u54c1\u624d\u80fd\u8bd5\u5403\u3002\u60a8\u8981\u653e\u5f03\u8bd5\u5403\u5546\u54c1\uff1f";
            }
            return "\u8bd5\u5403\u5546\u54c1\u9700\u8981\u8d2d\u7269\u6ee1"
                    + NumericaldigitsUtil.getPrice("" + limitMoney) + "\u5143\u624d\u53ef\u4f7f\u7528\u3002";
        }
        return "\u5f88\u62b1\u6b49\uff0c\u8bd5\u5403\u5546\u54c1\u6d3b\u52a8\u5df2\u7ecf\u7ed3\u675f\u4e86!";
    }

    @Override
    public String getReasonForExGoodsExp(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
        // Only the first volume goods entry is examined. Status "2", "0" or "1" picks a message
        // fragment; any other status, or an empty list, returns null.
        if(statinonGoodsElementO.getVolumeGoodsInfoList().size() > 0){
            ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO volumeGoodsInfoListElementO = statinonGoodsElementO.getVolumeGoodsInfoList().get(0);
            String statusMsg = null;
            if("2".equals(volumeGoodsInfoListElementO.getGoodsStatus())){
                statusMsg = "\u4e0d\u53ef\u540c\u5929\u9001";
            }else if("0".equals(volumeGoodsInfoListElementO.getGoodsStatus())){
                statusMsg = "\u6b63\u5728\u8865\u8d27";
            }else if("1".equals(volumeGoodsInfoListElementO.getGoodsStatus())){
                statusMsg = "\u4e0d\u53ef\u9001\u8fbe";
            }
            if(statusMsg != null){
                return "\u60a8\u8bd5\u5403\u7684\u5546\u54c1" + statusMsg
                        + ",\u8981\u653e\u5f03\u8bd5\u5403\u7684\u5546\u54c1\u7ed3\u7b97\u5417?";
            }
        }
        return null;
    }

    @Override
    public void deleteExChangeGoodsFromCar(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, ShoppingCarGoods shoppingCarGoods) {
        // Removes the first volume goods entry whose ID equals the view row's goods ID string, in
        // the matching station only.
        for (int i = 0; i < outputData.getSubStatinonGoods().size(); i++) {
            if(currentsubStationID.toString().equals(outputData.getSubStatinonGoods().get(i).getSubStationID().toString())){
                for (int j = 0; j < outputData.getSubStatinonGoods().get(i).getVolumeGoodsInfoList().size(); j++) {
                    ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO infoListElementO = outputData.getSubStatinonGoods().get(i).getVolumeGoodsInfoList().get(j);
                    if(shoppingCarGoods.getGoodsID().toString().equals(infoListElementO.getGoodsID())){
                        outputData.getSubStatinonGoods().get(i).getVolumeGoodsInfoList().remove(j);
                        break;
                    }
                }
                // The exchange service's record is deleted only for goods type "3", the type
                // getExChangeGoodsViewList gives exchange rows. The method returns once the
                // matching station has been handled.
                if(shoppingCarGoods.getGoodsType().equals("3")){
                    exGoodsCarService.delExGoodsForCart(shoppingCarGoods.getGoodsID().toString());
                }
                return;
            }
        }
    }

    /**
     * Counts the element's total count, treating null as 0, plus the amounts of gifts that are
     * both added and checked. A null element counts as 0.
     */
    private int getGoodsCount(ShoppingGoodsShoppingCarSubStatinonGoodsElementO subStatinonGoodsElementO) {
        int count = 0;
        if(subStatinonGoodsElementO != null){
            if(subStatinonGoodsElementO.getTotalNum() == null){
                count = 0;
            }else {
                count += subStatinonGoodsElementO.getTotalNum().intValue();
            }
            count += shoppingCarServiceUtils.getGoodsCountFromgift(subStatinonGoodsElementO);
        }
        return count;
    }

    /**
     * Carries gift selection over from an old output to a new station element, then puts the new
     * element in the old output at the same index.
     */
    private void synchronousOldAndNewFromGift(ShoppingGoodsShoppingCarOutputData oldOutput, ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
        for (int i = 0; i < oldOutput.getSubStatinonGoods().size(); i++) {
            if(oldOutput.getSubStatinonGoods().get(i).getSubStationID().equals(statinonGoodsElementO.getSubStationID())){
                List<ShoppingGoodsShoppingCarGiftListElementO> giftListElementOsOld = oldOutput.getSubStatinonGoods().get(i).getGiftList();
                List<ShoppingGoodsShoppingCarGiftListElementO> giftListElementOsnew = statinonGoodsElementO.getGiftList();
                // 把旧数据中赠品的选中状态同步到新数据
                for (int j = 0; j < giftListElementOsnew.size(); j++) {
                    for (int m = 0; m < giftListElementOsnew.get(j).getGiftGoodsList().size(); m++) {
                        // Only eligible new gifts get their flags from the old data. Ineligible
                        // ones keep the values they arrived with.
                        if(shoppingCarServiceUtils.isOkGiftGoods(giftListElementOsnew.get(j).getGiftGoodsList().get(m))){
                            for (int n = 0; n < giftListElementOsOld.size(); n++) {
                                if(giftListElementOsnew.get(j).getPromotionId().toString().equals(giftListElementOsOld.get(n).getPromotionId().toString())){
                                    for (int s = 0; s < giftListElementOsOld.get(n).getGiftGoodsList().size(); s++) {
                                        if(giftListElementOsnew.get(j).getGiftGoodsList().get(m).getGoodsID().toString()
                                                .equals(giftListElementOsOld.get(n).getGiftGoodsList().get(s).getGoodsID().toString())){
                                            giftListElementOsnew.get(j).getGiftGoodsList().get(m).setAdd(giftListElementOsOld.get(n).getGiftGoodsList().get(s).isAdd());
                                            giftListElementOsnew.get(j).getGiftGoodsList().get(m).setChecked(giftListElementOsOld.get(n).getGiftGoodsList().get(s).isChecked());
                                        }
                                    }
                                    // The search over old groups stops at the first group whose
                                    // promotion ID matches.
                                    break;
                                }
                            }
                        }
                    }
                }
                statinonGoodsElementO.setGiftList(giftListElementOsnew);
                // The remove and add at index i keep the old output's order and size before the
                // loop ends.
                oldOutput.getSubStatinonGoods().remove(i);
                oldOutput.getSubStatinonGoods().add(i, statinonGoodsElementO);
                break;
            }
        }
    }

    /**
     * Holds its own goods and change lists. initChangeData appends to them, so calling it twice
     * leaves duplicates.
     */
    class ShoppingCarExChangeServiceUtils {

        List<ShoppingGoodsShoppingCarGoodsInfoListElementO> infoListElementOs = new ArrayList<ShoppingGoodsShoppingCarGoodsInfoListElementO>();

        List<ShoppingGoodsShoppingCarChangeListElementO> changeListElementOs = new ArrayList<ShoppingGoodsShoppingCarChangeListElementO>();



        public void initChangeData(List<ShoppingGoodsShoppingCarGoodsInfoListElementO> infoListElementOs,List<ShoppingGoodsShoppingCarChangeListElementO> changeListElementOs){
           this.changeListElementOs.addAll(changeListElementOs);
           this.infoListElementOs.addAll(infoListElementOs);
        }
    }
    /**
     * Helpers that convert a station element into view rows and compute totals, weights and gift
     * counts for the service.
     */
    class ShoppingCarServiceUtils {

        private boolean isOkGiftGoods(ShoppingGoodsShoppingCarGiftGoodsListElementO goodsListElementO) {
            // A gift is eligible only when its O-status is "6" and its goods status equals the
            // normal shopping status constant.
            return "6".equals(goodsListElementO.getGoodsOStatus()) && Constant.GoodsStatus.SHOPPING_NORMAL.equals(goodsListElementO.getGoodsStatus());
        }

        /**
         * Returns true only when the original date is strictly later than the new one; equal or
         * earlier dates give false. Both strings must match "yyyy-MM-dd hh:mm", and a parse
         * failure returns the initial true.
         */
        private boolean comparisonDate(String originalDate, String newDate) {
            boolean isOrBigNew = true;
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm");
            try {
                Date dt1 = df.parse(originalDate);
                Date dt2 = df.parse(newDate);
                if (dt1.getTime() > dt2.getTime()) {
                    isOrBigNew = true;
                } else {
                    isOrBigNew =false;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return isOrBigNew;
        }

        private String getjzGoodsIdFromeGoodsList(List<ShoppingGoodsShoppingCarGoodsInfoListElementO> infoListElementOList) {
            Long jzgoodsId;
            // Starts from the first item's ID and can-send day. Each checked item is compared
            // against that first date, not against the best date found so far. For example, if the
            // first item is due at 10:00 and checked items B and C at 09:00 and 08:00, C wins as
            // the last earlier one. If no checked item is earlier, the first item wins even if
            // unchecked. An empty list gives "0".
            if(infoListElementOList.size()>0) {
                String originalDate = infoListElementOList.get(0).getCanSendDay();
                jzgoodsId = infoListElementOList.get(0).getGoodsID();
                for (int j = 0; j < infoListElementOList.size(); j++) {
                    if(AssertUtil.assertTrue(infoListElementOList.get(j).getChecked())){
                        if(comparisonDate(originalDate, infoListElementOList.get(j).getCanSendDay())){
                            jzgoodsId = infoListElementOList.get(j).getGoodsID();
                        }
                    }
                }
            }else{
                jzgoodsId=0L;
            }
            return jzgoodsId+"";
        }

        private void processSubStationsOrderByStationID(Long substationID, List<Substaion> substaionList) {
            int currentStationIndex = -1;
            // The loop has no break, so with duplicate IDs the last match is moved.
            for (int i = 0; i < substaionList.size(); i++) {
                if(substaionList.get(i).getSubstationID().equals(substationID)){
                    currentStationIndex = i;
                }
            }
            // -1 means not found and 0 means already first; both leave the list alone. For
            // example, [A, B, C] with C matching becomes [C, A, B, C] after the add, then [C, A,
            // B] after removing index 3.
            if(currentStationIndex != -1 && currentStationIndex != 0){
                substaionList.add(0, substaionList.get(currentStationIndex));
                substaionList.remove(currentStationIndex + 1);
            }
        }

        /**
         * Sums the amounts of gifts that are both added and checked, truncating each amount with
         * intValue.
         */
        private int getGoodsCountFromgift(ShoppingGoodsShoppingCarSubStatinonGoodsElementO subStatinonGoodsElementO) {
          int count = 0;
          for (int i = 0; i < subStatinonGoodsElementO.getGiftList().size(); i++) {
            for (int j = 0; j < subStatinonGoodsElementO.getGiftList().get(i).getGiftGoodsList().size(); j++) {
                ShoppingGoodsShoppingCarGiftGoodsListElementO elementO = subStatinonGoodsElementO.getGiftList().get(i).getGiftGoodsList().get(j);
                if(elementO.isAdd() && elementO.isChecked()){
                  count +=elementO.getAmount().intValue();
                }
            }
          }
          return count;
        }

        public float getGoodsAllFee(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO){
            float fee  =0;
            // Returns call fee minus discount; for example, 100 - 15 gives 85. A null discount
            // throws inside the try, so the plain call fee is returned. A null element or call fee
            // gives 0.
            if(statinonGoodsElementO != null && statinonGoodsElementO.getGoodsCallFee() != null){
                try {
                    fee = statinonGoodsElementO.getGoodsCallFee().floatValue() - statinonGoodsElementO.getDiscountFee().floatValue();
                }catch (Exception e){
                    fee =statinonGoodsElementO.getGoodsCallFee().floatValue();
                }
            }
            return fee;
        }

        private float getGoodsWeight(List<ShoppingGoodsShoppingCarGoodsInfoListElementO> infoListElementOs) {
            float goodsWeight = 0;
            // Only checked goods count. For a gift box, each box item adds count × item weight ×
            // item amount; for example, count 2 and an item of weight 100 and amount 3 add 600.
            // Plain goods add weight × count, where the count is truncated with intValue.
            for (int i = 0; i < infoListElementOs.size(); i++) {
                ShoppingGoodsShoppingCarGoodsInfoListElementO infoListElementO = infoListElementOs.get(i);
                if(AssertUtil.assertTrue(infoListElementO.getChecked())){
                    if(infoListElementO.getGiftboxItems().size()>0){
                        for (int j = 0; j < infoListElementO.getGiftboxItems().size(); j++) {
                              float singleGoodWith = infoListElementO.getGiftboxItems().get(j).getGoodsWeight().floatValue();
                              float giftboxWith  = infoListElementO.getCount().floatValue()*singleGoodWith;
                              goodsWeight+=giftboxWith*infoListElementO.getGiftboxItems().get(j).getAmount().floatValue();
                        }
                    }else {
                        goodsWeight+=infoListElementO.getGoodsWeight().floatValue()*infoListElementO.getCount().intValue();
                    }
                }
            }
            return goodsWeight;
        }

        private float getGiftWeight(List<ShoppingGoodsShoppingCarGiftListElementO> shoppingCarGiftListElementOs) {
            float giftWeight = 0;
            // Same rule as getGoodsWeight, but applied to gifts that are both added and checked,
            // with the gift amount in place of the count. No truncation is applied here.
            for (int i = 0; i < shoppingCarGiftListElementOs.size(); i++) {
                for (int j = 0; j < shoppingCarGiftListElementOs.get(i).getGiftGoodsList().size(); j++) {
                    ShoppingGoodsShoppingCarGiftGoodsListElementO listElementO = shoppingCarGiftListElementOs.get(i).getGiftGoodsList().get(j);
                    if (listElementO.isAdd() && listElementO.isChecked()) {
                        if(listElementO.getGiftboxItems().size()>0){
                            for (int n = 0; n < listElementO.getGiftboxItems().size(); n++) {
                                float singleGoodWith = listElementO.getGiftboxItems().get(n).getGoodsWeight().floatValue();
                                float giftboxWith  = listElementO.getAmount().floatValue()*singleGoodWith;
                                giftWeight+=giftboxWith*listElementO.getGiftboxItems().get(n).getAmount().floatValue();
                            }
                        }else {
                            giftWeight+=listElementO.getGoodsWeight().floatValue()*listElementO.getAmount().floatValue();
                        }
                    }
                }
            }

            return giftWeight;
        }


        /**
         * Builds view rows for normal and lock goods of one station, leaving out cart method "2"
         * rows, which getChangeGoodsFromOutput shows.
         */
        private List<ShoppingCarGoods> getShoppingCarGoodsFromOutput(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
            List<ShoppingCarGoods> shoppingCarGoodsList = new ArrayList<ShoppingCarGoods>();
            for (int i = 0; i < statinonGoodsElementO.getGoodsInfoList().size(); i++) {
                ShoppingCarGoods shoppingCarGoods = new ShoppingCarGoods();
                if (!"2".equals(statinonGoodsElementO.getGoodsInfoList().get(i).getCartMethod())) {
                    // castObj copies matching fields from the output row onto the view row. The
                    // box items are then converted in a separate batch.
                    EntityCastUtil.castObj(statinonGoodsElementO.getGoodsInfoList().get(i), shoppingCarGoods);
                    List<ShoppingCarGoods.BoxBean> giftboxItems =EntityCastUtil.castBatchObj(statinonGoodsElementO.getGoodsInfoList().get(i).getGiftboxItems(), ShoppingCarGoods.BoxBean.class);
                    shoppingCarGoods.setBoxBeanList(giftboxItems);
                    // Rows with mnMaster "0" become read-only type "4" rows through getMNMaster.
                    // Any other value, including null, gets the normal editable type "0" setup.
                    if("0".equals(statinonGoodsElementO.getGoodsInfoList().get(i).getMnMaster())){
                         shoppingCarGoods = getMNMaster(shoppingCarGoods, false);
                    }else {
                        shoppingCarGoods.setGoodsType("0");
                        shoppingCarGoods.setCanChecked(true);
                        shoppingCarGoods.setCanGoDetail(true);
                        shoppingCarGoods.setCanDelete(true);
                        shoppingCarGoods.setShowChangIcon(true);
                        shoppingCarGoods.setGray(false);
                        shoppingCarGoods.setModifyNum(true);
                        shoppingCarGoods.setShowGoodsFlag2(false);
                        // A non-empty box list marks the row with the gift-box label and the
                        // expandable box view, and shows the name on one line.
                        if (shoppingCarGoods.getBoxBeanList().size() > 0) {
                            shoppingCarGoods.setShowGoodsFlag1(true);
                            shoppingCarGoods.setShowTwoLinesOfGoodsName(false);
                            shoppingCarGoods.setGoodsFlag1("礼盒");
                            shoppingCarGoods.setShowGIFTMore(true);
                        } else {
                            shoppingCarGoods.setShowGoodsFlag1(false);
                            shoppingCarGoods.setGoodsFlag1("0");
                            shoppingCarGoods.setShowTwoLinesOfGoodsName(true);
                            shoppingCarGoods.setShowGIFTMore(false);
                        }
                        shoppingCarGoods.setShowGoodsPrice(true);
                        // Goods status "2" gives state "2", its remark and the send time. Any
                        // other status gives state "3" with no remark.
                        if ("2".equals(statinonGoodsElementO.getGoodsInfoList().get(i).getGoodsStatus())) {
                            shoppingCarGoods.setGoodsState("2");
                            shoppingCarGoods.setRemarksStr("不可同天送");
                            shoppingCarGoods.setShowSendTime(true);
                        } else {
                            shoppingCarGoods.setGoodsState("3");
                            shoppingCarGoods.setRemarksStr("");
                        }
                    }
                    // The reservation flag applies in both branches and turns the send time on.
                    if(AssertUtil.assertTrue(statinonGoodsElementO.getGoodsInfoList().get(i).getCanResrve())){
                        shoppingCarGoods.setSchedule(true);
                        shoppingCarGoods.setShowSendTime(true);
                    }
                    shoppingCarGoodsList.add(shoppingCarGoods);
                }
            }
            // Lock goods are never selectable. They use goods type "0", so deleteGoodsOutput also
            // removes their table rows.
            for (int i = 0; i < statinonGoodsElementO.getLockGoods().size(); i++) {
                ShoppingCarGoods shoppingCarGoods = new ShoppingCarGoods();
                if (!"2".equals(statinonGoodsElementO.getLockGoods().get(i).getCartMethod())) {
                    EntityCastUtil.castObj(statinonGoodsElementO.getLockGoods().get(i), shoppingCarGoods);
                    List<ShoppingCarGoods.BoxBean> giftboxItems =EntityCastUtil.castBatchObj(statinonGoodsElementO.getLockGoods().get(i).getGiftboxItems(), ShoppingCarGoods.BoxBean.class);
                    shoppingCarGoods.setBoxBeanList(giftboxItems);
                    shoppingCarGoods.setGoodsType("0");
                    shoppingCarGoods.setCanChecked(false);
                    shoppingCarGoods.setCanGoDetail(true);
                    shoppingCarGoods.setCanDelete(true);
                    shoppingCarGoods.setShowChangIcon(true);
                    shoppingCarGoods.setShowGoodsFlag2(false);
                    if(shoppingCarGoods.getBoxBeanList().size() > 0){
                        shoppingCarGoods.setShowGoodsFlag1(true);
                        shoppingCarGoods.setShowTwoLinesOfGoodsName(false);
                        shoppingCarGoods.setGoodsFlag1("礼盒");
                        shoppingCarGoods.setShowGIFTMore(true);
                    }else {
                        shoppingCarGoods.setShowGoodsFlag1(false);
                        shoppingCarGoods.setGoodsFlag1("0");
                        shoppingCarGoods.setShowTwoLinesOfGoodsName(true);
                        shoppingCarGoods.setShowGIFTMore(false);
                    }
                    shoppingCarGoods.setShowGoodsPrice(true);
                    // Status "0" greys the row but keeps the amount editable, with state "0".
                    // Status "1" greys it, locks the amount and hides the number view, with state
                    // "2". Other statuses leave grey, remark, amount editing and state as set by
                    // the copy or by default.
                    if ("0".equals(statinonGoodsElementO.getLockGoods().get(i).getGoodsStatus())) {
                        shoppingCarGoods.setGray(true);
                        shoppingCarGoods.setRemarksStr("正在补货");
                        shoppingCarGoods.setModifyNum(true);
                        shoppingCarGoods.setGoodsState("0");
                    } else if ("1".equals(statinonGoodsElementO.getLockGoods().get(i).getGoodsStatus())) {
                        shoppingCarGoods.setGray(true);
                        shoppingCarGoods.setRemarksStr("不可送达");
                        shoppingCarGoods.setModifyNum(false);
                        shoppingCarGoods.setShowNumViewNO(true);
                        shoppingCarGoods.setGoodsState("2");
                    }
                    if(AssertUtil.assertTrue(statinonGoodsElementO.getLockGoods().get(i).getCanResrve())){
                        shoppingCarGoods.setSchedule(true);
                        shoppingCarGoods.setShowSendTime(true);
                    }
                    shoppingCarGoodsList.add(shoppingCarGoods);
                }
            }
            return shoppingCarGoodsList;
        }

        /**
         * Rows come from the goods and lock lists with cart method "2", not from the change list
         * itself. The change list only decides whether the header and rows are built, so a header
         * can appear with no rows below it.
         */
        private List<ShoppingCarGoods> getChangeGoodsFromOutput(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
            List<ShoppingCarGoods> changeGoodsList = new ArrayList<ShoppingCarGoods>();
            if (statinonGoodsElementO.getChangeList().size() != 0) {
                ShoppingCarGoods shoppingCarGoods = new ShoppingCarGoods();
                shoppingCarGoods.setPromotionText("换购选择");
                shoppingCarGoods.setGoodsType("2");
                shoppingCarGoods.setShowPromotionItem(true);
                changeGoodsList.add(shoppingCarGoods);
                for (int i = 0; i < statinonGoodsElementO.getGoodsInfoList().size(); i++) {
                    ShoppingCarGoods changeGoods = new ShoppingCarGoods();
                    if ("2".equals(statinonGoodsElementO.getGoodsInfoList().get(i).getCartMethod())) {
                        EntityCastUtil.castObj(statinonGoodsElementO.getGoodsInfoList().get(i), changeGoods);
                        List<ShoppingCarGoods.BoxBean> giftboxItems =EntityCastUtil.castBatchObj(statinonGoodsElementO.getGoodsInfoList().get(i).getGiftboxItems(), ShoppingCarGoods.BoxBean.class);
                        changeGoods.setBoxBeanList(giftboxItems);
                        changeGoods.setGoodsType("2");
                        changeGoods.setCanGoDetail(true);
                        changeGoods.setCanDelete(true);
                        changeGoods.setShowChangIcon(false);
                        changeGoods.setGray(false);
                        changeGoods.setModifyNum(false);
                        changeGoods.setShowGoodsFlag2(false);
                        changeGoods.setShowTwoLinesOfGoodsName(true);
                        if(changeGoods.getBoxBeanList().size() > 0){
                            changeGoods.setShowGoodsFlag1(true);
                            changeGoods.setGoodsFlag1("礼盒");
                            changeGoods.setShowGIFTMore(true);
                        }else {
                            changeGoods.setShowGoodsFlag1(false);
                            changeGoods.setGoodsFlag1("");
                            changeGoods.setShowGIFTMore(false);
                        }

                        changeGoods.setShowGoodsPrice(true);
                        // Each row carries its promotion ID from the output row's promote ID.
                        changeGoods.setPromotionId(statinonGoodsElementO.getGoodsInfoList().get(i).getPromoteID());
                        // Status "2" rows cannot be checked; every other status can.
                        if ("2".equals(statinonGoodsElementO.getGoodsInfoList().get(i).getGoodsStatus())) {
                            changeGoods.setGoodsState("2");
                            changeGoods.setRemarksStr("不可同天送");
                            changeGoods.setCanChecked(false);
                        } else {
                            changeGoods.setGoodsState("3");
                            changeGoods.setRemarksStr("");
                            changeGoods.setCanChecked(true);
                        }
                        if(AssertUtil.assertTrue(statinonGoodsElementO.getGoodsInfoList().get(i).getCanResrve())){
                            changeGoods.setSchedule(true);
                            changeGoods.setShowSendTime(true);
                        }
                        changeGoodsList.add(changeGoods);
                    }
                }
                // Locked exchange rows are never checkable. Here status "1" gives state "1", while
                // the same status on lock goods in getShoppingCarGoodsFromOutput gives state "2".
                for (int i = 0; i < statinonGoodsElementO.getLockGoods().size(); i++) {
                    ShoppingCarGoods changeGoods = new ShoppingCarGoods();
                    if ("2".equals(statinonGoodsElementO.getLockGoods().get(i).getCartMethod())) {
                        EntityCastUtil.castObj(statinonGoodsElementO.getLockGoods().get(i), changeGoods);
                        List<ShoppingCarGoods.BoxBean> giftboxItems =EntityCastUtil.castBatchObj(statinonGoodsElementO.getLockGoods().get(i).getGiftboxItems(), ShoppingCarGoods.BoxBean.class);
                        changeGoods.setBoxBeanList(giftboxItems);
                        changeGoods.setGoodsType("2");
                        changeGoods.setCanChecked(false);
                        changeGoods.setCanGoDetail(true);
                        changeGoods.setCanDelete(true);
                        changeGoods.setShowChangIcon(false);
                        changeGoods.setShowTwoLinesOfGoodsName(true);
                        changeGoods.setShowGoodsFlag2(false);
                        if(changeGoods.getBoxBeanList().size() > 0){
                            changeGoods.setShowGoodsFlag1(true);
                            changeGoods.setGoodsFlag1("礼盒");
                            changeGoods.setShowGIFTMore(true);
                        }else {
                            changeGoods.setShowGoodsFlag1(false);
                            changeGoods.setGoodsFlag1("");
                            changeGoods.setShowGIFTMore(false);
                        }
                        changeGoods.setShowGoodsPrice(true);
                        if ("0".equals(statinonGoodsElementO.getLockGoods().get(i).getGoodsStatus())) {
                            changeGoods.setGray(true);
                            changeGoods.setRemarksStr("正在补货");
                            changeGoods.setModifyNum(false);
                            changeGoods.setGoodsState("0");
                        } else if ("1".equals(statinonGoodsElementO.getLockGoods().get(i).getGoodsStatus())) {
                            changeGoods.setGray(true);
                            changeGoods.setRemarksStr("不可送达");
                            changeGoods.setModifyNum(false);
                            changeGoods.setGoodsState("1");
                        }
                        if(AssertUtil.assertTrue(statinonGoodsElementO.getLockGoods().get(i).getCanResrve())){
                            changeGoods.setSchedule(true);
                            changeGoods.setShowSendTime(true);
                        }
                        changeGoodsList.add(changeGoods);
                    }
                }
            }
            return changeGoodsList;
        }

        /**
         * Index 0 is a header row of type "1", added only when the gift list is non-empty. Rows
         * follow in group order.
         */
        private List<ShoppingCarGoods> getGiftGoodsFromOutput(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
            List<ShoppingCarGoods> giftGoodsList = new ArrayList<ShoppingCarGoods>();
            if (statinonGoodsElementO.getGiftList().size() != 0) {
                ShoppingCarGoods shoppingCarGoods = new ShoppingCarGoods();
                shoppingCarGoods.setGoodsType("1");
                shoppingCarGoods.setPromotionText("赠品选择");
                shoppingCarGoods.setShowPromotionItem(true);
                giftGoodsList.add(
                        shoppingCarGoods
                );
                for (int i = 0; i < statinonGoodsElementO.getGiftList().size(); i++) {
                    for (int j = 0; j < statinonGoodsElementO.getGiftList().get(i).getGiftGoodsList().size(); j++) {
                        // Only added gifts become rows. The checked flag is copied separately, so
                        // a row can be listed yet shown unchecked.
                        if (statinonGoodsElementO.getGiftList().get(i).getGiftGoodsList().get(j).isAdd()) {
                            ShoppingCarGoods giftGoods = new ShoppingCarGoods();
                            // The mapping is registered before each copy so that the gift's amount
                            // field lands in the view row's count field.
                            HashMap<String,String> hashMap = new HashMap<String, String>();
                            hashMap.put("amount","count");
                            EntityCastUtil.setFieldNameDiff(hashMap);
                            EntityCastUtil.castObj(statinonGoodsElementO.getGiftList().get(i).getGiftGoodsList().get(j), giftGoods);
                            List<ShoppingCarGoods.BoxBean> giftboxItems =EntityCastUtil.castBatchObj(statinonGoodsElementO.getGiftList().get(i).getGiftGoodsList().get(j).getGiftboxItems(), ShoppingCarGoods.BoxBean.class);
                            giftGoods.setBoxBeanList(giftboxItems);
                            giftGoods.setChecked(statinonGoodsElementO.getGiftList().get(i).getGiftGoodsList().get(j).isChecked());
                            giftGoods.setCanChecked(true);
                            giftGoods.setCanGoDetail(true);
                            giftGoods.setCanDelete(true);
                            giftGoods.setShowChangIcon(false);
                            giftGoods.setGray(false);
                            giftGoods.setModifyNum(false);
                            giftGoods.setShowGoodsFlag2(false);
                            giftGoods.setShowTwoLinesOfGoodsName(true);
                            if(giftGoods.getBoxBeanList().size() > 0){
                                giftGoods.setShowGoodsFlag1(true);
                                giftGoods.setGoodsFlag1("礼盒");
                                giftGoods.setShowGIFTMore(true);
                            }else {
                                giftGoods.setShowGoodsFlag1(false);
                                giftGoods.setGoodsFlag1("");
                                giftGoods.setShowGIFTMore(false);
                            }
                            giftGoods.setShowGoodsPrice(false);
                            giftGoods.setGoodsType("1");
                            giftGoods.setGoodsState("3");
                            giftGoods.setRemarksStr("");
                            // The group's promotion ID is stored on the row so that deleteGift and
                            // modifyGiftList can find the group again.
                            giftGoods.setPromotionId(statinonGoodsElementO.getGiftList().get(i).getPromotionId());
                            giftGoodsList.add(giftGoods);
                        }
                    }
                }
            }
            return giftGoodsList;
        }


        /**
         * Turns a row into a read-only type "4" row: no detail, delete, check or amount editing,
         * with the price shown and state "3". isgray sets the grey flag.
         */
        private ShoppingCarGoods getMNMaster(ShoppingCarGoods shoppingCarGoods,boolean isgray){
            shoppingCarGoods.setRemarksStr("");
            shoppingCarGoods.setGray(isgray);
            shoppingCarGoods.setCanGoDetail(false);
            shoppingCarGoods.setCanDelete(false);
            shoppingCarGoods.setShowChangIcon(false);
            shoppingCarGoods.setCanChecked(false);
            shoppingCarGoods.setModifyNum(false);
            shoppingCarGoods.setShowGoodsFlag2(false);
            shoppingCarGoods.setShowGoodsFlag1(false);
            shoppingCarGoods.setShowTwoLinesOfGoodsName(true);
            shoppingCarGoods.setShowGIFTMore(false);
            shoppingCarGoods.setShowGoodsPrice(true);
            shoppingCarGoods.setGoodsType("4");
            //改变商品的状态
            shoppingCarGoods.setGoodsState("3");
            return shoppingCarGoods;
        }

        private List<PromotionInfo> getPromotionFromOutput(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
            // Batch-converts the station's promote list into PromotionInfo objects.
            return EntityCastUtil.castBatchObj(statinonGoodsElementO.getPromoteList(), PromotionInfo.class);
        }
    }

    /**
     * Hides the bottom separator on the last row of each list.
     */
    static class ShoppingCarViewServiceUtils {
        public static ShoppingCarViewBean handleListViewItemBottomLine(ShoppingCarViewBean shoppingCarViewBean) {
           // The goods list loses the line on its last row whenever it has any rows. The gift and
           // change lists need more than one row because index 0 is their header. For example,
           // [header, g1, g2] hides the line on g2, while a header-only list is left unchanged.
           if(shoppingCarViewBean.getShoppingCarGoodses().size()>=1){
               shoppingCarViewBean.getShoppingCarGoodses().get(shoppingCarViewBean.getShoppingCarGoodses().size()-1).setShowBottomLine(false);
           }
           if(shoppingCarViewBean.getGiftGoodsList().size() > 1){
               shoppingCarViewBean.getGiftGoodsList().get(shoppingCarViewBean.getGiftGoodsList().size()-1).setShowBottomLine(false);
           }
           if(shoppingCarViewBean.getChangeGoodsList().size() > 1){
               shoppingCarViewBean.getChangeGoodsList().get(shoppingCarViewBean.getChangeGoodsList().size() - 1).setShowBottomLine(false);
            }
            return shoppingCarViewBean;
        }
    }


    static class ShoppingCarGiftServiceUtils {
        private static ShoppingGoodsShoppingCarSubStatinonGoodsElementO getGiftGoodsListFromFilter(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO) {
            return statinonGoodsElementO;
        }
    }

    /**
     * Static helpers for exchange (volume) goods: weight and view rows.
     */
    static class ShoppingCarExchangeGoodsUtils{

        /**
         * Only checked volume goods count. A gift box adds count × item weight × item amount for
         * each box item; plain goods use weight × count.
         */
        public static float getExChangeGoodsWeight(List<ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO> listElementOList){
            float giftWeight = 0;
            for (int j = 0; j < listElementOList.size(); j++) {
                ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO listElementO = listElementOList.get(j);
                    if(AssertUtil.assertTrue(listElementO.getChecked())){
                        if (listElementO.getGiftboxItems().size()>0){
                            for (int n = 0; n < listElementO.getGiftboxItems().size(); n++) {
                                    float singleGoodWith = listElementO.getGiftboxItems().get(n).getGoodsWeight().floatValue();
                                    float giftboxWith = listElementO.getCount().floatValue()*singleGoodWith ;
                                    giftWeight += giftboxWith*listElementO.getGiftboxItems().get(n).getAmount().floatValue();
                            }
                        }else{
                            // Plain exchange goods multiply by the count as a float. For example,
                            // weight 250 and count 1.5 add 375, whereas getGoodsWeight truncates
                            // the count to an int.
                            giftWeight += listElementO.getGoodsWeight().floatValue()*listElementO.getCount().floatValue();
                        }
                    }
            }
            return giftWeight;
        }

        /**
         * Each volume goods entry becomes a type "3" row with the exchange badge and no price. It
         * cannot be checked by the user, but it can be deleted and opened for details.
         */
        public static List<ShoppingCarGoods> getExChangeGoodsViewList(List<ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO> listElementOList){
               List<ShoppingCarGoods> shoppingCarGoodsList = new ArrayList<ShoppingCarGoods>();
               for (int i = 0; i < listElementOList.size(); i++) {
                   ShoppingCarGoods shoppingCarGoods = new ShoppingCarGoods();
                   ShoppingGoodsShoppingCarVolumeGoodsInfoListElementO volumeGoodsInfoListElementO = listElementOList.get(i);
                   EntityCastUtil.castObj(volumeGoodsInfoListElementO,shoppingCarGoods);
                   List<ShoppingCarGoods.BoxBean> giftboxItems =EntityCastUtil.castBatchObj(volumeGoodsInfoListElementO.getGiftboxItems(), ShoppingCarGoods.BoxBean.class);
                   shoppingCarGoods.setBoxBeanList(giftboxItems);
                   shoppingCarGoods.setCanChecked(false);
                   shoppingCarGoods.setCanGoDetail(true);
                   shoppingCarGoods.setCanDelete(true);
                   shoppingCarGoods.setShowChangIcon(false);
                   shoppingCarGoods.setGray(false);
                   shoppingCarGoods.setModifyNum(false);
                   shoppingCarGoods.setShowTwoLinesOfGoodsName(true);
                   if(shoppingCarGoods.getBoxBeanList().size() > 0){
                       shoppingCarGoods.setShowGoodsFlag1(true);
                       shoppingCarGoods.setGoodsFlag1("礼盒");
                       shoppingCarGoods.setShowGIFTMore(true);
                   }else {
                       shoppingCarGoods.setShowGoodsFlag1(false);
                       shoppingCarGoods.setGoodsFlag1("");
                       shoppingCarGoods.setShowGIFTMore(false);
                   }

                   shoppingCarGoods.setShowGoodsPrice(false);
                   shoppingCarGoods.setShowGoodsFlag2(true);
                   shoppingCarGoods.setGoodsFlag2("兑换");

                   shoppingCarGoods.setGoodsType("3");
                   // Status "2" leaves the row ungreyed but unchecked, with the send time shown.
                   // Status "0" and "1" grey the row and uncheck it. Only other statuses give a
                   // checked row with state "3".
                   if("2".equals(volumeGoodsInfoListElementO.getGoodsStatus())){
                       shoppingCarGoods.setRemarksStr("不可同天送");
                       shoppingCarGoods.setShowSendTime(true);
                       shoppingCarGoods.setGoodsState("2");
                       shoppingCarGoods.setChecked(false);
                   }else if("0".equals(volumeGoodsInfoListElementO.getGoodsStatus())){
                       shoppingCarGoods.setGray(true);
                       shoppingCarGoods.setRemarksStr("正在补货");
                       shoppingCarGoods.setChecked(false);
                       shoppingCarGoods.setGoodsState("0");
                   }else if("1".equals(volumeGoodsInfoListElementO.getGoodsStatus())){
                       shoppingCarGoods.setGray(true);
                       shoppingCarGoods.setRemarksStr("不可送达");
                       shoppingCarGoods.setChecked(false);
                       shoppingCarGoods.setGoodsState("1");
                   }else{
                       shoppingCarGoods.setChecked(true);
                       shoppingCarGoods.setRemarksStr("");
                       shoppingCarGoods.setGoodsState("3");
                   }
                   // The reservation flag turns on scheduling and the send time, whatever the
                   // status.
                   if(AssertUtil.assertTrue(volumeGoodsInfoListElementO.getCanResrve())){
                       shoppingCarGoods.setSchedule(true);
                       shoppingCarGoods.setShowSendTime(true);
                   }
                   shoppingCarGoodsList.add(shoppingCarGoods);
               }
            return shoppingCarGoodsList;
        }

    }

}
