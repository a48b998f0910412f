package cn.valnodex.bean.valnodexDiscount;

import java.io.Serializable;

/**
 * One attribute row of a group-buy detail (规格, 材质, 保质期, ...): title and text.
 */
public class ValnodexDiscountRowBean implements Serializable {

	private String rowTitle;
	private String rowContent;

	/**
	 * There are no setters, so a row never changes once built; both values are stored unchecked.
	 */
	public ValnodexDiscountRowBean(String rowTitle, String rowContent) {
		this.rowTitle = rowTitle;
		this.rowContent = rowContent;
	}

	public String getRowTitle() {
		return rowTitle;
	}

	public String getRowContent() {
		return rowContent;
	}
}
