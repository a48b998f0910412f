/*
 * Carries a list of SoreLog entries with two int counters, each read and written through its own
 * accessor.
 */
package cn.valnodex.bean.old;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SoreLogList  extends Entity implements BaseOutputData, Serializable {

    /**
     * Both counters are plain ints, so they read 0 until a setter assigns them.
     */
    private int total;
    private int count;
    /**
     * Kept by reference and null until setList is called, so getList can return null.
     */
    private List<SoreLog> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SoreLog> getList() {
        return list;
    }

    public void setList(List<SoreLog> list) {
        this.list = list;
    }

    @Override
    public Map<String, Object> toMap() {
        return null;
    }

    @Override
    public String fromMap(Map<String, Object> map) {
        return null;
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
}
