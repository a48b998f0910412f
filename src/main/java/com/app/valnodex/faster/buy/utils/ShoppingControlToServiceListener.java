package com.app.valnodex.faster.buy.utils;

import cn.valnodex.bean.domain.Substaion;
import cn.valnodex.bean.goodsShoppingCar.input.ShoppingGoodsShoppingCarInputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarOutputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarSubStatinonGoodsElementO;

import com.app.tootoo.faster.buy.bean.PromotionBean;
import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.app.tootoo.faster.buy.bean.ShoppingCarViewBean;
import com.valnodex.app.core.http.HttpGroup;

import java.util.List;

/**
 * 购物车控制类调用的数据服务：由本地数据库或上次结果生成请求、修改结果并发送请求。
 */
public interface ShoppingControlToServiceListener {
    ShoppingGoodsShoppingCarOutputData initOutputData(ShoppingGoodsShoppingCarOutputData outputData);
    ShoppingCarViewBean makeOuputToViewBean(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO);
    ShoppingGoodsShoppingCarInputData getInputDataFormOutput(Long currentsubStationID,ShoppingGoodsShoppingCarOutputData outputData,String jzgoodsId);
    ShoppingGoodsShoppingCarInputData getInputDataFromDB(Long currentsubStationID);
    void setInputToRequest(Boolean isChangeAddress, ShoppingGoodsShoppingCarInputData shoppingGoodsShoppingCarInputData, HttpGroup.OnMainListener onMainListener,boolean isNeedExGoods);
    ShoppingGoodsShoppingCarOutputData synchronousOldAndNew(Long currentsubStationID,ShoppingGoodsShoppingCarOutputData oldOutput,ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO);
    ShoppingGoodsShoppingCarOutputData initGiftFromOutput(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData);
    ShoppingGoodsShoppingCarOutputData modifyAddressOutput(ShoppingGoodsShoppingCarOutputData outputData);
    ShoppingGoodsShoppingCarOutputData modifyGoodsNumOutput(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, ShoppingCarGoods shoppingCarGoods ,int num);
    ShoppingGoodsShoppingCarOutputData deleteGoodsOutput(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, ShoppingCarGoods shoppingCarGoods);
    ShoppingGoodsShoppingCarOutputData modifyGoodsCheck(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, boolean ischecked,ShoppingCarGoods shoppingCarGoods);
    ShoppingGoodsShoppingCarOutputData modifyGiftListCheck(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData,Long promotionId,Long goodsId,boolean isChecked);
    ShoppingGoodsShoppingCarOutputData modifyGiftList(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, List<ShoppingCarGoods> objects);
    ShoppingGoodsShoppingCarOutputData deleteGift(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, ShoppingCarGoods shoppingCarGoods);
    ShoppingGoodsShoppingCarInputData modifyChangeList(ShoppingGoodsShoppingCarInputData inputData,List<ShoppingCarGoods> objects);
    List<PromotionBean> getPromotionInfoList(ShoppingGoodsShoppingCarSubStatinonGoodsElementO subStatinonGoodsElementO);
    List<Substaion> getSubstationList();
    int getShopingCarGoodsNum();
    void comparisonDBAndOutput(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData);
    boolean isDelAllInSub(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData);
    ShoppingGoodsShoppingCarSubStatinonGoodsElementO getToOrderData(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO);
    int getGoodsCountById(ShoppingCarGoods shoppingCarGoods ,int defaultCount);
    void updataInputFromDB(Long currentsubStationID, ShoppingGoodsShoppingCarInputData inputData);
    void synchronousInputExChangeFromDB(ShoppingGoodsShoppingCarInputData inputData);
    void modifyExchangGoodsCheck(String goodsId, boolean isCheck, ShoppingGoodsShoppingCarInputData inputData);
    void synchronousOutputExChangeToDB(ShoppingGoodsShoppingCarSubStatinonGoodsElementO stationGoods);
    boolean isCanToBuy(ShoppingGoodsShoppingCarSubStatinonGoodsElementO stationGoods);
    String getReasonForNoBuy(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO, String currentsubStationID);
    String getReasonForExGoodsExp(ShoppingGoodsShoppingCarSubStatinonGoodsElementO statinonGoodsElementO);
    void deleteExChangeGoodsFromCar(Long currentsubStationID, ShoppingGoodsShoppingCarOutputData outputData, ShoppingCarGoods shoppingCarGoods);
}
