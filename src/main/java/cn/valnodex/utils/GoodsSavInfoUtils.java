/*
 * Works out which specification values of a product can be chosen, using its list of sibling
 * goods. Each sibling carries one spec value per dimension, in the same order as the dimension
 * list. getCurrentAttributes gathers the spec values of the goods with a given id, and
 * getShowSavContent joins their names for display. calculationLightGoodsSav finds the values still
 * selectable for the current selection, and getGoodsId maps a selection back to a goods id.
 */
package cn.valnodex.utils;

import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoSavInfoElementO;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoSavInfosElementO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class GoodsSavInfoUtils {
    
	
	/**
	 * 计算当前属性可选的规格属性
	 * @param currentAttributes
	 * @param goodsSavInfo
	 * @return
	 */
	public static Set<Integer> calculationLightGoodsSav(List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> currentAttributes, GoodsServiceApisGoodsDetailInfoSavInfoElementO goodsSavInfo) {
        Set<Integer> savIds = new HashSet<Integer>();
        List<GoodsServiceApisGoodsDetailInfoSavInfosElementO> savInfos = goodsSavInfo.getSavInfos();
        List<GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO> sameSavGoods = goodsSavInfo.getSameSavGoods();
        
        
        for(int i = 0; i < savInfos.size(); i ++) {
        	for (int j = 0; j < sameSavGoods.size(); j++){
        		boolean find = true;
        		 GoodsServiceApisGoodsDetailInfoSameSavGoodsElementO savGoods = sameSavGoods.get(j);
        		// canClick is turned into text first, so only a value printing as "0" excludes the
        		// goods; null becomes "null" and counts as clickable.
        		if(AssertUtil.assertTrue(savGoods.getCanClick() + "")) {
                    for(int k = 0; k < savInfos.size(); k ++) {
                        // Dimension i is not compared and null selection entries match anything;
                        // currentAttributes needs at least one entry per dimension. Example: with
                        // selection [red, M], a clickable goods (blue, M) adds blue for dimension
                        // 0 but nothing for dimension 1, since red differs from blue.
                        if(i != k && currentAttributes.get(k) != null &&
                                !currentAttributes.get(k).getSavID().equals(savGoods.getGooodsSavInfos().get(k).getSavID())) {
                            find = false;
                            break;
                        }
                    }
                    if(find) {
                        savIds.add(savGoods.getGooodsSavInfos().get(i).getSavID());
                    }
                }
			}
		}
        return savIds;
    }

    /**
     * 计算当前商品属性信息
     * @param goodsSavInfo
     * @return
     */
    public static List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> getCurrentAttributes(String goodsID, GoodsServiceApisGoodsDetailInfoSavInfoElementO goodsSavInfo) {
        List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> currentAttributes = new ArrayList<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO>();
        
      // 根据 goodsID 查出对应的属性
        for(int i = 0 ; i < goodsSavInfo.getSameSavGoods().size(); i ++) {
        	if (((goodsSavInfo.getSameSavGoods().get(i).getGoodsID() + "")).equals(goodsID)) {
        		currentAttributes.addAll(goodsSavInfo.getSameSavGoods().get(i).getGooodsSavInfos());
        	}
        }
        return currentAttributes;
    }

    /**
     * 获取当前显示的规格明细
     * @param goodsID
     * @param goodsSavInfo
     * @return
     */
    public static String getShowSavContent(String goodsID, GoodsServiceApisGoodsDetailInfoSavInfoElementO goodsSavInfo) {
        StringBuilder showSavContent = new StringBuilder();
        List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> currentAttributes = getCurrentAttributes(goodsID, goodsSavInfo);
        for(int i = 0; i < currentAttributes.size(); i ++) {
            // No separator goes before the first name, so names red and M give "red M", and no
            // matching goods gives "".
            if(i == 0) {
                showSavContent.append(currentAttributes.get(i).getSavName());
            } else {
                showSavContent.append(" " + currentAttributes.get(i).getSavName());
            }
        }
        return showSavContent.toString();
    }
    
    /**
     * Returns the id of the first goods whose spec values equal the selection position by
     * position, or null if none does. Only the first current.size() dimensions are compared, so an
     * empty selection matches the first goods.
     */
    public static String getGoodsId(List<GoodsServiceApisGoodsDetailInfoGooodsSavInfosElementO> current, GoodsServiceApisGoodsDetailInfoSavInfoElementO goodsSavInfo) {
    	for (int i = 0 ; i < goodsSavInfo.getSameSavGoods().size(); i ++) {
    		boolean isok = true;
    		for (int j = 0; j < current.size(); j++) {
    			if (!Objects.equals(goodsSavInfo.getSameSavGoods().get(i).getGooodsSavInfos().get(j).getSavID(), current.get(j).getSavID())) {
    				isok = false;
    				break;
    			}
    		}
    		if (isok) {
    			return (goodsSavInfo.getSameSavGoods().get(i).getGoodsID() + "");
    		}
    	}
    	return null;
    }
    
}
