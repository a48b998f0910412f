/*
 * Models one log entry that records an operation's time, type, amount and remark. The sign of
 * AMOUNT drives how getTYPE and getAMOUNT render it.
 */
package cn.valnodex.bean.old;

import java.io.Serializable;
import java.util.List;

public class SoreLog implements Serializable {
    private String OPT_TIME;
    private String OPT_TYPE;
    private String TYPE;
    private String AMOUNT;
    private String OPT_REMARK;

    /**
     * Holds entries of this same type nested under this one; null until set.
     */
    private List<SoreLog> soreLogList;

    public List<SoreLog> getSoreLogList() {
        return soreLogList;
    }

    public void setSoreLogList(List<SoreLog> soreLogList) {
        this.soreLogList = soreLogList;
    }

    public String getOPT_TIME() {
        return OPT_TIME;
    }

    public void setOPT_TIME(String OPT_DATE) {
        this.OPT_TIME = OPT_DATE;
    }

    public String getOPT_TYPE() {
        return OPT_TYPE;
    }

    public void setOPT_TYPE(String OPT_TYPE) {
        this.OPT_TYPE = OPT_TYPE;
    }

    /**
     * Ignores the stored TYPE field: returns "使用" when AMOUNT contains a minus sign, otherwise
     * "获得". A null AMOUNT throws NullPointerException.
     */
    public String getTYPE() {

        return AMOUNT.contains("-")?"使用":"获得";

    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    /**
     * For example, "-20" is returned unchanged and "20" becomes "+20".
     */
    public String getAMOUNT() {
        return AMOUNT.contains("-")?AMOUNT:"+"+AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getOPT_REMARK() {
        return OPT_REMARK;
    }

    public void setOPT_REMARK(String OPT_REMARK) {
        this.OPT_REMARK = OPT_REMARK;
    }
}
