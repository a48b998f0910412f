/*
 * Holds five nested sections (account, giftCard, score, other, userInfo) as element objects and
 * converts them to and from JSON text, org.json objects and plain maps. Each element converts its
 * own contents, and this class only routes each key to it and decides what an absent or null
 * section becomes. Getters create an empty element on first use, but the serializers read the
 * fields directly, so a section no getter has touched serializes as {} or as a null map entry.
 * Parsing replaces only the sections whose keys are present and keeps the rest, and localData is
 * never written to JSON or map output.
 */
package cn.valnodex.bean.getusertootooinfo.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizeGetUserValnodexInfoOutputData extends Entity implements BaseOutputData, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each section starts as null and stays null until a setter, a getter or a parse fills it;
	 * toJson and toMap rely on that null to tell "never set" apart from "set but empty".
	 */
	private AuthorizeGetUserValnodexInfoAccountElementO account = null;
	private AuthorizeGetUserValnodexInfoGiftCardElementO giftCard = null;
	private AuthorizeGetUserValnodexInfoScoreElementO score = null;
	private AuthorizeGetUserValnodexInfoOtherElementO other = null;
	private AuthorizeGetUserValnodexInfoUserInfoElementO userInfo = null;
	
	/**
	 * Side data kept next to the sections; toString prints it, but toJson, toMap, fromJson and
	 * fromMap never touch it, and setLocalData may replace it with null.
	 */
	private Map<String, Object> localData = new HashMap<String, Object>();

	/**
	 * Creates and keeps an empty element on the first call, so after this getter toJson emits the
	 * element's own JSON for account instead of {} and toMap stores its map instead of null. The
	 * other four getters follow the same pattern.
	 */
	public AuthorizeGetUserValnodexInfoAccountElementO getAccount() {
		if(account == null)
			account = new AuthorizeGetUserValnodexInfoAccountElementO();
		return account;
	}

	public void setAccount(AuthorizeGetUserValnodexInfoAccountElementO account) {
		this.account = account;
	}
	
	public AuthorizeGetUserValnodexInfoGiftCardElementO getGiftCard() {
		if(giftCard == null)
			giftCard = new AuthorizeGetUserValnodexInfoGiftCardElementO();
		return giftCard;
	}

	public void setGiftCard(AuthorizeGetUserValnodexInfoGiftCardElementO giftCard) {
		this.giftCard = giftCard;
	}
	
	public AuthorizeGetUserValnodexInfoScoreElementO getScore() {
		if(score == null)
			score = new AuthorizeGetUserValnodexInfoScoreElementO();
		return score;
	}

	public void setScore(AuthorizeGetUserValnodexInfoScoreElementO score) {
		this.score = score;
	}
	
	public AuthorizeGetUserValnodexInfoOtherElementO getOther() {
		if(other == null)
			other = new AuthorizeGetUserValnodexInfoOtherElementO();
		return other;
	}

	public void setOther(AuthorizeGetUserValnodexInfoOtherElementO other) {
		this.other = other;
	}
	
	public AuthorizeGetUserValnodexInfoUserInfoElementO getUserInfo() {
		if(userInfo == null)
			userInfo = new AuthorizeGetUserValnodexInfoUserInfoElementO();
		return userInfo;
	}

	public void setUserInfo(AuthorizeGetUserValnodexInfoUserInfoElementO userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * Prints the raw fields, so unset sections show as null here even though toJson writes them as
	 * {}; localData is included only in this method.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("AuthorizeGetUserValnodexInfoOutputData{");
		sb.append("account=").append(account)
		  .append(", ");
		sb.append("giftCard=").append(giftCard)
		  .append(", ");
		sb.append("score=").append(score)
		  .append(", ");
		sb.append("other=").append(other)
		  .append(", ");
		sb.append("userInfo=").append(userInfo)
		  .append(", ");
		sb.append("localData=").append(localData);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Reparses the text from toJson, so a section whose own toJson returns invalid text is
	 * reported here as a JSONException with the parser's message.
	 */
	public JSONObject toJsonObject() throws JSONException{
		String json = this.toJson();
		try
		{
			JSONObject jsonObject = new JSONObject(json);
			return jsonObject;
		}
		catch(Exception e)
		{
			throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
		}
	}
	
	/**
	 * Each section is written with a leading comma, and missing ones become an empty object. With
	 * all five null the result is
	 * {"account":{},"giftCard":{},"score":{},"other":{},"userInfo":{}}.
	 */
	public String toJson() throws JSONException{
		StringBuilder json = new StringBuilder("{");
		
		if(this.account != null)
		{
			json.append(",").append("\"account\":").append(this.account.toJson());
		}
		else
		{
			json.append(",").append("\"account\":").append("{}");
		}
		if(this.giftCard != null)
		{
			json.append(",").append("\"giftCard\":").append(this.giftCard.toJson());
		}
		else
		{
			json.append(",").append("\"giftCard\":").append("{}");
		}
		if(this.score != null)
		{
			json.append(",").append("\"score\":").append(this.score.toJson());
		}
		else
		{
			json.append(",").append("\"score\":").append("{}");
		}
		if(this.other != null)
		{
			json.append(",").append("\"other\":").append(this.other.toJson());
		}
		else
		{
			json.append(",").append("\"other\":").append("{}");
		}
		if(this.userInfo != null)
		{
			json.append(",").append("\"userInfo\":").append(this.userInfo.toJson());
		}
		else
		{
			json.append(",").append("\"userInfo\":").append("{}");
		}
		
		json.append("}");
		
		String result = json.toString();
		// All five sections are always appended, so the text always begins with "{,"; removing
		// that first comma is what makes it valid JSON.
		if(result.startsWith("{,"))
		{
			result = "{" + result.substring("{,".length());
		}
		
		return result;
	}
	
	/**
	 * Always returns exactly five keys; a null section maps to a null value rather than being left
	 * out, so callers must check values, not key presence.
	 */
	public Map<String, Object> toMap(){
		Map<String, Object> map = new HashMap<String, Object>();
		
		if(this.account != null)
		{
			map.put("account", this.account.toMap());
		}
		else
		{
			map.put("account", null);
		}
		
		if(this.giftCard != null)
		{
			map.put("giftCard", this.giftCard.toMap());
		}
		else
		{
			map.put("giftCard", null);
		}
		
		if(this.score != null)
		{
			map.put("score", this.score.toMap());
		}
		else
		{
			map.put("score", null);
		}
		
		if(this.other != null)
		{
			map.put("other", this.other.toMap());
		}
		else
		{
			map.put("other", null);
		}
		
		if(this.userInfo != null)
		{
			map.put("userInfo", this.userInfo.toMap());
		}
		else
		{
			map.put("userInfo", null);
		}
		
		return map;
	}
	
	/**
	 * Rejects null and empty input, and reports parse failures, as JSONException before any field
	 * changes, so a bad string leaves the object as it was.
	 */
	public void fromJson(String json) throws JSONException {
		if(json == null)
		{
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if(json.length() == 0)
		{
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject;
		try
		{
			jsonObject = new JSONObject(json);
		}
		catch(Exception e)
		{
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		fromJsonObject(jsonObject);
	}
	
	/**
	 * Keys missing from the object leave the matching fields untouched, so parsing a partial
	 * document merges into the existing state. The five blocks below repeat one pattern per key.
	 */
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null)
			throw new JSONException("传入的JSONObject对象为NULL！");
		
		if(jsonObject.has("account"))
		{
			JSONObject accountJsonObject = null;
			try
			{
				Object obj = jsonObject.get("account");
				// A JSON null value prints as the same text as JSONObject.NULL, so it is skipped
				// here and the section is cleared below instead of being parsed.
				if(obj != null && ! JSONObject.NULL.toString().equals(obj.toString()))
				{
					// getJSONObject throws if the value is a string, number or array, and the
					// catch below turns that into a message naming the field.
					accountJsonObject = jsonObject.getJSONObject("account");
				}
			}
			catch(JSONException e)
			{
				throw new JSONException("传入的JSON中account字段类型错误：需要JSONObject类型！");
			}
			// A fresh element is built on every parse, so nothing from a previous account survives
			// inside it.
			if(accountJsonObject == null)
				account = null;
			else
			{
				account = new AuthorizeGetUserValnodexInfoAccountElementO();
				account.fromJsonObject(accountJsonObject);
			}
			
			// Also clears the section when the parsed element's toString gives the same text as
			// JSONObject.NULL.
			if(account == null || JSONObject.NULL.toString().equals(account.toString()))
				account = null;
		}
		if(jsonObject.has("giftCard"))
		{
			JSONObject giftCardJsonObject = null;
			try
			{
				Object obj = jsonObject.get("giftCard");
				if(obj != null && ! JSONObject.NULL.toString().equals(obj.toString()))
				{
					giftCardJsonObject = jsonObject.getJSONObject("giftCard");
				}
			}
			catch(JSONException e)
			{
				throw new JSONException("传入的JSON中giftCard字段类型错误：需要JSONObject类型！");
			}
			if(giftCardJsonObject == null)
				giftCard = null;
			else
			{
				giftCard = new AuthorizeGetUserValnodexInfoGiftCardElementO();
				giftCard.fromJsonObject(giftCardJsonObject);
			}
			
			if(giftCard == null || JSONObject.NULL.toString().equals(giftCard.toString()))
				giftCard = null;
		}
		if(jsonObject.has("score"))
		{
			JSONObject scoreJsonObject = null;
			try
			{
				Object obj = jsonObject.get("score");
				if(obj != null && ! JSONObject.NULL.toString().equals(obj.toString()))
				{
					scoreJsonObject = jsonObject.getJSONObject("score");
				}
			}
			catch(JSONException e)
			{
				throw new JSONException("传入的JSON中score字段类型错误：需要JSONObject类型！");
			}
			if(scoreJsonObject == null)
				score = null;
			else
			{
				score = new AuthorizeGetUserValnodexInfoScoreElementO();
				score.fromJsonObject(scoreJsonObject);
			}
			
			if(score == null || JSONObject.NULL.toString().equals(score.toString()))
				score = null;
		}
		if(jsonObject.has("other"))
		{
			JSONObject otherJsonObject = null;
			try
			{
				Object obj = jsonObject.get("other");
				if(obj != null && ! JSONObject.NULL.toString().equals(obj.toString()))
				{
					otherJsonObject = jsonObject.getJSONObject("other");
				}
			}
			catch(JSONException e)
			{
				throw new JSONException("传入的JSON中other字段类型错误：需要JSONObject类型！");
			}
			if(otherJsonObject == null)
				other = null;
			else
			{
				other = new AuthorizeGetUserValnodexInfoOtherElementO();
				other.fromJsonObject(otherJsonObject);
			}
			
			if(other == null || JSONObject.NULL.toString().equals(other.toString()))
				other = null;
		}
		if(jsonObject.has("userInfo"))
		{
			JSONObject userInfoJsonObject = null;
			try
			{
				Object obj = jsonObject.get("userInfo");
				if(obj != null && ! JSONObject.NULL.toString().equals(obj.toString()))
				{
					userInfoJsonObject = jsonObject.getJSONObject("userInfo");
				}
			}
			catch(JSONException e)
			{
				throw new JSONException("传入的JSON中userInfo字段类型错误：需要JSONObject类型！");
			}
			if(userInfoJsonObject == null)
				userInfo = null;
			else
			{
				userInfo = new AuthorizeGetUserValnodexInfoUserInfoElementO();
				userInfo.fromJsonObject(userInfoJsonObject);
			}
			
			if(userInfo == null || JSONObject.NULL.toString().equals(userInfo.toString()))
				userInfo = null;
		}
	}
	
	/**
	 * Never throws for bad input: each problem adds one line ending in CRLF to the returned text,
	 * and an empty string means all five sections were HashMap values. A null map stops at once
	 * with a single line.
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuffer logResult = new StringBuffer("");
		
		if(map == null)
		{
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}
		
		// account
		HashMap<String, Object> accountMap = null;
		// A missing key and an explicit null value are handled the same way: the message is logged
		// and the current account is kept.
		if(map.get("account") == null)
		{
			logResult.append("传入的map对象中account字段为NULL！").append("\r\n");
		}
		else if(map.get("account") instanceof HashMap)
		{
			// Only HashMap instances, including subclasses, are accepted; any other Map
			// implementation gets the type message and the section is left unchanged.
			accountMap = (HashMap<String, Object>)map.get("account");
		}
		else
		{
			logResult.append("传入的map对象中account字段类型非预期！预期 — " + String.valueOf(AuthorizeGetUserValnodexInfoAccountElementO.class) + "；传入 — " + String.valueOf(map.get("account").getClass())).append("\r\n");
		}
		
		// A new element is created only when a usable map was found, so fields with missing or
		// wrongly typed entries keep their previous values.
		if(accountMap != null)
		{
			account = new AuthorizeGetUserValnodexInfoAccountElementO();
			account.fromMap(accountMap);
		}
		
		// giftCard
		HashMap<String, Object> giftCardMap = null;
		if(map.get("giftCard") == null)
		{
			logResult.append("传入的map对象中giftCard字段为NULL！").append("\r\n");
		}
		else if(map.get("giftCard") instanceof HashMap)
		{
			giftCardMap = (HashMap<String, Object>)map.get("giftCard");
		}
		else
		{
			logResult.append("传入的map对象中giftCard字段类型非预期！预期 — " + String.valueOf(AuthorizeGetUserValnodexInfoGiftCardElementO.class) + "；传入 — " + String.valueOf(map.get("giftCard").getClass())).append("\r\n");
		}
		
		if(giftCardMap != null)
		{
			giftCard = new AuthorizeGetUserValnodexInfoGiftCardElementO();
			giftCard.fromMap(giftCardMap);
		}
		
		// score
		HashMap<String, Object> scoreMap = null;
		if(map.get("score") == null)
		{
			logResult.append("传入的map对象中score字段为NULL！").append("\r\n");
		}
		else if(map.get("score") instanceof HashMap)
		{
			scoreMap = (HashMap<String, Object>)map.get("score");
		}
		else
		{
			logResult.append("传入的map对象中score字段类型非预期！预期 — " + String.valueOf(AuthorizeGetUserValnodexInfoScoreElementO.class) + "；传入 — " + String.valueOf(map.get("score").getClass())).append("\r\n");
		}
		
		if(scoreMap != null)
		{
			score = new AuthorizeGetUserValnodexInfoScoreElementO();
			score.fromMap(scoreMap);
		}
		
		// other
		HashMap<String, Object> otherMap = null;
		if(map.get("other") == null)
		{
			logResult.append("传入的map对象中other字段为NULL！").append("\r\n");
		}
		else if(map.get("other") instanceof HashMap)
		{
			otherMap = (HashMap<String, Object>)map.get("other");
		}
		else
		{
			logResult.append("传入的map对象中other字段类型非预期！预期 — " + String.valueOf(AuthorizeGetUserValnodexInfoOtherElementO.class) + "；传入 — " + String.valueOf(map.get("other").getClass())).append("\r\n");
		}
		
		if(otherMap != null)
		{
			other = new AuthorizeGetUserValnodexInfoOtherElementO();
			other.fromMap(otherMap);
		}
		
		// userInfo
		HashMap<String, Object> userInfoMap = null;
		if(map.get("userInfo") == null)
		{
			logResult.append("传入的map对象中userInfo字段为NULL！").append("\r\n");
		}
		else if(map.get("userInfo") instanceof HashMap)
		{
			userInfoMap = (HashMap<String, Object>)map.get("userInfo");
		}
		else
		{
			logResult.append("传入的map对象中userInfo字段类型非预期！预期 — " + String.valueOf(AuthorizeGetUserValnodexInfoUserInfoElementO.class) + "；传入 — " + String.valueOf(map.get("userInfo").getClass())).append("\r\n");
		}
		
		if(userInfoMap != null)
		{
			userInfo = new AuthorizeGetUserValnodexInfoUserInfoElementO();
			userInfo.fromMap(userInfoMap);
		}
		
		return logResult.toString();
	}
	
	/**
	 * Rounds a Double to pointScale digits with mode "Round" (HALF_UP), "Ceiling" or "Floor". For
	 * 0.125 with scale 2 these give 0.13, 0.13 and 0.12. Any other mode string, including
	 * different case or null, returns the exact value unscaled.
	 */
	private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound)
	{
		// The double constructor keeps the exact binary value, so a decimal such as 0.1 is stored
		// with many trailing digits before rounding; a null value throws NullPointerException.
		BigDecimal bd = new BigDecimal(value.doubleValue());
		if ("Round".equals(scaleRound))
		{
			// The long scale is cast to int, so a scale outside the int range wraps instead of
			// failing.
			bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
		}
		else if ("Ceiling".equals(scaleRound))
		{
			bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
		}
		else if ("Floor".equals(scaleRound))
		{
			bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		return bd;
	}
	/**
	 * Uses the same three mode strings as createBigDecimal but starts from an existing BigDecimal.
	 * For example, 2.5 with scale 0 gives "2" under Floor and "3" under Round or Ceiling.
	 */
	private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound)
	{
		BigDecimal bd = value;
		if ("Round".equals(scaleRound))
		{
			bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
		}
		else if ("Ceiling".equals(scaleRound))
		{
			bd = value.setScale((int)pointScale, RoundingMode.CEILING);
		}
		else if ("Floor".equals(scaleRound))
		{
			bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
		}
		// BigDecimal.toString can use exponent form, for example "1E+3", when no scale was applied
		// and the value has a negative scale.
		return bd.toString();
	}

	public Map<String, Object> getLocalData() {
		return localData;
	}

	public void setLocalData(Map<String, Object> localData) {
		this.localData = localData;
	}
	
}
