/*
 * Holds one page of a goods-list result (page size, page number, total count and a list of element
 * objects) plus a free-form local data map, and converts it to and from JSON text, org.json
 * objects and plain maps. toJson builds the text by hand and asks each list element for its own
 * JSON, while toJsonObject parses that text back. fromJson checks and parses the string, then
 * hands it to fromJsonObject, which only touches keys that are present. fromMap does not throw; it
 * collects problems into the returned message string. Getters store a default in place of null, so
 * calling one changes what toJson and toMap later produce.
 */
package cn.valnodex.bean.getfillgoodslistinfo.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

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
 ** http 输入输出JSON数据类
 */
public final class ShoppingGetFillGoodsListInfoOutputData extends Entity
        implements BaseOutputData ,java.io.Serializable
{
	/**
	* 序列ID
	* http输入输出JSON数据类
	*/
	private static final long serialVersionUID = 1L;

	//初始化表单值
	private Integer  pageSize  = null ;
	private Integer  pageNumber  = null ;
	private Integer  totalCount  = null ;
	private List <ShoppingGetFillGoodsListInfoGoodsListElementO>  goodsList  = null ;

	/**
	 * Not written by toJson or toMap and not read by fromJson or fromMap; only toString shows it,
	 * and the setter can replace it with null.
	 */
	private Map<String,Object> localData = new HashMap<String,Object>();

	/**
	* 每页显示数量
	* @return Integer
	*/
	public Integer getPageSize()
	{
		// The 0 is stored, not just returned, so after this call toJson writes 0 instead of null
		// and toMap puts 0 instead of null.
		if (this.pageSize == null)
		{
			this.pageSize = new Integer(0);
		}
		return pageSize;
	}

	/**
	* 每页显示数量
	* @param pageSize 
	*/
	public void setPageSize (Integer pageSize)
	{
		this.pageSize = pageSize;
	}
	/**
	* 页数
	* @return Integer
	*/
	public Integer getPageNumber()
	{
		if (this.pageNumber == null)
		{
			this.pageNumber = new Integer(0);
		}
		return pageNumber;
	}

	/**
	* 页数
	* @param pageNumber 
	*/
	public void setPageNumber (Integer pageNumber)
	{
		this.pageNumber = pageNumber;
	}
	/**
	* 符合条件商品总数
	* @return Integer
	*/
	public Integer getTotalCount()
	{
		if (this.totalCount == null)
		{
			this.totalCount = new Integer(0);
		}
		return totalCount;
	}

	/**
	* 符合条件商品总数
	* @param totalCount 
	*/
	public void setTotalCount (Integer totalCount)
	{
		this.totalCount = totalCount;
	}
	/**
	* 商品列表信息
	* @return List <ShoppingGetFillGoodsListInfoGoodsListElementO>
	*/
	public List <ShoppingGetFillGoodsListInfoGoodsListElementO> getGoodsList()
	{
		// Returns the stored list itself, so a caller adding to it changes what this object
		// serializes.
		if (this.goodsList ==null)
		{
			this.goodsList = new ArrayList<ShoppingGetFillGoodsListInfoGoodsListElementO>();
		}
		return goodsList;
	}

	/**
	* 商品列表信息
	* @param goodsList 
	*/
	public void setGoodsList (List <ShoppingGetFillGoodsListInfoGoodsListElementO> goodsList)
	{
		this.goodsList = goodsList;
	}

   /**
     * 获取所有类字段
     * @return String
     */
    @SuppressWarnings("static-access")
	public String toString()
    {
	    StringBuilder sb = new StringBuilder("ShoppingGetFillGoodsListInfoOutputData{");
        sb.append("pageSize=").append(pageSize).append(", ");
        sb.append("pageNumber=").append(pageNumber).append(", ");
        sb.append("totalCount=").append(totalCount).append(", ");
        sb.append("goodsList=").append(goodsList).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    /**
     * 转换为JSONObject
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject toJsonObject() throws JSONException
    {
	    // Reparses the hand-built text, so any malformed output from toJson or an element's toJson
	    // surfaces here as a JSONException carrying the parser's message.
	    String json = this.toJson();
    	try
    	{
	        JSONObject jsonObject = new JSONObject(json);
	        return jsonObject;
    	}catch(Exception e)
    	{
    		throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
    	}
    }

    /**
     * 转换为JSON字符串
     * @return String
     * @throws JSONException
     */
    @SuppressWarnings("unchecked")
	public String toJson() throws JSONException
    {
	    // Each field is appended with a leading comma and the extra comma after the brace is
	    // removed at the end, so fields can be added without tracking which one is first.
	    StringBuilder  json = new StringBuilder("{");

        // A null field is written as JSON null rather than left out, so the key is always present.
        if (null != this.pageSize) {
            json.append(",").append("\"").append("pageSize").append("\":").append(this.pageSize.toString());
        }
        else {
            json.append(",").append("\"").append("pageSize").append("\":").append("null");
        }

        if (null != this.pageNumber) {
            json.append(",").append("\"").append("pageNumber").append("\":").append(this.pageNumber.toString());
        }
        else {
            json.append(",").append("\"").append("pageNumber").append("\":").append("null");
        }

        if (null != this.totalCount) {
            json.append(",").append("\"").append("totalCount").append("\":").append(this.totalCount.toString());
        }
        else {
            json.append(",").append("\"").append("totalCount").append("\":").append("null");
        }
	    // A null list is written as an empty array, while toMap stores null for the same state.
	    if (this.goodsList != null)
	    {
	        json.append(",").append("\"").append("goodsList").append("\":").append("[");
			for ( int i=0;i<this.goodsList.size();i++ )
			{
				// Element JSON is inserted as is; a null entry in the list throws
				// NullPointerException here.
				String element = this.goodsList.get(i).toJson();
		        if (i==0)
		        {
			        json.append(element);
		        }
		        else
		        {
			        json.append(",").append(element);
		        }
			}
	       	json.append("]");
	    }
	    else
	    {
	        json.append(",").append("\"").append("goodsList").append("\":").append("[]");
	    }

        json.append("}");

	    String result = json.toString();
	    // The first field always adds a comma, so this always matches; for example
	    // {,"pageSize":10,... becomes {"pageSize":10,...
	    if (result.startsWith("{,"))
	    {
		    result = "{" + result.substring("{,".length());
	    }
	    return result;
    }

   /**
    * 转成Map<String,Object> 参数
    * @return  Map<String,Object>
    */
    public Map<String,Object> toMap()
    {
		// Unlike the getters, this reads the fields directly, so unset Integer fields stay null in
		// the map; list entries become their own maps.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("pageSize", pageSize);
		map.put("pageNumber", pageNumber);
		map.put("totalCount", totalCount);

		if (this.goodsList != null)
		{
			List <Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for ( int i=0;i<this.goodsList.size();i++ )
			{
				Map<String, Object> element= this.goodsList.get(i).toMap();
				list.add(element);
			}
	       	map.put("goodsList", list);
	    }
	    else
	    {
	       	map.put("goodsList", null);
	    }

        return map;
	}

    /**
     * 根据JSON字符串 字段值
     * @param json
     * @throws JSONException
     */
	public void fromJson( String json) throws JSONException
	{
		// Null and empty input get separate messages before any parsing is tried.
		if ( json == null )
		{
			throw new JSONException("传入的JSON字符串为NULL！");
		}
		if ( json.length()==0 )
		{
			throw new JSONException("传入的JSON字符串为空字符串！");
		}
		JSONObject jsonObject  = null;
		try
		{
			jsonObject = new JSONObject (json);
		}
		catch ( Exception e )
		{
			throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
		}
		this.fromJsonObject( jsonObject );
	}

    /**
     * 根据JSONObject 字段值
     * @param jsonObject
     * @throws JSONException
     */
	public void fromJsonObject( JSONObject jsonObject ) throws JSONException
	{
		if ( jsonObject == null )
		{
			throw new JSONException("传入的JSONObject对象为NULL！");
		}

        // A missing key leaves the field as it was, so this merges onto existing values rather
        // than resetting the object.
        if ( jsonObject.has("pageSize") ) 
        {
            try 
            {
            	Object obj = jsonObject.get("pageSize");
            	// JSON null is found by comparing string forms with JSONObject.NULL; in that case
            	// the field keeps its previous value, for example 5 stays 5. getInt accepts
            	// numbers and numeric strings such as "12", and anything else is rethrown with the
            	// int-type message.
            	if (obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
            	{
                	this.pageSize = jsonObject.getInt("pageSize");
                }
            }
            catch( JSONException e ) 
            {
            	throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
            }
            if ( this.pageSize==null || JSONObject.NULL.toString().equals(this.pageSize.toString()  ))
            {
	            this.pageSize = null;
            }
        }

        if ( jsonObject.has("pageNumber") ) 
        {
            try 
            {
            	Object obj = jsonObject.get("pageNumber");
            	if (obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
            	{
                	this.pageNumber = jsonObject.getInt("pageNumber");
                }
            }
            catch( JSONException e ) 
            {
            	throw new JSONException("传入的JSON中pageNumber字段类型错误：需要int类型！");
            }
            if ( this.pageNumber==null || JSONObject.NULL.toString().equals(this.pageNumber.toString()  ))
            {
	            this.pageNumber = null;
            }
        }

        if ( jsonObject.has("totalCount") ) 
        {
            try 
            {
            	Object obj = jsonObject.get("totalCount");
            	if (obj != null && !JSONObject.NULL.toString().equals(obj.toString()))
            	{
                	this.totalCount = jsonObject.getInt("totalCount");
                }
            }
            catch( JSONException e ) 
            {
            	throw new JSONException("传入的JSON中totalCount字段类型错误：需要int类型！");
            }
            if ( this.totalCount==null || JSONObject.NULL.toString().equals(this.totalCount.toString()  ))
            {
	            this.totalCount = null;
            }
        }

		// Unlike the integer fields, a JSON null here sets the list to null, and a non-array value
		// is rethrown with the array-type message.
		if ( jsonObject.has("goodsList") ) 
		{
			JSONArray goodsListJsonArray=null;
            try 
            {
            	Object obj = jsonObject.get("goodsList");
            	if (obj == null || JSONObject.NULL.toString().equals(obj.toString()))
            	{
 					goodsListJsonArray = null;
            	}
            	else
            	{
		        	goodsListJsonArray = jsonObject.getJSONArray("goodsList");
    		    }
            }
            catch( JSONException e ) 
            {
            	throw new JSONException("传入的JSON中goodsList字段类型错误：需要JSON数组类型！");
            }
            
            if ( goodsListJsonArray != null && !JSONObject.NULL.toString().equals(goodsListJsonArray.toString()) ) 
            {
				// A new list replaces any previous one. getJSONObject and the element's
				// fromJsonObject run outside the try, so a non-object entry or a bad element
				// throws with the library's own message.
				goodsList = new ArrayList <ShoppingGetFillGoodsListInfoGoodsListElementO>();
	        	for ( int i=0;i<goodsListJsonArray.length();i++ )
	        	{
					JSONObject element =  goodsListJsonArray.getJSONObject(i);
			        ShoppingGetFillGoodsListInfoGoodsListElementO goodsListElementO = new ShoppingGetFillGoodsListInfoGoodsListElementO ();
					goodsListElementO.fromJsonObject(element);
			        goodsList.add(goodsListElementO);
    	        }
            }
            else
            {
				goodsList = null;
            }

            
		}
	
	}

    /**
     * 根据Map<String,Object> 参数赋值给实体类各个字段值
     * @param map
     * @return String
     */
	@SuppressWarnings("unchecked")
	public String fromMap(Map<String,Object> map)
	{
		//初始化返回信息
		StringBuffer logResult = new StringBuffer("");

		//检测数据是否合法(判断数据是否传入到Map，并且是否有相应的参数)
		if(map == null )
		{
			// A null map is the only case that stops early; every other problem is added as a line
			// ending in \r\n, and an empty result means all four keys were present with the
			// expected types.
			logResult.append("传入的map对象为NULL！").append("\r\n");
			return logResult.toString();
		}

		//赋值给该类的字段(把Map里面的键值对求出来，并赋值给相应的字段)
		if(map.get("pageSize") == null )
		{
			logResult.append("传入的map对象中pageSize字段为NULL！").append("\r\n");
		}
		else
		{
			// The check needs an Integer exactly; a Long 10 or a String "10" is reported and
			// skipped.
			if(! (map.get("pageSize") instanceof Integer) )
			{
				logResult.append("传入的map对象中pageSize字段类型非预期！预期 — " 
				+ Integer.class + "；传入 — " + map.get("pageSize").getClass()).append("\r\n");
			}
			else
			{
				pageSize = (Integer)map.get("pageSize");
			}
		}

		if(map.get("pageNumber") == null )
		{
			logResult.append("传入的map对象中pageNumber字段为NULL！").append("\r\n");
		}
		else
		{
			if(! (map.get("pageNumber") instanceof Integer) )
			{
				logResult.append("传入的map对象中pageNumber字段类型非预期！预期 — " 
				+ Integer.class + "；传入 — " + map.get("pageNumber").getClass()).append("\r\n");
			}
			else
			{
				pageNumber = (Integer)map.get("pageNumber");
			}
		}

		if(map.get("totalCount") == null )
		{
			logResult.append("传入的map对象中totalCount字段为NULL！").append("\r\n");
		}
		else
		{
			if(! (map.get("totalCount") instanceof Integer) )
			{
				logResult.append("传入的map对象中totalCount字段类型非预期！预期 — " 
				+ Integer.class + "；传入 — " + map.get("totalCount").getClass()).append("\r\n");
			}
			else
			{
				totalCount = (Integer)map.get("totalCount");
			}
		}

		ArrayList<HashMap<String, Object>> goodsListMapArray = null;
		if(map.get("goodsList") == null )
		{
			logResult.append("传入的map对象中goodsList字段为NULL！").append("\r\n");
		}
		else
		{
			// Only an ArrayList is accepted, so a LinkedList is reported. Its entries are cast
			// without checking, and an entry that is not a HashMap throws ClassCastException when
			// it is read in the loop below.
			if(! (map.get("goodsList") instanceof ArrayList) )
			{
				logResult.append("传入的map对象中goodsList字段类型非预期！预期 — " 
				+ ArrayList.class + "；传入 — " + map.get("goodsList").getClass()).append("\r\n");
			}
			else
			{
				goodsListMapArray = (ArrayList<HashMap<String, Object>>)map.get("goodsList");
			}
		}
        if ( goodsListMapArray != null ) 
        {
		 	
		 	// The new list replaces the old one. Each element's fromMap messages are thrown away,
		 	// so element-level problems do not show up in the returned string.
		 	goodsList = new ArrayList <ShoppingGetFillGoodsListInfoGoodsListElementO>();
	        for ( int i=0;i<goodsListMapArray.size();i++ )
	        {
		        HashMap<String, Object> element =  goodsListMapArray.get(i);
		        ShoppingGetFillGoodsListInfoGoodsListElementO goodsListElementO = new ShoppingGetFillGoodsListInfoGoodsListElementO ();
		        goodsListElementO.fromMap(element);
                goodsList.add(goodsListElementO);
        	}
        }

		return logResult.toString();

	}

	/**
	 * 浮点型转换,小数点几位 大于
	 *
	 * @param value  待转换的值
	 * @param kindScale  小数点保留几位
	 * @param scaleRound  小数点保留规则.Round/Ceiling/Floor
	 * @return
	 */
	private BigDecimal createBigDecimal(Double value, long kindScale, String scaleRound)
	{
		// new BigDecimal(double) keeps the exact binary value, so 0.1 is slightly above one tenth
		// and Ceiling at scale 1 gives 0.2. A mode other than Round, Ceiling or Floor returns that
		// exact value unrounded, and a null value throws NullPointerException when it is unboxed.
		BigDecimal bd = new BigDecimal(value);
		//四舍五入
		if ("Round".equals(scaleRound)) {
			bd = bd.setScale((int) kindScale, RoundingMode.HALF_UP);
		}
		//非零就进位
		else if ("Ceiling".equals(scaleRound)) {
			bd = bd.setScale((int) kindScale, RoundingMode.CEILING);
		}
		//舍位（保留小数点后x位，后面数去掉）
		else if ("Floor".equals(scaleRound)) {
			bd = bd.setScale((int) kindScale, RoundingMode.FLOOR);
		}
		return bd;

	}

	/**
	 * 浮点型转换为String,小数点几位以后
	 *
	 * @param value  待转换的值
	 * @param kindScale  小数点保留几位
	 * @param scaleRound  小数点保留规则.Round/Ceiling/Floor
	 * @return
	 */
	private String bigDecimalToString(BigDecimal value, long kindScale, String scaleRound)
	{
		// Rounds the exact decimal, so 2.345 at scale 2 gives 2.35 under Round and Ceiling and
		// 2.34 under Floor, and -2.341 under Floor gives -2.35. Any other mode string returns
		// value.toString() unchanged.
		BigDecimal bd = value;
		//四舍五入
		if ("Round".equals(scaleRound)) {
			bd = value.setScale((int) kindScale, RoundingMode.HALF_UP);
		}
		//非零就进位
		else if ("Ceiling".equals(scaleRound)) {
			bd = value.setScale((int) kindScale, RoundingMode.CEILING);
		}
		//舍位（保留小数点后x位，后面数去掉）
		else if ("Floor".equals(scaleRound)) {
			bd = value.setScale((int) kindScale, RoundingMode.FLOOR);
		}
		return bd.toString();
	}
	/**
	* 获取本地数据
	* @return Map<String,Object>
	*/
	public Map<String,Object> getLocalData()
	{
		// Returns the stored map, not a copy.
		return localData;
	}

	/**
	* 设置本地数据
	* @param localData 
	*/
	public void setLocalData(Map<String,Object> localData)
	{
		this.localData = localData;
	}
}
