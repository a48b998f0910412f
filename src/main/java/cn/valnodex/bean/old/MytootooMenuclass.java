/*
 * Extends Menuclass with four private label strings. Each has a getter and setter that store and
 * return the value unchanged, and all four fields start null until their setter is called.
 */
package cn.valnodex.bean.old;

public class MytootooMenuclass extends Menuclass {
	private String namedetai11;//订单按钮
	private String namedetai12;//所有商品
	private String namedetai13;//用户咨询记录
	private String namedetai14;//分享给好友
	public String getNamedetai14() {
		return namedetai14;
	}
	public void setNamedetai14(String namedetai14) {
		this.namedetai14 = namedetai14;
	}
	public String getNamedetai11() {
		return namedetai11;
	}
	public void setNamedetai11(String namedetai11) {
		this.namedetai11 = namedetai11;
	}
	public String getNamedetai12() {
		return namedetai12;
	}
	public void setNamedetai12(String namedetai12) {
		this.namedetai12 = namedetai12;
	}
	public String getNamedetai13() {
		return namedetai13;
	}
	public void setNamedetai13(String namedetai13) {
		this.namedetai13 = namedetai13;
	}

}
