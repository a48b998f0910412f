/*
 * Holds review counts in good, middle and bad buckets plus an overall allNum. Each bucket is a
 * ProductCommentNum with count and percentage strings. The allgoods bucket is derived from the
 * other three rather than read from storage.
 */
package cn.valnodex.bean.old;

import cn.valnodex.http.bean.Entity;

/**
 * desc:商品评论分数
 *
 */
public class ProductCommentScore extends Entity {

	private String allNum;
	private ProductCommentNum good;
	private ProductCommentNum middle;
	private ProductCommentNum bad;
	private ProductCommentNum allgoods;

	public String getAllNum() {
		return allNum;
	}

	public void setAllNum(String allNum) {
		this.allNum = allNum;
	}

	public ProductCommentNum getGood() {
		return good;
	}

	public void setGood(ProductCommentNum good) {
		this.good = good;
	}

	public ProductCommentNum getMiddle() {
		return middle;
	}

	public void setMiddle(ProductCommentNum middle) {
		this.middle = middle;
	}

	public ProductCommentNum getBad() {
		return bad;
	}

	public void setBad(ProductCommentNum bad) {
		this.bad = bad;
	}

	/**
	 * Needs good, middle and bad all set with numeric num strings: a null bucket throws
	 * NullPointerException and non-numeric text throws NumberFormatException. For example, 12, 5
	 * and 3 give "20", and per stays null.
	 */
	public ProductCommentNum getAllgoods() {
		// always rebuilt from the current bad/middle/good counts
		allgoods = new ProductCommentNum();
		allgoods.setNum(Integer.valueOf(bad.getNum()) + Integer.valueOf(middle.getNum())
				+ Integer.valueOf(good.getNum()) + "");

		return allgoods;
	}

	/**
	 * Any value set here is replaced on the next getAllgoods call.
	 */
	public void setAllgoods(ProductCommentNum allgoods) {
		this.allgoods = allgoods;
	}

	public class ProductCommentNum {
		private String num;
		private String per;

		public String getNum() {
			return num;
		}

		public void setNum(String num) {
			this.num = num;
		}

		public String getPer() {
			return per;
		}

		public void setPer(String per) {
			this.per = per;

		}
	}
}
