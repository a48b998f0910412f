/*
 * Wraps a list of gift card items, stored by reference as passed to the setter and null until set.
 */
package cn.valnodex.bean.old;

import cn.valnodex.http.bean.Entity;

import java.util.List;

/**
 * 【获取消费券列表】请求输出参数组织类
 *
 *
 */
public class GiftCardItemList extends Entity {
	private List<GiftCardItem> giftCardItemList;

	public List<GiftCardItem> getGiftCardItemList() {
		return giftCardItemList;
	}

	public void setGiftCardItemList(List<GiftCardItem> giftCardItemList) {
		this.giftCardItemList = giftCardItemList;
	}

}
