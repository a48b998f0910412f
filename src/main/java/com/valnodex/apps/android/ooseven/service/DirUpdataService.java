/*
 * Runs as an Android Service that, once created, starts a background thread which every hour
 * fetches configuration and directory data from remote endpoints and copies it into the local
 * database and local settings. Each round first fetches the CMS version list, which decides
 * whether the city, hot-city, substation and city-station tables are reloaded, and which clears
 * identitySceneChange when an identity version is unchanged. A separate thread reads that flag
 * three seconds later to decide whether to reload identities and scene tags. Directory rows are
 * written into the table that BridgeReader reports as changeable, and the new version is then
 * recorded through BridgeWriter. Requests are asynchronous and handled in listener callbacks, so
 * the calls in one round are issued in order but may finish in any order.
 */
package com.valnodex.apps.android.ooseven.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import cn.valnodex.bean.address.getallgeo.output.AllGeoOutput;
import cn.valnodex.bean.address.getbelongsubstation.input.ShippingGetBelongSubstationInputData;
import cn.valnodex.bean.address.getbelongsubstation.output.ShippingGetBelongSubstationOutputData;
import cn.valnodex.bean.address.gethotcity.output.AddressGetHotCityOutputData;
import cn.valnodex.bean.domain.GeoSubstaion;
import cn.valnodex.bean.domain.HotCity;
import cn.valnodex.bean.domain.Identity;
import cn.valnodex.bean.domain.Substaion;
import cn.valnodex.bean.domain.Tag;
import cn.valnodex.bean.getvolumegoods.input.ShoppingGetVolumeGoodsInputData;
import cn.valnodex.bean.getvolumegoods.output.ShoppingGetVolumeGoodsOutputData;
import cn.valnodex.bean.shipping.getallsubstation.output.ShippingGetAllSubstationOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.EntityCastUtil;
import cn.valnodex.utils.JsonParserUtil;

import com.banking.xc.utils.HttpGroupUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpGroupSetting;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.http.HttpSetting;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.db.persistance.BridgeReader;
import com.valnodex.apps.android.ooseven.db.persistance.BridgeWriter;
import com.valnodex.apps.android.ooseven.db.persistance.CityWriter;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseWriter;
import com.valnodex.apps.android.ooseven.db.persistance.GeoSubstationWriter;
import com.valnodex.apps.android.ooseven.db.persistance.HotCityWriter;
import com.valnodex.apps.android.ooseven.db.persistance.IdentityWriter;
import com.valnodex.apps.android.ooseven.db.persistance.SubStationWriter;
import com.valnodex.apps.android.ooseven.db.persistance.TagWriter;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;
import com.valnodex.apps.android.ooseven.utils.SecondScreenLoader;
import com.valnodex.apps.android.ooseven.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A started Service with no binding. All its work begins in onCreate, and the database readers and
 * writers created there are shared by the polling thread and by every request callback.
 */
public class DirUpdataService extends Service {
    /**
     * 身份表
     */
    private final String identityVersion = "identityVersion";
    /**
     * 身份场景表
     */
    private final String identitySceneVersion = "identitySceneVersion";
    /**
     * 身份场景分类表
     */
    private final String sceneCateVersion = "sceneCateVersion";
    /**
     * 城市站点对应关系
     */
    private final String cityStationRelationVersion = "cityStationRelationVersion";
    /**
     * 城市版本更新
     */
    private final String geoVersion = "geoVersion";
    /**
     * 热门城市版本更新
     */
    private final String hotCityVersion = "hotCityVersion";
    /**
     * 全国站点版本更新
     */
    private final String substationVersion = "substationVersion";

    /**
     * Static, so it is not tied to one service instance. Each onCreate replaces it, and
     * getScreenData calls whichever instance was set last.
     */
    public static SecondScreenLoader secondScreenLoader;

    /**
     * Writer and reader over the app's content resolver, obtained in onCreate. The bridge,
     * identity and tag helpers below wrap them, so all of these must be set before any request is
     * issued.
     */
    private DatabaseWriter databaseWriter;
    private DatabaseReader databaseReader;
    private BridgeReader bridgeReader;
    private BridgeWriter bridgeWriter;
    private IdentityWriter identityWriter;
    private TagWriter tagWriter;
    /**
     * Set false in onCreate and true in onDestroy. The polling loop checks it only between rounds,
     * so after destroy the thread can keep running until its current hour-long sleep ends.
     */
    private boolean isDestroy;
    /**
     * 身份场景数据是否需要刷新
     * 为true时从接口重新加载身份、场景等数据
     */
    private boolean identitySceneChange = true;

    /**
     * Supplies the stored redemption code for snyExSn and receives the coupons that snyExSn syncs.
     */
    private ExGoodsCarService exGoodsCarService;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化数据库的读、写
        databaseWriter = DbHelper.getDatabaseWriter(AppContext.getInstance().getContentResolver());
        databaseReader = DbHelper.getDatabaseReader(AppContext.getInstance().getContentResolver());
        bridgeReader = new BridgeReader(databaseReader);
        bridgeWriter = new BridgeWriter(databaseWriter);
        identityWriter = new IdentityWriter(databaseWriter);
        tagWriter = new TagWriter(databaseWriter);
        // Created here because the first polling round, which initDirService starts at the end of
        // this method, calls getScreenData on it right away.
        secondScreenLoader = new SecondScreenLoader(this);
        exGoodsCarService = new ExGoodsCarService(AppContext.getInstance().getContentResolver());
        isDestroy = false;
        // Called last, so every helper above is assigned before the polling thread and its
        // callbacks use them.
        initDirService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only raises the flag for the loop. It does not interrupt the thread or cancel queued
        // requests, so callbacks already in flight may still write to the database.
        isDestroy = true;
    }

    /**
     * 定时刷新目录
     */
    public void initDirService(){
        // Polling runs on its own thread because onCreate runs on the main thread and the loop
        // sleeps for an hour between rounds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Raises this thread to Android's urgent-audio priority, which is well above the
                // default for background threads.
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                // One round per iteration. loadCmsVersion, loadLastVersion, snyExSn and
                // loadChannelAct only queue requests, and changeIdentiScene starts its own thread,
                // so the round returns quickly and the sleep of 1000*60*60 = 3,600,000 ms sets the
                // spacing. loadCmsVersion is called first so that its response can clear
                // identitySceneChange before changeIdentiScene reads it.
                while(!isDestroy){
                    try {
                        //目录版本信息
                        loadCmsVersion();
                        //刷新身份场景
                        changeIdentiScene();
                        //检查是否有新版本
                        loadLastVersion();
                        //同步兑换码表
                        snyExSn();
                        //载h5渠道活动的版本
                        loadChannelAct();
                        //开屏广告
                        getScreenData();
                        //每小时执行一次
                        Thread.sleep(1000*60*60);
                    } catch (InterruptedException e) {
                        // An interrupt during the sleep is logged and the loop goes on, so the
                        // next round starts at once unless isDestroy has been set.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 刷新身份场景数据
     * 如果有修改则从接口刷新新数据
     */
    private void changeIdentiScene(){
        // Runs on a short-lived thread so the 3-second wait does not delay the rest of the round.
        // loadCmsVersion has just set the flag to true, and the wait gives its response time to
        // clear it. If that response has not arrived yet, or it failed, the flag is still true and
        // identities and tags are reloaded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    if (identitySceneChange) {
                        // The two loaders are independent requests. Each one clears its own table
                        // only after its own response has parsed.
                        loadSceneTimeList();
                        loadSceneTimeCateList();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 同步兑换码表
     */
    private void snyExSn(){
        // Skipped entirely when no redemption code is stored. Otherwise one getVolumeGoods request
        // is sent per round, carrying the code, the current geo id and the stored station id.
        final Gson gson = new Gson();
        final String exSn = exGoodsCarService.getExSn();
        if(exSn != null) {
            final ShoppingGetVolumeGoodsInputData mShoppingGetVolumeGoodsInputData = new ShoppingGetVolumeGoodsInputData();
            mShoppingGetVolumeGoodsInputData.setScope("11202");
            // currentLastGeoId must hold a decimal long. A missing or non-numeric value skips the
            // sync for this round.
            long addressId;
            try {
                addressId = Long.parseLong(AppContext.getInstance().getLocalString("currentLastGeoId"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            mShoppingGetVolumeGoodsInputData.setAddressId(addressId);
            mShoppingGetVolumeGoodsInputData.setVoucherSn(exSn);
            mShoppingGetVolumeGoodsInputData.setSubstationId(AppContext.getInstance().getLocalString("stationLocal"));
            // The remote operation is named by method, and its input travels as JSON in req_str.
            // Every execute call in this class uses this same two-key shape.
            Map<String, Object> getExchangeData = new HashMap<String, Object>();
            getExchangeData.put("method", "getVolumeGoods");
            getExchangeData.put("req_str", gson.toJson(mShoppingGetVolumeGoodsInputData));
            execute(Constant.SHOPPING_URL, false, getExchangeData, null, new HttpGroup.OnEndListener() {
                @Override
                public void onEnd(HttpResponse httpresponse) {

                }
            }, new HttpGroup.OnParseListener() {
                @Override
                public Entity onParse(String result) {
                    // Only a successful response with a non-empty goodsInfo list reaches
                    // synExCoupon. A failed response or an empty list leaves the stored coupons as
                    // they are, and null is returned as the parse result in every case.
                    if (JsonParserUtil.isSuccess(result)) {
                        JsonElement dataElement = JsonParserUtil.getDataElement(result);
                        JsonObject dataJsonObject = dataElement.getAsJsonObject();
                        ShoppingGetVolumeGoodsOutputData shoppingGetVolumeGoodsOutputData = gson.fromJson(dataJsonObject, ShoppingGetVolumeGoodsOutputData.class);
                        if (shoppingGetVolumeGoodsOutputData.getGoodsInfo().size() != 0) {
                            exGoodsCarService.synExCoupon(shoppingGetVolumeGoodsOutputData);
                        }
                    }
                    return null;
                };
            },false);
        }
    }

    /**
     * 获取最新版本
     */
    private void loadLastVersion(){
        // Fetches the CMS name/value list and stores its lastVersion entry as the float
        // minversion. Connect and read timeouts are 1000 ms each, and errors are swallowed, so a
        // slow or bad response leaves the previous minversion in place.
        com.banking.xc.utils.HttpGroup.HttpSetting httpSetting = new com.banking.xc.utils.HttpGroup.HttpSetting();
        httpSetting.setIsShowToast(false);
        httpSetting.setFinalUrl(Constant.CMS_LASTVERSION_URL);
        httpSetting.setConnectTimeout(1000);
        httpSetting.setReadTimeout(1000);
        httpSetting.setListener(new com.banking.xc.utils.HttpGroup.OnCommonListener() {
            @Override
            public void onReady(com.banking.xc.utils.HttpGroup.HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onEnd(com.banking.xc.utils.HttpGroup.HttpResponse httpResponse) {
                try {
                    String json = httpResponse.getString();
                    JsonParser jsonParser = new JsonParser();
                    // Expects an object whose result field is an array of name/value objects. A
                    // missing field throws inside the try and ends the scan for this response.
                    JsonArray jsonElements = jsonParser.parse(json).getAsJsonObject().get("result").getAsJsonArray();
                    for (int i=0; i<jsonElements.size(); i++) {
                        JsonObject jsonObject = jsonElements.get(i).getAsJsonObject();
                        String name = jsonObject.get("name").getAsString();
                        String value = jsonObject.get("value").getAsString();

                        /**
                         * 获取最小版本
                         */
                        if("lastVersion".equals(name)){
                            // The dotted version is stored with its dots removed. For example, the
                            // value "2.1.0" becomes 210.0f through moveDot.
                            CommonBase.setLocalFloat("minversion",moveDot(value));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();;
                }
            }

            @Override
            public void onError(com.banking.xc.utils.HttpGroup.HttpError httpError) {

            }
        });
        HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * 获取配置文件版本
     */
    private void loadCmsVersion(){
        // Reset to true at the start of each round. The response below clears it if any of the
        // three identity versions is unchanged, and changeIdentiScene reads it after its delay.
        identitySceneChange = true;
        // Same 1000 ms timeouts as loadLastVersion. One response both settles the identity flag
        // and triggers any directory table updates.
        com.banking.xc.utils.HttpGroup.HttpSetting httpSetting = new com.banking.xc.utils.HttpGroup.HttpSetting();
        httpSetting.setIsShowToast(false);
        httpSetting.setFinalUrl(Constant.CMS_VERSION_URL);
        httpSetting.setConnectTimeout(1000);
        httpSetting.setReadTimeout(1000);
        httpSetting.setListener(new com.banking.xc.utils.HttpGroup.OnCommonListener() {
            @Override
            public void onReady(com.banking.xc.utils.HttpGroup.HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onEnd(com.banking.xc.utils.HttpGroup.HttpResponse httpResponse) {
                try {
                    String json = httpResponse.getString();
                    JsonParser jsonParser = new JsonParser();
                    JsonArray jsonElements = jsonParser.parse(json).getAsJsonObject().get("result").getAsJsonArray();
                    // Each entry is tested against every version key on its own, so one response
                    // can trigger several table updates in a single pass. Entries with other names
                    // are ignored.
                    for (int i=0; i<jsonElements.size(); i++) {
                        JsonObject jsonObject = jsonElements.get(i).getAsJsonObject();
                        String name = jsonObject.get("name").getAsString();
                        String value = jsonObject.get("value").getAsString();

                        /**
                         * 身份标示是否变化
                         */
                        if(identityVersion.equals(name)){
                            /**
                             * 如果身份标示没变，则不再刷新身份、场景等
                             */
                            if(CommonBase.getLocalString(identityVersion,"1").equals(value)){
                                // Any single matching version clears the flag, so identities and
                                // tags reload only when every one of these versions present in the
                                // response differs from the stored value. With nothing stored the
                                // default is used, so a server identityVersion of "1" counts as
                                // unchanged.
                                identitySceneChange = false;
                            }
                            // The server value is stored whether or not it changed, so the next
                            // round compares against this one.
                            CommonBase.setLocalString(identityVersion,value);
                        }
                        /**
                         * 身份场景标示是否变化
                         */
                        if(identitySceneVersion.equals(name)){
                            /**
                             * 如果身份场景标示没变，则不再刷新身份、场景等
                             */
                            if(CommonBase.getLocalString(identitySceneVersion,"1").equals(value)){
                                identitySceneChange = false;
                            }
                            CommonBase.setLocalString(identitySceneVersion, value);
                        }
                        /**
                         * 场景分类标示是否变化
                         */
                        if(sceneCateVersion.equals(name)){
                            /**
                             * 如果场景分类标示没变，则不再刷新身份、场景等
                             */
                            if(CommonBase.getLocalString(sceneCateVersion,"3").equals(value)){
                                // This key's default is "3", so on a first run a server value of
                                // "3" counts as unchanged.
                                identitySceneChange = false;
                            }
                            CommonBase.setLocalString(sceneCateVersion, value);
                        }

                        /**
                         * 城市版本变化
                         */
                        if(geoVersion.equals(name)){
                            // A full reload of the city directory is requested only when
                            // bridgeReader reports an update for the key "city" at this server
                            // version.
                            if(bridgeReader.isHasUpdata("city",value)){
                                //更新城市
                                updateGeoCity(value);
                            }
                        }

                        /**
                         * 城市站点对应关系版本更新
                         */
                        if(cityStationRelationVersion.equals(name)){
                            // The key "geoSubstation" passed here must match the one that
                            // updateGeoStation uses for getCanChangeDirName and updataVersion.
                            if(bridgeReader.isHasUpdata("geoSubstation",value)){
                                //更新城市对应站点关系
                                updateGeoStation(value);
                            }
                        }

                        // Hot cities and substations follow the same pattern. The bridge key
                        // passed to isHasUpdata is the key that the update method later uses to
                        // pick its table and record its version, so these strings must stay in
                        // step.
                        if(hotCityVersion.equals(name)){
                            if(bridgeReader.isHasUpdata("hotCity",value)){
                                updateHotCity(value);
                            }
                        }

                        if(substationVersion.equals(name)){
                            if(bridgeReader.isHasUpdata("substation",value)){
                                updateStation(value);
                            }
                        }

                    }
                }catch (Exception e){
                    // A parse error stops the remaining entries from being processed. Versions
                    // already stored, and updates already queued before the error, stay in effect.
                    e.printStackTrace();;
                }
            }

            @Override
            public void onError(com.banking.xc.utils.HttpGroup.HttpError httpError) {

            }
        });
        HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * 去掉版本号中的点，转为数字
     */
    private Float moveDot(String version){
        // Removes every dot and parses the rest as a float. For example, "3.10.2" gives 3102.0f,
        // "1.10" gives 110.0f and "1.9" gives 19.0f. Non-numeric input throws
        // NumberFormatException, which the try in loadLastVersion catches.
        return Float.valueOf(version.replaceAll("\\.",""));
    }

    /**
     * 更新城市
     */
    private void updateGeoCity(final String serviceVersion) {
        // Requests every geo entry and rewrites the city directory inside onParse; the onEnd
        // listener does nothing.
        HashMap<String, Object> geoParam = new HashMap<String, Object>();
        geoParam.put("method", "getAllGeo");
        geoParam.put("req_str", "{'scope': '11202'}");
        execute(Constant.ADDRESS_URL, false, geoParam, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpresponse) {}
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                AllGeoOutput allGeoOutput = new AllGeoOutput();
                allGeoOutput.setContent(result);

                CityWriter cityWriter = new CityWriter(databaseWriter);
                // The rows go into whichever city table the bridge reports as changeable. That
                // table is emptied first so old cities do not remain, and the version is recorded
                // only after saveCities returns. If the delete or the save throws, updataVersion
                // is never reached.
                String changeGeoTableName = bridgeReader.getCanChangeDirName("city");

                cityWriter.deleteAllCities(changeGeoTableName);
                cityWriter.saveCities(allGeoOutput.getCities(), changeGeoTableName);
                bridgeWriter.updataVersion(serviceVersion, "city", bridgeReader.getDirBridgeList("city"));
                // The whole response string goes into AllGeoOutput, the cities it yields are
                // written, and the same object is returned as the parse result.
                return allGeoOutput;
            }
        }, false);
    }

    /**
     * 获取热门城市
     */
    private void updateHotCity(final String hotCityVersion) {
        // Sends the same scope JSON as updateGeoCity. The response is parsed with Gson and, on
        // success, replaces the contents of the changeable hot-city table.
        HashMap<String, Object> getHotCityMap = new HashMap<String, Object>();
        getHotCityMap.put("method", "getHotCity");
        getHotCityMap.put("req_str", "{'scope': '11202'}");
        execute(Constant.ADDRESS_URL, false, getHotCityMap, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpresponse) {
                if(httpresponse.getResultObject().getCode() == JsonParserUtil.SUCCESS_FLAG){

                }
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                Entity entity;
                if(JsonParserUtil.isSuccess(result)){
                    JsonElement dataElement = JsonParserUtil.getDataElement(result);
                    Gson gson = new Gson();
                    AddressGetHotCityOutputData data = gson.fromJson(dataElement, AddressGetHotCityOutputData.class);
                    entity = data;
                    data.setCode(JsonParserUtil.SUCCESS_FLAG);
                    // Converts the response's city list into HotCity domain objects for
                    // HotCityWriter.
                    List<HotCity> hotCities = EntityCastUtil.castBatchObj(data.getCityList(), HotCity.class);

                    String changeTableName = bridgeReader.getCanChangeDirName("hotCity");
                    // Cleared before saving so the table holds only this response's hot cities. On
                    // a failed response nothing is deleted and a bare Entity is returned.
                    databaseWriter.deleteDataToHotCityTable(changeTableName);

                    HotCityWriter hotCityWriter = new HotCityWriter(databaseWriter);
                    hotCityWriter.saveHotCities(changeTableName,hotCities);

                    // Recorded last, once the new rows are saved, under the same "hotCity" key
                    // used to pick the table.
                    bridgeWriter.updataVersion(hotCityVersion,"hotCity",bridgeReader.getDirBridgeList("hotCity"));
                }else{
                    entity = new Entity();
                }
                return entity;
            }
        },false);
    }

    /**
     * 获取站点所属城市
     */
    private void updateGeoStation(final String geoSubStationVersion) {
        HashMap<String, Object> subStationParam = new HashMap<String, Object>();
        subStationParam.put("method", "getBelongSubstation");
        // Here the input is built as an object and serialised with Gson, while the other directory
        // requests send a literal scope string.
        ShippingGetBelongSubstationInputData shippingGetBelongSubstationInputData = new ShippingGetBelongSubstationInputData();
        shippingGetBelongSubstationInputData.setScope("11202");
        shippingGetBelongSubstationInputData.setCallType(0L);
        subStationParam.put("req_str", new Gson().toJson(shippingGetBelongSubstationInputData));
        execute(Constant.SHIPPING_URL, false, subStationParam, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpresponse) {

            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                Entity entity;
                if(JsonParserUtil.isSuccess(result)){
                    JsonElement dataElement = JsonParserUtil.getDataElement(result);
                    Gson gson = new Gson();
                    ShippingGetBelongSubstationOutputData data = gson.fromJson(dataElement, ShippingGetBelongSubstationOutputData.class);
                    entity = data;
                    data.setCode(JsonParserUtil.SUCCESS_FLAG);
                    // Converts the response's geo list into GeoSubstaion rows for
                    // GeoSubstationWriter.
                    List<GeoSubstaion> geoSubstaion = EntityCastUtil.castBatchObj(data.getGeoList(), GeoSubstaion.class);

                    // Follows the same delete, then save, then record order as the hot-city
                    // update, under the bridge key "geoSubstation".
                    String changeTableName = bridgeReader.getCanChangeDirName("geoSubstation");
                    databaseWriter.deleteDataToGeoSubStationTable(changeTableName);

                    GeoSubstationWriter geoSubstationWriter = new GeoSubstationWriter(databaseWriter);
                    geoSubstationWriter.saveGeoSubStation(changeTableName,geoSubstaion);

                    bridgeWriter.updataVersion(geoSubStationVersion, "geoSubstation", bridgeReader.getDirBridgeList("geoSubstation"));
                }else{
                    entity = new Entity();
                }

                return entity;
            }
        },false);
    }

    /**
     * 获取全国站点
     */
    private void updateStation(final String subStationVersion){
        // Splits the work in two. onParse only deserialises the response and marks it successful,
        // and onEnd writes the substation table from the object that onParse returned.
        HashMap<String,Object> subStationParam = new HashMap<String,Object>();
        subStationParam.put("method","getAllSubstation");
        subStationParam.put("req_str","{'scope': '11202'}");
        execute(Constant.SHIPPING_URL, false, subStationParam, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpresponse) {
                // Compares against the code that onParse set, so the cast below runs only for a
                // response that onParse parsed as successful.
                if(httpresponse.getResultObject().getCode() == JsonParserUtil.SUCCESS_FLAG){
                    ShippingGetAllSubstationOutputData shippingGetAllSubstationOutputData = (ShippingGetAllSubstationOutputData)httpresponse.getResultObject();
                    List<Substaion> substaions = EntityCastUtil.castBatchObj(shippingGetAllSubstationOutputData.getSubstaionList(), Substaion.class);

                    // Here the write happens in onEnd rather than onParse. It depends on onParse
                    // having returned the parsed output with its code set to SUCCESS_FLAG, which
                    // is what makes the cast above valid.
                    String changeTableName = bridgeReader.getCanChangeDirName("substation");
                    databaseWriter.deleteDataToSubStationTable(changeTableName);//先删除

                    SubStationWriter subStationWriter = new SubStationWriter(databaseWriter);
                    subStationWriter.saveSubStation(changeTableName,substaions);

                    // Recorded only after the rows are saved, keeping the bridge version in step
                    // with the table contents.
                    bridgeWriter.updataVersion(subStationVersion, "substation", bridgeReader.getDirBridgeList("substation"));

                }
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                Entity entity;
                if(JsonParserUtil.isSuccess(result)){
                    JsonElement dataElement = JsonParserUtil.getDataElement(result);
                    Gson gson = new Gson();
                    ShippingGetAllSubstationOutputData data = gson.fromJson(dataElement, ShippingGetAllSubstationOutputData.class);
                    entity = data;
                    data.setCode(JsonParserUtil.SUCCESS_FLAG);
                }else{
                    entity = new Entity();
                }
                return entity;
            }
        },false);
    }

    /**
     * @param finalUrl 请求地址
     * @param isPost 是否是post请求
     * @param paramMap 请求参数
     * @param dataClass
     * @param onEndListener
     * @param onParseListener
     * @param isSafe
     */
    public void execute(String finalUrl,boolean isPost, Map<String, Object> paramMap, Class dataClass, HttpGroup.OnEndListener onEndListener, HttpGroup.OnParseListener onParseListener,boolean isSafe) {
        // Each call builds a new pool of type 1000 and adds a single request to it. The pool is
        // not kept after this call.
        HttpGroup httpGroup = getHttpGroupaAsynPool();
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setParamMaps(paramMap);
        httpSetting.setSafe(isSafe);
        httpSetting.setFinalUrl(finalUrl);
        // dataClass becomes the current entity. Every caller in this class passes null, which
        // leaves parsing to onParseListener.
        httpSetting.setCurrentEntity(dataClass);
        httpSetting.setPost(isPost);
        httpSetting.setType(1000);
        httpSetting.setPriority(1000);
        httpSetting.setCacheMode(2);
        // The two listeners are registered through separate setListener overloads, one for the end
        // callback and one for parsing, so both are kept.
        httpSetting.setListener(onEndListener);
        httpSetting.setListener(onParseListener);
        httpGroup.add(httpSetting);
    }

    public void executeImage(String imageUrl, HttpGroup.OnEndListener onEndListener) {
        // Image requests use HttpGroup.TYPE_IMAGE, priority 5000 and cache mode 0, and report only
        // to onEndListener. Like execute, each call creates its own pool.
        HttpGroup httpGroup = getHttpGroupaAsynPool();
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setFinalUrl(imageUrl);
        httpSetting.setType(HttpGroup.TYPE_IMAGE);
        httpSetting.setPriority(5000);
        httpSetting.setCacheMode(0);
        httpSetting.setListener(onEndListener);
        httpGroup.add(httpSetting);
    }

    public HttpGroup getHttpGroupaAsynPool() {
        // Defaults to type 1000, the same value that execute sets on each request.
        return getHttpGroupaAsynPool(1000);
    }

    public HttpGroup getHttpGroupaAsynPool(int type) {
        HttpGroupSetting localHttpGroupSetting = new HttpGroupSetting();
        localHttpGroupSetting.setType(type);
        return getHttpGroupaAsynPool(localHttpGroupSetting);
    }

    public HttpGroup getHttpGroupaAsynPool(HttpGroupSetting paramHttpGroupSetting) {
        // Returns a fresh pool on every call; this service does not cache any pool.
        return new HttpGroup.HttpGroupaAsynPool(paramHttpGroupSetting);
    }


    /**
     * 获取二级目录场景首页
     */
    private void getScreenData(){
        // Delegates to the static loader created in onCreate, once per polling round.
        secondScreenLoader.getScreenData();
    }

    /**
     * 从服务器获取身份列表
     */
    private void loadSceneTimeList(){
        // Fetches the identity list. The request uses a base URL and a single str parameter
        // holding a JSON object with a key field. Unlike the CMS requests, it sets no timeouts.
        com.banking.xc.utils.HttpGroup.HttpSetting httpSetting = new com.banking.xc.utils.HttpGroup.HttpSetting();
        httpSetting.setBaseUrl(Constant.SCENE_TIMELIST);
        httpSetting.setIsShowToast(false);
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("key", "YOUR_API_KEY");
        httpSetting.putMapParams("str", new Gson().toJsonTree(params).toString());
        httpSetting.setListener(new com.banking.xc.utils.HttpGroup.OnCommonListener() {
            @Override
            public void onReady(com.banking.xc.utils.HttpGroup.HttpSettingParams httpSettingParams) {
            }

            @Override
            public void onEnd(com.banking.xc.utils.HttpGroup.HttpResponse httpResponse) {
                try {
                    String json = httpResponse.getString();
                    JsonElement result = JsonParserUtil.getResult(json);
                    // Reads result.mbPhaseInfo.mbPhaseInfoList. Each entry whose status passes
                    // AssertUtil.assertTrue becomes an Identity made from phaseId and phaseName;
                    // all other entries are dropped.
                    JsonArray mbPhaseInfoList = result.getAsJsonObject().get("mbPhaseInfo").getAsJsonObject().get("mbPhaseInfoList").getAsJsonArray();
                    // The whole list is built before the clear below, so a response that fails to
                    // parse throws before anything is deleted and the stored identities stay as
                    // they are.
                    List<Identity> identityList = new ArrayList<Identity>();
                    for (int i=0; i<mbPhaseInfoList.size(); i++) {
                        JsonObject jsonObject = mbPhaseInfoList.get(i).getAsJsonObject();
                        String status = jsonObject.get("status").getAsString();
                        if (AssertUtil.assertTrue(status)) {
                            String phaseId = jsonObject.get("phaseId").getAsString();
                            String phaseName = jsonObject.get("phaseName").getAsString();
                            Identity identity = new Identity(phaseId,phaseName);
                            identityList.add(identity);
                        }
                    }
                    //先清空后更新身份库
                    identityWriter.clearIdentities();
                    identityWriter.saveIdentities(identityList);
                }catch (Exception e){
                    e.printStackTrace();;
                }
            }

            @Override
            public void onError(com.banking.xc.utils.HttpGroup.HttpError httpError) {

            }
        });
        HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * 从服务器上获取场景分类id标签
     */
    private void loadSceneTimeCateList(){
        // First half of a two-request chain. This request fetches the links between phases and
        // classes, then hands the raw body to loadSceneCateList, which fetches the classes and
        // parses both responses together.
        com.banking.xc.utils.HttpGroup.HttpSetting httpSetting = new com.banking.xc.utils.HttpGroup.HttpSetting();
        httpSetting.setBaseUrl(Constant.SCENE_TIME_CATE_LIST);
        httpSetting.setIsShowToast(false);
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("key", "YOUR_API_KEY");
        httpSetting.putMapParams("str", new Gson().toJsonTree(params).toString());
        httpSetting.setListener(new com.banking.xc.utils.HttpGroup.OnCommonListener() {
            @Override
            public void onReady(com.banking.xc.utils.HttpGroup.HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onEnd(com.banking.xc.utils.HttpGroup.HttpResponse httpResponse) {
                // The body is passed on unparsed. If it is malformed, the error shows only inside
                // loadSceneCateList's try, after the second request has completed.
                DirUpdataService.this.loadSceneCateList(httpResponse.getString());
            }

            @Override
            public void onError(com.banking.xc.utils.HttpGroup.HttpError httpError) {

            }
        });
        HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
    }

    /**
     * 从服务器获取场景分类列表
     */
    private void loadSceneCateList(final String cateDateList){
        // cateDateList is the phase-to-class response from loadSceneTimeCateList. This request
        // fetches the class list, and onEnd joins the two responses.
        com.banking.xc.utils.HttpGroup.HttpSetting httpSetting = new com.banking.xc.utils.HttpGroup.HttpSetting();
        httpSetting.setBaseUrl(Constant.SCENE_CATE_LIST);
        httpSetting.setIsShowToast(false);
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("key", "YOUR_API_KEY");
        httpSetting.putMapParams("str", new Gson().toJsonTree(params).toString());
        httpSetting.setListener(new com.banking.xc.utils.HttpGroup.OnCommonListener() {
            @Override
            public void onReady(com.banking.xc.utils.HttpGroup.HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onEnd(com.banking.xc.utils.HttpGroup.HttpResponse httpResponse) {
                try {
                    // The saved first response is parsed here, so both bodies are parsed inside
                    // the same try and one bad body stops the whole update.
                    JsonElement result = JsonParserUtil.getResult(cateDateList);
                    //获取身份标签对应的场景分类
                    JsonArray mbPhaseClassInfoList = result.getAsJsonObject().get("mbPhaseClassInfo").getAsJsonObject().get("mbPhaseClassInfoList").getAsJsonArray();

                    JsonElement resultItem = JsonParserUtil.getResult(httpResponse.getString());
                    //获取场景分类
                    JsonArray tags = resultItem.getAsJsonObject().get("mbClassInfo").getAsJsonObject().get("mbClassInfoList").getAsJsonArray();
                    //解析场景，保存身份标签
                    List<Tag> tagList = new ArrayList<Tag>();
                    // Joins the two lists on class id. Every active class is paired with each link
                    // whose classId matches, giving one Tag per phase the class belongs to. For
                    // example, class "7" linked to phases "a" and "b" yields two Tags that share
                    // name, image and class order but differ in phaseId and per-phase order. An
                    // active class with no link yields no Tag.
                    for (int i=0; i<tags.size(); i++) {
                        JsonObject jsonObject = tags.get(i).getAsJsonObject();
                        String status = jsonObject.get("status").getAsString();
                        if (AssertUtil.assertTrue(status)) {
                            String tagId = jsonObject.get("classId").getAsString();
                            String tagName = jsonObject.get("className").getAsString();
                            // showOrder is read twice. This value is the class's own order, and
                            // the one read in the loop below is its order within a phase.
                            int phaseClassOrder = jsonObject.get("showOrder").getAsInt();
                            // The stored image address is this fixed prefix followed by the
                            // entry's picUrl value.
                            String imageNameHead = "http://img01.images.example/";
                            String imageName = jsonObject.get("picUrl").getAsString();
                            imageName = imageNameHead + imageName;
                            for (int j=0; j<mbPhaseClassInfoList.size(); j++) {
                                JsonObject phaseClassItem = mbPhaseClassInfoList.get(j).getAsJsonObject();
                                String phaseId = phaseClassItem.get("phaseId").getAsString();
                                String classId = phaseClassItem.get("classId").getAsString();
                                int showOrder = phaseClassItem.get("showOrder").getAsInt();
                                if(tagId.equals(classId)){
                                    tagList.add(new Tag(tagId,phaseClassOrder,tagName,imageName,phaseId,showOrder));
                                }
                            }
                        }
                    }
                    //先清空后更新标签库
                    tagWriter.clearTag();
                    // Cleared only after both lists have parsed and the join has finished, so an
                    // exception anywhere above leaves the old tags in place.
                    tagWriter.saveTags(tagList);
                }catch (Exception e){
                    e.printStackTrace();;
                }
            }

            @Override
            public void onError(com.banking.xc.utils.HttpGroup.HttpError httpError) {

            }
        });
        HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
    }




    /**
     * 从cms获取h5渠道活动链接
     */
    private void loadChannelAct(){
        // Looks for the CMS entry named "ex" followed by the channel value from the app's
        // meta-data, and stores that entry's value under h5servicedatavercher. For example,
        // channel abc matches the entry named exabc. Timeouts are 1000 ms, as in the other CMS
        // calls.
        com.banking.xc.utils.HttpGroup.HttpSetting httpSetting = new com.banking.xc.utils.HttpGroup.HttpSetting();
        httpSetting.setIsShowToast(false);
        httpSetting.setFinalUrl(Constant.CMS_CONETNT_URL);
        httpSetting.setConnectTimeout(1000);
        httpSetting.setReadTimeout(1000);
        httpSetting.setListener(new com.banking.xc.utils.HttpGroup.OnCommonListener() {
            @Override
            public void onReady(com.banking.xc.utils.HttpGroup.HttpSettingParams httpSettingParams) {}
            @Override
            public void onEnd(com.banking.xc.utils.HttpGroup.HttpResponse httpResponse) {
                try {

                    String json = httpResponse.getString();
                    JsonParser jsonParser = new JsonParser();
                    JsonArray jsonElements = jsonParser.parse(json).getAsJsonObject().get("result").getAsJsonArray();
                    for (int i=0; i<jsonElements.size(); i++) {
                        JsonObject jsonObject = jsonElements.get(i).getAsJsonObject();
                        String name = jsonObject.get("name").getAsString();
                        String value = jsonObject.get("value").getAsString();

                        /**
                         * 渠道H5活动连接
                         */
                        if(("ex"+Utils.getMetaValue(AppContext.getInstance(), "UMENG_CHANNEL")).equals(name)){
                            // Only the matching entry is stored. If no entry matches, the
                            // previously stored value stays.
                            CommonBase.setLocalString("h5servicedatavercher",value);
                        }
                    }
                }catch (Exception e){
                    // A malformed response ends the scan here, leaving the stored link unchanged
                    // unless a match was already written.
                    e.printStackTrace();;
                }
            }
            @Override
            public void onError(com.banking.xc.utils.HttpGroup.HttpError httpError) {}
        });
        HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
    }
}
