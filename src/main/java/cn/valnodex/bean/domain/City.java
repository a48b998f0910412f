/*
 * Holds one geographic area (ID, name, parent ID, level and an initial-letter string) and converts
 * it to and from JSON with org.json. Input flows from fromJson to fromJsonObject, which requires
 * the four ID, name and level fields and throws a JSONException on the first missing, mistyped or
 * empty one. Output flows from toJson to toJsonObject, which reparses the hand-built string, and
 * toMap returns the same four fields. firstPin and localData live only on the object: neither is
 * written by toJson or toMap, and only localData appears in toString.
 */
package cn.valnodex.bean.domain;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

final public class City {
    private Long geoID = null;
    private String geoName = null;
    private Long pID = null;
    private Long geoLevel = null;
    /**
     * Starts as a fresh empty HashMap for each instance. setLocalData replaces the whole reference
     * rather than merging, and the JSON and map conversions never touch it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();
    private String firstPin;//首字母

    /**
     * The third argument fills firstPin, so the initial-letter string must be passed between the
     * name and the parent ID.
     */
    public City(Long geoID, String geoName, String pinYin, Long pID, Long geoLevel) {
        this.geoID = geoID;
        this.geoName = geoName;
        this.firstPin = pinYin;
        this.pID = pID;
        this.geoLevel = geoLevel;
    }
    public String getFirstPin() {
		return firstPin;
	}

	public void setFirstPin(String firstPin) {
		this.firstPin = firstPin;
	}

	/**
	 * Leaves every field null except localData, which is still the empty map, until fromJson or
	 * the setters fill them.
	 */
	public City() {

    }

    public Long getGeoID() {
        return this.geoID;
    }

    public void setGeoID(final Long geoID) {
        this.geoID = geoID;
    }

    public String getGeoName() {
        return this.geoName;
    }

    public void setGeoName(final String geoName) {
        this.geoName = geoName;
    }

    public Long getPID() {
        return this.pID;
    }

    public void setPID(final Long pID) {
        this.pID = pID;
    }

    public Long getGeoLevel() {
        return this.geoLevel;
    }

    public void setGeoLevel(final Long geoLevel) {
        this.geoLevel = geoLevel;
    }

    @Override
    public String toString() {
        // Uses a fixed label instead of the class name, and lists localData but not firstPin.
        StringBuilder sb = new StringBuilder("AddressGetAllGeoGeoListElementO").append("{");

        sb.append("geoID=").append(this.geoID).append(", ");
        sb.append("geoName=").append(this.geoName).append(", ");
        sb.append("pID=").append(this.pID).append(", ");
        sb.append("geoLevel=").append(this.geoLevel).append(", ");
        sb.append("localData=").append(this.localData);

        sb.append("}");

        return sb.toString();
    }

    /**
     * Rejects null and zero-length text before parsing and wraps any parse failure in a
     * JSONException carrying the parser's message, so callers catch one exception type. No field
     * changes until fromJsonObject runs.
     */
    public void fromJson(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0) {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    /**
     * Reads the fields in a fixed order and stops at the first problem, so fields read before a
     * failure are already overwritten. For example, {"geoID":7} sets geoID to 7 and then throws
     * because geoName is missing.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        if (!jsonObject.has("geoID")) {
            throw new JSONException("传入的JSON中没有geoID字段！");
        }
        try {
            this.geoID = jsonObject.getLong("geoID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中geoID字段类型错误：需要long类型！");
        }
        if (this.geoID == null || JSONObject.NULL.toString().equals(this.geoID.toString())) {
            throw new JSONException("传入的JSON中geoID字段为空！");
        }
        if (!jsonObject.has("geoName")) {
            throw new JSONException("传入的JSON中没有geoName字段！");
        }
        try {
            this.geoName = jsonObject.getString("geoName");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中geoName字段类型错误：需要String类型！");
        }
        // A name whose text is exactly "null" is treated as empty and rejected, the same as a
        // missing value.
        if (this.geoName == null || JSONObject.NULL.toString().equals(this.geoName.toString())) {
            throw new JSONException("传入的JSON中geoName字段为空！");
        }
        if (!jsonObject.has("pID")) {
            throw new JSONException("传入的JSON中没有pID字段！");
        }
        try {
            this.pID = jsonObject.getLong("pID");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中pID字段类型错误：需要long类型！");
        }
        if (this.pID == null || JSONObject.NULL.toString().equals(this.pID.toString())) {
            throw new JSONException("传入的JSON中pID字段为空！");
        }
        if (!jsonObject.has("geoLevel")) {
            throw new JSONException("传入的JSON中没有geoLevel字段！");
        }
        try {
            this.geoLevel = jsonObject.getLong("geoLevel");
        } catch (JSONException e) {
            throw new JSONException("传入的JSON中geoLevel字段类型错误：需要long类型！");
        }
        if (this.geoLevel == null || JSONObject.NULL.toString().equals(this.geoLevel.toString())) {
            throw new JSONException("传入的JSON中geoLevel字段为空！");
        }
    }

    /**
     * Builds the JSON text first and parses it back, so each null written by toJson comes back as
     * JSONObject.NULL under its key rather than as a missing key.
     */
    public JSONObject toJsonObject() throws JSONException {
        String json = toJson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }

    /**
     * Every field is written with a leading comma, the first included, and the stray comma after
     * the brace is removed at the end. Example: geoID 12, geoName "A", pID and geoLevel null gives
     * {"geoID":12,"geoName":"A","pID":null,"geoLevel":null}. Null fields are written as JSON null
     * rather than left out.
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        if (this.geoID != null) {
            json.append(",").append("\"geoID\":").append(this.geoID.toString());
        } else {
            json.append(",").append("\"geoID\":").append("null");
        }
        if (this.geoName != null) {
            // JSONObject.quote adds the surrounding quotes and escapes characters such as quotes
            // and backslashes inside the name.
            json.append(",").append("\"geoName\":").append(JSONObject.quote(this.geoName));
        } else {
            json.append(",").append("\"geoName\":").append("null");
        }
        if (this.pID != null) {
            json.append(",").append("\"pID\":").append(this.pID.toString());
        } else {
            json.append(",").append("\"pID\":").append("null");
        }
        if (this.geoLevel != null) {
            json.append(",").append("\"geoLevel\":").append(this.geoLevel.toString());
        } else {
            json.append(",").append("\"geoLevel\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // geoID is always written first, so the text always begins with "{," and this strip always
        // runs.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    public Map<String, Object> toMap() {

        Map<String, Object> map = new HashMap<String, Object>();

        map.put("geoID", this.geoID);
        map.put("geoName", this.geoName);
        map.put("pID", this.pID);
        map.put("geoLevel", this.geoLevel);

        return map;
    }

    public String fromMap(Map<String, Object> map) {
        return null;
    }

    // Splits "key=value" pairs separated by delim; repeated keys are collected into a list.
    private Map<String, Object> parseRequestParam(final String requestParam, final String delim) {
        // Returns null, not an empty map, when either argument is null.
        Map<String, Object> reqMap = null;
        if ((requestParam != null) && (delim != null)) {
            String requestParamTemp = requestParam;

            // Each occurrence of delim is swapped for "^" so that StringTokenizer can split on one
            // character, and the loop repeats until delim no longer appears. A "^" already in the
            // input therefore also separates pairs.
            int dindex = requestParamTemp.indexOf(delim);
            while (dindex >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
                dindex = requestParamTemp.indexOf(delim);
            }
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // The array is sized from countTokens before any token is consumed, giving one row per
            // piece. StringTokenizer skips empty pieces, so "a=1&&b=2" gives two rows.
            int[] dims = new int[]{st.countTokens(), 2};
            String[][] tokens = (String[][]) Array.newInstance(String.class, dims);
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // Only the first two "="-separated parts are kept: "a=1=2" stores key "a" with
                // value "1". A piece with no "=" leaves the value slot null.
                StringTokenizer st0 = new StringTokenizer(t, "=");
                int j = 0;
                while (st0.hasMoreElements()) {
                    if (j < tokens0.length) {
                        tokens0[j] = st0.nextToken();
                    }
                    j++;
                }
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new HashMap<String, Object>();
            for (int k = 0; k < tokens.length; k++) {
                String[] tokens0 = tokens[k];
                // Worked example with delim "&": "a=1&b=2&a=3" ends as a mapped to ["1","3"] and b
                // mapped to "2". A key first stored with a null value does not count as present
                // here, so a later value simply replaces the null.
                if (reqMap.containsKey(tokens0[0]) && (reqMap.get(tokens0[0]) != null)) {
                    Object value = reqMap.get(tokens0[0]);
                    if (value instanceof java.util.ArrayList) {
                        ArrayList arrayListValue = (ArrayList) value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    } else if (value instanceof String) {
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                } else {
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }
        return reqMap;
    }

    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
