/*
 * Wraps a list of comment items. The list is kept by reference and is null until set.
 */
package cn.valnodex.bean.old;

import cn.valnodex.http.bean.Entity;

import java.util.ArrayList;

/**
 * desc  :商品评论列表
 *
 */
public class ProductCommentList extends Entity {
	private ArrayList<ProductCommentItem> productCommentItems;

	public ArrayList<ProductCommentItem> getProductCommentItems() {
		return productCommentItems;
	}

	public void setProductCommentItems(ArrayList<ProductCommentItem> productCommentItems) {
		this.productCommentItems = productCommentItems;
	}
}
