/*
 * Groups a cart's promotion entries into at most three display beans: 满减, 赠品 and 换购. Each bean
 * carries a drawable icon id, that Chinese title and the newline-joined names of the promotions in
 * its group. getPromotionBeanFromData does the grouping, and the beans are immutable once built.
 * The three string constants at the end hold the names of the getters.
 */
package com.app.tootoo.faster.buy.bean;

import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarPromoteListElementO;

import com.app.tootoo.faster.buy.R;

import java.util.ArrayList;
import java.util.List;

public class PromotionBean {
	private final int iconID;// 图标ID
	private final String iconTitle;// 活动类型标题
	private final String content;// 活动内容

	public PromotionBean(int iconID, String iconTitle, String content) {
		super();
		this.iconID = iconID;
		this.iconTitle = iconTitle;
		this.content = content;
	}

	public int getIconID() {
		return iconID;
	}

	public String getIconTitle() {
		return iconTitle;
	}

	public String getContent() {
		return content;
	}

	/**
	 * 按促销类型把促销活动名称合并为满减、赠品、换购三类
	 * 
	 * @param promotions
	 * @return
	 */

	public static List<PromotionBean> getPromotionBeanFromData(List<ShoppingGoodsShoppingCarPromoteListElementO> promotions) {
		List<PromotionBean> promotionBeans = new ArrayList<PromotionBean>();

		StringBuilder discountStr = new StringBuilder();
		StringBuilder giveStr = new StringBuilder();
		StringBuilder changeStr = new StringBuilder();
		// A null promotions list throws NullPointerException here. An empty list yields an empty
		// result.
		for (int i = 0; i < promotions.size(); i++) {
			ShoppingGoodsShoppingCarPromoteListElementO dataItem = promotions
					.get(i);
			// The type code picks the group. "1", "9", "a", "b" and "c" go to 满减; "5", "6" and "7"
			// go to 赠品; "2" goes to 换购. Any other code is dropped. A null type makes the string
			// switch throw NullPointerException.
			switch (dataItem.getPromoteType()) {
			case "1":
			case "9":
			case "a":
			case "b":
			case "c":
				// Each name is followed by "\n", so the trailing separator has to be cut before
				// the bean is built.
				discountStr.append(dataItem.getPromoteName() + "\n");
				break;

			case "5":
			case "6":
			case "7":
				giveStr.append(dataItem.getPromoteName() + "\n");
				break;
			case "2":
				changeStr.append(dataItem.getPromoteName() + "\n");
				break;
			default:
				break;
			}
		}
		// Only non-empty groups produce a bean, and the output order is fixed as 满减, 赠品, 换购. For
		// example, names "A" (type 1) and "B" (type 9) build "A\nB\n", which becomes "A\nB" once
		// the last character is deleted.
		if (discountStr.length() > 0) {
			discountStr.delete(discountStr.length() - 1,
					discountStr.length());
			promotionBeans.add(new PromotionBean(
					R.drawable.orange_corner_icon, "满减", discountStr
							.toString()));
		}
		if (giveStr.length() > 0) {
			giveStr.delete(giveStr.length() - 1, giveStr.length());
			promotionBeans.add(new PromotionBean(R.drawable.pink_corner_icon,
					"赠品", giveStr.toString()));
		}
		if (changeStr.length() > 0) {
			changeStr.delete(changeStr.length() - 1, changeStr.length());
			promotionBeans.add(new PromotionBean(R.drawable.blue_corner_icon,
					"换购", changeStr.toString()));
		}
		return promotionBeans;
	}

	/**
	 * Each constant equals the name of one of the getters above.
	 */
	public static final String ICONID = "getIconID";
	public static final String ICONTITLE = "getIconTitle";
	public static final String CONTENT = "getContent";
}
