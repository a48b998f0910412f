/*
 * Carries the result of a buyer's authorized login (session and token strings, buyer identity and
 * profile values, company and payment ids, and a group of cookie strings) and converts it to and
 * from JSON text, org.json objects and plain maps. Twenty fields, sessionID through cookiePS, take
 * part in every conversion; the Alipay-related fields, isNewBuyer and localData are reached only
 * through their accessors, and localData also appears in toString. toJson builds the text by hand
 * and rewrites quote-bearing string fields in place, and toJsonObject parses that text, so both
 * change the object's own state. fromJson parses text and hands off to fromJsonObject, which
 * demands each of the twenty keys with a non-null value and throws on the first failure. fromMap
 * never throws and instead returns a report of skipped entries, and two private helpers round
 * numbers to a chosen number of decimal places.
 */
package cn.valnodex.bean.verify.login.output;

import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 买家授权登录控制器输出参数封装类型
 */
public final class AuthorizeLoginOutputData implements BaseOutputData, Serializable {
    
    /**
     * Fixed serialization version; a stream written with a different value fails with
     * InvalidClassException when it is read back into this class.
     */
    private static final long	serialVersionUID			= 1L;
    
    /**
     * sessionID through cookiePS are the twenty values every conversion method handles, in the
     * same order. All start as null, so toJson on a fresh instance emits twenty JSON nulls and
     * toMap returns twenty null-valued entries. fromJsonObject rejects that same output, because
     * it requires each of the twenty to be non-null.
     */
    private	String sessionID = null;
    private	String tokenDate = null;
    private	String tokenID = null;
    private	String sTokenID = null;
    /**
     * buyerID, buyerLevel, authCompanyID and payMethodID are the Long members of the set. toJson
     * writes them as bare numbers, fromJsonObject reads them with getLong, and fromMap accepts
     * them only when the map value is a Long instance.
     */
    private	Long buyerID = null;
    private	String buyerName = null;
    private	String buyerNickName = null;
    private	Long buyerLevel = null;
    private	String buyerType = null;
    private	String buyerTypeName = null;
    private	String haveOrders = null;
    private	String registerTime = null;
    private	Long authCompanyID = null;
    private	Long payMethodID = null;
    private	String oldCookieUM = null;
    private	String oldCookieUT = null;
    private	String cookieSstk = null;
    private	String cookieU = null;
    private	String cookieGeos = null;
    private	String cookiePS = null;
    
    /**
     * access_token, alipay_user_id and realName, like isNewBuyer below, are outside the
     * twenty-field set. No JSON, map or string conversion reads or writes them, so they move only
     * through their setters, getters and Java serialization.
     */
    private String access_token;//支付宝授权token
    private String alipay_user_id;//支付宝userId
    private String realName;//支付宝实名
    
    /**
     * Starts as the string 0 rather than null, so getIsNewBuyer returns 0 until a caller sets
     * another value; no conversion method touches it.
     */
    private String isNewBuyer = "0";
    
    /**
     * 存储本地变量数据对象
     */
    private Map<String,Object> localData = new HashMap<String,Object>();
    
    /**
     * Plain accessors: each getter returns the stored field and each setter overwrites it with no
     * checks, null included. Because toJson rewrites string fields that contain double quotes, a
     * getter called after toJson may return the rewritten value rather than what was set.
     */
    public	String getSessionID(){
        return sessionID;
    }
    
    public	void setSessionID(String sessionID){
        this.sessionID = sessionID;
    }
    
    public	String getTokenDate(){
        return tokenDate;
    }
    
    public	void setTokenDate(String tokenDate){
        this.tokenDate = tokenDate;
    }
    
    public	String getTokenID(){
        return tokenID;
    }
    
    public	void setTokenID(String tokenID){
        this.tokenID = tokenID;
    }
    
    /**
     * Under JavaBeans naming, getSTokenID and setSTokenID expose a property named STokenID,
     * because a name whose first two letters are capitals is not decapitalized. The JSON and map
     * key is still sTokenID.
     */
    public	String getSTokenID(){
        return sTokenID;
    }
    
    public	void setSTokenID(String sTokenID){
        this.sTokenID = sTokenID;
    }
    
    public	Long getBuyerID(){
        return buyerID;
    }
    
    public	void setBuyerID(Long buyerID){
        this.buyerID = buyerID;
    }
    
    public	String getBuyerName(){
        return buyerName;
    }
    
    public	void setBuyerName(String buyerName){
        this.buyerName = buyerName;
    }
    
    public	String getBuyerNickName(){
        return buyerNickName;
    }
    
    public	void setBuyerNickName(String buyerNickName){
        this.buyerNickName = buyerNickName;
    }
    
    public	Long getBuyerLevel(){
        return buyerLevel;
    }
    
    public	void setBuyerLevel(Long buyerLevel){
        this.buyerLevel = buyerLevel;
    }
    
    public	String getBuyerType(){
        return buyerType;
    }
    
    public	void setBuyerType(String buyerType){
        this.buyerType = buyerType;
    }
    
    public	String getBuyerTypeName(){
        return buyerTypeName;
    }
    
    public	void setBuyerTypeName(String buyerTypeName){
        this.buyerTypeName = buyerTypeName;
    }
    
    public	String getHaveOrders(){
        return haveOrders;
    }
    
    public	void setHaveOrders(String haveOrders){
        this.haveOrders = haveOrders;
    }
    
    public	String getRegisterTime(){
        return registerTime;
    }
    
    public	void setRegisterTime(String registerTime){
        this.registerTime = registerTime;
    }
    
    public	Long getAuthCompanyID(){
        return authCompanyID;
    }
    
    public	void setAuthCompanyID(Long authCompanyID){
        this.authCompanyID = authCompanyID;
    }
    
    public	Long getPayMethodID(){
        return payMethodID;
    }
    
    public	void setPayMethodID(Long payMethodID){
        this.payMethodID = payMethodID;
    }
    
    public	String getOldCookieUM(){
        return oldCookieUM;
    }
    
    public	void setOldCookieUM(String oldCookieUM){
        this.oldCookieUM = oldCookieUM;
    }
    
    public	String getOldCookieUT(){
        return oldCookieUT;
    }
    
    public	void setOldCookieUT(String oldCookieUT){
        this.oldCookieUT = oldCookieUT;
    }
    
    public	String getCookieSstk(){
        return cookieSstk;
    }
    
    public	void setCookieSstk(String cookieSstk){
        this.cookieSstk = cookieSstk;
    }
    
    public	String getCookieU(){
        return cookieU;
    }
    
    public	void setCookieU(String cookieU){
        this.cookieU = cookieU;
    }
    
    public	String getCookieGeos(){
        return cookieGeos;
    }
    
    public	void setCookieGeos(String cookieGeos){
        this.cookieGeos = cookieGeos;
    }
    
    public	String getCookiePS(){
        return cookiePS;
    }
    
    public	void setCookiePS(String cookiePS){
        this.cookiePS = cookiePS;
    }
    
    /**
     * Bean property names derived from these accessors keep the underscores, so anything that maps
     * by property name sees access_token and alipay_user_id exactly as spelled.
     */
    public String getAccess_token() {
        return access_token;
    }
    
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
    
    public String getAlipay_user_id() {
        return alipay_user_id;
    }
    
    public void setAlipay_user_id(String alipay_user_id) {
        this.alipay_user_id = alipay_user_id;
    }
    
    public String getRealName() {
        return realName;
    }
    
    public void setRealName(String realName) {
        this.realName = realName;
    }
    
    /**
     * Returns the string 0 on a fresh instance because of the field initializer; the value is free
     * text and nothing here checks it.
     */
    public String getIsNewBuyer() {
		return isNewBuyer;
	}
    
    public void setIsNewBuyer(String isNewBuyer) {
		this.isNewBuyer = isNewBuyer;
	}
    
    /**
     * 以字符串的形式描述该对象
     */
    @Override
    public	String toString(){
        // Emits ClassName{key=value, ...} for the twenty core fields and then localData. Null
        // fields print as the word null through StringBuilder.append, and the Alipay fields and
        // isNewBuyer are left out.
        StringBuilder sb = new StringBuilder("AuthorizeLoginOutputData{");
        sb.append("sessionID=").append(this.sessionID).append(", ");
        sb.append("tokenDate=").append(this.tokenDate).append(", ");
        sb.append("tokenID=").append(this.tokenID).append(", ");
        sb.append("sTokenID=").append(this.sTokenID).append(", ");
        sb.append("buyerID=").append(this.buyerID).append(", ");
        sb.append("buyerName=").append(this.buyerName).append(", ");
        sb.append("buyerNickName=").append(this.buyerNickName).append(", ");
        sb.append("buyerLevel=").append(this.buyerLevel).append(", ");
        sb.append("buyerType=").append(this.buyerType).append(", ");
        sb.append("buyerTypeName=").append(this.buyerTypeName).append(", ");
        sb.append("haveOrders=").append(this.haveOrders).append(", ");
        sb.append("registerTime=").append(this.registerTime).append(", ");
        sb.append("authCompanyID=").append(this.authCompanyID).append(", ");
        sb.append("payMethodID=").append(this.payMethodID).append(", ");
        sb.append("oldCookieUM=").append(this.oldCookieUM).append(", ");
        sb.append("oldCookieUT=").append(this.oldCookieUT).append(", ");
        sb.append("cookieSstk=").append(this.cookieSstk).append(", ");
        sb.append("cookieU=").append(this.cookieU).append(", ");
        sb.append("cookieGeos=").append(this.cookieGeos).append(", ");
        sb.append("cookiePS=").append(this.cookiePS).append(", ");
        // localData comes last and gets no trailing separator. HashMap.toString renders its
        // entries as {key=value}, and if setLocalData stored null the output shows localData=null.
        sb.append("localData=").append(this.localData);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * 把该对象转换为JSONObject对象
     */
    @Override
    public	JSONObject toJsonObject() throws JSONException{
        // Reuses toJson, so calling this has the same side effect of rewriting quote-bearing
        // string fields. It then parses the produced text into a fresh JSONObject.
        String json = toJson();
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject(json);
            return jsonObject;
        }catch(Exception e){
            // Any parse failure, whatever its type, is rethrown as JSONException with the parser's
            // message appended, so callers only need to handle the declared exception.
            throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }
    }
    
    /**
     * 把该对象转换为JSON字符串
     */
    @Override
    public	String toJson() throws JSONException{
        // Each field appends its own leading comma, so the builder always starts with {, and the
        // extra comma is cut off once all fields are written; this avoids tracking which field
        // comes first. Keys are written in a fixed order, from sessionID to cookiePS.
        StringBuilder json = new StringBuilder("{");
        
        if(this.sessionID != null){
            // A double quote would end the JSON string early, so each one is replaced with a
            // space. The field itself is updated, not a copy, and other characters are written as
            // they are.
            boolean hasQuote = false;
            // String.replace swaps every occurrence in one pass, so this loop body runs at most
            // once before the condition fails. With no quote it never runs and hasQuote stays
            // false.
            while(this.sessionID.indexOf("\"")>=0){
                this.sessionID = this.sessionID.replace("\"", " ");
                hasQuote = true;
            }
            // Trimming happens only when a quote was replaced, so a value with ordinary outer
            // spaces and no quotes keeps them. Example: the five characters "abc" become abc with
            // a space at each end, and trimming leaves abc; a"b becomes a b with the inner space
            // kept.
            if(hasQuote){
                this.sessionID = this.sessionID.trim();
            }
            // The possibly rewritten value is wrapped in double quotes. Once toJson has run, the
            // value as it was first set is no longer held by this object.
            json.append(",").append("\"sessionID\":").append("\"" + this.sessionID+ "\"");
        }else{
            // A null field becomes the unquoted JSON literal null, so the key is still present in
            // the output.
            json.append(",").append("\"sessionID\":").append("null");
        }
        
        if(this.tokenDate != null){
            boolean hasQuote = false;
            while(this.tokenDate.indexOf("\"")>=0){
                this.tokenDate = this.tokenDate.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.tokenDate = this.tokenDate.trim();
            }
            json.append(",").append("\"tokenDate\":").append("\"" + this.tokenDate+ "\"");
        }else{
            json.append(",").append("\"tokenDate\":").append("null");
        }
        
        if(this.tokenID != null){
            boolean hasQuote = false;
            while(this.tokenID.indexOf("\"")>=0){
                this.tokenID = this.tokenID.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.tokenID = this.tokenID.trim();
            }
            json.append(",").append("\"tokenID\":").append("\"" + this.tokenID+ "\"");
        }else{
            json.append(",").append("\"tokenID\":").append("null");
        }
        
        if(this.sTokenID != null){
            boolean hasQuote = false;
            while(this.sTokenID.indexOf("\"")>=0){
                this.sTokenID = this.sTokenID.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.sTokenID = this.sTokenID.trim();
            }
            json.append(",").append("\"sTokenID\":").append("\"" + this.sTokenID+ "\"");
        }else{
            json.append(",").append("\"sTokenID\":").append("null");
        }
        
        // Long values go out unquoted through Long.toString, so 12345 becomes "buyerID":12345 and
        // JSON readers see a number. Numeric fields are never rewritten.
        if(this.buyerID != null){
            json.append(",").append("\"buyerID\":").append(this.buyerID.toString());
        }else{
            json.append(",").append("\"buyerID\":").append("null");
        }
        
        if(this.buyerName != null){
            boolean hasQuote = false;
            while(this.buyerName.indexOf("\"")>=0){
                this.buyerName = this.buyerName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.buyerName = this.buyerName.trim();
            }
            json.append(",").append("\"buyerName\":").append("\"" + this.buyerName+ "\"");
        }else{
            json.append(",").append("\"buyerName\":").append("null");
        }
        
        if(this.buyerNickName != null){
            boolean hasQuote = false;
            while(this.buyerNickName.indexOf("\"")>=0){
                this.buyerNickName = this.buyerNickName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.buyerNickName = this.buyerNickName.trim();
            }
            json.append(",").append("\"buyerNickName\":").append("\"" + this.buyerNickName+ "\"");
        }else{
            json.append(",").append("\"buyerNickName\":").append("null");
        }
        
        if(this.buyerLevel != null){
            json.append(",").append("\"buyerLevel\":").append(this.buyerLevel.toString());
        }else{
            json.append(",").append("\"buyerLevel\":").append("null");
        }
        
        if(this.buyerType != null){
            boolean hasQuote = false;
            while(this.buyerType.indexOf("\"")>=0){
                this.buyerType = this.buyerType.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.buyerType = this.buyerType.trim();
            }
            json.append(",").append("\"buyerType\":").append("\"" + this.buyerType+ "\"");
        }else{
            json.append(",").append("\"buyerType\":").append("null");
        }
        
        if(this.buyerTypeName != null){
            boolean hasQuote = false;
            while(this.buyerTypeName.indexOf("\"")>=0){
                this.buyerTypeName = this.buyerTypeName.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.buyerTypeName = this.buyerTypeName.trim();
            }
            json.append(",").append("\"buyerTypeName\":").append("\"" + this.buyerTypeName+ "\"");
        }else{
            json.append(",").append("\"buyerTypeName\":").append("null");
        }
        
        if(this.haveOrders != null){
            boolean hasQuote = false;
            while(this.haveOrders.indexOf("\"")>=0){
                this.haveOrders = this.haveOrders.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.haveOrders = this.haveOrders.trim();
            }
            json.append(",").append("\"haveOrders\":").append("\"" + this.haveOrders+ "\"");
        }else{
            json.append(",").append("\"haveOrders\":").append("null");
        }
        
        if(this.registerTime != null){
            boolean hasQuote = false;
            while(this.registerTime.indexOf("\"")>=0){
                this.registerTime = this.registerTime.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.registerTime = this.registerTime.trim();
            }
            json.append(",").append("\"registerTime\":").append("\"" + this.registerTime+ "\"");
        }else{
            json.append(",").append("\"registerTime\":").append("null");
        }
        
        if(this.authCompanyID != null){
            json.append(",").append("\"authCompanyID\":").append(this.authCompanyID.toString());
        }else{
            json.append(",").append("\"authCompanyID\":").append("null");
        }
        
        if(this.payMethodID != null){
            json.append(",").append("\"payMethodID\":").append(this.payMethodID.toString());
        }else{
            json.append(",").append("\"payMethodID\":").append("null");
        }
        
        if(this.oldCookieUM != null){
            boolean hasQuote = false;
            while(this.oldCookieUM.indexOf("\"")>=0){
                this.oldCookieUM = this.oldCookieUM.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.oldCookieUM = this.oldCookieUM.trim();
            }
            json.append(",").append("\"oldCookieUM\":").append("\"" + this.oldCookieUM+ "\"");
        }else{
            json.append(",").append("\"oldCookieUM\":").append("null");
        }
        
        if(this.oldCookieUT != null){
            boolean hasQuote = false;
            while(this.oldCookieUT.indexOf("\"")>=0){
                this.oldCookieUT = this.oldCookieUT.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.oldCookieUT = this.oldCookieUT.trim();
            }
            json.append(",").append("\"oldCookieUT\":").append("\"" + this.oldCookieUT+ "\"");
        }else{
            json.append(",").append("\"oldCookieUT\":").append("null");
        }
        
        if(this.cookieSstk != null){
            boolean hasQuote = false;
            while(this.cookieSstk.indexOf("\"")>=0){
                this.cookieSstk = this.cookieSstk.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.cookieSstk = this.cookieSstk.trim();
            }
            json.append(",").append("\"cookieSstk\":").append("\"" + this.cookieSstk+ "\"");
        }else{
            json.append(",").append("\"cookieSstk\":").append("null");
        }
        
        if(this.cookieU != null){
            boolean hasQuote = false;
            while(this.cookieU.indexOf("\"")>=0){
                this.cookieU = this.cookieU.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.cookieU = this.cookieU.trim();
            }
            json.append(",").append("\"cookieU\":").append("\"" + this.cookieU+ "\"");
        }else{
            json.append(",").append("\"cookieU\":").append("null");
        }
        
        if(this.cookieGeos != null){
            boolean hasQuote = false;
            while(this.cookieGeos.indexOf("\"")>=0){
                this.cookieGeos = this.cookieGeos.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.cookieGeos = this.cookieGeos.trim();
            }
            json.append(",").append("\"cookieGeos\":").append("\"" + this.cookieGeos+ "\"");
        }else{
            json.append(",").append("\"cookieGeos\":").append("null");
        }
        
        if(this.cookiePS != null){
            boolean hasQuote = false;
            while(this.cookiePS.indexOf("\"")>=0){
                this.cookiePS = this.cookiePS.replace("\"", " ");
                hasQuote = true;
            }
            if(hasQuote){
                this.cookiePS = this.cookiePS.trim();
            }
            json.append(",").append("\"cookiePS\":").append("\"" + this.cookiePS+ "\"");
        }else{
            json.append(",").append("\"cookiePS\":").append("null");
        }
        
        // Closes the object. The text begins with {, at this point, because the first field
        // appends a comma in either branch.
        json.append("}");
        
        String result = json.toString();
        // Drops that leading comma, so {,"sessionID":null,... becomes {"sessionID":null,.... Since
        // sessionID is always written first, this test is true on every call.
        if(result.startsWith("{,")){
            result = "{" + result.substring("{,".length());
        }
        return	result;
    }
    
    /**
     * 把该对象转换为Map对象
     */
    @Override
    public Map<String,Object> toMap(){
        // Builds a new HashMap on every call, so callers may add or remove entries without
        // touching this object. The stored values are the same String and Long references the
        // fields hold.
        Map<String,Object> map = new HashMap<String,Object>();
        
        // Null fields are stored as entries with null values, which HashMap permits, so
        // containsKey is true for all twenty keys while get may still return null. localData and
        // the four fields outside the core set are not included.
        map.put("sessionID",this.sessionID);
        map.put("tokenDate",this.tokenDate);
        map.put("tokenID",this.tokenID);
        map.put("sTokenID",this.sTokenID);
        map.put("buyerID",this.buyerID);
        map.put("buyerName",this.buyerName);
        map.put("buyerNickName",this.buyerNickName);
        map.put("buyerLevel",this.buyerLevel);
        map.put("buyerType",this.buyerType);
        map.put("buyerTypeName",this.buyerTypeName);
        map.put("haveOrders",this.haveOrders);
        map.put("registerTime",this.registerTime);
        map.put("authCompanyID",this.authCompanyID);
        map.put("payMethodID",this.payMethodID);
        map.put("oldCookieUM",this.oldCookieUM);
        map.put("oldCookieUT",this.oldCookieUT);
        map.put("cookieSstk",this.cookieSstk);
        map.put("cookieU",this.cookieU);
        map.put("cookieGeos",this.cookieGeos);
        map.put("cookiePS",this.cookiePS);
        
        return	map;
    }
    
    
    /**
     * 把JSON字符串中的值读入该对象
     */
    @Override
    public	void fromJson(String json) throws JSONException{
        // Null and zero-length input are rejected before parsing, each with its own message.
        // Whitespace-only text passes these checks and fails in the parser instead.
        if(json == null){
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if(json.length() == 0){
            throw new JSONException("传入的JSON字符串为空字符串！");
        }
        JSONObject jsonObject = null;
        try{
            // Parse errors of any type become a JSONException with the parser message appended.
            // Text that is valid JSON but not an object also fails here.
            jsonObject = new JSONObject(json);
        }catch(Exception e){
            throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        
        // All field checks and assignments happen in fromJsonObject, so both entry points enforce
        // the same rules.
        fromJsonObject(jsonObject);
    }
    
    /**
     * 把JSONObject对象中的值读入该对象
     */
    @Override
    public	void fromJsonObject(JSONObject jsonObject) throws JSONException{
        // Reads the twenty core fields in declaration order, each through the same four steps: the
        // key must exist, its value must not be JSON null, the typed getter must succeed, and the
        // stored result must not be empty. The first failing field throws and stops the read.
        // Fields earlier in the order have then already been overwritten while later ones keep
        // their old values; reading into a fresh instance keeps a failed read from leaving mixed
        // values behind.
        if(jsonObject == null){
            throw new JSONException("传入的JSONObject对象为NULL！");
        }
        
        // A missing key is an error, not a default; this reader has no optional fields.
        if(!jsonObject.has("sessionID")){
            throw new JSONException("传入的JSON中没有sessionID字段！");
        }
        // org.json returns JSONObject.NULL for a JSON null, and its toString is null, which the
        // second test catches. Because the test compares text, a string value that is literally
        // the four letters null is rejected the same way.
        Object sessionIDObj = jsonObject.get("sessionID");
        if(sessionIDObj == null || JSONObject.NULL.toString().equals(sessionIDObj.toString())){
            throw new JSONException("传入的JSON中sessionID字段为空！");
        }
        try{
            // When getString fails, the library's exception is replaced by a message naming the
            // field and the expected String type; the original message is not carried over.
            this.sessionID = jsonObject.getString("sessionID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中sessionID字段类型错误：需要String类型！");
        }
        // Applies the empty-value rule again, this time to the stored field after conversion.
        if(this.sessionID == null || JSONObject.NULL.toString().equals(this.sessionID.toString())){
            throw new JSONException("传入的JSON中sessionID字段为空！");
        }
        
        if(!jsonObject.has("tokenDate")){
            throw new JSONException("传入的JSON中没有tokenDate字段！");
        }
        Object tokenDateObj = jsonObject.get("tokenDate");
        if(tokenDateObj == null || JSONObject.NULL.toString().equals(tokenDateObj.toString())){
            throw new JSONException("传入的JSON中tokenDate字段为空！");
        }
        try{
            this.tokenDate = jsonObject.getString("tokenDate");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中tokenDate字段类型错误：需要String类型！");
        }
        if(this.tokenDate == null || JSONObject.NULL.toString().equals(this.tokenDate.toString())){
            throw new JSONException("传入的JSON中tokenDate字段为空！");
        }
        
        if(!jsonObject.has("tokenID")){
            throw new JSONException("传入的JSON中没有tokenID字段！");
        }
        Object tokenIDObj = jsonObject.get("tokenID");
        if(tokenIDObj == null || JSONObject.NULL.toString().equals(tokenIDObj.toString())){
            throw new JSONException("传入的JSON中tokenID字段为空！");
        }
        try{
            this.tokenID = jsonObject.getString("tokenID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中tokenID字段类型错误：需要String类型！");
        }
        if(this.tokenID == null || JSONObject.NULL.toString().equals(this.tokenID.toString())){
            throw new JSONException("传入的JSON中tokenID字段为空！");
        }
        
        if(!jsonObject.has("sTokenID")){
            throw new JSONException("传入的JSON中没有sTokenID字段！");
        }
        Object sTokenIDObj = jsonObject.get("sTokenID");
        if(sTokenIDObj == null || JSONObject.NULL.toString().equals(sTokenIDObj.toString())){
            throw new JSONException("传入的JSON中sTokenID字段为空！");
        }
        try{
            this.sTokenID = jsonObject.getString("sTokenID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中sTokenID字段类型错误：需要String类型！");
        }
        if(this.sTokenID == null || JSONObject.NULL.toString().equals(this.sTokenID.toString())){
            throw new JSONException("传入的JSON中sTokenID字段为空！");
        }
        
        // Numeric fields follow the same steps but read through getLong, so the JSON value must be
        // one getLong can turn into a long. A failure is reported as needing the long type, and
        // the primitive result is boxed into the Long field.
        if(!jsonObject.has("buyerID")){
            throw new JSONException("传入的JSON中没有buyerID字段！");
        }
        Object buyerIDObj = jsonObject.get("buyerID");
        if(buyerIDObj == null || JSONObject.NULL.toString().equals(buyerIDObj.toString())){
            throw new JSONException("传入的JSON中buyerID字段为空！");
        }
        try{
            this.buyerID = jsonObject.getLong("buyerID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中buyerID字段类型错误：需要long类型！");
        }
        if(this.buyerID == null || JSONObject.NULL.toString().equals(this.buyerID.toString())){
            throw new JSONException("传入的JSON中buyerID字段为空！");
        }
        
        if(!jsonObject.has("buyerName")){
            throw new JSONException("传入的JSON中没有buyerName字段！");
        }
        Object buyerNameObj = jsonObject.get("buyerName");
        if(buyerNameObj == null || JSONObject.NULL.toString().equals(buyerNameObj.toString())){
            throw new JSONException("传入的JSON中buyerName字段为空！");
        }
        try{
            this.buyerName = jsonObject.getString("buyerName");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中buyerName字段类型错误：需要String类型！");
        }
        if(this.buyerName == null || JSONObject.NULL.toString().equals(this.buyerName.toString())){
            throw new JSONException("传入的JSON中buyerName字段为空！");
        }
        
        if(!jsonObject.has("buyerNickName")){
            throw new JSONException("传入的JSON中没有buyerNickName字段！");
        }
        Object buyerNickNameObj = jsonObject.get("buyerNickName");
        if(buyerNickNameObj == null || JSONObject.NULL.toString().equals(buyerNickNameObj.toString())){
            throw new JSONException("传入的JSON中buyerNickName字段为空！");
        }
        try{
            this.buyerNickName = jsonObject.getString("buyerNickName");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中buyerNickName字段类型错误：需要String类型！");
        }
        if(this.buyerNickName == null || JSONObject.NULL.toString().equals(this.buyerNickName.toString())){
            throw new JSONException("传入的JSON中buyerNickName字段为空！");
        }
        
        if(!jsonObject.has("buyerLevel")){
            throw new JSONException("传入的JSON中没有buyerLevel字段！");
        }
        Object buyerLevelObj = jsonObject.get("buyerLevel");
        if(buyerLevelObj == null || JSONObject.NULL.toString().equals(buyerLevelObj.toString())){
            throw new JSONException("传入的JSON中buyerLevel字段为空！");
        }
        try{
            this.buyerLevel = jsonObject.getLong("buyerLevel");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中buyerLevel字段类型错误：需要long类型！");
        }
        if(this.buyerLevel == null || JSONObject.NULL.toString().equals(this.buyerLevel.toString())){
            throw new JSONException("传入的JSON中buyerLevel字段为空！");
        }
        
        if(!jsonObject.has("buyerType")){
            throw new JSONException("传入的JSON中没有buyerType字段！");
        }
        Object buyerTypeObj = jsonObject.get("buyerType");
        if(buyerTypeObj == null || JSONObject.NULL.toString().equals(buyerTypeObj.toString())){
            throw new JSONException("传入的JSON中buyerType字段为空！");
        }
        try{
            this.buyerType = jsonObject.getString("buyerType");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中buyerType字段类型错误：需要String类型！");
        }
        if(this.buyerType == null || JSONObject.NULL.toString().equals(this.buyerType.toString())){
            throw new JSONException("传入的JSON中buyerType字段为空！");
        }
        
        if(!jsonObject.has("buyerTypeName")){
            throw new JSONException("传入的JSON中没有buyerTypeName字段！");
        }
        Object buyerTypeNameObj = jsonObject.get("buyerTypeName");
        if(buyerTypeNameObj == null || JSONObject.NULL.toString().equals(buyerTypeNameObj.toString())){
            throw new JSONException("传入的JSON中buyerTypeName字段为空！");
        }
        try{
            this.buyerTypeName = jsonObject.getString("buyerTypeName");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中buyerTypeName字段类型错误：需要String类型！");
        }
        if(this.buyerTypeName == null || JSONObject.NULL.toString().equals(this.buyerTypeName.toString())){
            throw new JSONException("传入的JSON中buyerTypeName字段为空！");
        }
        
        if(!jsonObject.has("haveOrders")){
            throw new JSONException("传入的JSON中没有haveOrders字段！");
        }
        Object haveOrdersObj = jsonObject.get("haveOrders");
        if(haveOrdersObj == null || JSONObject.NULL.toString().equals(haveOrdersObj.toString())){
            throw new JSONException("传入的JSON中haveOrders字段为空！");
        }
        try{
            this.haveOrders = jsonObject.getString("haveOrders");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中haveOrders字段类型错误：需要String类型！");
        }
        if(this.haveOrders == null || JSONObject.NULL.toString().equals(this.haveOrders.toString())){
            throw new JSONException("传入的JSON中haveOrders字段为空！");
        }
        
        if(!jsonObject.has("registerTime")){
            throw new JSONException("传入的JSON中没有registerTime字段！");
        }
        Object registerTimeObj = jsonObject.get("registerTime");
        if(registerTimeObj == null || JSONObject.NULL.toString().equals(registerTimeObj.toString())){
            throw new JSONException("传入的JSON中registerTime字段为空！");
        }
        try{
            this.registerTime = jsonObject.getString("registerTime");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中registerTime字段类型错误：需要String类型！");
        }
        if(this.registerTime == null || JSONObject.NULL.toString().equals(this.registerTime.toString())){
            throw new JSONException("传入的JSON中registerTime字段为空！");
        }
        
        if(!jsonObject.has("authCompanyID")){
            throw new JSONException("传入的JSON中没有authCompanyID字段！");
        }
        Object authCompanyIDObj = jsonObject.get("authCompanyID");
        if(authCompanyIDObj == null || JSONObject.NULL.toString().equals(authCompanyIDObj.toString())){
            throw new JSONException("传入的JSON中authCompanyID字段为空！");
        }
        try{
            this.authCompanyID = jsonObject.getLong("authCompanyID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中authCompanyID字段类型错误：需要long类型！");
        }
        if(this.authCompanyID == null || JSONObject.NULL.toString().equals(this.authCompanyID.toString())){
            throw new JSONException("传入的JSON中authCompanyID字段为空！");
        }
        
        if(!jsonObject.has("payMethodID")){
            throw new JSONException("传入的JSON中没有payMethodID字段！");
        }
        Object payMethodIDObj = jsonObject.get("payMethodID");
        if(payMethodIDObj == null || JSONObject.NULL.toString().equals(payMethodIDObj.toString())){
            throw new JSONException("传入的JSON中payMethodID字段为空！");
        }
        try{
            this.payMethodID = jsonObject.getLong("payMethodID");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中payMethodID字段类型错误：需要long类型！");
        }
        if(this.payMethodID == null || JSONObject.NULL.toString().equals(this.payMethodID.toString())){
            throw new JSONException("传入的JSON中payMethodID字段为空！");
        }
        
        if(!jsonObject.has("oldCookieUM")){
            throw new JSONException("传入的JSON中没有oldCookieUM字段！");
        }
        Object oldCookieUMObj = jsonObject.get("oldCookieUM");
        if(oldCookieUMObj == null || JSONObject.NULL.toString().equals(oldCookieUMObj.toString())){
            throw new JSONException("传入的JSON中oldCookieUM字段为空！");
        }
        try{
            this.oldCookieUM = jsonObject.getString("oldCookieUM");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中oldCookieUM字段类型错误：需要String类型！");
        }
        if(this.oldCookieUM == null || JSONObject.NULL.toString().equals(this.oldCookieUM.toString())){
            throw new JSONException("传入的JSON中oldCookieUM字段为空！");
        }
        
        if(!jsonObject.has("oldCookieUT")){
            throw new JSONException("传入的JSON中没有oldCookieUT字段！");
        }
        Object oldCookieUTObj = jsonObject.get("oldCookieUT");
        if(oldCookieUTObj == null || JSONObject.NULL.toString().equals(oldCookieUTObj.toString())){
            throw new JSONException("传入的JSON中oldCookieUT字段为空！");
        }
        try{
            this.oldCookieUT = jsonObject.getString("oldCookieUT");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中oldCookieUT字段类型错误：需要String类型！");
        }
        if(this.oldCookieUT == null || JSONObject.NULL.toString().equals(this.oldCookieUT.toString())){
            throw new JSONException("传入的JSON中oldCookieUT字段为空！");
        }
        
        if(!jsonObject.has("cookieSstk")){
            throw new JSONException("传入的JSON中没有cookieSstk字段！");
        }
        Object cookieSstkObj = jsonObject.get("cookieSstk");
        if(cookieSstkObj == null || JSONObject.NULL.toString().equals(cookieSstkObj.toString())){
            throw new JSONException("传入的JSON中cookieSstk字段为空！");
        }
        try{
            this.cookieSstk = jsonObject.getString("cookieSstk");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中cookieSstk字段类型错误：需要String类型！");
        }
        if(this.cookieSstk == null || JSONObject.NULL.toString().equals(this.cookieSstk.toString())){
            throw new JSONException("传入的JSON中cookieSstk字段为空！");
        }
        
        if(!jsonObject.has("cookieU")){
            throw new JSONException("传入的JSON中没有cookieU字段！");
        }
        Object cookieUObj = jsonObject.get("cookieU");
        if(cookieUObj == null || JSONObject.NULL.toString().equals(cookieUObj.toString())){
            throw new JSONException("传入的JSON中cookieU字段为空！");
        }
        try{
            this.cookieU = jsonObject.getString("cookieU");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中cookieU字段类型错误：需要String类型！");
        }
        if(this.cookieU == null || JSONObject.NULL.toString().equals(this.cookieU.toString())){
            throw new JSONException("传入的JSON中cookieU字段为空！");
        }
        
        if(!jsonObject.has("cookieGeos")){
            throw new JSONException("传入的JSON中没有cookieGeos字段！");
        }
        Object cookieGeosObj = jsonObject.get("cookieGeos");
        if(cookieGeosObj == null || JSONObject.NULL.toString().equals(cookieGeosObj.toString())){
            throw new JSONException("传入的JSON中cookieGeos字段为空！");
        }
        try{
            this.cookieGeos = jsonObject.getString("cookieGeos");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中cookieGeos字段类型错误：需要String类型！");
        }
        if(this.cookieGeos == null || JSONObject.NULL.toString().equals(this.cookieGeos.toString())){
            throw new JSONException("传入的JSON中cookieGeos字段为空！");
        }
        
        if(!jsonObject.has("cookiePS")){
            throw new JSONException("传入的JSON中没有cookiePS字段！");
        }
        Object cookiePSObj = jsonObject.get("cookiePS");
        if(cookiePSObj == null || JSONObject.NULL.toString().equals(cookiePSObj.toString())){
            throw new JSONException("传入的JSON中cookiePS字段为空！");
        }
        try{
            this.cookiePS = jsonObject.getString("cookiePS");
        }catch(JSONException e){
            throw new JSONException("传入的JSON中cookiePS字段类型错误：需要String类型！");
        }
        // cookiePS is the last field checked. Reaching the end of the method means all twenty
        // fields were replaced with non-null values from the object.
        if(this.cookiePS == null || JSONObject.NULL.toString().equals(this.cookiePS.toString())){
            throw new JSONException("传入的JSON中cookiePS字段为空！");
        }
        
    }
    
    /**
     * 把Map对象中的值读入该对象
     */
    @Override
    public	String fromMap(Map<String,Object> map){
        // Copies each of the twenty core fields from the map when its value is present and of the
        // expected class. Otherwise it appends one CRLF-terminated message for that field to
        // logResult instead of throwing. Fields with problems keep their current values, so an
        // empty returned string means every field was copied.
        StringBuffer logResult = new StringBuffer("");
        // A null map yields a one-line report and changes no field.
        if(map == null){
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return	logResult.toString();
        }
        // A missing key and a key mapped to null look the same through get, so both produce the
        // NULL message.
        if(map.get("sessionID") == null){
            logResult.append("传入的map对象中sessionID字段为NULL！").append("\r\n");
        }else if(!(map.get("sessionID") instanceof String)){
            // The message reports the expected class as the field's declared type, so it does not
            // depend on the current field value.
            logResult.append("传入的map对象中sessionID字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("sessionID").getClass()).append("\r\n");
        }else{
            // String.valueOf on a String returns that same String, so this stores the map's value
            // itself.
            this.sessionID = String.valueOf(map.get("sessionID"));
        }
        if(map.get("tokenDate") == null){
            logResult.append("传入的map对象中tokenDate字段为NULL！").append("\r\n");
        }else if(!(map.get("tokenDate") instanceof String)){
            logResult.append("传入的map对象中tokenDate字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("tokenDate").getClass()).append("\r\n");
        }else{
            this.tokenDate = String.valueOf(map.get("tokenDate"));
        }
        if(map.get("tokenID") == null){
            logResult.append("传入的map对象中tokenID字段为NULL！").append("\r\n");
        }else if(!(map.get("tokenID") instanceof String)){
            logResult.append("传入的map对象中tokenID字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("tokenID").getClass()).append("\r\n");
        }else{
            this.tokenID = String.valueOf(map.get("tokenID"));
        }
        if(map.get("sTokenID") == null){
            logResult.append("传入的map对象中sTokenID字段为NULL！").append("\r\n");
        }else if(!(map.get("sTokenID") instanceof String)){
            logResult.append("传入的map对象中sTokenID字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("sTokenID").getClass()).append("\r\n");
        }else{
            this.sTokenID = String.valueOf(map.get("sTokenID"));
        }
        // The class test is exact. A buyerID held as the Integer 42, or as the string 42, fails
        // instanceof Long; it is reported with its actual class and buyerID stays as it was.
        if(map.get("buyerID") == null){
            logResult.append("传入的map对象中buyerID字段为NULL！").append("\r\n");
        }else if(!(map.get("buyerID") instanceof Long)){
            logResult.append("传入的map对象中buyerID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("buyerID").getClass()).append("\r\n");
        }else{
            // The instanceof test above guards this cast, so it cannot throw ClassCastException
            // here.
            this.buyerID = (Long)map.get("buyerID");
        }
        if(map.get("buyerName") == null){
            logResult.append("传入的map对象中buyerName字段为NULL！").append("\r\n");
        }else if(!(map.get("buyerName") instanceof String)){
            logResult.append("传入的map对象中buyerName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("buyerName").getClass()).append("\r\n");
        }else{
            this.buyerName = String.valueOf(map.get("buyerName"));
        }
        if(map.get("buyerNickName") == null){
            logResult.append("传入的map对象中buyerNickName字段为NULL！").append("\r\n");
        }else if(!(map.get("buyerNickName") instanceof String)){
            logResult.append("传入的map对象中buyerNickName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("buyerNickName").getClass()).append("\r\n");
        }else{
            this.buyerNickName = String.valueOf(map.get("buyerNickName"));
        }
        if(map.get("buyerLevel") == null){
            logResult.append("传入的map对象中buyerLevel字段为NULL！").append("\r\n");
        }else if(!(map.get("buyerLevel") instanceof Long)){
            logResult.append("传入的map对象中buyerLevel字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("buyerLevel").getClass()).append("\r\n");
        }else{
            this.buyerLevel = (Long)map.get("buyerLevel");
        }
        if(map.get("buyerType") == null){
            logResult.append("传入的map对象中buyerType字段为NULL！").append("\r\n");
        }else if(!(map.get("buyerType") instanceof String)){
            logResult.append("传入的map对象中buyerType字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("buyerType").getClass()).append("\r\n");
        }else{
            this.buyerType = String.valueOf(map.get("buyerType"));
        }
        if(map.get("buyerTypeName") == null){
            logResult.append("传入的map对象中buyerTypeName字段为NULL！").append("\r\n");
        }else if(!(map.get("buyerTypeName") instanceof String)){
            logResult.append("传入的map对象中buyerTypeName字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("buyerTypeName").getClass()).append("\r\n");
        }else{
            this.buyerTypeName = String.valueOf(map.get("buyerTypeName"));
        }
        if(map.get("haveOrders") == null){
            logResult.append("传入的map对象中haveOrders字段为NULL！").append("\r\n");
        }else if(!(map.get("haveOrders") instanceof String)){
            logResult.append("传入的map对象中haveOrders字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("haveOrders").getClass()).append("\r\n");
        }else{
            this.haveOrders = String.valueOf(map.get("haveOrders"));
        }
        if(map.get("registerTime") == null){
            logResult.append("传入的map对象中registerTime字段为NULL！").append("\r\n");
        }else if(!(map.get("registerTime") instanceof String)){
            logResult.append("传入的map对象中registerTime字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("registerTime").getClass()).append("\r\n");
        }else{
            this.registerTime = String.valueOf(map.get("registerTime"));
        }
        if(map.get("authCompanyID") == null){
            logResult.append("传入的map对象中authCompanyID字段为NULL！").append("\r\n");
        }else if(!(map.get("authCompanyID") instanceof Long)){
            logResult.append("传入的map对象中authCompanyID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("authCompanyID").getClass()).append("\r\n");
        }else{
            this.authCompanyID = (Long)map.get("authCompanyID");
        }
        if(map.get("payMethodID") == null){
            logResult.append("传入的map对象中payMethodID字段为NULL！").append("\r\n");
        }else if(!(map.get("payMethodID") instanceof Long)){
            logResult.append("传入的map对象中payMethodID字段类型非预期！预期 — " + Long.class + "；传入 — " + map.get("payMethodID").getClass()).append("\r\n");
        }else{
            this.payMethodID = (Long)map.get("payMethodID");
        }
        if(map.get("oldCookieUM") == null){
            logResult.append("传入的map对象中oldCookieUM字段为NULL！").append("\r\n");
        }else if(!(map.get("oldCookieUM") instanceof String)){
            logResult.append("传入的map对象中oldCookieUM字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("oldCookieUM").getClass()).append("\r\n");
        }else{
            this.oldCookieUM = String.valueOf(map.get("oldCookieUM"));
        }
        if(map.get("oldCookieUT") == null){
            logResult.append("传入的map对象中oldCookieUT字段为NULL！").append("\r\n");
        }else if(!(map.get("oldCookieUT") instanceof String)){
            logResult.append("传入的map对象中oldCookieUT字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("oldCookieUT").getClass()).append("\r\n");
        }else{
            this.oldCookieUT = String.valueOf(map.get("oldCookieUT"));
        }
        if(map.get("cookieSstk") == null){
            logResult.append("传入的map对象中cookieSstk字段为NULL！").append("\r\n");
        }else if(!(map.get("cookieSstk") instanceof String)){
            logResult.append("传入的map对象中cookieSstk字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("cookieSstk").getClass()).append("\r\n");
        }else{
            this.cookieSstk = String.valueOf(map.get("cookieSstk"));
        }
        if(map.get("cookieU") == null){
            logResult.append("传入的map对象中cookieU字段为NULL！").append("\r\n");
        }else if(!(map.get("cookieU") instanceof String)){
            logResult.append("传入的map对象中cookieU字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("cookieU").getClass()).append("\r\n");
        }else{
            this.cookieU = String.valueOf(map.get("cookieU"));
        }
        if(map.get("cookieGeos") == null){
            logResult.append("传入的map对象中cookieGeos字段为NULL！").append("\r\n");
        }else if(!(map.get("cookieGeos") instanceof String)){
            logResult.append("传入的map对象中cookieGeos字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("cookieGeos").getClass()).append("\r\n");
        }else{
            this.cookieGeos = String.valueOf(map.get("cookieGeos"));
        }
        if(map.get("cookiePS") == null){
            logResult.append("传入的map对象中cookiePS字段为NULL！").append("\r\n");
        }else if(!(map.get("cookiePS") instanceof String)){
            logResult.append("传入的map对象中cookiePS字段类型非预期！预期 — " + String.class + "；传入 — " + map.get("cookiePS").getClass()).append("\r\n");
        }else{
            this.cookiePS = String.valueOf(map.get("cookiePS"));
        }
        
        
        // Example: a map with all twenty keys correctly typed except for a missing tokenDate
        // returns one line saying tokenDate is NULL, and the other nineteen fields are updated.
        return	logResult.toString();
    }
    
    /**
     *  创建BigDecimal对象
     * @param value Double ：需要转换的Double值
     * @param pointScale long：所需要的小数点的位数
     * @param scaleRound String：进位方式 Round-四舍五入 Ceiling-向上取整 Floor-向下取整
     * @return BigDecimal ：新的BigDecimal值
     */
    private BigDecimal createBigDecimal(Double value,long pointScale,String scaleRound){
        // new BigDecimal(double) keeps the exact binary value of the double, so 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625 before any rounding. A null
        // value fails on unboxing with NullPointerException.
        BigDecimal bd = new BigDecimal(value);
        
        // Round maps to HALF_UP, Ceiling rounds toward positive infinity and Floor toward negative
        // infinity. With two places, 0.1 gives 0.10 under Round and Floor but 0.11 under Ceiling,
        // because the exact value is just above 0.1. With one place, -1.25 gives -1.3 under Round
        // and Floor and -1.2 under Ceiling.
        if("Round".equals(scaleRound)){
            // pointScale is narrowed to int. A negative scale rounds to tens, hundreds and so on;
            // for example, 1234.0 with scale -2 under Round becomes 1.2E+3.
            bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        // Any other scaleRound value, null included, skips rounding and returns the exact
        // conversion at whatever scale it produced.
        return bd;
    }
    
    /**
     * 该方法作用：BigDecimal转换为string，并保留pointScale位小数表示
     */
    private String bigDecimalToString(BigDecimal value,long pointScale,String scaleRound){
        // Uses the same rounding modes as createBigDecimal but starts from an existing BigDecimal.
        // setScale returns a new object, so the caller's value is unchanged.
        BigDecimal bd = value;
        
        if("Round".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        }else if("Ceiling".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        }else if("Floor".equals(scaleRound)){
            bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        
        // BigDecimal.toString can switch to exponent form: with scale 7, 0.0000001 prints as 1E-7,
        // because its adjusted exponent of -7 is below -6. A null value throws
        // NullPointerException here even when no rounding mode matched.
        return 	bd.toString();
    }
    
    /**
     * Returns the live map, not a copy, so puts through the result change this object. None of the
     * JSON or map conversions read or write it; only toString prints it.
     */
    public Map<String, Object> getLocalData() {
        return localData;
    }
    
    /**
     * Replaces the reference. Null is accepted, and later getLocalData callers then receive null.
     * For Java serialization to succeed, each stored value must itself be serializable.
     */
    public void setLocalData(Map<String, Object> localData) {
        this.localData = localData;
    }
    
}
