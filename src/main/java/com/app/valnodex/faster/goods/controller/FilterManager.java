/*
 * Keeps two deep copies of a search filter result: a committed one, returned by
 * getMvcAppSchFilterOutputData, and a working one that every get and click method reads and edits.
 * getInstance builds both copies. The click methods toggle isCheck flags on the working copy.
 * commit copies the working copy over the committed one, and rollback does the reverse. Each copy
 * is made by a Gson round trip to JSON and back, so the two never share nested lists or elements.
 */
package com.app.valnodex.faster.goods.controller;

import cn.valnodex.bean.mvc.appShFilter.output.MvcAppSchFilterBrandsElementO;
import cn.valnodex.bean.mvc.appShFilter.output.MvcAppSchFilterDataElementO;
import cn.valnodex.bean.mvc.appShFilter.output.MvcAppSchFilterOutputData;
import cn.valnodex.bean.mvc.appShFilter.output.MvcAppSchFilterPartTwoElementO;
import cn.valnodex.bean.mvc.appShFilter.output.MvcAppSchFilterPriceDataElementO;
import cn.valnodex.bean.mvc.appShFilter.output.MvcAppSchFilterPriceElementO;
import cn.valnodex.bean.mvc.appShFilter.output.MvcAppSchFilterSpecialElementO;
import cn.valnodex.http.bean.Entity;

import com.google.gson.Gson;

import java.util.List;

public class FilterManager extends Entity {

	/**
	 * Committed state. commit replaces the object rather than editing it, so a reference returned
	 * earlier by getMvcAppSchFilterOutputData keeps the old values.
	 */
	private MvcAppSchFilterOutputData mvcAppSchFilterOutputData;
	/**
	 * Working copy behind the filter UI. Every get and click method acts on it, so unsaved edits
	 * remain until rollback overwrites them.
	 */
	private MvcAppSchFilterOutputData uiMvcAppSchFilterOutputData;


	private FilterManager(MvcAppSchFilterOutputData mvcAppSchFilterOutputData,MvcAppSchFilterOutputData uiMvcAppSchFilterOutputData){
		this.mvcAppSchFilterOutputData = mvcAppSchFilterOutputData;
		this.uiMvcAppSchFilterOutputData = uiMvcAppSchFilterOutputData;
	}

	/**
	 * Returns null for null input. Otherwise the caller's own object becomes the committed copy,
	 * and only the working copy is newly built.
	 */
	public static FilterManager getInstance(MvcAppSchFilterOutputData mvcAppSchFilterOutputData){
		if (mvcAppSchFilterOutputData == null){
			return null;
		}
		Gson g = new Gson();
		return new FilterManager(mvcAppSchFilterOutputData,g.fromJson(
				g.toJson(mvcAppSchFilterOutputData),MvcAppSchFilterOutputData.class));
	}

	/**
	 * Makes the working edits the committed state, so a later rollback returns to this point
	 * rather than to the original data.
	 */
	public void commit(){
		Gson g = new Gson();
		mvcAppSchFilterOutputData = g.fromJson(
				g.toJson(uiMvcAppSchFilterOutputData),MvcAppSchFilterOutputData.class);
	}

	public void rollback(){
		Gson g = new Gson();
		uiMvcAppSchFilterOutputData = g.fromJson(
				g.toJson(mvcAppSchFilterOutputData),MvcAppSchFilterOutputData.class);
	}

	public MvcAppSchFilterOutputData getMvcAppSchFilterOutputData() {
		return mvcAppSchFilterOutputData;
	}

	public List<MvcAppSchFilterPartTwoElementO> getOtherOptions(){
		return uiMvcAppSchFilterOutputData.getPartTwo();
	}
	/**
	 * Toggles one option with no limit on how many may be checked. position must be a valid index
	 * into partTwo.
	 */
	public void clickOtherOption(int position){
		List<MvcAppSchFilterPartTwoElementO> otherOptions = uiMvcAppSchFilterOutputData.getPartTwo();
		MvcAppSchFilterPartTwoElementO otherOption = otherOptions.get(position);
		otherOption.setIsCheck(!otherOption.isCheck());
	}

	public List<MvcAppSchFilterDataElementO> getSpecial(){
		MvcAppSchFilterSpecialElementO special = uiMvcAppSchFilterOutputData.getPartOne().getSpecial();
		return special.getData();
	}

	/**
	 * Returns true when the click is refused. Once the number of checked entries reaches
	 * getMaxNum, nothing changes, even for a click meant to uncheck. Otherwise the entry at
	 * position is toggled. If it was the only checked entry and is now unchecked, entry 0 is
	 * checked so the group is not left empty. Example with max 2: checked {3}, clicking 3 unchecks
	 * it and checks 0; checked {0,3}, any click is refused.
	 */
	public boolean clickSpecial(int position){
		MvcAppSchFilterSpecialElementO special = uiMvcAppSchFilterOutputData.getPartOne().getSpecial();
		List<MvcAppSchFilterDataElementO> specialDatas = special.getData();
		int selectNum = 0;
		for (int i=0;i<specialDatas.size();i++){
			if (specialDatas.get(i).isCheck()){
				selectNum++;
			}
		}
		boolean isPass = (selectNum >= special.getMaxNum())?true:false;
		if (!isPass) {
			MvcAppSchFilterDataElementO data = specialDatas.get(position);
			data.setIsCheck(!data.isCheck());
			if (selectNum == 1){
				if (!data.isCheck()){
					specialDatas.get(0).setIsCheck(true);
				}
			}
		}
		return isPass;

	}

	public List<MvcAppSchFilterDataElementO> getBrands(){
		MvcAppSchFilterBrandsElementO brands = uiMvcAppSchFilterOutputData.getPartOne().getBrands();
		return brands.getData();
	}

	/**
	 * Applies the same counting and fallback rule as clickSpecial to the brand list and its own
	 * getMaxNum, and returns true when refused.
	 */
	public boolean clickBrands(int position){
		MvcAppSchFilterBrandsElementO brands = uiMvcAppSchFilterOutputData.getPartOne().getBrands();
		List<MvcAppSchFilterDataElementO> brandsDatas = brands.getData();
		int selectNum = 0;
		for (int i=0;i<brandsDatas.size();i++){
			if (brandsDatas.get(i).isCheck()){
				selectNum++;
			}
		}
		boolean isPass = (selectNum >= brands.getMaxNum())?true:false;
		if (!isPass){
			MvcAppSchFilterDataElementO data = brandsDatas.get(position);
			data.setIsCheck(!data.isCheck());
			if (selectNum == 1){
				if (!data.isCheck()){
					brandsDatas.get(0).setIsCheck(true);
				}
			}
		}
		return isPass;

	}

	public List<MvcAppSchFilterPriceDataElementO> getPrices(){
		MvcAppSchFilterPriceElementO prices = uiMvcAppSchFilterOutputData.getPartOne().getPrice();
		return prices.getPriceData();
	}

	/**
	 * Single choice: every entry except position is unchecked, and position is toggled. If that
	 * leaves it unchecked, entry 0 is checked instead. Example: with entry 2 checked, clicking 2
	 * leaves only 0 checked, and clicking 1 leaves only 1 checked.
	 */
	public void clickPrices(int position){
		MvcAppSchFilterPriceElementO prices = uiMvcAppSchFilterOutputData.getPartOne().getPrice();
		List<MvcAppSchFilterPriceDataElementO> pricesDatas = prices.getPriceData();
		for (int i = 0;i<pricesDatas.size();i++){
			MvcAppSchFilterPriceDataElementO data = pricesDatas.get(i);
			if (i == position){
				data.setIsCheck(!data.isCheck());
				if (!data.isCheck()){
					pricesDatas.get(0).setIsCheck(true);
				}
			}else{
				data.setIsCheck(false);
			}
		}
	}

}
