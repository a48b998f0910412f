package cn.valnodex.bean.old;

import cn.valnodex.utils.ImagePathUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * desc   : 订单详情 中间订单列表 item
 *
 */
public class OrderDetail implements Serializable {
	/**
	 * Every field is a String or a list, so amounts, flags and dates stay as text; callers parse
	 * them and must handle null when a key is absent.
	 */
	public static final long serialVersionUID = 0L;

	public String ORDER_ID; //订单ID
	public String ORDER_CODE; //订单编号
	public String SDC_ID; //所在城市的仓库ID
	public String SDC_NAME; //所在城市的仓库名称
	public String SUBSTATION_ID; //子站ID
	public String SUBSTATION_NAME; //子站名称
	public String RECEIVER; //收货人（这里是直接传过来了，修改收货人功能后，可以使用ADDR_ID去读用户地址列表）
	public String ZIPCODE; //邮编
	public String TEL; //固定电话，格式如：021-88888888
	public String MOBILE; //手机
	public String EMAIL; //邮箱地址
	public String SHIP_ADDR; //收货地址详细（配送地址，精确到街道）
	public String BUYER_ID; //用户id
	public String ORDER_FEE; //订单总金额
	public String GOODS_FEE; //商品总金额
	public String SHIP_FEE; //配送费用
	public String DISCOUNT_FEE; //优惠折扣费用
	public String DISCOUNT_TYPE; //优惠类型（参照订单确认页面优惠类型字段定义）
	public String ACT_NAME; //优惠活动名称（之前的优惠方式名称）
	public String COUPON_FEE; //优惠券折扣费
	public String SCORE_FEE;
	public String RETURN_FEE; //退货总费用
	public String OUTSTOCK_FEE; //缺货総金额
	public String PAY_STATUS; //在线支付状，NO-待付款，YES-已付款
	public String PAY_TYPE; //支付渠道，0-支付宝，1-农行卡，2-农行库，3-余额支付
	public String SCANNING_STATUS; //扫描进度（P-打印 S-分拣 C-检验 R-接货）
	/**
	 * Private with a getter and setter, unlike its public neighbours, so code reads it only
	 * through the accessors.
	 */
	private String ACTUAL_ONLINE_PAY_FEE; // 实际在线支付金额

	public String PROMOTION_ID; //优惠id（如活动ID）
	public String PROMOTION_FROM; //优惠来源
	public String ORDER_FROM; //订单来源

	public String ORDER_STATUS; //订单当前状态的标识位
	public String ORDER_STATUS_MSG; //订单状态说明（如：已作废，已完成，已签收等等等）
	public String DELIVERY_TYPE; //配送时间标识(0-周一至周五节假日均可配送 1-周一至周五工作日配送2-周六日及公共假期配送 3-自选时间段)
	public String RECEIVE_DT; //收货日期
	public String OUT_DT; //出库日期
	public String OFFLINE_PAY_DATE; // 线下会员支付时间
	public String OFFLINE_CONFIRM_DATE;
	public String OFFLINE_CONFIRM_USER;
	public String RECEIVE_TIME_SEG; //收货时间段（0-08~12,1-13~18,2-18~22）
	public String RECV_CASH_STATUS; //收款状态标识（Y-已收款，N-未收款）
	public String OFFLINE_RECV_CASH; //线下会员已收现金
	public String NEED_PAY_FEE; //应收金额
	public String HAS_PAY_FEE; //已付款金额
	public String NOT_PAY_FEE; //还未支付金额
	public String CREATE_DT; //创建日期
	public String PAY_DT; //付款日期
	public String REAL_RECEIVED_DATE; //订单真实完成时间
	public String ORDER_FINAL_FEE; //结算金额
	public String CREATE_BY_NAME; //订单创建人
	public String ADDR_ID; //地址ID

	public String ONLINE_PAY_FEE; //线上应付金额
	public String OFFLINE_PAY_FEE; //线下应付金额
	public String VIPFLAG; //VIPFLAG字段，是否是VIP，是-Y 否 -N
	public String IS_FIRST; //是否是首单，是 -Y 否-N

	public String GOODS_TAX_AMOUNT; //应税商品总价
	public String GOODS_NOTAX_AMOUNT; //免税商品总价
	public String GOODS_PACKFRESH_FEE; //保鲜包装费用

	public String ORDER_TYPE; // 订单类型
	public String PICK_GOODS_NUM; //捡货人信息(I003005)  捡货人编号
	public String IS_SPLIT_CARD_ORDER; // 是否卡券单
	public String INVOICE_NUMBER; // 发票单号
	public String SHP_SCHEDULE_ID; // 自营配送车次ID
	public String INVOICE_FLAG; // 配送单中发票是否生成标识  0-未生成    1-已生成
	public String COURIER_NAME; //配送人员姓名
	public String COURIER_MOBILE; //配送人员手机号
	public String IS_ONLINE_PAY; // 订单创建后是否需要支付  Y-订单创建后需要立即支付   N:订单创建后不需要立即支付，可在订单到达"在途"配送状  态后支付
	public String IS_EN_ORDER; // 是否源外单  1：源外订单  0：使用云仓订单
	public String ORDER_PACKFRESH_FEE; //包装费用总金额
	/**
	 * Private like ACTUAL_ONLINE_PAY_FEE and reached only through getDELIVERY_TIME_TYPE and
	 * setDELIVERY_TIME_TYPE.
	 */
	private String DELIVERY_TIME_TYPE; // 	配送时间类型  103-一天一配  104-一天多配

	public String EXCEPTION_STATUS;// 异常原因  无需退款(U001)  退款到余额(U002)  拒收退款(U003)
	public String PAYING_METHOD; //支付方式 1:先付全款  2:货到付款 3:定金付款
	public String SYSTEM_REMARK; //默认为空，取消订单时值为：用户取消订单；支付超过有效

	public String GOODS_CALL_FEE; // 商品调用费用
	public String SHIP_CALL_FEE; // 配送调用费用
	public String ORDER_CALL_FEE; // 订单调用费用

	public String REMARK; //海淘提示信息

	public String DISPUTE_STATUS;// 是否有已处理或待处理的投诉

	/**
	 * Null until filled in; nothing here creates the list, so iterate only after a null check.
	 */
	public ArrayList<GoodsList> goodsList; //订单下的商品列表
	/**
	 * Holds the operation log entries; like goodsList it stays null unless set.
	 */
	public ArrayList<OrderOptItem> ORDER_OPT;

	public String CREATE_IP;
	public String SSSP_ID;

	public String SHIP_DESC;

	public String SHIP_PROVINCE;

	public String SHIP_CITY;

	public String SHIP_DISTRICT;

	public String AUTH_COMPANY_ID;

	public String TRUE_DIFF_ORDER;
	public String SST_ID;

	public String getDELIVERY_TIME_TYPE() {
		return DELIVERY_TIME_TYPE;
	}

	public void setDELIVERY_TIME_TYPE(String DELIVERY_TIME_TYPE) {
		this.DELIVERY_TIME_TYPE = DELIVERY_TIME_TYPE;
	}

	/**
	 * A non-static inner class, so each instance holds a reference to an enclosing OrderDetail and
	 * must be created through one.
	 */
	public class OrderOptItem implements Serializable {
		public static final long serialVersionUID = 0L;

		public String OPT_DT;//操作时间
		public String MSG;//公共操作信息
		public String REMARK;//特殊操作信息
	}

	/**
	 * Non-static inner class: creating one needs an OrderDetail instance, and serializing it also
	 * serializes that outer order.
	 */
	public class GoodsList implements Serializable {
		public static final long serialVersionUID = 0L;

		public String GOODS_EAN;//海淘商品订单商品条码
		public String web_url;//商品第三方页面
		public String BUY_FROM;
		public String GOODS_TYPE;//merchantTo渠道获取过来的商品数据，商品类型（0：普通商品 1：广告）
		public String ITEM_ID;
		public String GOODS_ID;
		public String SKU_ID;
		public String GOODS_NAME;
		public String GOODS_NAME_EN;
		public String GOODS_SN;
		public String IS_REVIEW;//是否已评价
		public String REVIEW_ID;
		public String BRAND_ID;
		public String BRAND_NAME;
		public String BRAND_NAME_EN;
		public String CAT_ID;
		public String CAT_NAME;
		public String GOODS_NUMBER;
		public String GOODS_UNIT;
		public String GOODS_UNIT_EN;
		public String SHOP_PRICE;
		public String GOODS_PRICE;
		/**
		 * Kept as delivered text, not recomputed from GOODS_PRICE and GOODS_NUMBER, so the two can
		 * disagree.
		 */
		public String GOODS_AMOUNT;//小计 商品单价*商品数量
		public String ORDER_ID;
		public String SUPPLIER_NAME;
		public String IS_GIFT;//是否是赠品1是0否
		public String IS_GIFTBOX;//是否装礼盒  1 是  2否
		public String GIFTBOX_ID;//绑定的礼盒ID
		public String SUPPLIER_ID;
		public String GOODS_WEIGHT;
		public String GOODS_BRIEF; //商品介绍（英文）
		public String GOODS_DESC; // 商品描述（详细介绍历史）
		public String PROMOTE_ID;//商品活动ID
		public String GOODS_TAX_AMOUNT;//应税商品总价
		public String GOODS_NOTAX_AMOUNT; //免税商品总价
		public String REAL_OUT_NUM; //应出库数量	实际出库数量
		public String GIFT_FROM;
		public String PIC_PATH;
		public ArrayList<String> PICSOURCE;
		public String SOURCE;
		public String PRODUCE_DT;
		public String PAC_FLAG;
		public String RETURN_GOODS_COUNT;
		public String GOODS_PACKFRESH_NUMBER; //包装费数量
		public String GOODS_PACKFRESH_PRICE; //包装费单价
		public String PACKFRESH_CN;
		public String CART_METHOD;
		public String CAN_BUY_AGAIN;
		public String next_buy_count;
		public String PURCHASE_DATE;
		public String UNIT_NAME;
		public String UNIT_NAME_EN;
		public String UNIT_WEIGHT;

		public String SALE_TAX;

		/**
		 * Hands PIC_PATH to ImagePathUtils.processNoImage rather than returning it raw, so views
		 * get whatever that helper yields for a missing path.
		 */
		public String getPic() {
			return ImagePathUtils.processNoImage(PIC_PATH);
		}
	}

	public String getACTUAL_ONLINE_PAY_FEE() {
		return ACTUAL_ONLINE_PAY_FEE;
	}

	public void setACTUAL_ONLINE_PAY_FEE(String ACTUAL_ONLINE_PAY_FEE) {
		this.ACTUAL_ONLINE_PAY_FEE = ACTUAL_ONLINE_PAY_FEE;
	}
}
