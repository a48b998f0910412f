/*
 * Builds sample picture data for the goods element: a wrapper carrying result ID 0, the success
 * message and a list of five picture entries. Each call creates new objects, so callers may change
 * the returned list freely.
 */
package cn.valnodex.bean.goodsinfo;

import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoPicInfoElementO;
import cn.valnodex.bean.goodsinfo.output.ShoppingGetGoodsInfoPicPathsElementO;

import java.util.ArrayList;
import java.util.List;

public class TestDataProductPicInfo {
    /**
     * TestDataProductInfo calls this to fill the picInfo of the goods element; the picture list
     * comes from the private builder below.
     */
    public static ShoppingGetGoodsInfoPicInfoElementO getGoodsInfoPicInfoElementO() {
        ShoppingGetGoodsInfoPicInfoElementO shoppingGetGoodsInfoPicInfoElementO = new ShoppingGetGoodsInfoPicInfoElementO();
        shoppingGetGoodsInfoPicInfoElementO.setResultID(0);
        shoppingGetGoodsInfoPicInfoElementO.setResultMessage("返回成功");
        shoppingGetGoodsInfoPicInfoElementO.setPicPaths(getGoodsInfoPicPathsElementOList());
        return shoppingGetGoodsInfoPicInfoElementO;
    }

    /**
     * Each entry gets a type given as text from "1" to "5" and an image path. Every entry uses
     * display order 1, so the display order cannot decide which picture comes first; only the list
     * position can.
     */
    private static List<ShoppingGetGoodsInfoPicPathsElementO> getGoodsInfoPicPathsElementOList() {
        List<ShoppingGetGoodsInfoPicPathsElementO> shoppingGetGoodsInfoPicPathsElementOs = new ArrayList<ShoppingGetGoodsInfoPicPathsElementO>();
        ShoppingGetGoodsInfoPicPathsElementO shoppingGetGoodsInfoPicPathsElementO1 = new ShoppingGetGoodsInfoPicPathsElementO();
        shoppingGetGoodsInfoPicPathsElementO1.setPicType("1");
        shoppingGetGoodsInfoPicPathsElementO1.setPicPath("http://images.example/34/83/20130929140620381.jpg");
        shoppingGetGoodsInfoPicPathsElementO1.setPicDisOrder(1L);

        ShoppingGetGoodsInfoPicPathsElementO shoppingGetGoodsInfoPicPathsElementO2 = new ShoppingGetGoodsInfoPicPathsElementO();
        shoppingGetGoodsInfoPicPathsElementO2.setPicType("2");
        shoppingGetGoodsInfoPicPathsElementO2.setPicPath("http://images.example/87/17/20130929140643572.jpg");
        shoppingGetGoodsInfoPicPathsElementO2.setPicDisOrder(1L);

        ShoppingGetGoodsInfoPicPathsElementO shoppingGetGoodsInfoPicPathsElementO3 = new ShoppingGetGoodsInfoPicPathsElementO();
        shoppingGetGoodsInfoPicPathsElementO3.setPicType("3");
        shoppingGetGoodsInfoPicPathsElementO3.setPicPath("http://images.example/4D/7A/20130929140700538.jpg");
        shoppingGetGoodsInfoPicPathsElementO3.setPicDisOrder(1L);

        ShoppingGetGoodsInfoPicPathsElementO shoppingGetGoodsInfoPicPathsElementO4 = new ShoppingGetGoodsInfoPicPathsElementO();
        shoppingGetGoodsInfoPicPathsElementO4.setPicType("4");
        shoppingGetGoodsInfoPicPathsElementO4.setPicPath("http://images.example/A2/25/20130929140714314.jpg");
        shoppingGetGoodsInfoPicPathsElementO4.setPicDisOrder(1L);

        ShoppingGetGoodsInfoPicPathsElementO shoppingGetGoodsInfoPicPathsElementO5 = new ShoppingGetGoodsInfoPicPathsElementO();
        shoppingGetGoodsInfoPicPathsElementO5.setPicType("5");
        shoppingGetGoodsInfoPicPathsElementO5.setPicPath("http://images.example/A2/A6/20130929140801391.jpg");
        shoppingGetGoodsInfoPicPathsElementO5.setPicDisOrder(1L);

        // The entries are added in type order, so index 0 holds type "1" and index 4 holds type
        // "5"; changing these add calls changes the order callers see.
        shoppingGetGoodsInfoPicPathsElementOs.add(shoppingGetGoodsInfoPicPathsElementO1);
        shoppingGetGoodsInfoPicPathsElementOs.add(shoppingGetGoodsInfoPicPathsElementO2);
        shoppingGetGoodsInfoPicPathsElementOs.add(shoppingGetGoodsInfoPicPathsElementO3);
        shoppingGetGoodsInfoPicPathsElementOs.add(shoppingGetGoodsInfoPicPathsElementO4);
        shoppingGetGoodsInfoPicPathsElementOs.add(shoppingGetGoodsInfoPicPathsElementO5);
        return shoppingGetGoodsInfoPicPathsElementOs;
    }
}
