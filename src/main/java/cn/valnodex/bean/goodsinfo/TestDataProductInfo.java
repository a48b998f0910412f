/*
 * Builds a complete, fixed sample of the goods element so callers can work without a live data
 * source. The public entry point creates the top-level element and fills each nested part by
 * calling a private builder in this class, or TestDataProductPicInfo and TestDataProductPriceInfo
 * for pictures and prices. Every call builds fresh objects and shares no state between calls, so a
 * caller may change the result without touching later results. The values are chosen to match each
 * other: the goods substation 120 with its Beijing name reappears as the first entry of both
 * substation lists, and goods ID 1032151 reappears as the first entry of the option lists.
 */
package cn.valnodex.bean.goodsinfo;

import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoExtendsInfoElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoGoodsDescElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoGoodsIDListElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoGoodsInfoElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoMainSavInfoElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoOtherSubstationsElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoSavInfoElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoSkuInfoElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoSpecialInfoElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoSubSavInfoElementO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TestDataProductInfo {
    /**
     * Fills scalar fields first and then nested elements, each from a separate builder call;
     * nothing depends on that order because each builder returns an object it created itself.
     */
    public static ShoppingGetGoodsInfoGoodsInfoElementO getGoodsInfoGoodsInfoElementO(){
        ShoppingGetGoodsInfoGoodsInfoElementO shoppingGetGoodsInfoGoodsInfoElementO = new ShoppingGetGoodsInfoGoodsInfoElementO();
        shoppingGetGoodsInfoGoodsInfoElementO.setGoodsID(1032151L);
        shoppingGetGoodsInfoGoodsInfoElementO.setSkuID(122222L);
        shoppingGetGoodsInfoGoodsInfoElementO.setGoodsTitle("素道女士平角裤 -SBFE0005 M  颜色随机发货 欧盟认证天然有机棉");
        shoppingGetGoodsInfoGoodsInfoElementO.setGoodsBrief("素道 有机棉女士内裤");
        // This flag and the goods status are stored as the text "1" rather than as numbers, so
        // code reading them has to compare strings.
        shoppingGetGoodsInfoGoodsInfoElementO.setCanReserve("1");
        shoppingGetGoodsInfoGoodsInfoElementO.setBrandID(2563L);
        shoppingGetGoodsInfoGoodsInfoElementO.setBrandName("素道");
        // Substation 120 with the name set two lines below equals the first entry that
        // getGoodsInfoOtherSubstationsElementOs returns, so the current substation also appears in
        // the list of other substations.
        shoppingGetGoodsInfoGoodsInfoElementO.setSubstationID(120L);
        shoppingGetGoodsInfoGoodsInfoElementO.setGoodsStatus("1");
        // The description element carries result ID 1, while the extends, special, sku, picture
        // and price parts all carry 0 with the same success message.
        shoppingGetGoodsInfoGoodsInfoElementO.setGoodsDesc(getGoodsInfoGoodsDescElementO());
        shoppingGetGoodsInfoGoodsInfoElementO.setSubstationName("北京分站");
        shoppingGetGoodsInfoGoodsInfoElementO.setExtendsInfo(getGoodsInfoExtendsInfoElementO());
        shoppingGetGoodsInfoGoodsInfoElementO.setPicInfo(TestDataProductPicInfo.getGoodsInfoPicInfoElementO());
        shoppingGetGoodsInfoGoodsInfoElementO.setSpecialInfo(getGoodsInfoSpecialInfoElementO());
        shoppingGetGoodsInfoGoodsInfoElementO.setSkuInfo(getGoodsInfoSkuInfoElementO());
        // The sav builder returns null, so savInfo on the result is always null and readers must
        // handle that.
        shoppingGetGoodsInfoGoodsInfoElementO.setSavInfo(getGoodsInfoSavInfoElementO());
        shoppingGetGoodsInfoGoodsInfoElementO.setPriceInfo(TestDataProductPriceInfo.getProductPriceInfo());
        return shoppingGetGoodsInfoGoodsInfoElementO;
    }

    /**
     * Returns result ID 0 with a success message, the same pair used by the special, sku, picture
     * and price parts, along with fixed text for shelf life, origin, storage mode and pre-order
     * notes.
     */
    private static ShoppingGetGoodsInfoExtendsInfoElementO getGoodsInfoExtendsInfoElementO() {
        ShoppingGetGoodsInfoExtendsInfoElementO shoppingGetGoodsInfoExtendsInfoElementO = new ShoppingGetGoodsInfoExtendsInfoElementO();
        shoppingGetGoodsInfoExtendsInfoElementO.setResultID(0);
        shoppingGetGoodsInfoExtendsInfoElementO.setCropType("2");
        shoppingGetGoodsInfoExtendsInfoElementO.setResultMessage("返回成功");
        shoppingGetGoodsInfoExtendsInfoElementO.setShelfLife("6个月");
        shoppingGetGoodsInfoExtendsInfoElementO.setChanDI("中国");
        shoppingGetGoodsInfoExtendsInfoElementO.setStoreMode("冷藏");
        shoppingGetGoodsInfoExtendsInfoElementO.setPreOrderInfo("该商品为预定商品，周六可送货，请提前一天（不含订单当天）预定，提交订单时请注意查看订单配送时间！");
        // The two lists set here hold the same two substation pairs, 120 and 121, in the same
        // order, so an index in one list refers to the same substation as that index in the other.
        shoppingGetGoodsInfoExtendsInfoElementO.setOtherSubstations(getGoodsInfoOtherSubstationsElementOs());
        shoppingGetGoodsInfoExtendsInfoElementO.setOtherSubstationGoodsID(getGoodsInfoOtherSubstationGoodsIDElementOs());
        return shoppingGetGoodsInfoExtendsInfoElementO;
    }

    /**
     * List order is fixed by the add calls: Beijing (120) at index 0, Shanghai (121) at index 1.
     */
    private static List<ShoppingGetGoodsInfoOtherSubstationsElementO> getGoodsInfoOtherSubstationsElementOs() {
        List<ShoppingGetGoodsInfoOtherSubstationsElementO> shoppingGetGoodsInfoOtherSubstationsElementOs = new ArrayList<ShoppingGetGoodsInfoOtherSubstationsElementO>();
        shoppingGetGoodsInfoOtherSubstationsElementOs.add(getGoodsInfoOtherSubstationsElementO(120L, "北京分站"));
        shoppingGetGoodsInfoOtherSubstationsElementOs.add(getGoodsInfoOtherSubstationsElementO(121L, "上海分站"));
        return shoppingGetGoodsInfoOtherSubstationsElementOs;
    }

    /**
     * Copies the two arguments into a new element and sets nothing else.
     */
    private static ShoppingGetGoodsInfoOtherSubstationsElementO getGoodsInfoOtherSubstationsElementO(long substationId, String substationName) {
        ShoppingGetGoodsInfoOtherSubstationsElementO shoppingGetGoodsInfoOtherSubstationsElementO = new ShoppingGetGoodsInfoOtherSubstationsElementO();
        shoppingGetGoodsInfoOtherSubstationsElementO.setSubstationID(substationId);
        shoppingGetGoodsInfoOtherSubstationsElementO.setSubstationName(substationName);
        return shoppingGetGoodsInfoOtherSubstationsElementO;
    }

    /**
     * Each entry gets its own goods ID list because the helper builds a new list per call, so
     * changing one substation's list leaves the other's unchanged.
     */
    private static List<ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO> getGoodsInfoOtherSubstationGoodsIDElementOs() {
        List<ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO> goodsIDElementOs = new ArrayList<ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO>();
        goodsIDElementOs.add(getGoodsInfoOtherSubstationGoodsIDElementO(120L, "北京分站"));
        goodsIDElementOs.add(getGoodsInfoOtherSubstationGoodsIDElementO(121L, "上海分站"));

        return goodsIDElementOs;
    }

    private static ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO getGoodsInfoOtherSubstationGoodsIDElementO(long substationId, String substationName) {
        ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO shoppingGetGoodsInfoOtherSubstationGoodsIDElementO = new ShoppingGetGoodsInfoOtherSubstationGoodsIDElementO();
        shoppingGetGoodsInfoOtherSubstationGoodsIDElementO.setSubstationName(substationName);
        shoppingGetGoodsInfoOtherSubstationGoodsIDElementO.setSubstationID(substationId);
        shoppingGetGoodsInfoOtherSubstationGoodsIDElementO.setGoodsIDList(getGoodsInfoGoodsIDListElementOs());
        return shoppingGetGoodsInfoOtherSubstationGoodsIDElementO;
    }

    /**
     * Always returns a new one-element list whose only goods ID is 1111, so both substations end
     * up listing the same single goods ID.
     */
    private static List<ShoppingGetGoodsInfoGoodsIDListElementO> getGoodsInfoGoodsIDListElementOs() {
        ShoppingGetGoodsInfoGoodsIDListElementO shoppingGetGoodsInfoGoodsIDListElementO = new ShoppingGetGoodsInfoGoodsIDListElementO();
        shoppingGetGoodsInfoGoodsIDListElementO.setGoodsID(1111L);
        List<ShoppingGetGoodsInfoGoodsIDListElementO> shoppingGetGoodsInfoGoodsIDListElementOs = new ArrayList<ShoppingGetGoodsInfoGoodsIDListElementO>();
        shoppingGetGoodsInfoGoodsIDListElementOs.add(shoppingGetGoodsInfoGoodsIDListElementO);
        return shoppingGetGoodsInfoGoodsIDListElementOs;
    }

    /**
     * All three special flags are the text "1" and the result ID is 0; no other fields are set.
     */
    private static ShoppingGetGoodsInfoSpecialInfoElementO getGoodsInfoSpecialInfoElementO() {
        ShoppingGetGoodsInfoSpecialInfoElementO shoppingGetGoodsInfoSpecialInfoElementO = new ShoppingGetGoodsInfoSpecialInfoElementO();
        shoppingGetGoodsInfoSpecialInfoElementO.setResultID(0);
        shoppingGetGoodsInfoSpecialInfoElementO.setResultMessage("返回成功");
        shoppingGetGoodsInfoSpecialInfoElementO.setJinKou("1");
        shoppingGetGoodsInfoSpecialInfoElementO.setOrganicEcoert("1");
        shoppingGetGoodsInfoSpecialInfoElementO.setYouJi("1");
        return shoppingGetGoodsInfoSpecialInfoElementO;
    }

    /**
     * Prices come from BigDecimal.valueOf(double), which goes through Double.toString, so 56d
     * becomes 56.0 with scale 1. The original price 56.0 is above the market price 54.0, which is
     * above the promotion price 50.0, and that fits the promotion flag set to "1".
     */
    private static ShoppingGetGoodsInfoSkuInfoElementO getGoodsInfoSkuInfoElementO() {
        ShoppingGetGoodsInfoSkuInfoElementO shoppingGetGoodsInfoSkuInfoElementO = new ShoppingGetGoodsInfoSkuInfoElementO();
        shoppingGetGoodsInfoSkuInfoElementO.setResultID(0);
        shoppingGetGoodsInfoSkuInfoElementO.setResultMessage("返回成功");
        shoppingGetGoodsInfoSkuInfoElementO.setIsPromotion("1");
        shoppingGetGoodsInfoSkuInfoElementO.setTheOriginalPrice(BigDecimal.valueOf(56d));
        shoppingGetGoodsInfoSkuInfoElementO.setMarketPrice(BigDecimal.valueOf(54d));
        shoppingGetGoodsInfoSkuInfoElementO.setPromotionPrice(BigDecimal.valueOf(50d));
        shoppingGetGoodsInfoSkuInfoElementO.setMarketingUnit("盒");
        shoppingGetGoodsInfoSkuInfoElementO.setGoodsUnit("486ml/盒");
        // The production date is kept as a plain string, so no date parsing or validation takes
        // place here.
        shoppingGetGoodsInfoSkuInfoElementO.setProductDt("2014-10-11");
        // The buy limits come from BigDecimal.valueOf(long) and so have scale 0, unlike the prices
        // above. For example, equals finds 20 and 20.0 different, while compareTo finds them
        // equal.
        shoppingGetGoodsInfoSkuInfoElementO.setMaxBuyNum(BigDecimal.valueOf(20L));
        shoppingGetGoodsInfoSkuInfoElementO.setMinBuyNum(BigDecimal.valueOf(1L));
        return shoppingGetGoodsInfoSkuInfoElementO;
    }

    /**
     * Only the result ID and message are set here; the message is a run of ones, not the success
     * text the other parts use.
     */
    private static ShoppingGetGoodsInfoGoodsDescElementO getGoodsInfoGoodsDescElementO() {
        ShoppingGetGoodsInfoGoodsDescElementO shoppingGetGoodsInfoGoodsDescElementO = new ShoppingGetGoodsInfoGoodsDescElementO();
        shoppingGetGoodsInfoGoodsDescElementO.setResultID(1);
        shoppingGetGoodsInfoGoodsDescElementO.setResultMessage("111111111111");
        return shoppingGetGoodsInfoGoodsDescElementO;
    }

    /**
     * Takes no input and returns null every time, which is why the goods element ends up with a
     * null savInfo.
     */
    private static ShoppingGetGoodsInfoSavInfoElementO getGoodsInfoSavInfoElementO() {
        return null;
    }

    /**
     * Builds two main option entries: goods 1032151 with ID 123 named 白色, and goods 1032152 with
     * ID 122 named 黑色. The first goods ID equals the top-level goods ID.
     */
    private static List<ShoppingGetGoodsInfoMainSavInfoElementO> getGoodsInfoMainSavInfoElementOList() {
        List<ShoppingGetGoodsInfoMainSavInfoElementO> shoppingGetGoodsInfoMainSavInfoElementOs = new ArrayList<ShoppingGetGoodsInfoMainSavInfoElementO>();
        ShoppingGetGoodsInfoMainSavInfoElementO shoppingGetGoodsInfoMainSavInfoElementO1 = new ShoppingGetGoodsInfoMainSavInfoElementO();
        shoppingGetGoodsInfoMainSavInfoElementO1.setGoodsID(1032151L);
        shoppingGetGoodsInfoMainSavInfoElementO1.setID(123L);
        shoppingGetGoodsInfoMainSavInfoElementO1.setName("白色");

        ShoppingGetGoodsInfoMainSavInfoElementO shoppingGetGoodsInfoMainSavInfoElementO2 = new ShoppingGetGoodsInfoMainSavInfoElementO();
        shoppingGetGoodsInfoMainSavInfoElementO2.setGoodsID(1032152L);
        shoppingGetGoodsInfoMainSavInfoElementO2.setID(122L);
        shoppingGetGoodsInfoMainSavInfoElementO2.setName("黑色");
        // Both entries are added only after they are fully filled, so index 0 is white (1032151)
        // and index 1 is black (1032152).
        shoppingGetGoodsInfoMainSavInfoElementOs.add(shoppingGetGoodsInfoMainSavInfoElementO1);
        shoppingGetGoodsInfoMainSavInfoElementOs.add(shoppingGetGoodsInfoMainSavInfoElementO2);

        return shoppingGetGoodsInfoMainSavInfoElementOs;
    }

    /**
     * Builds four size entries that all share ID 123 and differ in goods ID and name; goods ID
     * 1032151 at index 0 equals the top-level goods ID.
     */
    private static List<ShoppingGetGoodsInfoSubSavInfoElementO> getGoodsInfoSubSavInfoElementOList() {
        List<ShoppingGetGoodsInfoSubSavInfoElementO> shoppingGetGoodsInfoSubSavInfoElementOList = new ArrayList<ShoppingGetGoodsInfoSubSavInfoElementO>();

        ShoppingGetGoodsInfoSubSavInfoElementO shoppingGetGoodsInfoSubSavInfoElementO1 = new ShoppingGetGoodsInfoSubSavInfoElementO();
        shoppingGetGoodsInfoSubSavInfoElementO1.setGoodsID(1032151L);
        shoppingGetGoodsInfoSubSavInfoElementO1.setID(123L);
        shoppingGetGoodsInfoSubSavInfoElementO1.setName("XX");

        ShoppingGetGoodsInfoSubSavInfoElementO shoppingGetGoodsInfoSubSavInfoElementO2 = new ShoppingGetGoodsInfoSubSavInfoElementO();
        shoppingGetGoodsInfoSubSavInfoElementO2.setGoodsID(1032152L);
        shoppingGetGoodsInfoSubSavInfoElementO2.setID(123L);
        shoppingGetGoodsInfoSubSavInfoElementO2.setName("XL");

        ShoppingGetGoodsInfoSubSavInfoElementO shoppingGetGoodsInfoSubSavInfoElementO3 = new ShoppingGetGoodsInfoSubSavInfoElementO();
        shoppingGetGoodsInfoSubSavInfoElementO3.setGoodsID(1032154L);
        shoppingGetGoodsInfoSubSavInfoElementO3.setID(123L);
        shoppingGetGoodsInfoSubSavInfoElementO3.setName("XXL");

        ShoppingGetGoodsInfoSubSavInfoElementO shoppingGetGoodsInfoSubSavInfoElementO4 = new ShoppingGetGoodsInfoSubSavInfoElementO();
        shoppingGetGoodsInfoSubSavInfoElementO4.setGoodsID(1032153L);
        shoppingGetGoodsInfoSubSavInfoElementO4.setID(123L);
        shoppingGetGoodsInfoSubSavInfoElementO4.setName("XLL");

        // List order follows these add calls rather than goods ID order: 1032151 XX, 1032152 XL,
        // 1032154 XXL, 1032153 XLL, so index 2 holds the highest goods ID.
        shoppingGetGoodsInfoSubSavInfoElementOList.add(shoppingGetGoodsInfoSubSavInfoElementO1);
        shoppingGetGoodsInfoSubSavInfoElementOList.add(shoppingGetGoodsInfoSubSavInfoElementO2);
        shoppingGetGoodsInfoSubSavInfoElementOList.add(shoppingGetGoodsInfoSubSavInfoElementO3);
        shoppingGetGoodsInfoSubSavInfoElementOList.add(shoppingGetGoodsInfoSubSavInfoElementO4);

        return shoppingGetGoodsInfoSubSavInfoElementOList;
    }
}
