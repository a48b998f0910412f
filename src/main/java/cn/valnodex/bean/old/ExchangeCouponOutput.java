/*
 * Carries a list of coupon items and an integer total score as an output object, typed as an
 * Entity, a BaseOutputData and Serializable. The two fields are read and written through their
 * getters and setters.
 */
package cn.valnodex.bean.old;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeCouponOutput extends Entity implements BaseOutputData, Serializable {
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference as passed to setList; null until set.
     */
    private List<CouponItem> list;
    /**
     * Primitive int, so the total reads 0 until setAllScore is called.
     */
    private int allScore;

    public int getAllScore() {
        return allScore;
    }

    public void setAllScore(int allScore) {
        this.allScore = allScore;
    }

    public List<CouponItem> getList() {
        return list;
    }

    public void setList(List<CouponItem> list) {
        this.list = list;
    }

    @Override
    public String toJson() throws JSONException {
        return null;
    }

    @Override
    public void fromJson(String json) throws JSONException {

    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        return null;
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public Map<String, Object> toMap() {
        return null;
    }

    @Override
    public String fromMap(Map<String, Object> data) {
        return null;
    }

}
