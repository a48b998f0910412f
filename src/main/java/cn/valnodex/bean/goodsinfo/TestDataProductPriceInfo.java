/*
 * Builds sample price data for the goods element: a wrapper with result ID 0, the ladder-price
 * flag "1", three tiered prices and two VIP prices. Each tier and each VIP price comes from its
 * index through a small formula, so changing the loop-free add calls or the formulas changes every
 * derived value.
 */
package cn.valnodex.bean.goodsinfo;

import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoPriceInfoElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoStairPriceElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoVipPriceElementO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TestDataProductPriceInfo {
    /**
     * 商品价格模拟数据
     *
     * @return 商品价格实体
     */
    public static ShoppingGetGoodsInfoPriceInfoElementO getProductPriceInfo() {
        ShoppingGetGoodsInfoPriceInfoElementO shoppingGetGoodsInfoPriceInfoElementO = new ShoppingGetGoodsInfoPriceInfoElementO();
        shoppingGetGoodsInfoPriceInfoElementO.setResultID(0);
        shoppingGetGoodsInfoPriceInfoElementO.setResultMessage("返回成功");
        shoppingGetGoodsInfoPriceInfoElementO.setLadderPriceFlag("1");
        shoppingGetGoodsInfoPriceInfoElementO.setStairPrice(getStairPriceList());
        shoppingGetGoodsInfoPriceInfoElementO.setVipPrice(getGoodsInfoVipPriceElementOList());
        return shoppingGetGoodsInfoPriceInfoElementO;
    }

    /**
     * Indexes 0, 1 and 2 produce these tiers: price ID 12, range 1 to 2, price 30; price ID 13,
     * range 2 to 4, price 31; price ID 14, range 3 to 6, price 32.
     */
    private static List<ShoppingGetGoodsInfoStairPriceElementO> getStairPriceList() {
        List<ShoppingGetGoodsInfoStairPriceElementO> shoppingGetGoodsInfoStairPriceElementOList = new ArrayList<ShoppingGetGoodsInfoStairPriceElementO>();
        shoppingGetGoodsInfoStairPriceElementOList.add(getGoodsInfoStairPriceElementO(0));
        shoppingGetGoodsInfoStairPriceElementOList.add(getGoodsInfoStairPriceElementO(1));
        shoppingGetGoodsInfoStairPriceElementOList.add(getGoodsInfoStairPriceElementO(2));
        return shoppingGetGoodsInfoStairPriceElementOList;
    }

    /**
     * The start is i+1 and the end is twice that; BigDecimal.valueOf(int) widens to long, so all
     * values have scale 0.
     */
    private static ShoppingGetGoodsInfoStairPriceElementO getGoodsInfoStairPriceElementO(int i) {
        ShoppingGetGoodsInfoStairPriceElementO shoppingGetGoodsInfoStairPriceElementO = new ShoppingGetGoodsInfoStairPriceElementO();
        shoppingGetGoodsInfoStairPriceElementO.setPriceID(12L + i);
        shoppingGetGoodsInfoStairPriceElementO.setStartNum(BigDecimal.valueOf((i + 1) * 1));
        shoppingGetGoodsInfoStairPriceElementO.setEndNum(BigDecimal.valueOf((i + 1) * 2));
        shoppingGetGoodsInfoStairPriceElementO.setGoodsPrice(BigDecimal.valueOf(i + 30));
        return shoppingGetGoodsInfoStairPriceElementO;
    }

    /**
     * Index 0 gives buyer level 1 at price 12, and index 1 gives buyer level 2 at price 11.
     */
    private static List<ShoppingGetGoodsInfoVipPriceElementO> getGoodsInfoVipPriceElementOList() {
        List<ShoppingGetGoodsInfoVipPriceElementO> shoppingGetGoodsInfoVipPriceElementOList = new ArrayList<ShoppingGetGoodsInfoVipPriceElementO>();
        shoppingGetGoodsInfoVipPriceElementOList.add(getGoodsInfoVipPriceElementO(0));
        shoppingGetGoodsInfoVipPriceElementOList.add(getGoodsInfoVipPriceElementO(1));
        return shoppingGetGoodsInfoVipPriceElementOList;
    }

    /**
     * The level rises by one per index while the price, 12 - i, falls by one, so a higher level
     * gets a lower price.
     */
    private static ShoppingGetGoodsInfoVipPriceElementO getGoodsInfoVipPriceElementO(int i) {
        ShoppingGetGoodsInfoVipPriceElementO shoppingGetGoodsInfoVipPriceElementO = new ShoppingGetGoodsInfoVipPriceElementO();
        shoppingGetGoodsInfoVipPriceElementO.setBuyerLevelId(1L + i);
        shoppingGetGoodsInfoVipPriceElementO.setGoodsPrice(BigDecimal.valueOf(12 - i));
        return shoppingGetGoodsInfoVipPriceElementO;
    }
}
