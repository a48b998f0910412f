/*
 * Holds one item record (identifiers, counts, decimal amounts, text flags and a nested gift-box
 * list) and converts it between JSON text, org.json objects and plain maps. fromJson parses text
 * and passes it to fromJsonObject. That method requires every field except cardType and throws at
 * the first one that is missing, null or mistyped. fromMap instead copies only values of the exact
 * expected class and returns a log of the rest. toJson writes the text by hand, toJsonObject
 * reparses it, and toMap copies fields as stored. Nested entries use the element class's
 * same-named methods, and decimals are rounded to two places with HALF_UP.
 */
package cn.valnodex.bean.order.getorderdetail.output;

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
 * Serves as both an input and an output bean. The only inputs it accepts are JSON (text or
 * JSONObject) and maps, because fromRequestParams always throws.
 */
public final class OmsGetOrderDetailOrderItemListElementO implements BaseInputData, BaseOutputData, Serializable
{


/**
 * Kept fixed so that Java serialization keeps treating stored instances as compatible. Change it
 * only when the field layout changes in a way that old streams must reject.
 */
private static final long serialVersionUID = 1L;

/**
 * 订单项ID
 */
private Long itemID = null;
/**
 * 卡券类型
 */
private String cardType = null;
/**
 * 商品SKU编号
 */
private Long skuID = null;
/**
 * 商品ID
 */
private Long goodsID = null;
/**
 * 商品名称
 */
private String goodsName = null;
/**
 * 商品数量
 */
private Long goodsNumber = null;
/**
 * 商品销售单位
 */
private String goodsUnit = null;
/**
 * 商品销售单位中文名称
 */
private String unitName = null;
/**
 * 实际出库数量
 */
private BigDecimal realOutNum = null;
/**
 * 商品净重
 */
private BigDecimal goodsWeight = null;
/**
 * 商品单价
 */
private BigDecimal shopPrice = null;
/**
 * 商品原价
 */
private BigDecimal goodsPrice = null;
/**
 * 商品总金额
 */
private BigDecimal goodsAmount = null;
/**
 * 商品成交价小计
 */
private BigDecimal subtotal = null;
/**
 * 商品缩略图URL
 */
private String goodsPic = null;
/**
 * 商品详情URL
 */
private String webUrl = null;
/**
 * 是否还可以销售
 */
private String canSale = null;
/**
 * 最大可销售数量
 */
private Long maxBuyNum = null;
/**
 * 最小可销售数量
 */
private Long minBuyNum = null;
/**
 * 是否显示价格
 */
private String isShowPrice = null;
/**
 * 是否有H5链接
 */
private String hasLink = null;
/**
 * 是否显示分享按钮
 */
private String isShowShare = null;
/**
 * 是否显示评论按钮
 */
private String isShowReview = null;
/**
 * 是否是赠品标识
 */
private String isGift = null;
/**
 * 是否是礼品盒商品
 */
private String isGiftBox = null;
/**
 * 礼品盒商品子项列表
 */
private List<OmsGetOrderDetailGiftBoxItemListElementO> giftBoxItemList = null;
/**
 * 是否是换货中的商品
 */
private String isExGood;


    /**
     * 缺省构造器
     */
    public OmsGetOrderDetailOrderItemListElementO ()
    {
    // Leaves every field null except localData, which starts as an empty map. The required fields
    // are guaranteed only after fromJson or fromJsonObject succeeds.
    super();
    }

    /**
     * 获取内容：订单项ID
     */
    public Long getItemID ()
    {
      // Never null after fromJsonObject returns normally, because itemID is a required field. It
      // can be null after fromMap or after the setter.
      return this.itemID;
    }

    /**
     * 设置内容：订单项ID
     */
    public void setItemID (Long itemID)
    {
      // Setters store the value exactly as given: no null check and, for the decimal fields, no
      // rounding. The rules that fromJsonObject enforces therefore apply only to parsed input, and
      // toJson later writes any null field as JSON null.
      this.itemID = itemID;
    }


    /**
     * 获取内容：卡券类型
     */
    public String getCardType ()
    {
      // cardType is the one optional field in fromJsonObject, so this may be null even after a
      // successful parse.
      return this.cardType;
    }

    /**
     * 设置内容：卡券类型
     */
    public void setCardType (String cardType)
    {
      this.cardType = cardType;
    }


    /**
     * 获取内容：商品SKU编号
     */
    public Long getSkuID ()
    {
      return this.skuID;
    }

    /**
     * 设置内容：商品SKU编号
     */
    public void setSkuID (Long skuID)
    {
      this.skuID = skuID;
    }


    /**
     * 获取内容：商品ID
     */
    public Long getGoodsID ()
    {
      return this.goodsID;
    }

    /**
     * 设置内容：商品ID
     */
    public void setGoodsID (Long goodsID)
    {
      this.goodsID = goodsID;
    }


    /**
     * 获取内容：商品名称
     */
    public String getGoodsName ()
    {
      // After toJson has run, this returns the stored text with any double quotes already turned
      // into spaces and trimmed, because toJson rewrites the field itself.
      return this.goodsName;
    }

    /**
     * 设置内容：商品名称
     */
    public void setGoodsName (String goodsName)
    {
      this.goodsName = goodsName;
    }


    /**
     * 获取内容：商品数量
     */
    public Long getGoodsNumber ()
    {
      return this.goodsNumber;
    }

    /**
     * 设置内容：商品数量
     */
    public void setGoodsNumber (Long goodsNumber)
    {
      this.goodsNumber = goodsNumber;
    }


    /**
     * 获取内容：商品销售单位
     */
    public String getGoodsUnit ()
    {
      return this.goodsUnit;
    }

    /**
     * 设置内容：商品销售单位
     */
    public void setGoodsUnit (String goodsUnit)
    {
      this.goodsUnit = goodsUnit;
    }


    /**
     * 获取内容：商品销售单位中文名称
     */
    public String getUnitName ()
    {
      return this.unitName;
    }

    /**
     * 设置内容：商品销售单位中文名称
     */
    public void setUnitName (String unitName)
    {
      this.unitName = unitName;
    }


    /**
     * 获取内容：实际出库数量
     */
    public BigDecimal getRealOutNum ()
    {
      // After fromJsonObject the value has scale 2, so 3 becomes 3.00. Through the setter or
      // fromMap it keeps whatever scale the caller supplied, and only toJson rounds it when
      // writing.
      return this.realOutNum;
    }

    /**
     * 设置内容：实际出库数量
     */
    public void setRealOutNum (BigDecimal realOutNum)
    {
      this.realOutNum = realOutNum;
    }


    /**
     * 获取内容：商品净重
     */
    public BigDecimal getGoodsWeight ()
    {
      return this.goodsWeight;
    }

    /**
     * 设置内容：商品净重
     */
    public void setGoodsWeight (BigDecimal goodsWeight)
    {
      this.goodsWeight = goodsWeight;
    }


    /**
     * 获取内容：商品单价
     */
    public BigDecimal getShopPrice ()
    {
      return this.shopPrice;
    }

    /**
     * 设置内容：商品单价
     */
    public void setShopPrice (BigDecimal shopPrice)
    {
      this.shopPrice = shopPrice;
    }


    /**
     * 获取内容：商品原价
     */
    public BigDecimal getGoodsPrice ()
    {
      return this.goodsPrice;
    }

    /**
     * 设置内容：商品原价
     */
    public void setGoodsPrice (BigDecimal goodsPrice)
    {
      this.goodsPrice = goodsPrice;
    }


    /**
     * 获取内容：商品总金额
     */
    public BigDecimal getGoodsAmount ()
    {
      return this.goodsAmount;
    }

    /**
     * 设置内容：商品总金额
     */
    public void setGoodsAmount (BigDecimal goodsAmount)
    {
      this.goodsAmount = goodsAmount;
    }


    /**
     * 获取内容：商品成交价小计
     */
    public BigDecimal getSubtotal ()
    {
      return this.subtotal;
    }

    /**
     * 设置内容：商品成交价小计
     */
    public void setSubtotal (BigDecimal subtotal)
    {
      this.subtotal = subtotal;
    }


    /**
     * 获取内容：商品缩略图URL
     */
    public String getGoodsPic ()
    {
      return this.goodsPic;
    }

    /**
     * 设置内容：商品缩略图URL
     */
    public void setGoodsPic (String goodsPic)
    {
      this.goodsPic = goodsPic;
    }


    /**
     * 获取内容：商品详情URL
     */
    public String getWebUrl ()
    {
      return this.webUrl;
    }

    /**
     * 设置内容：商品详情URL
     */
    public void setWebUrl (String webUrl)
    {
      this.webUrl = webUrl;
    }


    /**
     * 获取内容：是否还可以销售
     */
    public String getCanSale ()
    {
      return this.canSale;
    }

    /**
     * 设置内容：是否还可以销售
     */
    public void setCanSale (String canSale)
    {
      this.canSale = canSale;
    }


    /**
     * 获取内容：最大可销售数量
     */
    public Long getMaxBuyNum ()
    {
      return this.maxBuyNum;
    }

    /**
     * 设置内容：最大可销售数量
     */
    public void setMaxBuyNum (Long maxBuyNum)
    {
      this.maxBuyNum = maxBuyNum;
    }


    /**
     * 获取内容：最小可销售数量
     */
    public Long getMinBuyNum ()
    {
      return this.minBuyNum;
    }

    /**
     * 设置内容：最小可销售数量
     */
    public void setMinBuyNum (Long minBuyNum)
    {
      this.minBuyNum = minBuyNum;
    }


    /**
     * 获取内容：是否显示价格
     */
    public String getIsShowPrice ()
    {
      // Flag fields such as this one hold the text exactly as received. No method here checks it
      // against a fixed set of values, so any string passes.
      return this.isShowPrice;
    }

    /**
     * 设置内容：是否显示价格
     */
    public void setIsShowPrice (String isShowPrice)
    {
      this.isShowPrice = isShowPrice;
    }


    /**
     * 获取内容：是否有H5链接
     */
    public String getHasLink ()
    {
      return this.hasLink;
    }

    /**
     * 设置内容：是否有H5链接
     */
    public void setHasLink (String hasLink)
    {
      this.hasLink = hasLink;
    }


    /**
     * 获取内容：是否显示分享按钮
     */
    public String getIsShowShare ()
    {
      return this.isShowShare;
    }

    /**
     * 设置内容：是否显示分享按钮
     */
    public void setIsShowShare (String isShowShare)
    {
      this.isShowShare = isShowShare;
    }


    /**
     * 获取内容：是否显示评论按钮
     */
    public String getIsShowReview ()
    {
      return this.isShowReview;
    }

    /**
     * 设置内容：是否显示评论按钮
     */
    public void setIsShowReview (String isShowReview)
    {
      this.isShowReview = isShowReview;
    }


    /**
     * 获取内容：是否是赠品标识
     */
    public String getIsGift ()
    {
      return this.isGift;
    }

    /**
     * 设置内容：是否是赠品标识
     */
    public void setIsGift (String isGift)
    {
      this.isGift = isGift;
    }


    /**
     * 获取内容：是否是礼品盒商品
     */
    public String getIsGiftBox ()
    {
      return this.isGiftBox;
    }

    /**
     * 设置内容：是否是礼品盒商品
     */
    public void setIsGiftBox (String isGiftBox)
    {
      this.isGiftBox = isGiftBox;
    }


    /**
     * 获取内容：礼品盒商品子项列表
     */
    public List<OmsGetOrderDetailGiftBoxItemListElementO> getGiftBoxItemList ()
    {
      // Created lazily so callers can add entries without a null check. Once this getter runs the
      // field is no longer null, which changes toMap from storing null to storing an empty list;
      // toJson writes [] in both cases.
      if ( this.giftBoxItemList == null )
      {
          this.giftBoxItemList =  new ArrayList<OmsGetOrderDetailGiftBoxItemListElementO>() ;
      }
      return this.giftBoxItemList;
    }

    /**
     * 设置内容：礼品盒商品子项列表
     */
    public void setGiftBoxItemList (List<OmsGetOrderDetailGiftBoxItemListElementO> giftBoxItemList)
    {
      // Stores the caller's list itself, not a copy, so later changes to that list show up here
      // and in every output. Passing null is allowed, and the next getter call replaces it with an
      // empty list.
      this.giftBoxItemList = giftBoxItemList;
    }

    /**
     * 获取内容：是否是换货中的商品
     */
    public String getIsExGood() {
        return isExGood;
    }

    /**
     * 设置内容：是否是换货中的商品
     */
    public void setIsExGood(String isExGood) {
        this.isExGood = isExGood;
    }

    /**
     * 覆盖Object类的toString()函数
     */
    public String toString()
    {
    // Prints each listed field with its raw value, including localData. null prints as null,
    // decimals print without rounding, and the nested list prints through its elements' own
    // toString.
    StringBuilder sb = new StringBuilder("OmsGetOrderDetailOrderItemListElementO");
    sb.append("{");
    sb.append("itemID=").append(this.itemID).append(", ");
    sb.append("cardType=").append(this.cardType).append(", ");
    sb.append("skuID=").append(this.skuID).append(", ");
    sb.append("goodsID=").append(this.goodsID).append(", ");
    sb.append("goodsName=").append(this.goodsName).append(", ");
    sb.append("goodsNumber=").append(this.goodsNumber).append(", ");
    sb.append("goodsUnit=").append(this.goodsUnit).append(", ");
    sb.append("unitName=").append(this.unitName).append(", ");
    sb.append("realOutNum=").append(this.realOutNum).append(", ");
    sb.append("goodsWeight=").append(this.goodsWeight).append(", ");
    sb.append("shopPrice=").append(this.shopPrice).append(", ");
    sb.append("goodsPrice=").append(this.goodsPrice).append(", ");
    sb.append("goodsAmount=").append(this.goodsAmount).append(", ");
    sb.append("subtotal=").append(this.subtotal).append(", ");
    sb.append("goodsPic=").append(this.goodsPic).append(", ");
    sb.append("webUrl=").append(this.webUrl).append(", ");
    sb.append("canSale=").append(this.canSale).append(", ");
    sb.append("maxBuyNum=").append(this.maxBuyNum).append(", ");
    sb.append("minBuyNum=").append(this.minBuyNum).append(", ");
    sb.append("isShowPrice=").append(this.isShowPrice).append(", ");
    sb.append("hasLink=").append(this.hasLink).append(", ");
    sb.append("isShowShare=").append(this.isShowShare).append(", ");
    sb.append("isShowReview=").append(this.isShowReview).append(", ");
    sb.append("isGift=").append(this.isGift).append(", ");
    sb.append("isGiftBox=").append(this.isGiftBox).append(", ");
    sb.append("giftBoxItemList=").append(this.giftBoxItemList).append(", ");
    sb.append("localData=").append(this.localData);
    sb.append("}");
    return sb.toString();
    }


    /**
     * Entry point for JSON text. It checks only the text itself and leaves all field rules to
     * fromJsonObject, so both paths accept exactly the same content.
     */
    public void fromJson(String json) throws JSONException
    {
        // Rejects null before any parsing, so the caller gets a JSONException rather than another
        // exception type.
        if ( json == null )
          {
            throw new JSONException("传入的JSON字符串为NULL！");
          }

        // An empty string is rejected with its own message. Text of only spaces passes this test
        // and fails in the parser instead.
        if ( json.length() == 0 )
          {
            throw new JSONException("传入的JSON字符串为空字符串！");
          }

        JSONObject jsonObject = null;
        try
        {
          // Any failure from the org.json parser is rethrown as a JSONException carrying the
          // parser's message. This includes valid JSON that is not an object, such as an array.
          jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
          throw new JSONException("传入的JSON字符串格式错误："+e.getMessage());
        }
        // The field checks live in fromJsonObject, so callers who already hold a parsed object can
        // skip the text step.
        this.fromJsonObject(jsonObject);
    } 


    /**
     * Takes a parsed object and enforces the per-field rules. Extra keys in the object are
     * ignored, since only named keys are looked up.
     */
    public void fromJsonObject(JSONObject jsonObject) throws JSONException
    {

        // Fields are assigned one by one as they pass their checks. A failure partway leaves the
        // earlier fields updated and the later ones at their previous values, so treat the
        // instance as incomplete after a JSONException.
        if ( jsonObject == null )
          {
            throw new JSONException("传入的JSONObject对象为NULL！");
          }


        /**
          * 检查itemID字段
          */
        if( ! jsonObject.has("itemID") )
        {
            // Each required field goes through the same steps in this order: the key must exist,
            // its raw value must not be JSON null, the typed getter must succeed, and the stored
            // result is tested again. Each step has its own message, so the exception names both
            // the field and the step. Fields are checked in declaration order, so only the first
            // problem is reported.
            throw new JSONException("传入的JSON中没有itemID字段！");
        }

        //检查itemID字段是否为空
        Object itemIDObj = jsonObject.get("itemID");
        // JSONObject.NULL prints as null, so this text comparison catches JSON null but also a
        // string spelled null. For example, {"itemID":"null"} is reported as empty, not as a type
        // error.
        if( itemIDObj == null || JSONObject.NULL.toString().equals(itemIDObj.toString()) )
        {
            throw new JSONException("传入的JSON中itemID字段为空！");
        }

        //itemID字段类型是否正确
        try
        {
            // Any value that getLong cannot turn into a long is reported as a type error. The
            // library's own message is replaced by the fixed text.
            this.itemID = jsonObject.getLong("itemID");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中itemID字段类型错误：需要long类型！");
        }

        //itemID字段值是否合法
        if( itemID == null || JSONObject.NULL.toString().equals(itemID.toString()) )
        {
            // This second test runs on the value now stored in the field, after conversion, and
            // raises the same empty message as the earlier test.
            throw new JSONException("传入的JSON中itemID字段为空！");
        }


        /**
          * 检查cardType字段
          */
        if( jsonObject.has("cardType") )
        {

            // When the cardType key is absent, nothing here touches the current value and no
            // exception is raised.
            try
            {
              Object obj = jsonObject.get("cardType");
              // Unlike the required fields, a JSON null here skips the assignment instead of
              // failing.
              if( obj != null && ! JSONObject.NULL.toString().equals(obj.toString()) )
              {
                  this.cardType = jsonObject.getString("cardType");
              }
            }
            catch( JSONException e )
            {
                throw new JSONException("传入的JSON中cardType字段类型错误：需要String类型！");
            }

            // Turns a stored string spelled null into a real null, so cardType never keeps that
            // text.
            if( cardType == null || JSONObject.NULL.toString().equals(cardType.toString()) )
            {
                this.cardType = null;
            }
        }


        /**
          * 检查skuID字段
          */
        if( ! jsonObject.has("skuID") )
        {
            // If skuID fails, parsing stops before goodsID or any later field is touched.
            throw new JSONException("传入的JSON中没有skuID字段！");
        }

        //检查skuID字段是否为空
        Object skuIDObj = jsonObject.get("skuID");
        if( skuIDObj == null || JSONObject.NULL.toString().equals(skuIDObj.toString()) )
        {
            throw new JSONException("传入的JSON中skuID字段为空！");
        }

        //skuID字段类型是否正确
        try
        {
            // skuID and goodsID are separate required longs. Nothing here compares them with each
            // other or with any gift-box entry.
            this.skuID = jsonObject.getLong("skuID");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中skuID字段类型错误：需要long类型！");
        }

        //skuID字段值是否合法
        if( skuID == null || JSONObject.NULL.toString().equals(skuID.toString()) )
        {
            throw new JSONException("传入的JSON中skuID字段为空！");
        }


        /**
          * 检查goodsID字段
          */
        if( ! jsonObject.has("goodsID") )
        {
            throw new JSONException("传入的JSON中没有goodsID字段！");
        }

        //检查goodsID字段是否为空
        Object goodsIDObj = jsonObject.get("goodsID");
        if( goodsIDObj == null || JSONObject.NULL.toString().equals(goodsIDObj.toString()) )
        {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }

        //goodsID字段类型是否正确
        try
        {
            this.goodsID = jsonObject.getLong("goodsID");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中goodsID字段类型错误：需要long类型！");
        }

        //goodsID字段值是否合法
        if( goodsID == null || JSONObject.NULL.toString().equals(goodsID.toString()) )
        {
            throw new JSONException("传入的JSON中goodsID字段为空！");
        }


        /**
          * 检查goodsName字段
          */
        if( ! jsonObject.has("goodsName") )
        {
            throw new JSONException("传入的JSON中没有goodsName字段！");
        }

        //检查goodsName字段是否为空
        Object goodsNameObj = jsonObject.get("goodsName");
        if( goodsNameObj == null || JSONObject.NULL.toString().equals(goodsNameObj.toString()) )
        {
            throw new JSONException("传入的JSON中goodsName字段为空！");
        }

        //goodsName字段类型是否正确
        try
        {
            // Text fields are read with getString, and whatever that call rejects is reported as
            // needing String. An empty string passes, since only null and the text null are
            // refused.
            this.goodsName = jsonObject.getString("goodsName");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中goodsName字段类型错误：需要String类型！");
        }

        //goodsName字段值是否合法
        if( goodsName == null || JSONObject.NULL.toString().equals(goodsName.toString()) )
        {
            throw new JSONException("传入的JSON中goodsName字段为空！");
        }


        /**
          * 检查goodsNumber字段
          */
        if( ! jsonObject.has("goodsNumber") )
        {
            throw new JSONException("传入的JSON中没有goodsNumber字段！");
        }

        //检查goodsNumber字段是否为空
        Object goodsNumberObj = jsonObject.get("goodsNumber");
        if( goodsNumberObj == null || JSONObject.NULL.toString().equals(goodsNumberObj.toString()) )
        {
            throw new JSONException("传入的JSON中goodsNumber字段为空！");
        }

        //goodsNumber字段类型是否正确
        try
        {
            // Zero and negative counts pass. Only presence, non-null and conversion to long are
            // checked.
            this.goodsNumber = jsonObject.getLong("goodsNumber");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中goodsNumber字段类型错误：需要long类型！");
        }

        //goodsNumber字段值是否合法
        if( goodsNumber == null || JSONObject.NULL.toString().equals(goodsNumber.toString()) )
        {
            throw new JSONException("传入的JSON中goodsNumber字段为空！");
        }


        /**
          * 检查goodsUnit字段
          */
        if( ! jsonObject.has("goodsUnit") )
        {
            throw new JSONException("传入的JSON中没有goodsUnit字段！");
        }

        //检查goodsUnit字段是否为空
        Object goodsUnitObj = jsonObject.get("goodsUnit");
        if( goodsUnitObj == null || JSONObject.NULL.toString().equals(goodsUnitObj.toString()) )
        {
            throw new JSONException("传入的JSON中goodsUnit字段为空！");
        }

        //goodsUnit字段类型是否正确
        try
        {
            // goodsUnit and unitName are both required and read independently. Neither is derived
            // from the other.
            this.goodsUnit = jsonObject.getString("goodsUnit");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中goodsUnit字段类型错误：需要String类型！");
        }

        //goodsUnit字段值是否合法
        if( goodsUnit == null || JSONObject.NULL.toString().equals(goodsUnit.toString()) )
        {
            throw new JSONException("传入的JSON中goodsUnit字段为空！");
        }


        /**
          * 检查unitName字段
          */
        if( ! jsonObject.has("unitName") )
        {
            throw new JSONException("传入的JSON中没有unitName字段！");
        }

        //检查unitName字段是否为空
        Object unitNameObj = jsonObject.get("unitName");
        if( unitNameObj == null || JSONObject.NULL.toString().equals(unitNameObj.toString()) )
        {
            throw new JSONException("传入的JSON中unitName字段为空！");
        }

        //unitName字段类型是否正确
        try
        {
            this.unitName = jsonObject.getString("unitName");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中unitName字段类型错误：需要String类型！");
        }

        //unitName字段值是否合法
        if( unitName == null || JSONObject.NULL.toString().equals(unitName.toString()) )
        {
            throw new JSONException("传入的JSON中unitName字段为空！");
        }


        /**
          * 检查realOutNum字段
          */
        if( ! jsonObject.has("realOutNum") )
        {
            throw new JSONException("传入的JSON中没有realOutNum字段！");
        }

        //检查realOutNum字段是否为空
        Object realOutNumObj = jsonObject.get("realOutNum");
        if( realOutNumObj == null || JSONObject.NULL.toString().equals(realOutNumObj.toString()) )
        {
            throw new JSONException("传入的JSON中realOutNum字段为空！");
        }

        //realOutNum字段类型是否正确
        try
        {
            // Decimal fields are read as double and converted by createBigDecimal with two places
            // and HALF_UP, so the stored value always has scale 2. For example, 3.456 in the JSON
            // is stored as 3.46 and 7 as 7.00. Because the number passes through double first,
            // rounding works on its binary value rather than on the literal digits.
            this.realOutNum = this.createBigDecimal(jsonObject.getDouble("realOutNum"), 2L, "Round");
        }
        catch( JSONException e )
        {
            // The message names float or double because getDouble is the conversion that failed.
            throw new JSONException("传入的JSON中realOutNum字段类型错误：需要float或double类型！");
        }

        //realOutNum字段值是否合法
        if( realOutNum == null || JSONObject.NULL.toString().equals(realOutNum.toString()) )
        {
            throw new JSONException("传入的JSON中realOutNum字段为空！");
        }


        /**
          * 检查goodsWeight字段
          */
        if( ! jsonObject.has("goodsWeight") )
        {
            throw new JSONException("传入的JSON中没有goodsWeight字段！");
        }

        //检查goodsWeight字段是否为空
        Object goodsWeightObj = jsonObject.get("goodsWeight");
        if( goodsWeightObj == null || JSONObject.NULL.toString().equals(goodsWeightObj.toString()) )
        {
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }

        //goodsWeight字段类型是否正确
        try
        {
            // Uses the same two-place rounding as realOutNum, so a weight of 0.5 is stored as
            // 0.50.
            this.goodsWeight = this.createBigDecimal(jsonObject.getDouble("goodsWeight"), 2L, "Round");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中goodsWeight字段类型错误：需要float或double类型！");
        }

        //goodsWeight字段值是否合法
        if( goodsWeight == null || JSONObject.NULL.toString().equals(goodsWeight.toString()) )
        {
            throw new JSONException("传入的JSON中goodsWeight字段为空！");
        }


        /**
          * 检查shopPrice字段
          */
        if( ! jsonObject.has("shopPrice") )
        {
            throw new JSONException("传入的JSON中没有shopPrice字段！");
        }

        //检查shopPrice字段是否为空
        Object shopPriceObj = jsonObject.get("shopPrice");
        if( shopPriceObj == null || JSONObject.NULL.toString().equals(shopPriceObj.toString()) )
        {
            throw new JSONException("传入的JSON中shopPrice字段为空！");
        }

        //shopPrice字段类型是否正确
        try
        {
            // Each amount is rounded on its own. The code does not compute any amount from the
            // others or from goodsNumber.
            this.shopPrice = this.createBigDecimal(jsonObject.getDouble("shopPrice"), 2L, "Round");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中shopPrice字段类型错误：需要float或double类型！");
        }

        //shopPrice字段值是否合法
        if( shopPrice == null || JSONObject.NULL.toString().equals(shopPrice.toString()) )
        {
            throw new JSONException("传入的JSON中shopPrice字段为空！");
        }


        /**
          * 检查goodsPrice字段
          */
        if( ! jsonObject.has("goodsPrice") )
        {
            throw new JSONException("传入的JSON中没有goodsPrice字段！");
        }

        //检查goodsPrice字段是否为空
        Object goodsPriceObj = jsonObject.get("goodsPrice");
        if( goodsPriceObj == null || JSONObject.NULL.toString().equals(goodsPriceObj.toString()) )
        {
            throw new JSONException("传入的JSON中goodsPrice字段为空！");
        }

        //goodsPrice字段类型是否正确
        try
        {
            // A value such as 19.999 in the JSON is stored as 20.00, because the third decimal
            // decides the HALF_UP rounding.
            this.goodsPrice = this.createBigDecimal(jsonObject.getDouble("goodsPrice"), 2L, "Round");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中goodsPrice字段类型错误：需要float或double类型！");
        }

        //goodsPrice字段值是否合法
        if( goodsPrice == null || JSONObject.NULL.toString().equals(goodsPrice.toString()) )
        {
            throw new JSONException("传入的JSON中goodsPrice字段为空！");
        }


        /**
          * 检查goodsAmount字段
          */
        if( ! jsonObject.has("goodsAmount") )
        {
            throw new JSONException("传入的JSON中没有goodsAmount字段！");
        }

        //检查goodsAmount字段是否为空
        Object goodsAmountObj = jsonObject.get("goodsAmount");
        if( goodsAmountObj == null || JSONObject.NULL.toString().equals(goodsAmountObj.toString()) )
        {
            throw new JSONException("传入的JSON中goodsAmount字段为空！");
        }

        //goodsAmount字段类型是否正确
        try
        {
            // Negative amounts are accepted. Only presence, null and conversion to double are
            // tested.
            this.goodsAmount = this.createBigDecimal(jsonObject.getDouble("goodsAmount"), 2L, "Round");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中goodsAmount字段类型错误：需要float或double类型！");
        }

        //goodsAmount字段值是否合法
        if( goodsAmount == null || JSONObject.NULL.toString().equals(goodsAmount.toString()) )
        {
            throw new JSONException("传入的JSON中goodsAmount字段为空！");
        }


        /**
          * 检查subtotal字段
          */
        if( ! jsonObject.has("subtotal") )
        {
            throw new JSONException("传入的JSON中没有subtotal字段！");
        }

        //检查subtotal字段是否为空
        Object subtotalObj = jsonObject.get("subtotal");
        if( subtotalObj == null || JSONObject.NULL.toString().equals(subtotalObj.toString()) )
        {
            throw new JSONException("传入的JSON中subtotal字段为空！");
        }

        //subtotal字段类型是否正确
        try
        {
            this.subtotal = this.createBigDecimal(jsonObject.getDouble("subtotal"), 2L, "Round");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中subtotal字段类型错误：需要float或double类型！");
        }

        //subtotal字段值是否合法
        if( subtotal == null || JSONObject.NULL.toString().equals(subtotal.toString()) )
        {
            throw new JSONException("传入的JSON中subtotal字段为空！");
        }


        /**
          * 检查goodsPic字段
          */
        if( ! jsonObject.has("goodsPic") )
        {
            throw new JSONException("传入的JSON中没有goodsPic字段！");
        }

        //检查goodsPic字段是否为空
        Object goodsPicObj = jsonObject.get("goodsPic");
        if( goodsPicObj == null || JSONObject.NULL.toString().equals(goodsPicObj.toString()) )
        {
            throw new JSONException("传入的JSON中goodsPic字段为空！");
        }

        //goodsPic字段类型是否正确
        try
        {
            // URL fields are taken as plain text, and nothing here checks their form.
            this.goodsPic = jsonObject.getString("goodsPic");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中goodsPic字段类型错误：需要String类型！");
        }

        //goodsPic字段值是否合法
        if( goodsPic == null || JSONObject.NULL.toString().equals(goodsPic.toString()) )
        {
            throw new JSONException("传入的JSON中goodsPic字段为空！");
        }


        /**
          * 检查webUrl字段
          */
        if( ! jsonObject.has("webUrl") )
        {
            throw new JSONException("传入的JSON中没有webUrl字段！");
        }

        //检查webUrl字段是否为空
        Object webUrlObj = jsonObject.get("webUrl");
        if( webUrlObj == null || JSONObject.NULL.toString().equals(webUrlObj.toString()) )
        {
            throw new JSONException("传入的JSON中webUrl字段为空！");
        }

        //webUrl字段类型是否正确
        try
        {
            this.webUrl = jsonObject.getString("webUrl");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中webUrl字段类型错误：需要String类型！");
        }

        //webUrl字段值是否合法
        if( webUrl == null || JSONObject.NULL.toString().equals(webUrl.toString()) )
        {
            throw new JSONException("传入的JSON中webUrl字段为空！");
        }


        /**
          * 检查canSale字段
          */
        if( ! jsonObject.has("canSale") )
        {
            throw new JSONException("传入的JSON中没有canSale字段！");
        }

        //检查canSale字段是否为空
        Object canSaleObj = jsonObject.get("canSale");
        if( canSaleObj == null || JSONObject.NULL.toString().equals(canSaleObj.toString()) )
        {
            throw new JSONException("传入的JSON中canSale字段为空！");
        }

        //canSale字段类型是否正确
        try
        {
            this.canSale = jsonObject.getString("canSale");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中canSale字段类型错误：需要String类型！");
        }

        //canSale字段值是否合法
        if( canSale == null || JSONObject.NULL.toString().equals(canSale.toString()) )
        {
            throw new JSONException("传入的JSON中canSale字段为空！");
        }


        /**
          * 检查maxBuyNum字段
          */
        if( ! jsonObject.has("maxBuyNum") )
        {
            throw new JSONException("传入的JSON中没有maxBuyNum字段！");
        }

        //检查maxBuyNum字段是否为空
        Object maxBuyNumObj = jsonObject.get("maxBuyNum");
        if( maxBuyNumObj == null || JSONObject.NULL.toString().equals(maxBuyNumObj.toString()) )
        {
            throw new JSONException("传入的JSON中maxBuyNum字段为空！");
        }

        //maxBuyNum字段类型是否正确
        try
        {
            // maxBuyNum and minBuyNum are each checked on their own, and the code does not compare
            // them.
            this.maxBuyNum = jsonObject.getLong("maxBuyNum");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中maxBuyNum字段类型错误：需要long类型！");
        }

        //maxBuyNum字段值是否合法
        if( maxBuyNum == null || JSONObject.NULL.toString().equals(maxBuyNum.toString()) )
        {
            throw new JSONException("传入的JSON中maxBuyNum字段为空！");
        }


        /**
          * 检查minBuyNum字段
          */
        if( ! jsonObject.has("minBuyNum") )
        {
            throw new JSONException("传入的JSON中没有minBuyNum字段！");
        }

        //检查minBuyNum字段是否为空
        Object minBuyNumObj = jsonObject.get("minBuyNum");
        if( minBuyNumObj == null || JSONObject.NULL.toString().equals(minBuyNumObj.toString()) )
        {
            throw new JSONException("传入的JSON中minBuyNum字段为空！");
        }

        //minBuyNum字段类型是否正确
        try
        {
            this.minBuyNum = jsonObject.getLong("minBuyNum");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中minBuyNum字段类型错误：需要long类型！");
        }

        //minBuyNum字段值是否合法
        if( minBuyNum == null || JSONObject.NULL.toString().equals(minBuyNum.toString()) )
        {
            throw new JSONException("传入的JSON中minBuyNum字段为空！");
        }


        /**
          * 检查isShowPrice字段
          */
        if( ! jsonObject.has("isShowPrice") )
        {
            throw new JSONException("传入的JSON中没有isShowPrice字段！");
        }

        //检查isShowPrice字段是否为空
        Object isShowPriceObj = jsonObject.get("isShowPrice");
        if( isShowPriceObj == null || JSONObject.NULL.toString().equals(isShowPriceObj.toString()) )
        {
            throw new JSONException("传入的JSON中isShowPrice字段为空！");
        }

        //isShowPrice字段类型是否正确
        try
        {
            this.isShowPrice = jsonObject.getString("isShowPrice");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中isShowPrice字段类型错误：需要String类型！");
        }

        //isShowPrice字段值是否合法
        if( isShowPrice == null || JSONObject.NULL.toString().equals(isShowPrice.toString()) )
        {
            throw new JSONException("传入的JSON中isShowPrice字段为空！");
        }


        /**
          * 检查hasLink字段
          */
        if( ! jsonObject.has("hasLink") )
        {
            throw new JSONException("传入的JSON中没有hasLink字段！");
        }

        //检查hasLink字段是否为空
        Object hasLinkObj = jsonObject.get("hasLink");
        if( hasLinkObj == null || JSONObject.NULL.toString().equals(hasLinkObj.toString()) )
        {
            throw new JSONException("传入的JSON中hasLink字段为空！");
        }

        //hasLink字段类型是否正确
        try
        {
            this.hasLink = jsonObject.getString("hasLink");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中hasLink字段类型错误：需要String类型！");
        }

        //hasLink字段值是否合法
        if( hasLink == null || JSONObject.NULL.toString().equals(hasLink.toString()) )
        {
            throw new JSONException("传入的JSON中hasLink字段为空！");
        }


        /**
          * 检查isShowShare字段
          */
        if( ! jsonObject.has("isShowShare") )
        {
            throw new JSONException("传入的JSON中没有isShowShare字段！");
        }

        //检查isShowShare字段是否为空
        Object isShowShareObj = jsonObject.get("isShowShare");
        if( isShowShareObj == null || JSONObject.NULL.toString().equals(isShowShareObj.toString()) )
        {
            throw new JSONException("传入的JSON中isShowShare字段为空！");
        }

        //isShowShare字段类型是否正确
        try
        {
            this.isShowShare = jsonObject.getString("isShowShare");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中isShowShare字段类型错误：需要String类型！");
        }

        //isShowShare字段值是否合法
        if( isShowShare == null || JSONObject.NULL.toString().equals(isShowShare.toString()) )
        {
            throw new JSONException("传入的JSON中isShowShare字段为空！");
        }


        /**
          * 检查isShowReview字段
          */
        if( ! jsonObject.has("isShowReview") )
        {
            throw new JSONException("传入的JSON中没有isShowReview字段！");
        }

        //检查isShowReview字段是否为空
        Object isShowReviewObj = jsonObject.get("isShowReview");
        if( isShowReviewObj == null || JSONObject.NULL.toString().equals(isShowReviewObj.toString()) )
        {
            throw new JSONException("传入的JSON中isShowReview字段为空！");
        }

        //isShowReview字段类型是否正确
        try
        {
            this.isShowReview = jsonObject.getString("isShowReview");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中isShowReview字段类型错误：需要String类型！");
        }

        //isShowReview字段值是否合法
        if( isShowReview == null || JSONObject.NULL.toString().equals(isShowReview.toString()) )
        {
            throw new JSONException("传入的JSON中isShowReview字段为空！");
        }


        /**
          * 检查isGift字段
          */
        if( ! jsonObject.has("isGift") )
        {
            throw new JSONException("传入的JSON中没有isGift字段！");
        }

        //检查isGift字段是否为空
        Object isGiftObj = jsonObject.get("isGift");
        if( isGiftObj == null || JSONObject.NULL.toString().equals(isGiftObj.toString()) )
        {
            throw new JSONException("传入的JSON中isGift字段为空！");
        }

        //isGift字段类型是否正确
        try
        {
            this.isGift = jsonObject.getString("isGift");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中isGift字段类型错误：需要String类型！");
        }

        //isGift字段值是否合法
        if( isGift == null || JSONObject.NULL.toString().equals(isGift.toString()) )
        {
            throw new JSONException("传入的JSON中isGift字段为空！");
        }


        /**
          * 检查isGiftBox字段
          */
        if( ! jsonObject.has("isGiftBox") )
        {
            throw new JSONException("传入的JSON中没有isGiftBox字段！");
        }

        //检查isGiftBox字段是否为空
        Object isGiftBoxObj = jsonObject.get("isGiftBox");
        if( isGiftBoxObj == null || JSONObject.NULL.toString().equals(isGiftBoxObj.toString()) )
        {
            throw new JSONException("传入的JSON中isGiftBox字段为空！");
        }

        //isGiftBox字段类型是否正确
        try
        {
            // isGiftBox is read before giftBoxItemList but does not decide whether the list is
            // parsed; both keys are always required.
            this.isGiftBox = jsonObject.getString("isGiftBox");
        }
        catch( JSONException e )
        {
            throw new JSONException("传入的JSON中isGiftBox字段类型错误：需要String类型！");
        }

        //isGiftBox字段值是否合法
        if( isGiftBox == null || JSONObject.NULL.toString().equals(isGiftBox.toString()) )
        {
            throw new JSONException("传入的JSON中isGiftBox字段为空！");
        }


        /**
          * 检查giftBoxItemList字段
          */
        if( ! jsonObject.has( "giftBoxItemList" ) )
        {
            // The key must hold an array, though an empty one ([]) passes. A JSON null fails with
            // the empty message just below.
            throw new JSONException( "传入的JSON中没有giftBoxItemList字段！" );
        }

        //检查giftBoxItemList字段是否为空
        Object giftBoxItemListObj = jsonObject.get( "giftBoxItemList" );
        if( giftBoxItemListObj == null || JSONObject.NULL.toString().equals(giftBoxItemListObj.toString()) )
        {
            throw new JSONException( "传入的JSON中giftBoxItemList字段为空！" );
        }

        //检查giftBoxItemList字段类型是否为JSONArray类型
        JSONArray giftBoxItemListJsonArray = null;
        try
        {
            // A present value that is not an array, such as an object or a string, is reported as
            // a type error.
            giftBoxItemListJsonArray = jsonObject.getJSONArray( "giftBoxItemList" );
        }
        catch( JSONException e )
        {
            // Replaces the library message with fixed text naming the expected JSON array.
            throw new JSONException( "传入的JSON中giftBoxItemList字段类型错误：需要JSON数组类型！" ) ;
        }

        //giftBoxItemList字段转换后的值是否合法
        if( giftBoxItemListJsonArray == null || JSONObject.NULL.toString().equals(giftBoxItemListJsonArray.toString()) )
        {
            throw new JSONException("传入的JSON中的giftBoxItemList字段为空！");
        }

        //JSON数组giftBoxItemList转换为POJO列表对象
        this.giftBoxItemList = new ArrayList<OmsGetOrderDetailGiftBoxItemListElementO>();
        // The list field was replaced by a new empty list just above, so parsing never appends to
        // old entries. If an element fails, the field keeps only the elements parsed before it.
        for( int i = 0; i < giftBoxItemListJsonArray.length(); i++ )
        {
            // getJSONObject throws a JSONException for an element that is not an object, such as a
            // number or null. That exception leaves this method as it is.
            JSONObject element = giftBoxItemListJsonArray.getJSONObject(i);
            OmsGetOrderDetailGiftBoxItemListElementO giftBoxItemListElementO = new OmsGetOrderDetailGiftBoxItemListElementO();
            // Each element validates itself through its own fromJsonObject. Its exceptions
            // propagate as they are, so the message names the element's field without the index i.
            giftBoxItemListElementO.fromJsonObject(element);
            this.giftBoxItemList.add(giftBoxItemListElementO);
        }
    }



    /**
     * Copies fields from a map without throwing for bad entries. The returned text is the only
     * error signal, so callers must check it for being empty.
     */
    public String fromMap ( Map<String, Object> map )
    {
        // Collects one line, ended by CRLF, for each field that could not be copied. An empty
        // result means every field, including the list, was assigned.
        StringBuffer logResult = new StringBuffer("");

        // A null map changes nothing and returns a single message instead of throwing.
        if ( map == null )
        {
            logResult.append("传入的map对象为NULL！").append("\r\n");
            return logResult.toString();
        }



        // 检查传入map对象中itemID和本类中itemID字段类型是否一致
        if ( map.get("itemID") == null )
        {
          // Every field follows the same three-way test. A missing or null value is logged, a
          // value of another class is logged, and in both cases the field keeps its old value;
          // only a value of the exact expected class is copied. Checking continues after a
          // problem, so one call reports all fields.
          logResult.append("传入的map对象中itemID字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("itemID") instanceof java.lang.Long) )
        {
          // instanceof Long admits only Long. A map built with itemID set to the int literal 5
          // holds an Integer, which is logged as java.lang.Integer and not converted.
          logResult.append("传入的map对象中itemID字段类型非预期！预期 — ").append(String.valueOf(java.lang.Long.class)).append("；传入 — ").append(String.valueOf(map.get("itemID").getClass())).append("\r\n");
        }
        else
        {
          this.itemID = (Long)map.get("itemID");
        }

        // 检查传入map对象中cardType和本类中cardType字段类型是否一致
        if ( map.get("cardType") == null )
        {
          logResult.append("传入的map对象中cardType字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("cardType") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中cardType字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("cardType").getClass())).append("\r\n");
        }
        else
        {
          // String.valueOf on a value already known to be a String returns that same string.
          this.cardType = String.valueOf(map.get("cardType"));
        }

        // 检查传入map对象中skuID和本类中skuID字段类型是否一致
        if ( map.get("skuID") == null )
        {
          logResult.append("传入的map对象中skuID字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("skuID") instanceof java.lang.Long) )
        {
          logResult.append("传入的map对象中skuID字段类型非预期！预期 — ").append(String.valueOf(java.lang.Long.class)).append("；传入 — ").append(String.valueOf(map.get("skuID").getClass())).append("\r\n");
        }
        else
        {
          this.skuID = (Long)map.get("skuID");
        }

        // 检查传入map对象中goodsID和本类中goodsID字段类型是否一致
        if ( map.get("goodsID") == null )
        {
          logResult.append("传入的map对象中goodsID字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("goodsID") instanceof java.lang.Long) )
        {
          logResult.append("传入的map对象中goodsID字段类型非预期！预期 — ").append(String.valueOf(java.lang.Long.class)).append("；传入 — ").append(String.valueOf(map.get("goodsID").getClass())).append("\r\n");
        }
        else
        {
          this.goodsID = (Long)map.get("goodsID");
        }

        // 检查传入map对象中goodsName和本类中goodsName字段类型是否一致
        if ( map.get("goodsName") == null )
        {
          logResult.append("传入的map对象中goodsName字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("goodsName") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中goodsName字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("goodsName").getClass())).append("\r\n");
        }
        else
        {
          // Unlike fromJsonObject, a map value spelled null is accepted and stored as that text,
          // because only a real null is rejected here.
          this.goodsName = String.valueOf(map.get("goodsName"));
        }

        // 检查传入map对象中goodsNumber和本类中goodsNumber字段类型是否一致
        if ( map.get("goodsNumber") == null )
        {
          logResult.append("传入的map对象中goodsNumber字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("goodsNumber") instanceof java.lang.Long) )
        {
          logResult.append("传入的map对象中goodsNumber字段类型非预期！预期 — ").append(String.valueOf(java.lang.Long.class)).append("；传入 — ").append(String.valueOf(map.get("goodsNumber").getClass())).append("\r\n");
        }
        else
        {
          this.goodsNumber = (Long)map.get("goodsNumber");
        }

        // 检查传入map对象中goodsUnit和本类中goodsUnit字段类型是否一致
        if ( map.get("goodsUnit") == null )
        {
          logResult.append("传入的map对象中goodsUnit字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("goodsUnit") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中goodsUnit字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("goodsUnit").getClass())).append("\r\n");
        }
        else
        {
          this.goodsUnit = String.valueOf(map.get("goodsUnit"));
        }

        // 检查传入map对象中unitName和本类中unitName字段类型是否一致
        if ( map.get("unitName") == null )
        {
          logResult.append("传入的map对象中unitName字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("unitName") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中unitName字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("unitName").getClass())).append("\r\n");
        }
        else
        {
          this.unitName = String.valueOf(map.get("unitName"));
        }

        // 检查传入map对象中realOutNum和本类中realOutNum字段类型是否一致
        if ( map.get("realOutNum") == null )
        {
          logResult.append("传入的map对象中realOutNum字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("realOutNum") instanceof java.math.BigDecimal) )
        {
          logResult.append("传入的map对象中realOutNum字段类型非预期！预期 — ").append(String.valueOf(java.math.BigDecimal.class)).append("；传入 — ").append(String.valueOf(map.get("realOutNum").getClass())).append("\r\n");
        }
        else
        {
          // The decimal is taken as is, without the two-place rounding that fromJsonObject
          // applies. For example, 1.234 stays 1.234 until toJson rounds it on output.
          this.realOutNum = (BigDecimal)map.get("realOutNum");
        }

        // 检查传入map对象中goodsWeight和本类中goodsWeight字段类型是否一致
        if ( map.get("goodsWeight") == null )
        {
          logResult.append("传入的map对象中goodsWeight字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("goodsWeight") instanceof java.math.BigDecimal) )
        {
          logResult.append("传入的map对象中goodsWeight字段类型非预期！预期 — ").append(String.valueOf(java.math.BigDecimal.class)).append("；传入 — ").append(String.valueOf(map.get("goodsWeight").getClass())).append("\r\n");
        }
        else
        {
          this.goodsWeight = (BigDecimal)map.get("goodsWeight");
        }

        // 检查传入map对象中shopPrice和本类中shopPrice字段类型是否一致
        if ( map.get("shopPrice") == null )
        {
          logResult.append("传入的map对象中shopPrice字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("shopPrice") instanceof java.math.BigDecimal) )
        {
          logResult.append("传入的map对象中shopPrice字段类型非预期！预期 — ").append(String.valueOf(java.math.BigDecimal.class)).append("；传入 — ").append(String.valueOf(map.get("shopPrice").getClass())).append("\r\n");
        }
        else
        {
          this.shopPrice = (BigDecimal)map.get("shopPrice");
        }

        // 检查传入map对象中goodsPrice和本类中goodsPrice字段类型是否一致
        if ( map.get("goodsPrice") == null )
        {
          logResult.append("传入的map对象中goodsPrice字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("goodsPrice") instanceof java.math.BigDecimal) )
        {
          logResult.append("传入的map对象中goodsPrice字段类型非预期！预期 — ").append(String.valueOf(java.math.BigDecimal.class)).append("；传入 — ").append(String.valueOf(map.get("goodsPrice").getClass())).append("\r\n");
        }
        else
        {
          this.goodsPrice = (BigDecimal)map.get("goodsPrice");
        }

        // 检查传入map对象中goodsAmount和本类中goodsAmount字段类型是否一致
        if ( map.get("goodsAmount") == null )
        {
          logResult.append("传入的map对象中goodsAmount字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("goodsAmount") instanceof java.math.BigDecimal) )
        {
          logResult.append("传入的map对象中goodsAmount字段类型非预期！预期 — ").append(String.valueOf(java.math.BigDecimal.class)).append("；传入 — ").append(String.valueOf(map.get("goodsAmount").getClass())).append("\r\n");
        }
        else
        {
          this.goodsAmount = (BigDecimal)map.get("goodsAmount");
        }

        // 检查传入map对象中subtotal和本类中subtotal字段类型是否一致
        if ( map.get("subtotal") == null )
        {
          logResult.append("传入的map对象中subtotal字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("subtotal") instanceof java.math.BigDecimal) )
        {
          logResult.append("传入的map对象中subtotal字段类型非预期！预期 — ").append(String.valueOf(java.math.BigDecimal.class)).append("；传入 — ").append(String.valueOf(map.get("subtotal").getClass())).append("\r\n");
        }
        else
        {
          this.subtotal = (BigDecimal)map.get("subtotal");
        }

        // 检查传入map对象中goodsPic和本类中goodsPic字段类型是否一致
        if ( map.get("goodsPic") == null )
        {
          logResult.append("传入的map对象中goodsPic字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("goodsPic") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中goodsPic字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("goodsPic").getClass())).append("\r\n");
        }
        else
        {
          this.goodsPic = String.valueOf(map.get("goodsPic"));
        }

        // 检查传入map对象中webUrl和本类中webUrl字段类型是否一致
        if ( map.get("webUrl") == null )
        {
          logResult.append("传入的map对象中webUrl字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("webUrl") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中webUrl字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("webUrl").getClass())).append("\r\n");
        }
        else
        {
          this.webUrl = String.valueOf(map.get("webUrl"));
        }

        // 检查传入map对象中canSale和本类中canSale字段类型是否一致
        if ( map.get("canSale") == null )
        {
          logResult.append("传入的map对象中canSale字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("canSale") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中canSale字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("canSale").getClass())).append("\r\n");
        }
        else
        {
          this.canSale = String.valueOf(map.get("canSale"));
        }

        // 检查传入map对象中maxBuyNum和本类中maxBuyNum字段类型是否一致
        if ( map.get("maxBuyNum") == null )
        {
          logResult.append("传入的map对象中maxBuyNum字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("maxBuyNum") instanceof java.lang.Long) )
        {
          logResult.append("传入的map对象中maxBuyNum字段类型非预期！预期 — ").append(String.valueOf(java.lang.Long.class)).append("；传入 — ").append(String.valueOf(map.get("maxBuyNum").getClass())).append("\r\n");
        }
        else
        {
          // A number of another class, such as a Double 5.0, is logged rather than narrowed to
          // Long.
          this.maxBuyNum = (Long)map.get("maxBuyNum");
        }

        // 检查传入map对象中minBuyNum和本类中minBuyNum字段类型是否一致
        if ( map.get("minBuyNum") == null )
        {
          logResult.append("传入的map对象中minBuyNum字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("minBuyNum") instanceof java.lang.Long) )
        {
          logResult.append("传入的map对象中minBuyNum字段类型非预期！预期 — ").append(String.valueOf(java.lang.Long.class)).append("；传入 — ").append(String.valueOf(map.get("minBuyNum").getClass())).append("\r\n");
        }
        else
        {
          this.minBuyNum = (Long)map.get("minBuyNum");
        }

        // 检查传入map对象中isShowPrice和本类中isShowPrice字段类型是否一致
        if ( map.get("isShowPrice") == null )
        {
          logResult.append("传入的map对象中isShowPrice字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("isShowPrice") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中isShowPrice字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("isShowPrice").getClass())).append("\r\n");
        }
        else
        {
          this.isShowPrice = String.valueOf(map.get("isShowPrice"));
        }

        // 检查传入map对象中hasLink和本类中hasLink字段类型是否一致
        if ( map.get("hasLink") == null )
        {
          logResult.append("传入的map对象中hasLink字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("hasLink") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中hasLink字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("hasLink").getClass())).append("\r\n");
        }
        else
        {
          this.hasLink = String.valueOf(map.get("hasLink"));
        }

        // 检查传入map对象中isShowShare和本类中isShowShare字段类型是否一致
        if ( map.get("isShowShare") == null )
        {
          logResult.append("传入的map对象中isShowShare字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("isShowShare") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中isShowShare字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("isShowShare").getClass())).append("\r\n");
        }
        else
        {
          this.isShowShare = String.valueOf(map.get("isShowShare"));
        }

        // 检查传入map对象中isShowReview和本类中isShowReview字段类型是否一致
        if ( map.get("isShowReview") == null )
        {
          logResult.append("传入的map对象中isShowReview字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("isShowReview") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中isShowReview字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("isShowReview").getClass())).append("\r\n");
        }
        else
        {
          this.isShowReview = String.valueOf(map.get("isShowReview"));
        }

        // 检查传入map对象中isGift和本类中isGift字段类型是否一致
        if ( map.get("isGift") == null )
        {
          logResult.append("传入的map对象中isGift字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("isGift") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中isGift字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("isGift").getClass())).append("\r\n");
        }
        else
        {
          this.isGift = String.valueOf(map.get("isGift"));
        }

        // 检查传入map对象中isGiftBox和本类中isGiftBox字段类型是否一致
        if ( map.get("isGiftBox") == null )
        {
          logResult.append("传入的map对象中isGiftBox字段为NULL！").append("\r\n");
        }
        else
        if( ! (map.get("isGiftBox") instanceof java.lang.String) )
        {
          logResult.append("传入的map对象中isGiftBox字段类型非预期！预期 — ").append(String.valueOf(java.lang.String.class)).append("；传入 — ").append(String.valueOf(map.get("isGiftBox").getClass())).append("\r\n");
        }
        else
        {
          this.isGiftBox = String.valueOf(map.get("isGiftBox"));
        }

        // 检查传入map对象中giftBoxItemList和本类中giftBoxItemList字段类型是否一致
        List<HashMap<String,Object>> giftBoxItemListMapArray = null;
        // giftBoxItemListMapArray stays null unless the value passes the checks below, and that
        // decides whether the field is rebuilt.
        if( map.get("giftBoxItemList") == null )
        {
          logResult.append( "传入的map对象中giftBoxItemList字段为NULL！" ).append("\r\n");
        }
        else if( ! (map.get("giftBoxItemList") instanceof java.util.ArrayList) )
        {
          // The value must be an ArrayList specifically, so another List implementation is logged
          // and the field kept. toMap builds its list as an ArrayList, so map output from this
          // class passes this test.
          logResult.append( "传入的map对象中giftBoxItemList字段类型非预期！预期 — " ).append( String.valueOf(java.util.ArrayList.class) ).append( "；传入 — " ).append( String.valueOf(map.get("giftBoxItemList").getClass()) ).append("\r\n");
        }
        else
        {
          // The cast is unchecked, so element types are tested only when each element is read
          // below. An element that is not a HashMap raises ClassCastException there instead of
          // being logged.
          giftBoxItemListMapArray = (ArrayList<HashMap<String,Object>>)(map.get( "giftBoxItemList" ));
        }
        if( giftBoxItemListMapArray != null )
        {
          // Entries replace the previous list rather than being added to it, and an empty
          // ArrayList gives an empty list.
          this.giftBoxItemList = new ArrayList<OmsGetOrderDetailGiftBoxItemListElementO>();
          for( int i = 0; i < giftBoxItemListMapArray.size(); i++ )
          {
            // Elements are read by index, and a null element is handed to the element's fromMap as
            // null.
            HashMap<String,Object> element = giftBoxItemListMapArray.get(i);
            OmsGetOrderDetailGiftBoxItemListElementO giftBoxItemListElementO = new OmsGetOrderDetailGiftBoxItemListElementO();
            // Text returned by the element's fromMap is not added to logResult, so problems inside
            // gift-box entries do not appear in this method's result.
            giftBoxItemListElementO.fromMap(element);
            this.giftBoxItemList.add(giftBoxItemListElementO);
          }
        }

        return logResult.toString();
    }


    /**
     * Gives the record as an org.json object for callers that need one rather than text.
     */
    public JSONObject toJsonObject() throws JSONException
    {
        // Builds the text first and parses it back, so the object matches what toJson returns,
        // including toJson's changes to string fields.
        String json = this.toJson();
        JSONObject jsonObject = null;

        try
        {
          jsonObject = new JSONObject(json);
        }
        catch (Exception e)
        {
          // Reached only if the hand-built text fails to parse, for instance if a nested element's
          // toJson returns text that is not valid JSON.
          throw new JSONException("生成的JSON字符串格式错误："+e.getMessage());
        }

        return jsonObject ;
    }


    /**
     * Writes every field, with null fields as null and the list as an array. String fields may be
     * changed in place while it runs.
     */
    public String toJson() throws JSONException
    {
        // Each field is written with a leading comma so that all branches look the same. The extra
        // comma after the opening brace is removed at the end.
        StringBuilder json = new StringBuilder("{");
        
        // 检查输出字符串对象中itemID字段是否为NULL
        if( this.itemID != null )
        {
          // Long values are written unquoted, for example 42 or -3.
          json.append(",").append("\"itemID\":").append(this.itemID.toString());
        }
        else
        {
          json.append(",").append("\"itemID\":").append("null");
        }

        // 检查输出字符串对象中cardType字段是否为NULL
        if( this.cardType != null )
        {
          // Double quotes in a text field are replaced by spaces in the field itself, not just in
          // the output, so getters, toMap and toString show the changed value afterwards. replace
          // swaps every occurrence at once, so the loop body runs a single time. For example, the
          // text A"B" becomes A B with a trailing space, then A B after the trim.
          boolean hasQuote = false;
          while ( this.cardType.indexOf("\"") >= 0 )
          {
              this.cardType = this.cardType.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              // The trim runs only when a quote was replaced, so leading or trailing spaces in
              // text without quotes are kept.
              this.cardType = this.cardType.trim();
          }
          // JSONObject.quote adds the surrounding quotes and escapes what remains, such as
          // backslashes and line breaks, so the output stays valid JSON.
          json.append(",").append("\"cardType\":").append(JSONObject.quote(this.cardType));
        }
        else
        {
          json.append(",").append("\"cardType\":").append("null");
        }

        // 检查输出字符串对象中skuID字段是否为NULL
        if( this.skuID != null )
        {
          json.append(",").append("\"skuID\":").append(this.skuID.toString());
        }
        else
        {
          json.append(",").append("\"skuID\":").append("null");
        }

        // 检查输出字符串对象中goodsID字段是否为NULL
        if( this.goodsID != null )
        {
          json.append(",").append("\"goodsID\":").append(this.goodsID.toString());
        }
        else
        {
          json.append(",").append("\"goodsID\":").append("null");
        }

        // 检查输出字符串对象中goodsName字段是否为NULL
        if( this.goodsName != null )
        {
          boolean hasQuote = false;
          while ( this.goodsName.indexOf("\"") >= 0 )
          {
              this.goodsName = this.goodsName.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.goodsName = this.goodsName.trim();
          }
          json.append(",").append("\"goodsName\":").append(JSONObject.quote(this.goodsName));
        }
        else
        {
          json.append(",").append("\"goodsName\":").append("null");
        }

        // 检查输出字符串对象中goodsNumber字段是否为NULL
        if( this.goodsNumber != null )
        {
          json.append(",").append("\"goodsNumber\":").append(this.goodsNumber.toString());
        }
        else
        {
          json.append(",").append("\"goodsNumber\":").append("null");
        }

        // 检查输出字符串对象中goodsUnit字段是否为NULL
        if( this.goodsUnit != null )
        {
          boolean hasQuote = false;
          while ( this.goodsUnit.indexOf("\"") >= 0 )
          {
              this.goodsUnit = this.goodsUnit.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.goodsUnit = this.goodsUnit.trim();
          }
          json.append(",").append("\"goodsUnit\":").append(JSONObject.quote(this.goodsUnit));
        }
        else
        {
          json.append(",").append("\"goodsUnit\":").append("null");
        }

        // 检查输出字符串对象中unitName字段是否为NULL
        if( this.unitName != null )
        {
          boolean hasQuote = false;
          while ( this.unitName.indexOf("\"") >= 0 )
          {
              this.unitName = this.unitName.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.unitName = this.unitName.trim();
          }
          json.append(",").append("\"unitName\":").append(JSONObject.quote(this.unitName));
        }
        else
        {
          json.append(",").append("\"unitName\":").append("null");
        }

        // 检查输出字符串对象中realOutNum字段是否为NULL
        if( this.realOutNum != null )
        {
          // Decimals are written unquoted with exactly two places through bigDecimalToString. For
          // example, 2.5 becomes 2.50 and 1.235 becomes 1.24 under HALF_UP, while the field itself
          // keeps its value.
          json.append(",").append("\"realOutNum\":").append( this.bigDecimalToString(this.realOutNum, 2L, "Round"));
        }
        else
        {
          json.append(",").append("\"realOutNum\":").append("null");
        }

        // 检查输出字符串对象中goodsWeight字段是否为NULL
        if( this.goodsWeight != null )
        {
          json.append(",").append("\"goodsWeight\":").append( this.bigDecimalToString(this.goodsWeight, 2L, "Round"));
        }
        else
        {
          json.append(",").append("\"goodsWeight\":").append("null");
        }

        // 检查输出字符串对象中shopPrice字段是否为NULL
        if( this.shopPrice != null )
        {
          json.append(",").append("\"shopPrice\":").append( this.bigDecimalToString(this.shopPrice, 2L, "Round"));
        }
        else
        {
          json.append(",").append("\"shopPrice\":").append("null");
        }

        // 检查输出字符串对象中goodsPrice字段是否为NULL
        if( this.goodsPrice != null )
        {
          json.append(",").append("\"goodsPrice\":").append( this.bigDecimalToString(this.goodsPrice, 2L, "Round"));
        }
        else
        {
          json.append(",").append("\"goodsPrice\":").append("null");
        }

        // 检查输出字符串对象中goodsAmount字段是否为NULL
        if( this.goodsAmount != null )
        {
          json.append(",").append("\"goodsAmount\":").append( this.bigDecimalToString(this.goodsAmount, 2L, "Round"));
        }
        else
        {
          json.append(",").append("\"goodsAmount\":").append("null");
        }

        // 检查输出字符串对象中subtotal字段是否为NULL
        if( this.subtotal != null )
        {
          json.append(",").append("\"subtotal\":").append( this.bigDecimalToString(this.subtotal, 2L, "Round"));
        }
        else
        {
          json.append(",").append("\"subtotal\":").append("null");
        }

        // 检查输出字符串对象中goodsPic字段是否为NULL
        if( this.goodsPic != null )
        {
          boolean hasQuote = false;
          while ( this.goodsPic.indexOf("\"") >= 0 )
          {
              this.goodsPic = this.goodsPic.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.goodsPic = this.goodsPic.trim();
          }
          json.append(",").append("\"goodsPic\":").append(JSONObject.quote(this.goodsPic));
        }
        else
        {
          json.append(",").append("\"goodsPic\":").append("null");
        }

        // 检查输出字符串对象中webUrl字段是否为NULL
        if( this.webUrl != null )
        {
          boolean hasQuote = false;
          while ( this.webUrl.indexOf("\"") >= 0 )
          {
              this.webUrl = this.webUrl.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.webUrl = this.webUrl.trim();
          }
          json.append(",").append("\"webUrl\":").append(JSONObject.quote(this.webUrl));
        }
        else
        {
          json.append(",").append("\"webUrl\":").append("null");
        }

        // 检查输出字符串对象中canSale字段是否为NULL
        if( this.canSale != null )
        {
          boolean hasQuote = false;
          while ( this.canSale.indexOf("\"") >= 0 )
          {
              this.canSale = this.canSale.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.canSale = this.canSale.trim();
          }
          json.append(",").append("\"canSale\":").append(JSONObject.quote(this.canSale));
        }
        else
        {
          json.append(",").append("\"canSale\":").append("null");
        }

        // 检查输出字符串对象中maxBuyNum字段是否为NULL
        if( this.maxBuyNum != null )
        {
          json.append(",").append("\"maxBuyNum\":").append(this.maxBuyNum.toString());
        }
        else
        {
          json.append(",").append("\"maxBuyNum\":").append("null");
        }

        // 检查输出字符串对象中minBuyNum字段是否为NULL
        if( this.minBuyNum != null )
        {
          json.append(",").append("\"minBuyNum\":").append(this.minBuyNum.toString());
        }
        else
        {
          json.append(",").append("\"minBuyNum\":").append("null");
        }

        // 检查输出字符串对象中isShowPrice字段是否为NULL
        if( this.isShowPrice != null )
        {
          boolean hasQuote = false;
          while ( this.isShowPrice.indexOf("\"") >= 0 )
          {
              this.isShowPrice = this.isShowPrice.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.isShowPrice = this.isShowPrice.trim();
          }
          json.append(",").append("\"isShowPrice\":").append(JSONObject.quote(this.isShowPrice));
        }
        else
        {
          json.append(",").append("\"isShowPrice\":").append("null");
        }

        // 检查输出字符串对象中hasLink字段是否为NULL
        if( this.hasLink != null )
        {
          boolean hasQuote = false;
          while ( this.hasLink.indexOf("\"") >= 0 )
          {
              this.hasLink = this.hasLink.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.hasLink = this.hasLink.trim();
          }
          json.append(",").append("\"hasLink\":").append(JSONObject.quote(this.hasLink));
        }
        else
        {
          json.append(",").append("\"hasLink\":").append("null");
        }

        // 检查输出字符串对象中isShowShare字段是否为NULL
        if( this.isShowShare != null )
        {
          boolean hasQuote = false;
          while ( this.isShowShare.indexOf("\"") >= 0 )
          {
              this.isShowShare = this.isShowShare.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.isShowShare = this.isShowShare.trim();
          }
          json.append(",").append("\"isShowShare\":").append(JSONObject.quote(this.isShowShare));
        }
        else
        {
          json.append(",").append("\"isShowShare\":").append("null");
        }

        // 检查输出字符串对象中isShowReview字段是否为NULL
        if( this.isShowReview != null )
        {
          boolean hasQuote = false;
          while ( this.isShowReview.indexOf("\"") >= 0 )
          {
              this.isShowReview = this.isShowReview.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.isShowReview = this.isShowReview.trim();
          }
          json.append(",").append("\"isShowReview\":").append(JSONObject.quote(this.isShowReview));
        }
        else
        {
          json.append(",").append("\"isShowReview\":").append("null");
        }

        // 检查输出字符串对象中isGift字段是否为NULL
        if( this.isGift != null )
        {
          boolean hasQuote = false;
          while ( this.isGift.indexOf("\"") >= 0 )
          {
              this.isGift = this.isGift.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.isGift = this.isGift.trim();
          }
          json.append(",").append("\"isGift\":").append(JSONObject.quote(this.isGift));
        }
        else
        {
          json.append(",").append("\"isGift\":").append("null");
        }

        // 检查输出字符串对象中isGiftBox字段是否为NULL
        if( this.isGiftBox != null )
        {
          boolean hasQuote = false;
          while ( this.isGiftBox.indexOf("\"") >= 0 )
          {
              this.isGiftBox = this.isGiftBox.replace("\"", " ");
              hasQuote = true;
          }
          if ( hasQuote )
          {
              this.isGiftBox = this.isGiftBox.trim();
          }
          json.append(",").append("\"isGiftBox\":").append(JSONObject.quote(this.isGiftBox));
        }
        else
        {
          json.append(",").append("\"isGiftBox\":").append("null");
        }

        // 检查输出字符串对象中giftBoxItemList字段是否为NULL
        if( this.giftBoxItemList != null )
        {
          // Each element's toJson output is inserted as is, so the array is valid JSON only if
          // every element returns the text of an object.
          json.append(",").append("\"giftBoxItemList\":[");
          for( int i = 0; i < this.giftBoxItemList.size(); i++ )
          {
            String element = this.giftBoxItemList.get(i).toJson();
            // A comma goes before every element but the first, giving [a,b,c]; an empty list gives
            // [].
            if( i == 0 )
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
           // A null list is written as [] rather than null, so reparsing this output satisfies
           // fromJsonObject's need for an array.
           json.append(",").append("\"giftBoxItemList\":").append("[]");
        }

        // 去掉开头多余的逗号
        json.append("}");
        String result = json.toString();
        // itemID is always written first with a leading comma, so the text always starts with {,
        // and this step always applies. For example, {,"itemID":7,...} becomes {"itemID":7,...}.
        if ( result.startsWith("{,") )
        {
          result = "{" + result.substring("{,".length());
        }

        return result;
    }


    /**
     * Gives a map copy of the fields for callers that work with maps, converting the nested list
     * entry by entry.
     */
    public Map<String, Object> toMap()
    {

        // Values are placed as stored: decimals keep their current scale, null fields appear as
        // null values under their keys, and localData is not included.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("itemID", this.itemID);

        map.put("cardType", this.cardType);

        map.put("skuID", this.skuID);

        map.put("goodsID", this.goodsID);

        map.put("goodsName", this.goodsName);

        map.put("goodsNumber", this.goodsNumber);

        map.put("goodsUnit", this.goodsUnit);

        map.put("unitName", this.unitName);

        // Unlike toJson, no rounding happens here, so a realOutNum of 1.234 set through the setter
        // appears as 1.234.
        map.put("realOutNum", this.realOutNum);

        map.put("goodsWeight", this.goodsWeight);

        map.put("shopPrice", this.shopPrice);

        map.put("goodsPrice", this.goodsPrice);

        map.put("goodsAmount", this.goodsAmount);

        map.put("subtotal", this.subtotal);

        map.put("goodsPic", this.goodsPic);

        map.put("webUrl", this.webUrl);

        map.put("canSale", this.canSale);

        map.put("maxBuyNum", this.maxBuyNum);

        map.put("minBuyNum", this.minBuyNum);

        map.put("isShowPrice", this.isShowPrice);

        map.put("hasLink", this.hasLink);

        map.put("isShowShare", this.isShowShare);

        map.put("isShowReview", this.isShowReview);

        map.put("isGift", this.isGift);

        map.put("isGiftBox", this.isGiftBox);

        // 输出Map对象中giftBoxItemList字段是否为NULL
        if( this.giftBoxItemList != null )
        {
          // Each entry becomes its own map through the element's toMap. The outer list is an
          // ArrayList, which is the class fromMap checks for.
          List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
          for( int i = 0; i < this.giftBoxItemList.size(); i++ )
          {
            Map<String, Object> element = this.giftBoxItemList.get(i).toMap();
            list.add(element);
          }
          map.put("giftBoxItemList", list);
        }
        else
        {
          // A null list is stored as a null value here, whereas toJson writes []. Given this map,
          // fromMap logs the null and keeps its current list.
          map.put("giftBoxItemList", null);
        }
        return map;
    }


    public void fromRequestParams ( Map<String, Object> reqMap ) throws RequestParamException
    {
        // Always throws, because this type accepts no key-value request format, only JSON and
        // maps.
        throw new RequestParamException("不支持KV格式的数据！");
    }


    public BaseInputData clone() throws CloneNotSupportedException
    {
        return new OmsGetOrderDetailOrderItemListElementO();
    }


    private Map<String, Object> parseRequestParam ( String requestParam, String delim )
    {

        Map<String, Object> reqMap = null;

        if ( requestParam == null || delim == null )
        {
          return reqMap;
        }

        String requestParamTemp = requestParam;
        while ( requestParamTemp.indexOf(delim) >= 0 )
        {
          requestParamTemp = requestParamTemp.replace(delim, "^");
        }
        String tokens[][] = new String[new StringTokenizer(requestParamTemp,"^").countTokens()][2];
        StringTokenizer st = new StringTokenizer(requestParamTemp,"^");
        int i = 0;
        while (st.hasMoreElements())
        {
          String t = st.nextToken();
          String tokens0[] = new String[2];
          StringTokenizer st0 = new StringTokenizer(t,"=");
          int j = 0;
          while (st0.hasMoreElements())
          {
            if(j < tokens0.length)
            {
                tokens0[j] = st0.nextToken();
            }
            j++;
          }
          tokens[i] = tokens0;
          i++;
        }
        reqMap = new HashMap<String, Object>();
        for(i=0; i < tokens.length; i++)
        {
          String[] tokens0 = tokens[i];
          if( reqMap.containsKey(tokens0[0]) && reqMap.get(tokens0[0])!=null )
          {
            Object value = reqMap.get(tokens0[0]);
            if( value instanceof ArrayList )
            {
              @SuppressWarnings("unchecked")
              ArrayList<String> arrayListValue = (ArrayList<String>)value;
              arrayListValue.add(tokens0[1]);
              reqMap.put(tokens0[0],arrayListValue);
            }
            else if( value instanceof String )
            {
              ArrayList<String> arrayListValue = new ArrayList<String>();
              arrayListValue.add(String.valueOf(value));
              arrayListValue.add(tokens0[1]);
              reqMap.put(tokens0[0],arrayListValue);
            }
          }
          else
          {
            reqMap.put(tokens0[0],tokens0[1]);
          }
        }

        return reqMap;

    }


    private BigDecimal createBigDecimal(Double value, long pointScale, String scaleRound)
    {
        // Converts the exact binary value of the double, then applies the chosen rounding at
        // pointScale places. Every call in this class passes 2 and Round, so 3.456 becomes 3.46.
        BigDecimal bd = new BigDecimal(value);
        if ( "Round".equals(scaleRound) )
        {
          // HALF_UP moves away from zero when the dropped part is at least half a unit: 1.236
          // gives 1.24 and -1.236 gives -1.24.
          bd = bd.setScale((int)pointScale, RoundingMode.HALF_UP);
        }
        else if ( "Ceiling".equals(scaleRound) )
        {
          // CEILING always moves toward positive infinity: 1.231 gives 1.24 and -1.239 gives
          // -1.23.
          bd = bd.setScale((int)pointScale, RoundingMode.CEILING);
        }
        else if ( "Floor".equals(scaleRound) )
        {
          // FLOOR always moves toward negative infinity: 1.239 gives 1.23 and -1.231 gives -1.24.
          bd = bd.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        // Any other mode text, including null, skips rounding and returns the full binary
        // expansion of the double with its long scale.
        return bd;
    }


    private String bigDecimalToString(BigDecimal value, long pointScale, String scaleRound)
    {
        // Uses the same mode choice as createBigDecimal, but for a value already held as a
        // BigDecimal, so no binary conversion takes place. Any other mode text leaves the value
        // untouched.
        BigDecimal bd = value;
        if ( "Round".equals(scaleRound) )
        {
          bd = value.setScale((int)pointScale, RoundingMode.HALF_UP);
        }
        else if ( "Ceiling".equals(scaleRound) )
        {
          bd = value.setScale((int)pointScale, RoundingMode.CEILING);
        }
        else if ( "Floor".equals(scaleRound) )
        {
          bd = value.setScale((int)pointScale, RoundingMode.FLOOR);
        }
        // With scale 2 the text never uses exponent notation, because BigDecimal.toString switches
        // to it only for a negative scale or a very small adjusted exponent. For example, 0 prints
        // as 0.00 and 12345 as 12345.00.
        return bd.toString();
    }


    /**
     * A free-form map carried alongside the record. toString prints it, but neither the JSON
     * conversions nor the map conversions read or write it.
     */
    private Map<String, Object> localData = new HashMap<String, Object>();

    public Map<String, Object> getLocalData()
    {
        // Returns the live map, so callers change this instance's data directly.
        return this.localData;
    }

    public void setLocalData(Map<String, Object> localData)
    {
        // Replaces the map by reference. null is accepted, and toString then prints it as null.
        this.localData = localData;
    }


}
