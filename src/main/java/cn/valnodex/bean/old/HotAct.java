/*
 * Holds an activity's picture and page name; only PIC has accessors.
 */
package cn.valnodex.bean.old;

/**
 * 积分兑换热卖活动
 *
 *
 */
public class HotAct {
    public String PIC;
    public String PAGE_NAME;

    public String getPIC() {
        return PIC;
    }

    public void setPIC(String PIC) {
        this.PIC = PIC;
    }
}
