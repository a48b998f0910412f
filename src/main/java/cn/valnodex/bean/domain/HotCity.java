/*
 * Holds one geographic area (ID, name, parent ID, level) plus a free-form localData map, and
 * converts it to and from JSON with org.json. Parsing runs from fromJson to fromJsonObject as a
 * partial update: each of the four keys is optional, and a present key overwrites its field while
 * an absent key leaves the field unchanged. A value of the wrong type throws a JSONException.
 * Output runs from toJson to toJsonObject, always writing all four keys, with null ones as JSON
 * null; localData appears only in toString.
 */
package cn.valnodex.bean.domain;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

final public class HotCity {
    private Long geoID = null;
    private String geoName = null;
    private Long pID = null;
    private Long geoLevel = null;
    /**
     * A fresh empty map for each instance; none of the JSON or map conversions read or write it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();


    /**
     * All four fields start null, and fromJsonObject can later fill any subset of them.
     */
    public HotCity() {

    }

    public HotCity(Long geoID, String geoName, Long pID, Long geoLevel) {
        this.geoID = geoID;
        this.geoName = geoName;
        this.pID = pID;
        this.geoLevel = geoLevel;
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
        StringBuilder sb = new StringBuilder("AddressGetHotCityCityListElementO").append("{");

        sb.append("geoID=").append(this.geoID).append(", ");
        sb.append("geoName=").append(this.geoName).append(", ");
        sb.append("pID=").append(this.pID).append(", ");
        sb.append("geoLevel=").append(this.geoLevel).append(", ");
        sb.append("localData=").append(this.localData);

        sb.append("}");

        return sb.toString();
    }

    /**
     * Null text, empty text and unparseable JSON all surface as JSONException before any field is
     * changed, so a failure here leaves the object as it was.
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
     * Because every key is optional, one object can be filled in steps: after {"geoID":3} and then
     * {"geoName":"A"}, geoID is 3 and geoName is "A". A type error still stops the method
     * part-way, and fields read before it stay changed.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        if (jsonObject.has("geoID")) {
            try {
                this.geoID = jsonObject.getLong("geoID");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中geoID字段类型错误：需要long类型！");
            }

            if (this.geoID == null || JSONObject.NULL.toString().equals(this.geoID.toString())) {
                this.geoID = null;
            }

        }
        if (jsonObject.has("geoName")) {
            try {
                this.geoName = jsonObject.getString("geoName");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中geoName字段类型错误：需要String类型！");
            }

            // Name text equal to "null" becomes a null field rather than being kept as text or
            // rejected.
            if (this.geoName == null || JSONObject.NULL.toString().equals(this.geoName.toString())) {
                this.geoName = null;
            }

        }
        if (jsonObject.has("pID")) {
            try {
                this.pID = jsonObject.getLong("pID");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中pID字段类型错误：需要long类型！");
            }

            if (this.pID == null || JSONObject.NULL.toString().equals(this.pID.toString())) {
                this.pID = null;
            }

        }
        if (jsonObject.has("geoLevel")) {
            try {
                this.geoLevel = jsonObject.getLong("geoLevel");
            } catch (JSONException e) {
                throw new JSONException("传入的JSON中geoLevel字段类型错误：需要long类型！");
            }

            if (this.geoLevel == null || JSONObject.NULL.toString().equals(this.geoLevel.toString())) {
                this.geoLevel = null;
            }

        }

    }

    /**
     * Round-trips through toJson, so the result always has exactly the four keys, with unset
     * fields present as JSONObject.NULL.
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
     * Each entry is prefixed with a comma, and the comma right after the opening brace is stripped
     * afterwards. Example: geoID 3, geoLevel 2 and the other two fields null gives
     * {"geoID":3,"geoName":null,"pID":null,"geoLevel":2}. With all fields null, every value is
     * written as null.
     */
    public String toJson() throws JSONException {
        StringBuilder json = new StringBuilder("{");
        if (this.geoID != null) {
            json.append(",").append("\"geoID\":").append(this.geoID.toString());
        } else {
            json.append(",").append("\"geoID\":").append("null");
        }
        // quote escapes the name and wraps it in quotes, while a null name is written as the bare
        // JSON literal.
        if (this.geoName != null) {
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
        // geoID is always written first, so the text always starts with "{," and this strip always
        // applies.
        if (result.startsWith("{,")) {
            result = "{" + result.substring("{,".length());
        }
        return result;
    }

    /**
     * Always holds exactly these four keys, with null values for unset fields. localData is not
     * merged in.
     */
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
        // Stays null when either argument is null, so callers get null rather than an empty map.
        Map<String, Object> reqMap = null;
        if ((requestParam != null) && (delim != null)) {
            String requestParamTemp = requestParam;

            // replace swaps every occurrence at once, and the loop re-checks until none remain.
            // Splitting then happens on "^" only, so a "^" already in the input also separates
            // pairs.
            int dindex = requestParamTemp.indexOf(delim);
            while (dindex >= 0) {
                requestParamTemp = requestParamTemp.replace(delim, "^");
                dindex = requestParamTemp.indexOf(delim);
            }
            StringTokenizer st = new StringTokenizer(requestParamTemp, "^");
            // The row count comes from countTokens before the loop consumes any token, so there is
            // one row for each non-empty piece.
            int[] dims = new int[]{st.countTokens(), 2};
            String[][] tokens = (String[][]) Array.newInstance(String.class, dims);
            int i = 0;
            while (st.hasMoreElements()) {
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                // For "x=5=6" only "x" and "5" are kept; for a bare "x" the value slot stays null.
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
                // Trace with delim ";": "k=1;k=2;k=3" first stores "1", the second k turns it into
                // the list ["1","2"], and the third appends to that same list, giving
                // ["1","2","3"]. A stored null counts as absent and is overwritten.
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

    /**
     * Returns the stored map itself, so entries a caller adds later show up in toString.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
}
