/*
 * Holds one page of group-buy list results (a list of element objects, an item count and a page
 * count), plus a local map that JSON and map conversion leave out. It converts to and from JSON
 * text, org.json JSONObject and plain maps. fromJson parses the text and hands off to
 * fromJsonObject, while toJsonObject builds text with toJson and parses it again. Each element
 * converts itself through its own toJson, toMap, fromJsonObject and fromMap, so the list fields
 * here only loop and delegate.
 */
package cn.valnodex.bean.getValnoDexGroupBuyListInfosApp.output;

import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>获取TooTooLaunch戴的团购信息列表接口返回JSON类</p>
 * 本类为output类，对应于JSON：ShoppingGetValnoDexGroupBuyListInfosAppOutputData
 */
public final class ShoppingGetValnoDexGroupBuyListInfosAppOutputData implements BaseOutputData, Serializable {
    
    /**
     * 序列号
     */
    private static final long serialVersionUID = 1L;
	
    /**
     * <p>TooTootLaunch商品团购信息</p>
     * 对应原JSON字段：GroupBuyGoodsInfos，JSON类型：ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElement
     */
    private List<ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO> GroupBuyGoodsInfos = null;
    
    /**
     * <p>商品数量</p>
     * 对应原JSON字段：count
     */
    private Integer count = null;
    
    /**
     * <p>总页数</p>
     * 对应原JSON字段：pageCount
     */
    private Integer pageCount = null;
	
    /**
     * 本地数据：该区域不是从服务器返回的，而是本地定义用于自存储数据的区域，以便于服务器数据隔离
     */
    private Map<String,Object> localData = new HashMap<String,Object>();
    
    /**
     * 获取：TooTootLaunch商品团购信息。
     * 对应原JSON字段：GroupBuyGoodsInfos，JSON类型：ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElement
     * @return TooTootLaunch商品团购信息
     */
    public List<ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO> getGroupBuyGoodsInfos() {
        // The getter creates an empty list when the field is null, so callers can add to the
        // result without a null check. Calling it changes the object's state, so toMap afterwards
        // yields an empty list instead of null.
        if (this.GroupBuyGoodsInfos == null) {
            this.GroupBuyGoodsInfos = new ArrayList<ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO>();
        }
        return GroupBuyGoodsInfos;
    }

    /**
     * 设置：TooTootLaunch商品团购信息。
     * 对应原JSON字段：GroupBuyGoodsInfos，JSON类型：ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElement
     * @param GroupBuyGoodsInfos TooTootLaunch商品团购信息
     */
    public void setGroupBuyGoodsInfos(List<ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO> GroupBuyGoodsInfos) {
        // The reference is stored as given, and null is accepted. toJson then writes [] for it,
        // while toMap writes null.
        this.GroupBuyGoodsInfos = GroupBuyGoodsInfos;
    }
    
    /**
     * 获取：商品数量。
     * 对应原JSON字段：count
     * @return 商品数量
     */
    public Integer getCount() {
        return count;
    }

    /**
     * 设置：商品数量。
     * 对应原JSON字段：count
     * @param count 商品数量
     */
    public void setCount(Integer count) {
        this.count = count;
    }
    
    /**
     * 获取：总页数。
     * 对应原JSON字段：pageCount
     * @return 总页数
     */
    public Integer getPageCount() {
        return pageCount;
    }

    /**
     * 设置：总页数。
     * 对应原JSON字段：pageCount
     * @param pageCount 总页数
     */
    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }
    
    /**
     * 转为字符串
     * @return 转化后的字符串信息
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShoppingGetValnoDexGroupBuyListInfosAndroidOutputData{");
        sb.append("GroupBuyGoodsInfos=").append(this.GroupBuyGoodsInfos);
        sb.append(", ");
        sb.append("count=").append(this.count);
        sb.append(", ");
        sb.append("pageCount=").append(this.pageCount);
        sb.append(", ");
        // localData appears only here; toJson, toMap and the from methods never read or write it.
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }
	
    /**
     * 转为JSONObject
     * @return 转化后的JSONObject
     * @throws JSONException 抛出的JSON异常
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        // The JSONObject is built by rendering this object to text and parsing that text. Any
        // parse failure is rethrown as a JSONException whose fixed message has the cause's message
        // appended.
        String json = this.toJson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        } catch (Exception e) {
            throw new JSONException("\u751f\u6210\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a"+e.getMessage());
        }
    }

    /**
     * 转为JSON字符串
     * @return 转化后的JSON字符串
     * @throws JSONException 抛出的JSON异常
     */
    @Override
    public String toJson() throws JSONException {
        // Every field is appended with a leading comma and the stray comma is removed at the end.
        // For a null list, count 5 and pageCount 2, the builder holds
        // {,"GroupBuyGoodsInfos":[],"count":5,"pageCount":2}, which becomes
        // {"GroupBuyGoodsInfos":[],"count":5,"pageCount":2}.
        StringBuilder json = new StringBuilder("{");
        if (this.GroupBuyGoodsInfos != null) {
            json.append(",").append("\"GroupBuyGoodsInfos\":[");
            // The first element is written without a comma and each later one with a comma in
            // front. A null element in the list throws a NullPointerException.
            for (int i=0; i<this.GroupBuyGoodsInfos.size(); i++) {
                String element = this.GroupBuyGoodsInfos.get(i).toJson();
                if (i == 0) {
                    json.append(element);
                } else {
                    json.append(",").append(element);
                }
            }
            json.append("]");
        } else {
            // A null list is written as an empty array, not as null. Parsing that text back
            // therefore gives an empty list rather than null.
            json.append(",").append("\"GroupBuyGoodsInfos\":").append("[]");
        }
        if (this.count != null) {
            json.append(",").append("\"count\":").append(this.count.toString());
        } else {
            // Null numbers are written as JSON null, which fromJsonObject skips.
            json.append(",").append("\"count\":").append("null");
        }
        if (this.pageCount != null) {
            json.append(",").append("\"pageCount\":").append(this.pageCount.toString());
        } else {
            json.append(",").append("\"pageCount\":").append("null");
        }
        json.append("}");
        String result = json.toString();
        // Both branches of the list step append a leading comma, so this strip runs on every call.
        if (result.startsWith("{,")) {
            result = "{"+result.substring("{,".length());
        }
        return result;
    }
    
    /**
     * 转为Map
     * @return 转化后的Map
     */
    @Override
    public Map<String,Object> toMap() {
        // Unlike toJson, a null list stays null here. Each element contributes its own toMap
        // result.
        Map<String,Object> map = new HashMap<String,Object>();
    	if (this.GroupBuyGoodsInfos != null) {
            List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
            for (int i=0; i<this.GroupBuyGoodsInfos.size(); i++) {
                Map<String,Object> element = this.GroupBuyGoodsInfos.get(i).toMap();
                list.add(element);
            }
            map.put("GroupBuyGoodsInfos",list);
        } else {
            map.put("GroupBuyGoodsInfos",null);
        }
        map.put("count",this.count);
        map.put("pageCount",this.pageCount);
        return map;
    }
    
    /**
     * 转为对象类型
     * @param json 传入的JSON字符串
     * @throws JSONException 抛出的JSON异常
     */
    @Override
    public void fromJson(String json) throws JSONException {
        // Null and empty input are rejected with a JSONException before parsing. Malformed text is
        // rethrown as a JSONException with the parser's message appended.
        if (json == null) {
            throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3aNULL\uff01");
        } else if (json.length() == 0) {
            throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u4e3a\u7a7a\u5b57\u7b26\u4e32\uff01");
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            throw new JSONException("\u4f20\u5165\u7684JSON\u5b57\u7b26\u4e32\u683c\u5f0f\u9519\u8bef\uff1a"+e.getMessage());
        }
        this.fromJsonObject(jsonObject);
    }

    /**
     * 转为对象类型
     * @param jsonObject 传入的JSONObject
     * @throws JSONException 抛出的JSON异常
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        // A key that is absent leaves its field unchanged, so a partial JSON only overwrites the
        // fields it names.
        if (jsonObject == null) {
            throw new JSONException("\u4f20\u5165\u7684JSONObject\u5bf9\u8c61\u4e3aNULL\uff01");
        }
        if (jsonObject.has("GroupBuyGoodsInfos")) {
            JSONArray GroupBuyGoodsInfosJsonArray = null;
            try {
                Object obj = jsonObject.get("GroupBuyGoodsInfos");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    // getJSONArray throws when the value is not an array, for example a string or
                    // an object. That is rethrown as a JSONException with a fixed message.
                    GroupBuyGoodsInfosJsonArray = jsonObject.getJSONArray("GroupBuyGoodsInfos");
                }
            } catch (JSONException e) {
                throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dGroupBuyGoodsInfos\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981JSON\u6570\u7ec4\u7c7b\u578b\uff01");
            }
            if ((GroupBuyGoodsInfosJsonArray == null) || (JSONObject.NULL.toString().equals(GroupBuyGoodsInfosJsonArray.toString()))) {
                // A JSON null for the list clears the field to null.
                this.GroupBuyGoodsInfos = null;
            } else {
                this.GroupBuyGoodsInfos = new ArrayList<ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO>();
                for (int i=0; i<GroupBuyGoodsInfosJsonArray.length(); i++) {
                    // Each array entry must be an object. getJSONObject is outside the try block,
                    // so its own exception propagates unchanged.
                    JSONObject element = GroupBuyGoodsInfosJsonArray.getJSONObject(i);
                    ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO GroupBuyGoodsInfosElementO = new ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO();
                    GroupBuyGoodsInfosElementO.fromJsonObject(element);
                    this.GroupBuyGoodsInfos.add(GroupBuyGoodsInfosElementO);
                }
            }
        }
        // A count of JSON null assigns nothing here, so the field keeps whatever value it had
        // before the call. A value that getInt rejects is rethrown with a fixed message.
        if (jsonObject.has("count")) {
            try {
                Object obj = jsonObject.get("count");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.count = jsonObject.getInt("count");
                }
            } catch (JSONException e) {
                throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dcount\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981int\u7c7b\u578b\uff01");
            }
            if ((this.count == null) || JSONObject.NULL.toString().equals(this.count.toString())) {
                this.count = null;
            }
        }
        // pageCount follows the same rules as count.
        if (jsonObject.has("pageCount")) {
            try {
                Object obj = jsonObject.get("pageCount");
                if (obj != null && !JSONObject.NULL.toString().equals(obj.toString())) {
                    this.pageCount = jsonObject.getInt("pageCount");
                }
            } catch (JSONException e) {
                throw new JSONException("\u4f20\u5165\u7684JSON\u4e2dpageCount\u5b57\u6bb5\u7c7b\u578b\u9519\u8bef\uff1a\u9700\u8981int\u7c7b\u578b\uff01");
            }
            if ((this.pageCount == null) || JSONObject.NULL.toString().equals(this.pageCount.toString())) {
                this.pageCount = null;
            }
        }
    }
    
    /**
     * 转为对象类型
     * @param map 传入的Map
     * @return 转化日志，如果为空则表示转化成功
     */
    @Override
    @SuppressWarnings("unchecked")
    public String fromMap(Map<String,Object> map) {
        // The method never throws for bad fields. It collects one CRLF-terminated log line per
        // null or mistyped field and returns them, and an empty string means every field was
        // taken. A field that is rejected keeps its current value.
        StringBuffer logResult = new StringBuffer("");
        if (map == null) {
            logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e3aNULL\uff01").append("\r\n");
            return logResult.toString();
        }
        List<HashMap<String,Object>> GroupBuyGoodsInfosMapArray = null;
        if (map.get("GroupBuyGoodsInfos") == null) {
            logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dGroupBuyGoodsInfos\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
        } else if (!(map.get("GroupBuyGoodsInfos") instanceof ArrayList)) {
            logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dGroupBuyGoodsInfos\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 "+(this.GroupBuyGoodsInfos == null ? null : this.GroupBuyGoodsInfos.getClass())+"\uff1b\u4f20\u5165 \u2014 "+map.get("GroupBuyGoodsInfos").getClass()).append("\r\n");
        } else {
            // The cast is unchecked. An entry that is not a HashMap throws a ClassCastException
            // when it is read in the loop.
            GroupBuyGoodsInfosMapArray = (ArrayList<HashMap<String,Object>>)map.get("GroupBuyGoodsInfos");
        }
        if (GroupBuyGoodsInfosMapArray != null) {
            // The list is replaced wholesale, and the log each element's fromMap returns is
            // discarded.
            this.GroupBuyGoodsInfos = new ArrayList<ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO>();
            for (int i=0; i<GroupBuyGoodsInfosMapArray.size(); i++) {
                HashMap<String,Object> element = GroupBuyGoodsInfosMapArray.get(i);
                ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO GroupBuyGoodsInfosElementO = new ShoppingGetValnoDexGroupBuyListInfosAppGroupBuyGoodsInfosElementO();
                GroupBuyGoodsInfosElementO.fromMap(element);
                this.GroupBuyGoodsInfos.add(GroupBuyGoodsInfosElementO);
            }
        }
        if (map.get("count") == null) {
            logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcount\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
        } else if (!(map.get("count") instanceof Integer)) {
            logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dcount\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 "+(this.count == null ? null : this.count.getClass())+"\uff1b\u4f20\u5165 \u2014 "+map.get("count").getClass()).append("\r\n");
        } else {
            this.count = (Integer)map.get("count");
        }
        if (map.get("pageCount") == null) {
            logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpageCount\u5b57\u6bb5\u4e3aNULL\uff01").append("\r\n");
        } else if (!(map.get("pageCount") instanceof Integer)) {
            logResult.append("\u4f20\u5165\u7684map\u5bf9\u8c61\u4e2dpageCount\u5b57\u6bb5\u7c7b\u578b\u975e\u9884\u671f\uff01\u9884\u671f \u2014 "+(this.pageCount == null ? null : this.pageCount.getClass())+"\uff1b\u4f20\u5165 \u2014 "+map.get("pageCount").getClass()).append("\r\n");
        } else {
            this.pageCount = (Integer)map.get("pageCount");
        }
        return logResult.toString();
    }

    /**
     * 生产一个大数字，指定保留几位小数、舍入方式
     * @param value 传入的值
     * @param pointScale 保留小数点后几位
     * @param scaleRound 舍入方式，有Round、Ceiling、Floor三个选择
     * @return 转换后的大数类型
     */
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound) {
        // The BigDecimal takes the exact binary value of the double, so 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625 before any scaling. A null
        // value throws a NullPointerException, and an unrecognized mode returns that unscaled
        // value.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        if ("Round".equals(scaleRound)) {
            // With scale 2, 0.125 gives 0.13 for Round, 0.13 for Ceiling and 0.12 for Floor. For
            // -0.125, Ceiling gives -0.12 and Floor gives -0.13.
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }
    
    /**
     * 对大数点后位数、舍入方式进行要求
     * @param value 传入的大数
     * @param pointScale 保留小数点后几位
     * @param scaleRound 舍入方式，有Round、Ceiling、Floor三个选择
     * @return 转换后的字符串
     */
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound) {
        // The rounding modes are the same as in createBigDecimal. An unrecognized mode returns
        // value.toString() unchanged, which can be scientific notation such as 1E-7.
        BigDecimal bd = value;
        if ("Round".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        } else if ("Ceiling".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        } else if ("Floor".equals(scaleRound)) {
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd.toString();
    }
	
    /**
     * 获取本地数据：该区域不是从服务器返回的，而是本地定义用于自存储数据的区域，以便于服务器数据隔离
     * @return 本地数据
     */
    public Map<String,Object> getLocalData() {
        // The live map is returned, so a caller's changes to it show up in this object.
        return this.localData;
    }

    /**
     * 设置本地数据：该区域不是从服务器返回的，而是本地定义用于自存储数据的区域，以便于服务器数据隔离
     * @param localData 本地数据
     */
    public void setLocalData(Map<String,Object> localData) {
        // Null is accepted, and toString then prints localData=null.
        this.localData = localData;
    }
    
}
