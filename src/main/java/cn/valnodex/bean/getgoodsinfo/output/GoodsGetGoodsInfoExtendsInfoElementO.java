/*
 * Holds one goods record's extended attributes (text fields, a whole-number sweet value and three
 * lists of nested elements) and converts them to and from JSON text, org.json objects and plain
 * maps. fromJson checks and parses text, then passes the object to fromJsonObject, which throws on
 * the first bad key; fromMap instead collects problems into a returned log. toJson writes the
 * fields, toJsonObject reparses its output, and toMap builds a map; list fields delegate to the
 * same-named methods of their element classes. Getters store lazy defaults and toJson rewrites
 * stored text, so both change what later conversions emit.
 */
package cn.valnodex.bean.getgoodsinfo.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Getters and toJson both write fields without synchronization, so one instance must not be read
 * and written from several threads at once without outside locking.
 */
public final class GoodsGetGoodsInfoExtendsInfoElementO implements BaseInputData,BaseOutputData,Serializable {
    private static final long serialVersionUID = 1L;
    /** SEO搜索关键词 */
    private String seoKeywords = null;
    /** 作物种类 */
    private String cropType = null;
    /** 存储方式 */
    private String storeMode = null;
    /** 保质期 */
    private String shelfLife = null;
    /** 保质期标识 */
    private String isshelfLife = null;
    /** 营养成分数据 */
    private String yycfData = null;
    /** 产地类型 */
    private String areaType = null;
    /** 产地编码 */
    private String areaID = null;
    /** 产地城市 */
    private String areaCity = null;
    /** 产地 */
    private String chanDI = null;
    /** 含糖量 */
    private Long sweet = null;
    /** 预订信息 */
    private String preOrderInfo = null;
    /** 关联分站商品信息对象 */
    private List<GoodsGetGoodsInfoOtherSubstationsElementO> otherSubstations = null;
    /** 关联分站商品GoodsID */
    private List<GoodsGetGoodsInfoOtherSubstationGoodsIDElementO> otherSubstationGoodsID = null;
    /** 发货日期信息集合 */
    private List<GoodsGetGoodsInfoSendDaysElementO> sendDays = null;
    
    /** 本地数据容器 */
    private Map<String, Object> localData = new HashMap<String, Object>();
    
    /**
     * 获取SEO搜索关键词
     * @return seoKeywords
     */
    public String getSeoKeywords(){
        // A null field is replaced by an empty string and stored, not just returned; after this
        // call toJson writes "" for this key instead of null, and toMap puts "" instead of null.
        if(this.seoKeywords==null){
            this.seoKeywords = "";
        }
        return this.seoKeywords;
    }
    
    /**
     * 设置SEO搜索关键词
     * @param seoKeywords
     */
    public void setSeoKeywords(String seoKeywords){
        // Stores the argument as given, including null; nothing is trimmed or checked here, so
        // double quotes in the value survive until toJson rewrites them.
        this.seoKeywords = seoKeywords;
    }

    /**
     * 获取作物种类
     * @return cropType
     */
    public String getCropType(){
        // Same lazy default as the other text getters: an unset crop type reads as "" and the
        // field keeps that value from then on.
        if(this.cropType==null){
            this.cropType = "";
        }
        return this.cropType;
    }
    
    /**
     * 设置作物种类
     * @param cropType
     */
    public void setCropType(String cropType){
        this.cropType = cropType;
    }

    /**
     * 获取存储方式
     * @return storeMode
     */
    public String getStoreMode(){
        if(this.storeMode==null){
            this.storeMode = "";
        }
        return this.storeMode;
    }
    
    /**
     * 设置存储方式
     * @param storeMode
     */
    public void setStoreMode(String storeMode){
        this.storeMode = storeMode;
    }

    /**
     * 获取保质期
     * @return shelfLife
     */
    public String getShelfLife(){
        if(this.shelfLife==null){
            this.shelfLife = "";
        }
        return this.shelfLife;
    }
    
    /**
     * 设置保质期
     * @param shelfLife
     */
    public void setShelfLife(String shelfLife){
        this.shelfLife = shelfLife;
    }

    /**
     * 获取保质期标识
     * @return isshelfLife
     */
    public String getIsshelfLife(){
        // The flag is kept as free text; no value is checked or converted, so "" after a lazy read
        // looks the same as an empty value supplied by the caller.
        if(this.isshelfLife==null){
            this.isshelfLife = "";
        }
        return this.isshelfLife;
    }
    
    /**
     * 设置保质期标识
     * @param isshelfLife
     */
    public void setIsshelfLife(String isshelfLife){
        this.isshelfLife = isshelfLife;
    }

    /**
     * 获取营养成分数据
     * @return yycfData
     */
    public String getYycfData(){
        if(this.yycfData==null){
            this.yycfData = "";
        }
        return this.yycfData;
    }
    
    /**
     * 设置营养成分数据
     * @param yycfData
     */
    public void setYycfData(String yycfData){
        this.yycfData = yycfData;
    }

    /**
     * 获取产地类型
     * @return areaType
     */
    public String getAreaType(){
        if(this.areaType==null){
            this.areaType = "";
        }
        return this.areaType;
    }
    
    /**
     * 设置产地类型
     * @param areaType
     */
    public void setAreaType(String areaType){
        this.areaType = areaType;
    }

    /**
     * 获取产地编码
     * @return areaID
     */
    public String getAreaID(){
        // A code given as a JSON string is kept as that exact text, so leading zeros survive.
        if(this.areaID==null){
            this.areaID = "";
        }
        return this.areaID;
    }
    
    /**
     * 设置产地编码
     * @param areaID
     */
    public void setAreaID(String areaID){
        this.areaID = areaID;
    }

    /**
     * 获取产地城市
     * @return areaCity
     */
    public String getAreaCity(){
        if(this.areaCity==null){
            this.areaCity = "";
        }
        return this.areaCity;
    }
    
    /**
     * 设置产地城市
     * @param areaCity
     */
    public void setAreaCity(String areaCity){
        this.areaCity = areaCity;
    }

    /**
     * 获取产地
     * @return chanDI
     */
    public String getChanDI(){
        if(this.chanDI==null){
            this.chanDI = "";
        }
        return this.chanDI;
    }
    
    /**
     * 设置产地
     * @param chanDI
     */
    public void setChanDI(String chanDI){
        this.chanDI = chanDI;
    }

    /**
     * 获取含糖量
     * @return sweet
     */
    public Long getSweet(){
        // An unset value reads as 0 and that 0 is stored in the field, so after this call toJson
        // writes "sweet":0 instead of "sweet":null.
        if(this.sweet==null){
            this.sweet = new Long(0L);
        }
        return this.sweet;
    }
    
    /**
     * 设置含糖量
     * @param sweet
     */
    public void setSweet(Long sweet){
        // Accepts null, which toJson then writes as the JSON literal null and toMap as a null
        // entry.
        this.sweet = sweet;
    }

    /**
     * 获取预订信息
     * @return preOrderInfo
     */
    public String getPreOrderInfo(){
        if(this.preOrderInfo==null){
            this.preOrderInfo = "";
        }
        return this.preOrderInfo;
    }
    
    /**
     * 设置预订信息
     * @param preOrderInfo
     */
    public void setPreOrderInfo(String preOrderInfo){
        this.preOrderInfo = preOrderInfo;
    }

    /**
     * 获取关联分站商品信息对象
     * @return otherSubstations
     */
    public List<GoodsGetGoodsInfoOtherSubstationsElementO> getOtherSubstations(){
        // Creates and stores an empty list when none is set, so elements a caller adds to the
        // returned list become part of this object; toJson already writes [] for a null list, but
        // toMap then gives an empty list instead of null.
        if(this.otherSubstations==null){
            this.otherSubstations = new ArrayList<GoodsGetGoodsInfoOtherSubstationsElementO>();
        }
        return this.otherSubstations;
    }
    
    /**
     * 设置关联分站商品信息对象
     * @param otherSubstations
     */
    public void setOtherSubstations(List<GoodsGetGoodsInfoOtherSubstationsElementO> otherSubstations){
        this.otherSubstations = otherSubstations;
    }

    /**
     * 获取关联分站商品GoodsID
     * @return otherSubstationGoodsID
     */
    public List<GoodsGetGoodsInfoOtherSubstationGoodsIDElementO> getOtherSubstationGoodsID(){
        // Returns the live list, not a copy, so additions or removals through it change this
        // object directly.
        if(this.otherSubstationGoodsID==null){
            this.otherSubstationGoodsID = new ArrayList<GoodsGetGoodsInfoOtherSubstationGoodsIDElementO>();
        }
        return this.otherSubstationGoodsID;
    }
    
    /**
     * 设置关联分站商品GoodsID
     * @param otherSubstationGoodsID
     */
    public void setOtherSubstationGoodsID(List<GoodsGetGoodsInfoOtherSubstationGoodsIDElementO> otherSubstationGoodsID){
        this.otherSubstationGoodsID = otherSubstationGoodsID;
    }

    /**
     * 获取发货日期信息集合
     * @return sendDays
     */
    public List<GoodsGetGoodsInfoSendDaysElementO> getSendDays(){
        // Lazily stored like the other list getters; a list cleared to null by fromJsonObject or
        // setSendDays becomes a fresh empty list on the next call.
        if(this.sendDays==null){
            this.sendDays = new ArrayList<GoodsGetGoodsInfoSendDaysElementO>();
        }
        return this.sendDays;
    }
    
    /**
     * 设置发货日期信息集合
     * @param sendDays
     */
    public void setSendDays(List<GoodsGetGoodsInfoSendDaysElementO> sendDays){
        // The given list is kept by reference; changes the caller makes to it afterwards show up
        // in this object and in its JSON output.
        this.sendDays = sendDays;
    }
    
    /**
     * Reads the fields directly rather than through the getters, so unset values print as null and
     * printing never changes state. Nested lists print through List.toString, which calls each
     * element's toString.
     */
    public String toString(){
        StringBuilder sb = new StringBuilder("GoodsGetGoodsInfoExtendsInfoElementO{");
        // Lists the fields in the same order toJson writes them, ending with localData, which
        // toJson omits.
        sb.append("seoKeywords=").append(this.seoKeywords).append(", ");
        sb.append("cropType=").append(this.cropType).append(", ");
        sb.append("storeMode=").append(this.storeMode).append(", ");
        sb.append("shelfLife=").append(this.shelfLife).append(", ");
        sb.append("isshelfLife=").append(this.isshelfLife).append(", ");
        sb.append("yycfData=").append(this.yycfData).append(", ");
        sb.append("areaType=").append(this.areaType).append(", ");
        sb.append("areaID=").append(this.areaID).append(", ");
        sb.append("areaCity=").append(this.areaCity).append(", ");
        sb.append("chanDI=").append(this.chanDI).append(", ");
        sb.append("sweet=").append(this.sweet).append(", ");
        sb.append("preOrderInfo=").append(this.preOrderInfo).append(", ");
        sb.append("otherSubstations=").append(this.otherSubstations).append(", ");
        sb.append("otherSubstationGoodsID=").append(this.otherSubstationGoodsID).append(", ");
        sb.append("sendDays=").append(this.sendDays).append(", ");
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }
    
    public void fromJson(String json) throws JSONException{
        // Null and empty input are rejected before parsing, so null, empty string and malformed
        // text each give a distinct message.
        if(json==null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length()==0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try{
            // Any parser failure, whatever its exception type, is rethrown as JSONException with
            // the parser's message appended, so callers only need to catch JSONException.
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        // Fields are assigned key by key; a type error in a later key still leaves the earlier
        // keys already applied to this instance.
        this.fromJsonObject(jsonObject);
    }
    
    /**
     * Updates only the keys present in the object, in a fixed order; absent keys leave their
     * fields untouched, so one instance can be filled from several partial objects. The first
     * failing key throws and stops the pass.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException{
        if(jsonObject==null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        // has is also true for a key whose value is JSON null, so this branch is entered and the
        // null handling below decides the field.
        if(jsonObject.has("seoKeywords")){
            try{
                Object tempObject = jsonObject.get("seoKeywords");
                // Compares string forms with that of JSONObject.NULL, which is null; this skips a
                // JSON null and also a string whose text is exactly null.
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.seoKeywords = jsonObject.getString("seoKeywords");
                }
            }catch(JSONException e){
                // The original exception message is dropped; only the field name and the expected
                // type reach the caller.
                throw new JSONException("传入的JSON中seoKeywords字段类型错误：需要String类型！");
            }
            // Ensures the field never holds the text null after this block; it becomes a real
            // null, which the getter later turns into "".
            if((this.seoKeywords==null)||(JSONObject.NULL.toString().equals(this.seoKeywords.toString()))){
                this.seoKeywords = null;
            }
        }
        if(jsonObject.has("cropType")){
            try{
                Object tempObject = jsonObject.get("cropType");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.cropType = jsonObject.getString("cropType");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中cropType字段类型错误：需要String类型！");
            }
            if((this.cropType==null)||(JSONObject.NULL.toString().equals(this.cropType.toString()))){
                this.cropType = null;
            }
        }
        if(jsonObject.has("storeMode")){
            try{
                Object tempObject = jsonObject.get("storeMode");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.storeMode = jsonObject.getString("storeMode");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中storeMode字段类型错误：需要String类型！");
            }
            if((this.storeMode==null)||(JSONObject.NULL.toString().equals(this.storeMode.toString()))){
                this.storeMode = null;
            }
        }
        if(jsonObject.has("shelfLife")){
            try{
                Object tempObject = jsonObject.get("shelfLife");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.shelfLife = jsonObject.getString("shelfLife");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中shelfLife字段类型错误：需要String类型！");
            }
            if((this.shelfLife==null)||(JSONObject.NULL.toString().equals(this.shelfLife.toString()))){
                this.shelfLife = null;
            }
        }
        if(jsonObject.has("isshelfLife")){
            try{
                Object tempObject = jsonObject.get("isshelfLife");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.isshelfLife = jsonObject.getString("isshelfLife");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中isshelfLife字段类型错误：需要String类型！");
            }
            if((this.isshelfLife==null)||(JSONObject.NULL.toString().equals(this.isshelfLife.toString()))){
                this.isshelfLife = null;
            }
        }
        if(jsonObject.has("yycfData")){
            try{
                Object tempObject = jsonObject.get("yycfData");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.yycfData = jsonObject.getString("yycfData");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中yycfData字段类型错误：需要String类型！");
            }
            if((this.yycfData==null)||(JSONObject.NULL.toString().equals(this.yycfData.toString()))){
                this.yycfData = null;
            }
        }
        if(jsonObject.has("areaType")){
            try{
                Object tempObject = jsonObject.get("areaType");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.areaType = jsonObject.getString("areaType");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中areaType字段类型错误：需要String类型！");
            }
            if((this.areaType==null)||(JSONObject.NULL.toString().equals(this.areaType.toString()))){
                this.areaType = null;
            }
        }
        if(jsonObject.has("areaID")){
            try{
                Object tempObject = jsonObject.get("areaID");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.areaID = jsonObject.getString("areaID");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中areaID字段类型错误：需要String类型！");
            }
            if((this.areaID==null)||(JSONObject.NULL.toString().equals(this.areaID.toString()))){
                this.areaID = null;
            }
        }
        if(jsonObject.has("areaCity")){
            try{
                Object tempObject = jsonObject.get("areaCity");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.areaCity = jsonObject.getString("areaCity");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中areaCity字段类型错误：需要String类型！");
            }
            if((this.areaCity==null)||(JSONObject.NULL.toString().equals(this.areaCity.toString()))){
                this.areaCity = null;
            }
        }
        if(jsonObject.has("chanDI")){
            try{
                Object tempObject = jsonObject.get("chanDI");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.chanDI = jsonObject.getString("chanDI");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中chanDI字段类型错误：需要String类型！");
            }
            if((this.chanDI==null)||(JSONObject.NULL.toString().equals(this.chanDI.toString()))){
                this.chanDI = null;
            }
        }
        if(jsonObject.has("sweet")){
            try{
                Object tempObject = jsonObject.get("sweet");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    // Read through getLong rather than getString, so the value goes through
                    // org.json's numeric conversion; any JSONException from it is reported as
                    // needing a long.
                    this.sweet = jsonObject.getLong("sweet");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中sweet字段类型错误：需要long类型！");
            }
            if((this.sweet==null)||(JSONObject.NULL.toString().equals(this.sweet.toString()))){
                this.sweet = null;
            }
        }
        if(jsonObject.has("preOrderInfo")){
            try{
                Object tempObject = jsonObject.get("preOrderInfo");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    this.preOrderInfo = jsonObject.getString("preOrderInfo");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中preOrderInfo字段类型错误：需要String类型！");
            }
            if((this.preOrderInfo==null)||(JSONObject.NULL.toString().equals(this.preOrderInfo.toString()))){
                this.preOrderInfo = null;
            }
        }
        // For a list key the old list is replaced, not merged: a JSON array builds a new list from
        // scratch, and a JSON null clears the field.
        if(jsonObject.has("otherSubstations")){
            JSONArray otherSubstations = null;
            try{
                Object tempObject = jsonObject.get("otherSubstations");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    // A value that is present but not an array, such as an object or a string,
                    // makes getJSONArray throw, and the catch turns that into the array type
                    // message.
                    otherSubstations = jsonObject.getJSONArray("otherSubstations");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中otherSubstations字段类型错误：需要JSON数组类型！");
            }
            // An empty array passes this test and yields an empty list, not null.
            if(otherSubstations != null && !JSONObject.NULL.toString().equals(otherSubstations.toString())){
                this.otherSubstations = new ArrayList<GoodsGetGoodsInfoOtherSubstationsElementO>();
                for(int i=0;i<otherSubstations.length();i++){
                    // This loop sits outside the try, so a non-object element or an error from the
                    // element's own parser propagates with its own message rather than this
                    // field's type message.
                    JSONObject jo = otherSubstations.getJSONObject(i);
                    GoodsGetGoodsInfoOtherSubstationsElementO vo = new GoodsGetGoodsInfoOtherSubstationsElementO();
                    // The new list is already assigned to the field, so if an element's parse
                    // throws, the elements read before it remain in the list.
                    vo.fromJsonObject(jo);
                    this.otherSubstations.add(vo);
                }
            }else{
                // Reached when the value is JSON null or the text null; the field is cleared even
                // if it held a list before.
                this.otherSubstations = null;
            }
        }
        // Handled exactly like otherSubstations, with elements of the goods-ID element class.
        if(jsonObject.has("otherSubstationGoodsID")){
            JSONArray otherSubstationGoodsID = null;
            try{
                Object tempObject = jsonObject.get("otherSubstationGoodsID");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    otherSubstationGoodsID = jsonObject.getJSONArray("otherSubstationGoodsID");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中otherSubstationGoodsID字段类型错误：需要JSON数组类型！");
            }
            if(otherSubstationGoodsID != null && !JSONObject.NULL.toString().equals(otherSubstationGoodsID.toString())){
                this.otherSubstationGoodsID = new ArrayList<GoodsGetGoodsInfoOtherSubstationGoodsIDElementO>();
                for(int i=0;i<otherSubstationGoodsID.length();i++){
                    JSONObject jo = otherSubstationGoodsID.getJSONObject(i);
                    GoodsGetGoodsInfoOtherSubstationGoodsIDElementO vo = new GoodsGetGoodsInfoOtherSubstationGoodsIDElementO();
                    vo.fromJsonObject(jo);
                    this.otherSubstationGoodsID.add(vo);
                }
            }else{
                this.otherSubstationGoodsID = null;
            }
        }
        // The same replace-or-clear rule applies to the send-day list.
        if(jsonObject.has("sendDays")){
            JSONArray sendDays = null;
            try{
                Object tempObject = jsonObject.get("sendDays");
                if(tempObject!=null && !JSONObject.NULL.toString().equals(tempObject.toString())){
                    sendDays = jsonObject.getJSONArray("sendDays");
                }
            }catch(JSONException e){
                throw new JSONException("传入的JSON中sendDays字段类型错误：需要JSON数组类型！");
            }
            if(sendDays != null && !JSONObject.NULL.toString().equals(sendDays.toString())){
                this.sendDays = new ArrayList<GoodsGetGoodsInfoSendDaysElementO>();
                for(int i=0;i<sendDays.length();i++){
                    JSONObject jo = sendDays.getJSONObject(i);
                    GoodsGetGoodsInfoSendDaysElementO vo = new GoodsGetGoodsInfoSendDaysElementO();
                    vo.fromJsonObject(jo);
                    this.sendDays.add(vo);
                }
            }else{
                this.sendDays = null;
            }
        }
    }
    
    /**
     * Copies values from a map and returns a log of problems instead of throwing. A key that is
     * missing, null or of the wrong type leaves its field unchanged and adds one log line ending
     * in a carriage return and line feed.
     */
    public String fromMap(Map<String,Object> map){
        StringBuffer logResult = new StringBuffer(); logResult.append("");
        if(map==null){
            // A null map gives a one-line log and changes no field.
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }
        // --- simple type ---
        // check the missing key
        if(map.get("seoKeywords")==null){
            // A map that lacks the key and a map that holds it with a null value are treated
            // alike, since get returns null for both.
            logResult.append("传入的map对象中seoKeywords字段为NULL！").append("\r\n");
        }else if(!(map.get("seoKeywords") instanceof String)){
            // The test is instanceof String, so a number or other object under this key is
            // reported, not converted; the message names both the expected and the actual class.
            logResult.append("传入的map对象中seoKeywords字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("seoKeywords").getClass()).append("\r\n");
        }else{
            // String.valueOf on a value already known to be a String yields that same text.
            this.seoKeywords = String.valueOf(map.get("seoKeywords"));
        }
        // check the missing key
        if(map.get("cropType")==null){
            logResult.append("传入的map对象中cropType字段为NULL！").append("\r\n");
        }else if(!(map.get("cropType") instanceof String)){
            logResult.append("传入的map对象中cropType字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("cropType").getClass()).append("\r\n");
        }else{
            this.cropType = String.valueOf(map.get("cropType"));
        }
        // check the missing key
        if(map.get("storeMode")==null){
            logResult.append("传入的map对象中storeMode字段为NULL！").append("\r\n");
        }else if(!(map.get("storeMode") instanceof String)){
            logResult.append("传入的map对象中storeMode字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("storeMode").getClass()).append("\r\n");
        }else{
            this.storeMode = String.valueOf(map.get("storeMode"));
        }
        // check the missing key
        if(map.get("shelfLife")==null){
            logResult.append("传入的map对象中shelfLife字段为NULL！").append("\r\n");
        }else if(!(map.get("shelfLife") instanceof String)){
            logResult.append("传入的map对象中shelfLife字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("shelfLife").getClass()).append("\r\n");
        }else{
            this.shelfLife = String.valueOf(map.get("shelfLife"));
        }
        // check the missing key
        if(map.get("isshelfLife")==null){
            logResult.append("传入的map对象中isshelfLife字段为NULL！").append("\r\n");
        }else if(!(map.get("isshelfLife") instanceof String)){
            logResult.append("传入的map对象中isshelfLife字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("isshelfLife").getClass()).append("\r\n");
        }else{
            this.isshelfLife = String.valueOf(map.get("isshelfLife"));
        }
        // check the missing key
        if(map.get("yycfData")==null){
            logResult.append("传入的map对象中yycfData字段为NULL！").append("\r\n");
        }else if(!(map.get("yycfData") instanceof String)){
            logResult.append("传入的map对象中yycfData字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("yycfData").getClass()).append("\r\n");
        }else{
            this.yycfData = String.valueOf(map.get("yycfData"));
        }
        // check the missing key
        if(map.get("areaType")==null){
            logResult.append("传入的map对象中areaType字段为NULL！").append("\r\n");
        }else if(!(map.get("areaType") instanceof String)){
            logResult.append("传入的map对象中areaType字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("areaType").getClass()).append("\r\n");
        }else{
            this.areaType = String.valueOf(map.get("areaType"));
        }
        // check the missing key
        if(map.get("areaID")==null){
            logResult.append("传入的map对象中areaID字段为NULL！").append("\r\n");
        }else if(!(map.get("areaID") instanceof String)){
            logResult.append("传入的map对象中areaID字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("areaID").getClass()).append("\r\n");
        }else{
            this.areaID = String.valueOf(map.get("areaID"));
        }
        // check the missing key
        if(map.get("areaCity")==null){
            logResult.append("传入的map对象中areaCity字段为NULL！").append("\r\n");
        }else if(!(map.get("areaCity") instanceof String)){
            logResult.append("传入的map对象中areaCity字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("areaCity").getClass()).append("\r\n");
        }else{
            this.areaCity = String.valueOf(map.get("areaCity"));
        }
        // check the missing key
        if(map.get("chanDI")==null){
            logResult.append("传入的map对象中chanDI字段为NULL！").append("\r\n");
        }else if(!(map.get("chanDI") instanceof String)){
            logResult.append("传入的map对象中chanDI字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("chanDI").getClass()).append("\r\n");
        }else{
            this.chanDI = String.valueOf(map.get("chanDI"));
        }
        // check the missing key
        if(map.get("sweet")==null){
            logResult.append("传入的map对象中sweet字段为NULL！").append("\r\n");
        }else if(!(map.get("sweet") instanceof Long)){
            // Only a Long is accepted; an Integer such as 5 is logged as unexpected and sweet
            // keeps its previous value.
            logResult.append("传入的map对象中sweet字段类型非预期！预期 — ").append(Long.class).append("；传入 — ").append(map.get("sweet").getClass()).append("\r\n");
        }else{
            this.sweet = (Long)map.get("sweet");
        }
        // check the missing key
        if(map.get("preOrderInfo")==null){
            logResult.append("传入的map对象中preOrderInfo字段为NULL！").append("\r\n");
        }else if(!(map.get("preOrderInfo") instanceof String)){
            logResult.append("传入的map对象中preOrderInfo字段类型非预期！预期 — ").append(String.class).append("；传入 — ").append(map.get("preOrderInfo").getClass()).append("\r\n");
        }else{
            this.preOrderInfo = String.valueOf(map.get("preOrderInfo"));
        }
        // --- object list type ---
        List<HashMap<String,Object>> otherSubstationsMapArray = null;
        // A null or missing list leaves the existing list field as it was, unlike fromJsonObject,
        // where an explicit null clears it.
        if(map.get("otherSubstations")==null){
            logResult.append("传入的map对象中otherSubstations字段为NULL！").append("\r\n");
        }else if(!(map.get("otherSubstations") instanceof ArrayList)){
            // The value must be an ArrayList itself; another List implementation, such as a
            // LinkedList, is logged as unexpected.
            logResult.append("传入的map对象中otherSubstations字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("otherSubstations").getClass()).append("\r\n");
        }else{
            otherSubstationsMapArray = (ArrayList)map.get("otherSubstations");
        }
        // A new list replaces the old one whenever an ArrayList was supplied; an empty ArrayList
        // leaves the field as an empty list.
        if(otherSubstationsMapArray!=null){
            this.otherSubstations = new ArrayList<GoodsGetGoodsInfoOtherSubstationsElementO>();
            for(int i=0;i < otherSubstationsMapArray.size();i++){
                HashMap<String,Object> thisMapForDG = otherSubstationsMapArray.get(i);
                GoodsGetGoodsInfoOtherSubstationsElementO voForDG = new GoodsGetGoodsInfoOtherSubstationsElementO();
                // Each element fills itself from its own map; the string that call returns is not
                // collected here, so this method's log covers only the keys at this level.
                voForDG.fromMap(thisMapForDG);
                this.otherSubstations.add(voForDG);
            }
        }
        // --- object list type ---
        List<HashMap<String,Object>> otherSubstationGoodsIDMapArray = null;
        if(map.get("otherSubstationGoodsID")==null){
            logResult.append("传入的map对象中otherSubstationGoodsID字段为NULL！").append("\r\n");
        }else if(!(map.get("otherSubstationGoodsID") instanceof ArrayList)){
            logResult.append("传入的map对象中otherSubstationGoodsID字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("otherSubstationGoodsID").getClass()).append("\r\n");
        }else{
            otherSubstationGoodsIDMapArray = (ArrayList)map.get("otherSubstationGoodsID");
        }
        if(otherSubstationGoodsIDMapArray!=null){
            this.otherSubstationGoodsID = new ArrayList<GoodsGetGoodsInfoOtherSubstationGoodsIDElementO>();
            for(int i=0;i < otherSubstationGoodsIDMapArray.size();i++){
                HashMap<String,Object> thisMapForDG = otherSubstationGoodsIDMapArray.get(i);
                GoodsGetGoodsInfoOtherSubstationGoodsIDElementO voForDG = new GoodsGetGoodsInfoOtherSubstationGoodsIDElementO();
                voForDG.fromMap(thisMapForDG);
                this.otherSubstationGoodsID.add(voForDG);
            }
        }
        // --- object list type ---
        List<HashMap<String,Object>> sendDaysMapArray = null;
        if(map.get("sendDays")==null){
            logResult.append("传入的map对象中sendDays字段为NULL！").append("\r\n");
        }else if(!(map.get("sendDays") instanceof ArrayList)){
            logResult.append("传入的map对象中sendDays字段类型非预期！预期 — ").append(ArrayList.class).append("；传入 — ").append(map.get("sendDays").getClass()).append("\r\n");
        }else{
            sendDaysMapArray = (ArrayList)map.get("sendDays");
        }
        // sendDays follows the same ArrayList rule; the list is rebuilt only when one is supplied.
        if(sendDaysMapArray!=null){
            this.sendDays = new ArrayList<GoodsGetGoodsInfoSendDaysElementO>();
            for(int i=0;i < sendDaysMapArray.size();i++){
                HashMap<String,Object> thisMapForDG = sendDaysMapArray.get(i);
                GoodsGetGoodsInfoSendDaysElementO voForDG = new GoodsGetGoodsInfoSendDaysElementO();
                voForDG.fromMap(thisMapForDG);
                this.sendDays.add(voForDG);
            }
        }
        // The result is never null; an empty string means every key at this level was present with
        // the expected type.
        return logResult.toString();
    }
    
    /**
     * Builds the text with toJson and parses it back, so every change toJson makes to the stored
     * text fields also happens here, and each call yields a new JSONObject.
     */
    public JSONObject toJsonObject() throws JSONException{
        String json = this.toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            // A failure here comes from text that toJson or an element's toJson produced; it is
            // wrapped as JSONException with the parser's message.
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
        return jsonObject;
    }
    
    /**
     * Writes every key on every call, in declaration order: text fields and sweet as null when
     * unset, lists as [] when unset. Nested elements are written by their own toJson and joined
     * with commas.
     */
    public String toJson() throws JSONException{
        // Every field appends a leading comma, so the text opens as {, and the stray comma is
        // removed once at the end instead of being tracked per field.
        StringBuilder json = new StringBuilder(); json.append("{");
        if(this.seoKeywords!=null){
            boolean existQuoteMark = false;
            // Each double quote is replaced by a space and the field itself is overwritten, so
            // calling toJson changes the object's stored value. For example, 'say "hi"' becomes
            // 'say  hi' and is then trimmed. Backslashes and control characters are kept in the
            // field and escaped in the output.
            while(this.seoKeywords.indexOf("\"")>=0){
                this.seoKeywords = this.seoKeywords.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.seoKeywords = this.seoKeywords.trim();
            }
            json.append(",").append("\"seoKeywords\":").append(JSONObject.quote(this.seoKeywords));
        }else{
            // Unset text fields are written as the JSON literal null, not as an empty string,
            // because the fields are read directly and no getter default applies.
            json.append(",").append("\"seoKeywords\":").append("null");
        }
        if(this.cropType!=null){
            // Worked example for the quote rewrite: the value rice wrapped in double quotes
            // becomes ' rice ' after replace and 'rice' after trim; a value with no quotes is
            // neither changed nor trimmed, so '  rice ' keeps its spaces.
            boolean existQuoteMark = false;
            // replace changes every quote in one call, so the loop body runs once when quotes
            // exist; the flag records that a change was made, so only changed values are trimmed.
            while(this.cropType.indexOf("\"")>=0){
                this.cropType = this.cropType.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.cropType = this.cropType.trim();
            }
            json.append(",").append("\"cropType\":").append(JSONObject.quote(this.cropType));
        }else{
            json.append(",").append("\"cropType\":").append("null");
        }
        if(this.storeMode!=null){
            boolean existQuoteMark = false;
            while(this.storeMode.indexOf("\"")>=0){
                this.storeMode = this.storeMode.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.storeMode = this.storeMode.trim();
            }
            json.append(",").append("\"storeMode\":").append(JSONObject.quote(this.storeMode));
        }else{
            json.append(",").append("\"storeMode\":").append("null");
        }
        if(this.shelfLife!=null){
            boolean existQuoteMark = false;
            while(this.shelfLife.indexOf("\"")>=0){
                this.shelfLife = this.shelfLife.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.shelfLife = this.shelfLife.trim();
            }
            json.append(",").append("\"shelfLife\":").append(JSONObject.quote(this.shelfLife));
        }else{
            json.append(",").append("\"shelfLife\":").append("null");
        }
        if(this.isshelfLife!=null){
            boolean existQuoteMark = false;
            while(this.isshelfLife.indexOf("\"")>=0){
                this.isshelfLife = this.isshelfLife.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.isshelfLife = this.isshelfLife.trim();
            }
            json.append(",").append("\"isshelfLife\":").append(JSONObject.quote(this.isshelfLife));
        }else{
            json.append(",").append("\"isshelfLife\":").append("null");
        }
        if(this.yycfData!=null){
            boolean existQuoteMark = false;
            while(this.yycfData.indexOf("\"")>=0){
                this.yycfData = this.yycfData.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.yycfData = this.yycfData.trim();
            }
            json.append(",").append("\"yycfData\":").append(JSONObject.quote(this.yycfData));
        }else{
            json.append(",").append("\"yycfData\":").append("null");
        }
        if(this.areaType!=null){
            boolean existQuoteMark = false;
            while(this.areaType.indexOf("\"")>=0){
                this.areaType = this.areaType.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.areaType = this.areaType.trim();
            }
            json.append(",").append("\"areaType\":").append(JSONObject.quote(this.areaType));
        }else{
            json.append(",").append("\"areaType\":").append("null");
        }
        if(this.areaID!=null){
            boolean existQuoteMark = false;
            while(this.areaID.indexOf("\"")>=0){
                this.areaID = this.areaID.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.areaID = this.areaID.trim();
            }
            json.append(",").append("\"areaID\":").append(JSONObject.quote(this.areaID));
        }else{
            json.append(",").append("\"areaID\":").append("null");
        }
        if(this.areaCity!=null){
            boolean existQuoteMark = false;
            while(this.areaCity.indexOf("\"")>=0){
                this.areaCity = this.areaCity.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.areaCity = this.areaCity.trim();
            }
            json.append(",").append("\"areaCity\":").append(JSONObject.quote(this.areaCity));
        }else{
            json.append(",").append("\"areaCity\":").append("null");
        }
        if(this.chanDI!=null){
            boolean existQuoteMark = false;
            while(this.chanDI.indexOf("\"")>=0){
                this.chanDI = this.chanDI.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.chanDI = this.chanDI.trim();
            }
            json.append(",").append("\"chanDI\":").append(JSONObject.quote(this.chanDI));
        }else{
            json.append(",").append("\"chanDI\":").append("null");
        }
        if(this.sweet!=null){
            // The number is written bare, so 12 becomes "sweet":12; no quoting or rewriting
            // applies to it.
            json.append(",").append("\"sweet\":").append(this.sweet.toString());
        }else{
            json.append(",").append("\"sweet\":").append("null");
        }
        if(this.preOrderInfo!=null){
            boolean existQuoteMark = false;
            while(this.preOrderInfo.indexOf("\"")>=0){
                this.preOrderInfo = this.preOrderInfo.replace("\"", " ");
                existQuoteMark = true;
            }
            if(existQuoteMark){
                this.preOrderInfo = this.preOrderInfo.trim();
            }
            json.append(",").append("\"preOrderInfo\":").append(JSONObject.quote(this.preOrderInfo));
        }else{
            json.append(",").append("\"preOrderInfo\":").append("null");
        }
        // A non-null list is written even when empty, giving [] just as the null branch does, so
        // the JSON cannot tell an empty list from an unset one.
        if(this.otherSubstations!=null){
            String temp;
            json.append(",").append("\"otherSubstations\":[");
            for(int i=0;i<this.otherSubstations.size();i++){
                // Each element's toJson output is inserted as raw text without checking; malformed
                // element output would only surface when toJsonObject parses the result.
                temp = this.otherSubstations.get(i).toJson();
                // The first element is appended without a separator and the rest with a leading
                // comma; with two elements A and B the result is [A,B].
                if(i==0){
                    json.append(temp);
                }else{
                    json.append(",").append(temp);
                }
            }
            json.append("]");
        }else{
            // An unset list is written as an empty array, not null, which fromJsonObject reads
            // back as an empty list.
            json.append(",").append("\"otherSubstations\":").append("[]");
        }
        if(this.otherSubstationGoodsID!=null){
            String temp;
            json.append(",").append("\"otherSubstationGoodsID\":[");
            for(int i=0;i<this.otherSubstationGoodsID.size();i++){
                temp = this.otherSubstationGoodsID.get(i).toJson();
                if(i==0){
                    json.append(temp);
                }else{
                    json.append(",").append(temp);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"otherSubstationGoodsID\":").append("[]");
        }
        if(this.sendDays!=null){
            String temp;
            json.append(",").append("\"sendDays\":[");
            for(int i=0;i<this.sendDays.size();i++){
                temp = this.sendDays.get(i).toJson();
                if(i==0){
                    json.append(temp);
                }else{
                    json.append(",").append(temp);
                }
            }
            json.append("]");
        }else{
            json.append(",").append("\"sendDays\":").append("[]");
        }
        // The closing brace is added before the comma cleanup, which only looks at the start of
        // the text.
        json.append("}");
        String result = json.toString();
        // The check always matches because the first key is always written with a leading comma;
        // for example {,"seoKeywords":null,... becomes {"seoKeywords":null,...
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return result;
    }
    
    /**
     * Builds a new HashMap from the raw fields, so unset values become null entries rather than
     * the getters' defaults, and no text is rewritten as toJson does. Every key is present in the
     * result.
     */
    public Map<String,Object> toMap(){
        Map<String,Object> map = new HashMap<String,Object>();
        // --- simple type ---
        map.put("seoKeywords",this.seoKeywords);
        map.put("cropType",this.cropType);
        map.put("storeMode",this.storeMode);
        map.put("shelfLife",this.shelfLife);
        map.put("isshelfLife",this.isshelfLife);
        map.put("yycfData",this.yycfData);
        map.put("areaType",this.areaType);
        map.put("areaID",this.areaID);
        map.put("areaCity",this.areaCity);
        map.put("chanDI",this.chanDI);
        // sweet is put as the Long object itself, the only type fromMap accepts for this key.
        map.put("sweet",this.sweet);
        map.put("preOrderInfo",this.preOrderInfo);
        // --- object list type ---
        if(this.otherSubstations!=null){
            // Each element becomes its own map through its toMap, giving a list of maps.
            List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
            for(int i=0;i<this.otherSubstations.size();i++){
                Map<String,Object> element = this.otherSubstations.get(i).toMap();
                list.add(element);
            }
            // The list is an ArrayList, the type fromMap requires for list keys.
            map.put("otherSubstations", list);
        }else{
            // Unlike toJson, which writes [] for an unset list, the map keeps null here.
            map.put("otherSubstations",null);
        }
        // --- object list type ---
        if(this.otherSubstationGoodsID!=null){
            List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
            for(int i=0;i<this.otherSubstationGoodsID.size();i++){
                Map<String,Object> element = this.otherSubstationGoodsID.get(i).toMap();
                list.add(element);
            }
            map.put("otherSubstationGoodsID", list);
        }else{
            map.put("otherSubstationGoodsID",null);
        }
        // --- object list type ---
        if(this.sendDays!=null){
            List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
            for(int i=0;i<this.sendDays.size();i++){
                Map<String,Object> element = this.sendDays.get(i).toMap();
                list.add(element);
            }
            map.put("sendDays", list);
        }else{
            map.put("sendDays",null);
        }
        return map;
    }
    
    /**
     * Key-value request parameters are not supported for this type: the method always throws, so
     * callers must fill the object from JSON or a map.
     */
    public void fromRequestParams(Map<String,Object> reqMap) throws RequestParamException{
        throw new RequestParamException("不支持KV格式的数据！");
    }
    
    /**
     * Returns a fresh instance whose fields all start unset and whose localData is a new empty
     * map; this body never throws the declared CloneNotSupportedException.
     */
    public BaseInputData clone() throws CloneNotSupportedException{
        return new GoodsGetGoodsInfoExtendsInfoElementO();
    }
    
    /**
     * Splits a string such as a=1&b=2 into a map: with delim & it yields a mapped to "1" and b
     * mapped to "2", and a repeated key collects its values into an ArrayList in input order.
     */
    @SuppressWarnings({ "unchecked", "unused" })
    private Map<String,Object> parseRequestParam(String requestParam,String delim){
        Map<String,Object> reqMap = null;
        // A null string or null delimiter returns null instead of an empty map.
        if(requestParam!=null && delim!=null){
            String requestParamTemp = requestParam;
            // Every delimiter is turned into ^ so that a single StringTokenizer can split the
            // string.
            while(requestParamTemp.indexOf(delim)>=0){
                requestParamTemp = requestParamTemp.replace(delim, "^");
            }
            int i = 0;
            // StringTokenizer skips empty tokens, so a^^b gives two tokens, and countTokens sizes
            // the array to exactly that count.
            StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
            String[][] tokens = new String[st.countTokens()][2];
            while(st.hasMoreElements()){
                String t = st.nextToken();
                String[] tokens0 = new String[2];
                int j = 0;
                // Each token splits on = into a key and a value; a token with no =, such as flag,
                // leaves the value slot null.
                StringTokenizer st0 = new StringTokenizer(t,"=");
                while(st0.hasMoreElements()){
                    if(j<tokens0.length){ tokens0[j] = st0.nextToken(); } j++;
                }
                // Stores the pair at the running index i, which advances once per token, so the
                // array fills without gaps.
                tokens[i] = tokens0;
                i++;
            }
            reqMap = new HashMap<String,Object>();
            for(int k=0;k<tokens.length;k++){
                String[] tokens0 = tokens[k];
                // A later occurrence of a key whose earlier value is non-null turns the entry into
                // a list: for a=1&a=2&a=3, a first maps to "1", then to the list [1, 2], then to
                // [1, 2, 3].
                if(reqMap.containsKey(tokens0[0]) &&(reqMap.get(tokens0[0])!=null)){
                    Object value = reqMap.get(tokens0[0]);
                    if(value instanceof ArrayList){
                        ArrayList<String> arrayListValue = (ArrayList<String>)value;
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }else if(value instanceof String){
                        // Converts the single earlier String into a list holding it, followed by
                        // the new value.
                        ArrayList<String> arrayListValue = new ArrayList<String>();
                        arrayListValue.add(String.valueOf(value));
                        arrayListValue.add(tokens0[1]);
                        reqMap.put(tokens0[0], arrayListValue);
                    }
                }else{
                    // First occurrences, and keys whose earlier value was null, are stored as a
                    // plain String, which may itself be null.
                    reqMap.put(tokens0[0], tokens0[1]);
                }
            }
        }
        return reqMap;
    }
    
    /**
     * Rounds to pointScale decimal places by mode name: Round is half-up, Ceiling rounds toward
     * positive infinity, Floor toward negative infinity. With 1.25 and scale 1, Round and Ceiling
     * give 1.3 and Floor gives 1.2; with -1.25, Ceiling gives -1.2 and Floor gives -1.3.
     */
    @SuppressWarnings("unused")
    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound){
        // new BigDecimal(double) keeps the exact binary value of the double, so 0.1 arrives as a
        // long expansion before any rounding; value must not be null.
        BigDecimal bd = new BigDecimal(value.doubleValue());
        // Mode names are matched case-sensitively against the literals, so round, ROUND or null
        // fall through with no rounding and keep the full expansion.
        if("Round".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        return bd;
    }
    
    /**
     * Uses the same mode names as createBigDecimal, applied to an existing BigDecimal before
     * converting to text; for 12.345 at scale 2, Floor gives 12.34 and Ceiling gives 12.35. An
     * unknown mode returns the value's text unchanged.
     */
    @SuppressWarnings("unused")
    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound){
        BigDecimal bd = value;
        if("Round".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        // BigDecimal.toString can use exponent notation, for example for a negative scale, so the
        // text is not always plain digits.
        return bd.toString();
    }
    
    /**
     * Returns the live map, not a copy; values put here are printed by toString but never written
     * by toJson or toMap and never read by fromJson or fromMap.
     */
    public Map<String, Object> getLocalData(){
        return this.localData;
    }
    
    /**
     * Replaces the map by reference and accepts null; after null is set, getLocalData returns null
     * and toString prints localData=null.
     */
    public void setLocalData(Map<String, Object> localData){
        this.localData = localData;
    }
}
