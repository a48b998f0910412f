/*
 * Holds one payment-method entry, made of six String fields, three Long fields and an optional
 * list of child elements, and converts it to and from JSON text, org.json objects and plain maps.
 * fromJson rejects null or empty text, parses it and hands the object to fromJsonObject, which
 * demands all ten scalar keys and recursively fills children from an optional array. toJson builds
 * the JSON text by hand and toJsonObject parses that text back, so both share toJson's quote
 * handling, which rewrites the String fields in place. fromMap reads only the Long fields and the
 * child list, and returns its problems as text instead of throwing. localData travels with the
 * object and shows up in toString, but not in JSON or map output.
 */
package cn.valnodex.bean.order.ordercheckinit.output;

import cn.valnodex.exceptions.RequestParamException;
import cn.valnodex.http.bean.BaseInputData;
import cn.valnodex.http.bean.BaseOutputData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both an input and an output bean, so the same instance can be filled from JSON or a
 * map and written back out.
 */
public final class ShoppingOrderCheckInitOnlineResultElementO implements BaseInputData, BaseOutputData, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * After a successful fromJsonObject, each of the six String fields below is non-null; fromMap
	 * never assigns them.
	 */
	private String PAY_METHOD_ID = null;
	
	private String METHOD = null;
	
	private String TITLE = null;
	
	private String BANK_ID = null;
	
	private String IMG = null;
	
	private String PID = null;
	
	/**
	 * IS_LAST, CAN_COUPON and CAN_DISCOUNT are the only fields fromMap can set, and only from
	 * values that are already Long instances.
	 */
	private Long IS_LAST = null;
	
	private String HEIGHT = null;
	
	private Long CAN_COUPON = null;
	
	private Long CAN_DISCOUNT = null;
	
	/**
	 * null and an empty list mean different things here: toJson writes "child":null for the first
	 * and "child":[] for the second.
	 */
	private List<ShoppingOrderCheckInitOnlineChildElementO> child = null;
	
	// 本地数据
	private Map<String, Object> localData=new HashMap<String, Object>();

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>PAY_METHOD_ID的getter method</p>
	 */
	public String getPAY_METHOD_ID() {
		return PAY_METHOD_ID;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param pAY_METHOD_ID 待设置的值
	 */
	public void setPAY_METHOD_ID(String pAY_METHOD_ID) {
		PAY_METHOD_ID = pAY_METHOD_ID;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>METHOD的getter method</p>
	 */
	public String getMETHOD() {
		return METHOD;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param mETHOD 待设置的值
	 */
	public void setMETHOD(String mETHOD) {
		METHOD = mETHOD;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>TITLE的getter method</p>
	 */
	public String getTITLE() {
		return TITLE;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param tITLE 待设置的值
	 */
	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>BANK_ID的getter method</p>
	 */
	public String getBANK_ID() {
		return BANK_ID;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param bANK_ID 待设置的值
	 */
	public void setBANK_ID(String bANK_ID) {
		BANK_ID = bANK_ID;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>IMG的getter method</p>
	 */
	public String getIMG() {
		return IMG;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param iMG 待设置的值
	 */
	public void setIMG(String iMG) {
		IMG = iMG;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>PID的getter method</p>
	 */
	public String getPID() {
		return PID;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param pID 待设置的值
	 */
	public void setPID(String pID) {
		PID = pID;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>IS_LAST的getter method</p>
	 */
	public Long getIS_LAST() {
		return IS_LAST;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param iS_LAST 待设置的值
	 */
	public void setIS_LAST(Long iS_LAST) {
		IS_LAST = iS_LAST;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>HEIGHT的getter method</p>
	 */
	public String getHEIGHT() {
		return HEIGHT;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param hEIGHT 待设置的值
	 */
	public void setHEIGHT(String hEIGHT) {
		HEIGHT = hEIGHT;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>CAN_COUPON的getter method</p>
	 */
	public Long getCAN_COUPON() {
		return CAN_COUPON;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param cAN_COUPON 待设置的值
	 */
	public void setCAN_COUPON(Long cAN_COUPON) {
		CAN_COUPON = cAN_COUPON;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>CAN_DISCOUNT的getter method</p>
	 */
	public Long getCAN_DISCOUNT() {
		return CAN_DISCOUNT;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param cAN_DISCOUNT 待设置的值
	 */
	public void setCAN_DISCOUNT(Long cAN_DISCOUNT) {
		CAN_DISCOUNT = cAN_DISCOUNT;
	}

	/**
	 * <p>获取属性的getter method</p>
	 * 
	 * @return <p>child的getter method</p>
	 */
	public List<ShoppingOrderCheckInitOnlineChildElementO> getChild() {
		// Creates the list lazily so callers can add to it directly. After this getter runs, a
		// null child becomes an empty list, and toJson then emits [] instead of null.
		if (child == null) {
			child = new ArrayList<ShoppingOrderCheckInitOnlineChildElementO>();
		}
		return child;
	}

	/**
	 * <p>设置属性的setter method</p>
	 * 
	 * @param child 待设置的值
	 */
	public void setChild(List<ShoppingOrderCheckInitOnlineChildElementO> child) {
		this.child = child;
	}
	
	@Override
	public String toString(){
		
		StringBuilder sb = new StringBuilder("ShoppingOrderCheckInitOnlineResultElementO{");
		sb.append("PAY_METHOD_ID=").append(this.PAY_METHOD_ID).append(", ");
		sb.append("METHOD=").append(this.METHOD).append(", ");
		sb.append("TITLE=").append(this.TITLE).append(", ");
		sb.append("BANK_ID=").append(this.BANK_ID).append(", ");
		sb.append("IMG=").append(this.IMG).append(", ");
		sb.append("PID=").append(this.PID).append(", ");
		sb.append("IS_LAST=").append(this.IS_LAST).append(", ");
		sb.append("HEIGHT=").append(this.HEIGHT).append(", ");
		sb.append("CAN_COUPON=").append(this.CAN_COUPON).append(", ");
		sb.append("CAN_DISCOUNT=").append(this.CAN_DISCOUNT).append(", ");
		// List.toString calls each child element's own toString, so nested entries are printed
		// inline.
		sb.append("child=").append(this.child).append(", ");
		sb.append("localData=").append(this.localData);
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void fromJson(String json) throws JSONException {
		
		// null and empty input are rejected with separate messages before any parsing is tried.
		if(json==null){
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length()==0){
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		
		JSONObject jsonObject = null;
		try{
			// Any parse failure is rethrown as JSONException carrying only the parser's message;
			// the original exception is not attached as a cause.
			jsonObject=new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
		}
		
		this.fromJsonObject(jsonObject);
	}
	
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		
		if(jsonObject == null){
			throw new JSONException("传入的JSONObject对象为NULL！");
		}		

		// Every required scalar follows the same pattern: the key must exist, its value's string
		// form must differ from JSONObject.NULL's, and the typed getter must succeed. Any
		// JSONException raised inside the try block is replaced by the field's type message. A
		// failure on any field stops parsing, but fields read before it have already been
		// assigned.
		if(!jsonObject.has("PAY_METHOD_ID")){
			throw new JSONException("传入的JSON中没有PAY_METHOD_ID字段！");
		}
		try{
			Object obj=jsonObject.get("PAY_METHOD_ID");
			// The check compares string forms, so a JSON null and a JSON string whose text equals
			// JSONObject.NULL's text are both treated as empty.
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
			}
			this.PAY_METHOD_ID=jsonObject.getString("PAY_METHOD_ID");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中PAY_METHOD_ID字段类型错误：需要String类型！");
		}
		if(this.PAY_METHOD_ID == null || JSONObject.NULL.toString().equals(this.PAY_METHOD_ID.toString())){
			throw new JSONException("传入的JSON中PAY_METHOD_ID字段为空！");
		}
		

		if(!jsonObject.has("METHOD")){
			throw new JSONException("传入的JSON中没有METHOD字段！");
		}
		try{
			Object obj=jsonObject.get("METHOD");
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中METHOD字段为空！");
			}
			this.METHOD=jsonObject.getString("METHOD");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中METHOD字段类型错误：需要String类型！");
		}
		if(this.METHOD == null || JSONObject.NULL.toString().equals(this.METHOD.toString())){
			throw new JSONException("传入的JSON中METHOD字段为空！");
		}
		

		if(!jsonObject.has("TITLE")){
			throw new JSONException("传入的JSON中没有TITLE字段！");
		}
		try{
			Object obj=jsonObject.get("TITLE");
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中TITLE字段为空！");
			}
			this.TITLE=jsonObject.getString("TITLE");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中TITLE字段类型错误：需要String类型！");
		}
		if(this.TITLE == null || JSONObject.NULL.toString().equals(this.TITLE.toString())){
			throw new JSONException("传入的JSON中TITLE字段为空！");
		}
		

		if(!jsonObject.has("BANK_ID")){
			throw new JSONException("传入的JSON中没有BANK_ID字段！");
		}
		try{
			Object obj=jsonObject.get("BANK_ID");
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中BANK_ID字段为空！");
			}
			this.BANK_ID=jsonObject.getString("BANK_ID");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中BANK_ID字段类型错误：需要String类型！");
		}
		if(this.BANK_ID == null || JSONObject.NULL.toString().equals(this.BANK_ID.toString())){
			throw new JSONException("传入的JSON中BANK_ID字段为空！");
		}
		

		if(!jsonObject.has("IMG")){
			throw new JSONException("传入的JSON中没有IMG字段！");
		}
		try{
			Object obj=jsonObject.get("IMG");
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中IMG字段为空！");
			}
			this.IMG=jsonObject.getString("IMG");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中IMG字段类型错误：需要String类型！");
		}
		if(this.IMG == null || JSONObject.NULL.toString().equals(this.IMG.toString())){
			throw new JSONException("传入的JSON中IMG字段为空！");
		}
		

		if(!jsonObject.has("PID")){
			throw new JSONException("传入的JSON中没有PID字段！");
		}
		try{
			Object obj=jsonObject.get("PID");
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中PID字段为空！");
			}
			this.PID=jsonObject.getString("PID");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中PID字段类型错误：需要String类型！");
		}
		if(this.PID == null || JSONObject.NULL.toString().equals(this.PID.toString())){
			throw new JSONException("传入的JSON中PID字段为空！");
		}
		

		if(!jsonObject.has("IS_LAST")){
			throw new JSONException("传入的JSON中没有IS_LAST字段！");
		}
		try{
			Object obj=jsonObject.get("IS_LAST");
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中IS_LAST字段为空！");
			}
			// getLong does the numeric conversion. Any value it cannot turn into a long surfaces
			// as the "需要long类型" message.
			this.IS_LAST=jsonObject.getLong("IS_LAST");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中IS_LAST字段类型错误：需要long类型！");
		}
		if(this.IS_LAST == null || JSONObject.NULL.toString().equals(this.IS_LAST.toString())){
			throw new JSONException("传入的JSON中IS_LAST字段为空！");
		}
		

		if(!jsonObject.has("HEIGHT")){
			throw new JSONException("传入的JSON中没有HEIGHT字段！");
		}
		try{
			Object obj=jsonObject.get("HEIGHT");
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中HEIGHT字段为空！");
			}
			this.HEIGHT=jsonObject.getString("HEIGHT");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中HEIGHT字段类型错误：需要String类型！");
		}
		if(this.HEIGHT == null || JSONObject.NULL.toString().equals(this.HEIGHT.toString())){
			throw new JSONException("传入的JSON中HEIGHT字段为空！");
		}
		

		if(!jsonObject.has("CAN_COUPON")){
			throw new JSONException("传入的JSON中没有CAN_COUPON字段！");
		}
		try{
			Object obj=jsonObject.get("CAN_COUPON");
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
			}
			this.CAN_COUPON=jsonObject.getLong("CAN_COUPON");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中CAN_COUPON字段类型错误：需要long类型！");
		}
		if(this.CAN_COUPON == null || JSONObject.NULL.toString().equals(this.CAN_COUPON.toString())){
			throw new JSONException("传入的JSON中CAN_COUPON字段为空！");
		}
		

		if(!jsonObject.has("CAN_DISCOUNT")){
			throw new JSONException("传入的JSON中没有CAN_DISCOUNT字段！");
		}
		try{
			Object obj=jsonObject.get("CAN_DISCOUNT");
			if(obj==null||JSONObject.NULL.toString().equals(obj.toString())){
				throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
			}
			this.CAN_DISCOUNT=jsonObject.getLong("CAN_DISCOUNT");
		}catch(final JSONException e){
			throw new JSONException("传入的JSON中CAN_DISCOUNT字段类型错误：需要long类型！");
		}
		if(this.CAN_DISCOUNT == null || JSONObject.NULL.toString().equals(this.CAN_DISCOUNT.toString())){
			throw new JSONException("传入的JSON中CAN_DISCOUNT字段为空！");
		}
		

		// child is optional. If the key is absent, the current list is left as it was, so a reused
		// instance keeps earlier children. A JSON null sets child to null. An array replaces the
		// list completely.
		if(jsonObject.has("child")){
			JSONArray childJsonArray=null;
			try{
				Object obj=jsonObject.get("child");
				if(obj!=null/*child可以为空*/&&!JSONObject.NULL.toString().equals(obj.toString())/*child可以为空*/){
					childJsonArray=jsonObject.getJSONArray("child");
				}
			}catch(final JSONException e){
				throw new JSONException("传入的JSON中child字段类型错误：需要JSON数组类型！");
			}
			if(childJsonArray==null||JSONObject.NULL.toString().equals(childJsonArray.toString())){
				this.child=null;
			}else{
				this.child=new ArrayList<ShoppingOrderCheckInitOnlineChildElementO>();
				// Children are parsed in array order, each through the child's own fromJsonObject.
				// Their exceptions propagate unchanged, and getJSONObject throws if an element is
				// not an object.
				for(int i=0;i<childJsonArray.length();i++){
					JSONObject element = childJsonArray.getJSONObject(i);
					ShoppingOrderCheckInitOnlineChildElementO childElementO = new ShoppingOrderCheckInitOnlineChildElementO();
					childElementO.fromJsonObject(element);
					this.child.add(childElementO);
				}
			}
		}
	}

	/**
	 * Never throws for bad values. Each problem adds one CRLF-terminated line to the returned
	 * text, and an empty string means every field read was assigned. A field with a problem keeps
	 * its previous value. Example: {IS_LAST: 1 as Integer, CAN_COUPON: 2L, CAN_DISCOUNT: 3L} gives
	 * one type line for IS_LAST, whose value is unchanged, and one NULL line for the missing
	 * child.
	 */
	@Override
	public String fromMap(Map<String, Object> map) {
		
		StringBuffer logResult=new StringBuffer("");
		if(map==null){
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
				
		
		if(map.get("IS_LAST")==null){
			logResult.append("传入的map对象中IS_LAST字段为NULL！").append("\r\n");
		}else if(!(map.get("IS_LAST") instanceof Long)){
			logResult.append("传入的map对象中IS_LAST字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("IS_LAST").getClass()).append("\r\n");
		}else{
			this.IS_LAST=(Long)map.get("IS_LAST");
		}

		
		
		if(map.get("CAN_COUPON")==null){
			logResult.append("传入的map对象中CAN_COUPON字段为NULL！").append("\r\n");
		}else if(!(map.get("CAN_COUPON") instanceof Long)){
			logResult.append("传入的map对象中CAN_COUPON字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("CAN_COUPON").getClass()).append("\r\n");
		}else{
			this.CAN_COUPON=(Long)map.get("CAN_COUPON");
		}

		
		
		if(map.get("CAN_DISCOUNT")==null){
			logResult.append("传入的map对象中CAN_DISCOUNT字段为NULL！").append("\r\n");
		}else if(!(map.get("CAN_DISCOUNT") instanceof Long)){
			logResult.append("传入的map对象中CAN_DISCOUNT字段类型非预期！预期 — "+Long.class+"；传入 — "+map.get("CAN_DISCOUNT").getClass()).append("\r\n");
		}else{
			this.CAN_DISCOUNT=(Long)map.get("CAN_DISCOUNT");
		}

		
		
		List<HashMap<String, Object>> childMapArray=null;
		if(map.get("child")==null){
			logResult.append("传入的map对象中child字段为NULL！").append("\r\n");
		}else if(!(map.get("child") instanceof ArrayList)){
			logResult.append("传入的map对象中child字段类型非预期！预期 — "+ArrayList.class+"；传入 — "+map.get("child").getClass()).append("\r\n");
		}else{
			childMapArray=(ArrayList)map.get("child");
		}
		if(childMapArray!=null){
			this.child = new ArrayList<ShoppingOrderCheckInitOnlineChildElementO>();
			// Each element is cast to HashMap when it is read, so a non-HashMap element throws
			// ClassCastException here instead of adding to the log.
			for(int i=0;i<childMapArray.size();i++){
				HashMap<String, Object> element=childMapArray.get(i);
				ShoppingOrderCheckInitOnlineChildElementO childElementO = new ShoppingOrderCheckInitOnlineChildElementO();
				childElementO.fromMap(element);
				this.child.add(childElementO);
			}
		}
		
		return logResult.toString();
	}

	/**
	 * Serializes through toJson and then re-parses the text, so calling this also rewrites quote
	 * characters in the String fields.
	 */
	@Override
	public JSONObject toJsonObject() throws JSONException {
		
		String json = this.toJson();

		JSONObject jsonObject = null;
		
		try{
			jsonObject = new JSONObject(json);
		}catch(Exception e){
			throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
		}
		
		return jsonObject;
	}

	/**
	 * Every field is appended with a leading comma, and the surplus comma after "{" is removed at
	 * the end. String values are wrapped in quotes as they are. Double quotes are first replaced
	 * by spaces and the result trimmed, and the field itself is overwritten. Example: TITLE "a"b""
	 * becomes " a b " and then "a b", and later getTITLE calls return "a b". Null fields are
	 * written as JSON null, and Long fields are written unquoted.
	 */
	@Override
	public String toJson() throws JSONException {
		
		StringBuilder json = new StringBuilder("{");
		
		if(this.PAY_METHOD_ID!=null){
			boolean hasQuote=false;
			while(this.PAY_METHOD_ID.indexOf("\"")>=0){
				this.PAY_METHOD_ID=this.PAY_METHOD_ID.replace("\"", " ");
				hasQuote=true;
			}
			if(hasQuote){
				this.PAY_METHOD_ID=this.PAY_METHOD_ID.trim();
			}
			json.append(",").append("\""+"PAY_METHOD_ID"+"\":").append("\""+this.PAY_METHOD_ID+"\"");
		}else{
			json.append(",").append("\""+"PAY_METHOD_ID"+"\":").append("null");
		}
		if(this.METHOD!=null){
			boolean hasQuote=false;
			while(this.METHOD.indexOf("\"")>=0){
				this.METHOD=this.METHOD.replace("\"", " ");
				hasQuote=true;
			}
			if(hasQuote){
				this.METHOD=this.METHOD.trim();
			}
			json.append(",").append("\""+"METHOD"+"\":").append("\""+this.METHOD+"\"");
		}else{
			json.append(",").append("\""+"METHOD"+"\":").append("null");
		}
		if(this.TITLE!=null){
			boolean hasQuote=false;
			while(this.TITLE.indexOf("\"")>=0){
				this.TITLE=this.TITLE.replace("\"", " ");
				hasQuote=true;
			}
			if(hasQuote){
				this.TITLE=this.TITLE.trim();
			}
			json.append(",").append("\""+"TITLE"+"\":").append("\""+this.TITLE+"\"");
		}else{
			json.append(",").append("\""+"TITLE"+"\":").append("null");
		}
		if(this.BANK_ID!=null){
			boolean hasQuote=false;
			while(this.BANK_ID.indexOf("\"")>=0){
				this.BANK_ID=this.BANK_ID.replace("\"", " ");
				hasQuote=true;
			}
			if(hasQuote){
				this.BANK_ID=this.BANK_ID.trim();
			}
			json.append(",").append("\""+"BANK_ID"+"\":").append("\""+this.BANK_ID+"\"");
		}else{
			json.append(",").append("\""+"BANK_ID"+"\":").append("null");
		}
		if(this.IMG!=null){
			boolean hasQuote=false;
			while(this.IMG.indexOf("\"")>=0){
				this.IMG=this.IMG.replace("\"", " ");
				hasQuote=true;
			}
			if(hasQuote){
				this.IMG=this.IMG.trim();
			}
			json.append(",").append("\""+"IMG"+"\":").append("\""+this.IMG+"\"");
		}else{
			json.append(",").append("\""+"IMG"+"\":").append("null");
		}
		if(this.PID!=null){
			boolean hasQuote=false;
			while(this.PID.indexOf("\"")>=0){
				this.PID=this.PID.replace("\"", " ");
				hasQuote=true;
			}
			if(hasQuote){
				this.PID=this.PID.trim();
			}
			json.append(",").append("\""+"PID"+"\":").append("\""+this.PID+"\"");
		}else{
			json.append(",").append("\""+"PID"+"\":").append("null");
		}
		// Long values go through toString, so 1L is written as 1 with no quotes.
		if(this.IS_LAST!=null){
			json.append(",").append("\""+"IS_LAST"+"\":").append(this.IS_LAST.toString());
		}else{
			json.append(",").append("\""+"IS_LAST"+"\":").append("null");
		}
		if(this.HEIGHT!=null){
			boolean hasQuote=false;
			while(this.HEIGHT.indexOf("\"")>=0){
				this.HEIGHT=this.HEIGHT.replace("\"", " ");
				hasQuote=true;
			}
			if(hasQuote){
				this.HEIGHT=this.HEIGHT.trim();
			}
			json.append(",").append("\""+"HEIGHT"+"\":").append("\""+this.HEIGHT+"\"");
		}else{
			json.append(",").append("\""+"HEIGHT"+"\":").append("null");
		}
		if(this.CAN_COUPON!=null){
			json.append(",").append("\""+"CAN_COUPON"+"\":").append(this.CAN_COUPON.toString());
		}else{
			json.append(",").append("\""+"CAN_COUPON"+"\":").append("null");
		}
		if(this.CAN_DISCOUNT!=null){
			json.append(",").append("\""+"CAN_DISCOUNT"+"\":").append(this.CAN_DISCOUNT.toString());
		}else{
			json.append(",").append("\""+"CAN_DISCOUNT"+"\":").append("null");
		}
		// Child entries are each serialized with their own toJson and joined with commas. An empty
		// list yields "child":[].
		if(this.child!=null){
			json.append(",").append("\""+"child"+"\":[");
			for(int i=0;i<this.child.size();i++){
				String element = this.child.get(i).toJson();
				if(i==0){
					json.append(element);
				}else{
					json.append(",").append(element);
				}
			}
			json.append("]");
		}else{
			json.append(",").append("\""+"child"+"\":").append("null");
		}
		
		json.append("}");

		String result=json.toString();
		
		// PAY_METHOD_ID is always written first with a leading comma, so the text always starts
		// with "{,". Example: {,"PAY_METHOD_ID":"7",...} becomes {"PAY_METHOD_ID":"7",...}.
		if(result.startsWith("{,")){
			result="{"+result.substring("{,".length());
		}
		
		return result;
	}

	/**
	 * Always puts all eleven keys, using null for unset values. child becomes a list of each
	 * element's own toMap result, or null. localData is left out. fromMap reads back only the
	 * three Long fields and child, so a toMap/fromMap round trip does not restore the String
	 * fields.
	 */
	@Override
	public Map<String, Object> toMap() {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("PAY_METHOD_ID", this.PAY_METHOD_ID);
		map.put("METHOD", this.METHOD);
		map.put("TITLE", this.TITLE);
		map.put("BANK_ID", this.BANK_ID);
		map.put("IMG", this.IMG);
		map.put("PID", this.PID);
		map.put("IS_LAST", this.IS_LAST);
		map.put("HEIGHT", this.HEIGHT);
		map.put("CAN_COUPON", this.CAN_COUPON);
		map.put("CAN_DISCOUNT", this.CAN_DISCOUNT);
		if(this.child!=null){
			List<Map<String, Object>> list=new ArrayList<Map<String, Object>>();
			for(int i=0;i<this.child.size();i++){
				Map<String, Object> element = this.child.get(i).toMap();
				list.add(element);
			}
			map.put("child", list);
		}else{
			map.put("child", null);
		}

		return map;
	}

	/**
	 * Key-value request input always fails with RequestParamException, whatever map is passed.
	 */
	@Override
	public void fromRequestParams(Map<String, Object> reqMap) throws RequestParamException {
		throw new RequestParamException("不支持KV格式的数据！");
	}

	/**
	 * Returns a new instance with every field at its default. No value from this object is copied
	 * into it.
	 */
	@Override
	public BaseInputData clone() throws CloneNotSupportedException {
		ShoppingOrderCheckInitOnlineResultElementO shoppingOrderCheckInitOnlineResultElementO=null;
		shoppingOrderCheckInitOnlineResultElementO=new ShoppingOrderCheckInitOnlineResultElementO();
		return shoppingOrderCheckInitOnlineResultElementO;
	}
	
	@SuppressWarnings("unused")
	private Map<String,Object> parseRequestParam(String requestParam,String delim){
		
		Map<String,Object> reqMap=null;
		
		if(requestParam==null||delim==null){
			return reqMap;
		}
		
		String requestParamTemp=requestParam;
		while(requestParamTemp.indexOf(delim)>=0){
			requestParamTemp=requestParamTemp.replace(delim, "^");
		}
		
		StringTokenizer st=new StringTokenizer(requestParamTemp, "^");
		
		String[][] tokens = new String[st.countTokens()][2];
		
		int i=0;
		String t=null;
		while (st.hasMoreElements()) {
			t=st.nextToken();
			String[] tokens0 = new String[2];
			StringTokenizer st0=new StringTokenizer(t,"=");
			int j=0;
			while(st0.hasMoreElements()) {
				if(j<tokens0.length){
					tokens0[j]=st0.nextToken();
				}
				j++;
			}
			tokens[i]=tokens0;
			i++;
		}
		
		reqMap=new HashMap<String,Object>();
		for(int k=0;k<tokens.length;k++){
			String[] tokens0 = tokens[k];
			if(reqMap.containsKey(tokens0[0])&&reqMap.get(tokens0[0])!=null){
				Object _v=reqMap.get(tokens0[0]);
				if(_v instanceof java.util.ArrayList){
					@SuppressWarnings("unchecked")
					ArrayList<String> _vv=(ArrayList<String>)_v;
					_vv.add(tokens0[1]);
					reqMap.put(tokens0[0], _vv);
				}else if(_v instanceof java.lang.String){
					ArrayList<String> _vv=new ArrayList<String>();
					_vv.add(String.valueOf(_v));
					_vv.add(tokens0[1]);
					reqMap.put(tokens0[0], _vv);
				}
			}else{
				reqMap.put(tokens0[0], tokens0[1]);
			}
		}
		
		return reqMap;
	}

	/**
	 * Returns the live map, so a caller's changes show up in this object's toString.
	 */
	public Map<String, Object> getLocalData() {
		return localData;
	}

	/**
	 * Replaces the map reference. A null argument is stored as it is and printed as null by
	 * toString.
	 */
	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
