/*
 * Plain holder for one promotion's id, name, type code and type text, with a getter and setter for
 * each field and no other logic. Every field starts null.
 */
package com.app.tootoo.faster.buy.bean;

public class PromotionInfo {
	private Long promoteID;
	private String promoteName;
	private String promoteType;
	private String promoteTypeText;

	public Long getPromoteID() {
		return promoteID;
	}

	public void setPromoteID(Long promoteID) {
		this.promoteID = promoteID;
	}

	public String getPromoteName() {
		return promoteName;
	}

	public void setPromoteName(String promoteName) {
		this.promoteName = promoteName;
	}

	public String getPromoteType() {
		return promoteType;
	}

	public void setPromoteType(String promoteType) {
		this.promoteType = promoteType;
	}

	public String getPromoteTypeText() {
		return promoteTypeText;
	}

	public void setPromoteTypeText(String promoteTypeText) {
		this.promoteTypeText = promoteTypeText;
	}

}
