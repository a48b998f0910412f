/*
 * Wraps one list of coupon items behind a getter and a setter that copies into the existing list.
 */
package cn.valnodex.bean.old;

import cn.valnodex.http.bean.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 【获取消费券列表】请求输出参数组织类
 *
 *
 */
public class CouponItemList extends Entity {
    private List<CouponItem> couponItemList = new ArrayList<CouponItem>();

    public List<CouponItem> getCouponItemList() {
        return couponItemList;
    }

    /**
     * 设置消费券列表
     *
     * @param couponItemList 消费券对象数组
     */
    public void setCouponItemList(List<CouponItem> couponItemList) {
        // 清空列表数据
        this.couponItemList.clear();
        // Clears and refills the existing list instead of replacing it, so a list obtained earlier
        // from getCouponItemList sees the new items. Passing that same list in empties it before
        // addAll runs, and a null argument makes addAll throw after the list is already cleared.
        this.couponItemList.addAll(couponItemList);
    }

}
