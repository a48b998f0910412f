/*
 * Holds one page of shipping-address results (page size, page number, total count and the address
 * list) and converts it to and from a JSON string, an org.json JSONObject and a plain Map.
 * Conversion toward the outside runs through toJson, which toJsonObject re-parses, while fromJson
 * parses and hands off to fromJsonObject. Each list element converts itself through its own
 * toJson, toMap, fromJsonObject and fromMap, so this class only walks the list. The localData map
 * rides along on the object and appears in toString, but no conversion method reads or writes it.
 */
package cn.valnodex.bean.address.getalladdress.output;

import cn.valnodex.http.bean.BaseOutputData;
import cn.valnodex.http.bean.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddressGetAllAddressOutputData extends Entity implements BaseOutputData
{

    /**
     * Leaves every field null and localData as an empty HashMap, so a fresh instance serializes
     * every field as null.
     */
    public AddressGetAllAddressOutputData()
    {
    };

    /** 分页大小 */
    private Integer pageSize = null;
    /** 分页码 */
    private Integer pageNumber = null;
    /** 总计条数 */
    private Integer totalCount = null;
    /** 收货地址列表 */
    private List<AddressGetAllAddressAddressListElementO> addressList = null;

    // 本地数据结构
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Integer getPageSize()
    {
        return this.pageSize;
    }

    public void setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
    }

    public Integer getPageNumber()
    {
        return this.pageNumber;
    }

    public void setPageNumber(Integer pageNumber)
    {
        this.pageNumber = pageNumber;
    }

    public Integer getTotalCount()
    {
        return this.totalCount;
    }

    public void setTotalCount(Integer totalCount)
    {
        this.totalCount = totalCount;
    }

    /**
     * Lazily replaces a null list with a new empty ArrayList, so callers can add to the result
     * without a null check. This also changes toJson output: before this getter runs a null list
     * writes "addressList":null, afterwards it writes "addressList":[].
     */
    public List<AddressGetAllAddressAddressListElementO> getAddressList()
    {
        if (this.addressList == null)
        {
            this.addressList = new ArrayList<AddressGetAllAddressAddressListElementO>();
        }
        return this.addressList;
    }

    /**
     * Stores the caller's list as given, including null, which toJson and toMap then emit as a
     * null addressList.
     */
    public void setAddressList(
        List<AddressGetAllAddressAddressListElementO> addressList)
    {
        this.addressList = addressList;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("AddressGetAllAddressOutputData{");
        sb.append("pageSize=").append(pageSize).append(", ");
        sb.append("pageNumber=").append(pageNumber).append(", ");
        sb.append("totalCount=").append(totalCount).append(", ");
        // Prints the list field as is, so an unset list shows as null here rather than as the
        // empty list the getter would create.
        sb.append("addressList=").append(addressList).append(", ");
        sb.append("localData=").append(localData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public JSONObject toJsonObject() throws JSONException
    {
        String json = toJson();
        try
        {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject;
        }
        catch (Exception e)
        {
            throw new JSONException("生成的JSON字符串格式错误：" + e.getMessage());
        }
    }

    /**
     * Builds the JSON text by hand, writing every field every time, with JSON null for unset
     * scalars. Each field is prefixed with a comma, and the stray comma after the opening brace is
     * removed at the end. Example: pageSize 10, the other scalars null and an empty list give
     * {"pageSize":10,"pageNumber":null,"totalCount":null,"addressList":[]}.
     */
    @Override
    public String toJson() throws JSONException
    {
        StringBuilder json = new StringBuilder("{");
        // 分页大小
        if (this.pageSize != null)
        {
            json.append(",").append("\"pageSize\":")
                .append(this.pageSize.toString());
        }
        else
        {
            json.append(",").append("\"pageSize\":").append("null");
        }
        // 分页码
        if (this.pageNumber != null)
        {
            json.append(",").append("\"pageNumber\":")
                .append(this.pageNumber.toString());
        }
        else
        {
            json.append(",").append("\"pageNumber\":").append("null");
        }
        // 总计条数
        if (this.totalCount != null)
        {
            json.append(",").append("\"totalCount\":")
                .append(this.totalCount.toString());
        }
        else
        {
            json.append(",").append("\"totalCount\":").append("null");
        }
        // 收货地址列表
        if (this.addressList != null)
        {
            json.append(",").append("\"addressList\":[");
            // Joins the elements' own JSON with commas, putting no comma before the first one, so
            // a list of two elements yields [a,b] and an empty list yields [].
            for (int i = 0; i < this.addressList.size(); i++)
            {
                String element = this.addressList.get(i).toJson();
                if (i == 0)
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
            json.append(",").append("\"addressList\":").append("null");
        }

        json.append("}");
        String result = json.toString();
        // Every branch above starts with a comma, so the raw text always begins "{," and this
        // strip always applies.
        if (result.startsWith("{" + ","))
        {
            result =
                "{" + result.substring(("{" + ",").length(), result.length());
        }
        return result;
    }

    @Override
    public Map<String, Object> toMap()
    {
        // Always puts all four keys, so an unset field is a key mapped to null rather than a
        // missing key.
        Map<String, Object> map = new HashMap<String, Object>();
        // 分页大小
        map.put("pageSize", this.pageSize);
        // 分页码
        map.put("pageNumber", this.pageNumber);
        // 总计条数
        map.put("totalCount", this.totalCount);
        // 收货地址列表
        if (this.addressList != null)
        {
            List<Map<String, Object>> list =
                new ArrayList<Map<String, Object>>();
            // Converts each element through its own toMap, so the result holds nested maps rather
            // than element objects.
            for (int i = 0; i < this.addressList.size(); i++)
            {
                Map<String, Object> element = this.addressList.get(i).toMap();
                list.add(element);
            }
            map.put("addressList", list);
        }
        else
        {
            map.put("addressList", null);
        }
        return map;
    }

    /**
     * Rejects null and "" with distinct messages before parsing, and wraps any parse failure in a
     * JSONException carrying the parser's message.
     */
    @Override
    public void fromJson(String json) throws JSONException
    {
        if (json == null)
        {
            throw new JSONException("传入的JSON字符串为NULL！");
        }
        if (json.length() == 0)
        {
            throw new JSONException("传入的JSON字符串为空字符串！");
        }

        JSONObject jsonObject = null;

        try
        {
            jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
            throw new JSONException("传入的JSON字符串格式错误：" + e.getMessage());
        }
        fromJsonObject(jsonObject);
    }

    /**
     * Updates fields only for keys present in the object, so an absent key keeps the field's
     * current value. A value of JSON null, or any value whose text is "null", skips the assignment
     * as well. Because the check after the try only clears a field that is already null, a
     * previously set number is kept in that case.
     */
    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException
    {
        if (jsonObject == null)
        {
            throw new JSONException("传入的JSONObject对象为NULL！");
        }

        // 分页大小
        if (jsonObject.has("pageSize"))
        {
            try
            {
                Object obj = jsonObject.get("pageSize");
                // 判断传入的各层JSON字符串中是否存在null串。
                if (obj != null
                    && !JSONObject.NULL.toString().equals(obj.toString()))
                {
                    // getInt throws a JSONException when the value can't be read as an int, and
                    // the catch turns it into a per-field message naming the expected type.
                    this.pageSize = jsonObject.getInt("pageSize");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中pageSize字段类型错误：需要int类型！");
            }
            if (this.pageSize == null
                || JSONObject.NULL.toString()
                    .equals(this.pageSize.toString()))
            {
                this.pageSize = null;
            }

        }
        // 分页码
        if (jsonObject.has("pageNumber"))
        {
            try
            {
                Object obj = jsonObject.get("pageNumber");
                // 判断传入的各层JSON字符串中是否存在null串。
                if (obj != null
                    && !JSONObject.NULL.toString().equals(obj.toString()))
                {
                    this.pageNumber = jsonObject.getInt("pageNumber");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中pageNumber字段类型错误：需要int类型！");
            }
            if (this.pageNumber == null
                || JSONObject.NULL.toString()
                    .equals(this.pageNumber.toString()))
            {
                this.pageNumber = null;
            }

        }
        // 总计条数
        if (jsonObject.has("totalCount"))
        {
            try
            {
                Object obj = jsonObject.get("totalCount");
                // 判断传入的各层JSON字符串中是否存在null串。
                if (obj != null
                    && !JSONObject.NULL.toString().equals(obj.toString()))
                {
                    this.totalCount = jsonObject.getInt("totalCount");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中totalCount字段类型错误：需要int类型！");
            }
            if (this.totalCount == null
                || JSONObject.NULL.toString()
                    .equals(this.totalCount.toString()))
            {
                this.totalCount = null;
            }

        }
        // 收货地址列表
        if (jsonObject.has("addressList"))
        {
            // Unlike the scalar fields, a present key always rebuilds the list. A null value sets
            // the field to null, and an array replaces the old list entirely rather than appending
            // to it.
            JSONArray addressListJsonArray = null;
            try
            {
                Object obj = jsonObject.get("addressList");
                // 判断传入的各层JSON字符串中是否存在null串。
                if (obj != null
                    && !JSONObject.NULL.toString().equals(obj.toString()))
                {
                    addressListJsonArray = jsonObject.getJSONArray("addressList");
                }
            }
            catch (JSONException e)
            {
                throw new JSONException("传入的JSON中addressList字段类型错误：需要JSON数组类型！");
            }

            if (addressListJsonArray == null
                || JSONObject.NULL.toString().equals(addressListJsonArray.toString()))
            {
                this.addressList = null;
            }
            else
            {
                this.addressList =
                    new ArrayList<AddressGetAllAddressAddressListElementO>();

                for (int i = 0; i < addressListJsonArray.length(); i++)
                {
                    // getJSONObject throws a JSONException when an array entry is not an object,
                    // and this loop does not catch it, so that error reaches the caller unwrapped.
                    JSONObject addressListJSONObject =
                        addressListJsonArray.getJSONObject(i);

                    AddressGetAllAddressAddressListElementO addressListElementO =
                        new AddressGetAllAddressAddressListElementO();

                    addressListElementO.fromJsonObject(addressListJSONObject);
                    this.addressList.add(addressListElementO);
                }
            }
        }

    }

    /**
     * Never throws for bad input. It returns a text log with one CRLF-terminated line per null or
     * wrongly typed field, and an empty string means every field was accepted. A rejected field
     * keeps its current value, so a partial map updates only the valid keys.
     */
    @Override
    public String fromMap(Map<String, Object> map)
    {
        StringBuffer logResult = new StringBuffer("");
        if (map == null)
        {
            logResult.append("传入的map对象为NULL！");
            logResult.append("\r\n");
            return logResult.toString();
        }

        // 分页大小
        if (map.get("pageSize") == null)
        {
            logResult.append("传入的map对象中pageSize字段为NULL！");
            logResult.append("\r\n");
        }
        else if (!(map.get("pageSize") instanceof Integer))
        {
            logResult.append("传入的map对象中pageSize字段类型非预期！预期 — ");
            logResult.append(Integer.class);
            logResult.append("；传入 — ");
            logResult.append(map.get("pageSize").getClass());
            logResult.append("\r\n");
        }
        else
        {
            this.pageSize = (Integer)map.get("pageSize");
        }
        // 分页码
        if (map.get("pageNumber") == null)
        {
            logResult.append("传入的map对象中pageNumber字段为NULL！");
            logResult.append("\r\n");
        }
        else if (!(map.get("pageNumber") instanceof Integer))
        {
            logResult.append("传入的map对象中pageNumber字段类型非预期！预期 — ");
            logResult.append(Integer.class);
            logResult.append("；传入 — ");
            logResult.append(map.get("pageNumber").getClass());
            logResult.append("\r\n");
        }
        else
        {
            this.pageNumber = (Integer)map.get("pageNumber");
        }
        // 总计条数
        if (map.get("totalCount") == null)
        {
            logResult.append("传入的map对象中totalCount字段为NULL！");
            logResult.append("\r\n");
        }
        else if (!(map.get("totalCount") instanceof Integer))
        {
            logResult.append("传入的map对象中totalCount字段类型非预期！预期 — ");
            logResult.append(Integer.class);
            logResult.append("；传入 — ");
            logResult.append(map.get("totalCount").getClass());
            logResult.append("\r\n");
        }
        else
        {
            this.totalCount = (Integer)map.get("totalCount");
        }
        // 收货地址列表
        List<HashMap<String, Object>> addressListMapArray = null;
        if (map.get("addressList") == null)
        {
            logResult.append("传入的map对象中addressList字段为NULL！");
            logResult.append("\r\n");
        }
        else if (!(map.get("addressList") instanceof ArrayList))
        {
            logResult.append("传入的map对象中addressList字段类型非预期！预期 — ");
            logResult.append(this.addressList != null ? this.addressList.getClass() : ArrayList.class);
            logResult.append("；传入 — ");
            logResult.append(map.get("addressList").getClass());
            logResult.append("\r\n");
        }
        else
        {
            // The unchecked cast makes each entry's type matter only at the read below, where
            // every entry must be a HashMap or the assignment throws ClassCastException.
            addressListMapArray =
                (ArrayList<HashMap<String, Object>>)map.get("addressList");
        }

        if (addressListMapArray != null)
        {
            // A valid list replaces the old one. Log lines from the elements' fromMap calls are
            // not added to this method's result.
            this.addressList =
                new ArrayList<AddressGetAllAddressAddressListElementO>();

            for (int i = 0; i < addressListMapArray.size(); i++)
            {
                HashMap<String, Object> addressListMap =
                    addressListMapArray.get(i);

                AddressGetAllAddressAddressListElementO addressListElementO =
                    new AddressGetAllAddressAddressListElementO();

                addressListElementO.fromMap(addressListMap);
                this.addressList.add(addressListElementO);
            }
        }

        return logResult.toString();
    }

    public Map<String, Object> getLocalData()
    {
        return localData;
    }

    /**
     * Replaces the map reference, so later calls on the caller's map are visible here. Passing
     * null makes toString print null.
     */
    public void setLocalData(Map<String, Object> localData)
    {
        this.localData = localData;
    }

}
