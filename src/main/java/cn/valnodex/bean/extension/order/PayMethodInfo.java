/*
 * Both payment elements are stored and set independently, and each starts as null, so a caller may
 * fill only one of them. Nothing here links the two or checks them against each other. Any wider
 * behaviour comes from the Entity base class.
 */
package cn.valnodex.bean.extension.order;

import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOfflineInfoElementO;
import cn.valnodex.bean.order.ordercheckinit.output.ShoppingOrderCheckInitOnlineInfoElementO;
import cn.valnodex.http.bean.Entity;

/**
 * 综合在线支付和线下银行信息的一个bean
 */
public class PayMethodInfo extends Entity {


    private ShoppingOrderCheckInitOnlineInfoElementO onlineInfoElementO;
    private ShoppingOrderCheckInitOfflineInfoElementO offlineInfoElementO;

    public ShoppingOrderCheckInitOnlineInfoElementO getOnlineInfoElementO() {
        return onlineInfoElementO;
    }

    public void setOnlineInfoElementO(ShoppingOrderCheckInitOnlineInfoElementO onlineInfoElementO) {
        this.onlineInfoElementO = onlineInfoElementO;
    }

    public ShoppingOrderCheckInitOfflineInfoElementO getOfflineInfoElementO() {
        return offlineInfoElementO;
    }

    public void setOfflineInfoElementO(ShoppingOrderCheckInitOfflineInfoElementO offlineInfoElementO) {
        this.offlineInfoElementO = offlineInfoElementO;
    }
}
