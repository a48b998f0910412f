/*
 * Describes one sale category that can also act as a node in a category tree. The constructor
 * fixes the ID, name, order, parent ID, status, leaf flag and root ID. The description, a checked
 * flag and the child list stay settable afterwards. Children are never built here: a caller
 * attaches them with setChildCates, so getChildCates returns null until then.
 */
package cn.valnodex.bean.domain;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {

    /**
     * Selection state, false until setIsCheck is called; it is kept outside the constructor so it
     * can change while the fixed identity fields cannot.
     */
    private boolean isCheck;
    private final String saleCatID;
    private final String saleCatName;
    private String saleCatDesc;
    private final String saleCatOrder;
    private final String saleCatPID;
    private final String saleCatStatus;
    private final int leafFlag;
    private final String rootID;
    /**
     * Null until setChildCates is called; the setter stores the caller's list reference itself
     * rather than a copy.
     */
    private List<Category> childCates;


    public Category(String saleCatID, String saleCateName, String saleCatDesc, String saleCatOrder, String saleCatPID, String saleCatStatus, int leafFlag, String rootID) {
        this.saleCatID = saleCatID;
        this.saleCatName = saleCateName;
        this.saleCatDesc = saleCatDesc;
        this.saleCatOrder = saleCatOrder;
        this.saleCatPID = saleCatPID;
        this.saleCatStatus = saleCatStatus;
        this.leafFlag = leafFlag;
        this.rootID = rootID;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setSaleCatDesc(String saleCatDesc) {
        this.saleCatDesc = saleCatDesc;
    }


    public String getSaleCatID() {
        return saleCatID;
    }

    public String getSaleCatName() {
        return saleCatName;
    }

    public String getSaleCatDesc() {
        return saleCatDesc;
    }

    public String getSaleCatOrder() {
        return saleCatOrder;
    }

    public String getSaleCatPID() {
        return saleCatPID;
    }

    public String getSaleCatStatus() {
        return saleCatStatus;
    }

    public int getLeafFlag() {
        return leafFlag;
    }

    public String getRootID() {
        return rootID;
    }

    public List<Category> getChildCates() {
        return childCates;
    }

    public void setChildCates(List<Category> childCates) {
        this.childCates = childCates;
    }
}
