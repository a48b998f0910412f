package cn.valnodex.bean.order.getorderlist.input;

import java.io.Serializable;
import java.util.Map;

/**
 * Request of getOrderList (ORDER_URL), sent as the Gson text in req_str. The paging values come
 * from the page loader's parameters through fromMap.
 */
public final class OmsGetOrderListInputData implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 使用范围 */
	private String scope;
	/** 订单状态过滤："0" 全部，"1" 待付款 */
	private String orderStatus;
	/** 页码，从 1 开始 */
	private Integer pageNo;
	/** 每页条数 */
	private Integer pageSize;

	public void setScope(String scope) {
		this.scope = scope;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * Copies pageNo and pageSize (numbers or numeric strings) from the map; a missing or
	 * unusable value is skipped and reported as one CRLF-terminated line.
	 */
	public String fromMap(Map<String, Object> map) {
		StringBuilder log = new StringBuilder();
		if (map == null) {
			return "传入的map对象为NULL！\r\n";
		}
		// Both values are read before either is set, so a bad pageNo neither stops pageSize nor
		// hides its report. There is no range check: 0 or a negative page is stored as given.
		Integer no = toInteger(map.get("pageNo"));
		Integer size = toInteger(map.get("pageSize"));
		if (no == null) {
			log.append("传入的map对象中pageNo字段为NULL或类型非预期！\r\n");
		} else {
			pageNo = no;
		}
		if (size == null) {
			log.append("传入的map对象中pageSize字段为NULL或类型非预期！\r\n");
		} else {
			pageSize = size;
		}
		return log.toString();
	}

	/**
	 * A Number is cut to an int, so 2.7 gives 2. A string is trimmed, so " 3 " gives 3, while
	 * "3.0" or "" gives null.
	 */
	private static Integer toInteger(Object value) {
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		try {
			return value == null ? null : Integer.valueOf(value.toString().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
