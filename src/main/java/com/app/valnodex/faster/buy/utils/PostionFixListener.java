package com.app.valnodex.faster.buy.utils;

/**
 * 删除商品后修正列表位置（关闭已滑开的行）。
 */
public interface PostionFixListener {
	void fixPosition();
}
