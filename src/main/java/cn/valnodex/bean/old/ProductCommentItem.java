/*
 * A read-only row: with no setters or constructor, its three strings can only be filled by
 * reflective parsing such as Gson, and otherwise read null.
 */
package cn.valnodex.bean.old;

import java.io.Serializable;

/**
 * 商品评论的一条 (api/tReview/list: info.comments[]); fields keep the server's keys.
 */
public class ProductCommentItem implements Serializable {

	private String user_name;
	private String comments_time;
	private String comment;

	public String getUser_name() {
		return user_name;
	}

	public String getComments_time() {
		return comments_time;
	}

	public String getComment() {
		return comment;
	}
}
