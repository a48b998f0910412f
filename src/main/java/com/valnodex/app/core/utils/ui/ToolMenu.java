/*
 * Plain data holder for one menu row. Its defaults are empty right-hand texts and a clickable row,
 * and every value can be set through the full constructor or the setters.
 */
package com.valnodex.app.core.utils.ui;

/**
 * One row of ToolMenuAdapter: rows of the same type form a group; name may hold HTML; tvRight ""
 * shows tvRight2 instead.
 */
public class ToolMenu {

	/**
	 * Rows with equal type text form one group.
	 */
	private String type;
	private int imageID;
	private String name;
	private boolean red;
	/**
	 * Both right texts start as "" rather than null, so a row built with the no-argument
	 * constructor already falls through to tvRight2.
	 */
	private String tvRight = "";
	private String tvRight2 = "";
	/**
	 * Rows are clickable unless this is set false.
	 */
	private boolean canOnclick = true;

	public ToolMenu() {
	}

	/**
	 * Stores every value as given, so passing null for either right text replaces its "" default
	 * with null.
	 */
	public ToolMenu(String type, int imageID, String name, boolean red, String tvRight, String tvRight2, boolean canOnclick) {
		this.type = type;
		this.imageID = imageID;
		this.name = name;
		this.red = red;
		this.tvRight = tvRight;
		this.tvRight2 = tvRight2;
		this.canOnclick = canOnclick;
	}

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	/** 0 means no icon. */
	public int getImageID() { return imageID; }
	public void setImageID(int imageID) { this.imageID = imageID; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public boolean isRed() { return red; }
	public void setRed(boolean red) { this.red = red; }
	public String getTvRight() { return tvRight; }
	public void setTvRight(String tvRight) { this.tvRight = tvRight; }
	public String getTvRight2() { return tvRight2; }
	public void setTvRight2(String tvRight2) { this.tvRight2 = tvRight2; }
	public boolean isCanOnclick() { return canOnclick; }
	public void setCanOnclick(boolean canOnclick) { this.canOnclick = canOnclick; }
}
