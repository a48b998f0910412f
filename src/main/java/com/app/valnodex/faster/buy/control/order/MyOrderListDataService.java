/*
 * Turns the JSON text of an order-list response into display beans for an order list screen. A
 * caller creates an instance with initMyService, passes the raw response to setContent, then reads
 * getViewBeanList and getCount. setContent decodes the data element with Gson, stores the response
 * count and rebuilds the shared bean list: a parent order without children becomes one row, and a
 * parent with children becomes one row per child. Each row carries label text, visibility flags
 * and product picture paths taken from the matching order or child.
 */
package com.app.valnodex.faster.buy.control.order;

import cn.valnodex.bean.order.getorderlist.output.OmsGetOrderListChildItemListElementO;
import cn.valnodex.bean.order.getorderlist.output.OmsGetOrderListChildListElementO;
import cn.valnodex.bean.order.getorderlist.output.OmsGetOrderListOrderItemListElementO;
import cn.valnodex.bean.order.getorderlist.output.OmsGetOrderListOrderListElementO;
import cn.valnodex.bean.order.getorderlist.output.OmsGetOrderListOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.NumericaldigitsUtil;

import com.app.tootoo.faster.buy.bean.MyOrderListItemViewBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListDataService extends Entity
{
	private static final String ORDERFROMIOS = "a";
	private static final String ORDERFROMANDIORD = "b";
	private static final String ORDERFROMIPAD = "h";
	private static final String ORDERFROMWAP = "m";
	private Gson gson = new Gson();
	/**
	 * Filled only by setServiceDataToViewData and handed out as the same object by
	 * getViewBeanList, so a later setContent also changes any list a caller already holds.
	 */
	private List<MyOrderListItemViewBean> myOrderListItemViewBeans = new ArrayList<MyOrderListItemViewBean>();
	/**
	 * The count reported by the response, not the number of beans; a parent split into three child
	 * rows still adds three beans.
	 */
	private int allNum = 0;

	public static MyOrderListDataService initMyService()
	{
		return new MyOrderListDataService();
	}

	/**
	 * A response that fails JsonParserUtil.isSuccess changes nothing, so the previous beans and
	 * count stay in place.
	 */
	public void setContent(String result)
	{
		if (JsonParserUtil.isSuccess(result))
		{
			JsonElement dataJsonElement = JsonParserUtil.getDataElement(result);
			OmsGetOrderListOutputData omsGetOrderListOutputData = gson.fromJson(dataJsonElement, OmsGetOrderListOutputData.class);
			allNum = omsGetOrderListOutputData.getCount();

			// Clearing first keeps a second successful call from adding its rows after the rows of
			// the earlier response.
			myOrderListItemViewBeans.clear();
			setServiceDataToViewData(omsGetOrderListOutputData);

		}
	}

	public List<MyOrderListItemViewBean> getViewBeanList()
	{
		return myOrderListItemViewBeans;
	}

	public int getCount()
	{
		return allNum;
	}

	/**
	 * Adds rows to the field list and returns that same list; setContent ignores the return value.
	 * For orders [A without children, B with two children] the list becomes A, B's first child,
	 * B's second child.
	 */
	private List<MyOrderListItemViewBean> setServiceDataToViewData(OmsGetOrderListOutputData omsGetOrderListOutputData)
	{

		List<OmsGetOrderListOrderListElementO> orderList = omsGetOrderListOutputData.getOrderList();
		OmsGetOrderListOrderListElementO orderItem;
		for (int i = 0; i < orderList.size(); i++)
		{
			orderItem = orderList.get(i);
			if (!AssertUtil.assertTrue(orderItem.getHasChild()))
			{
				myOrderListItemViewBeans.add(getViewBeanFromOrder(orderItem));
			}
			else
			{
				List<OmsGetOrderListChildListElementO> childList = orderList.get(i).getChildList();
				for (int j = 0; j < childList.size(); j++)
				{
					myOrderListItemViewBeans.add(getViewBeanFromSubOrder(j, childList.size(), orderItem, childList.get(j)));
				}

			}

		}

		return myOrderListItemViewBeans;

	}

	private MyOrderListItemViewBean getViewBeanFromOrder(OmsGetOrderListOrderListElementO orderListElementO)
	{
		MyOrderListItemViewBean myOrderListItemViewBean = new MyOrderListItemViewBean();
		myOrderListItemViewBean.setOrderCode("订单号：" + orderListElementO.getOrderCode());
		myOrderListItemViewBean.setReceiverDt(orderListElementO.getReceiveDt());
		// The sub-order label is set with no code, and the flag below hides it for whole orders.
		myOrderListItemViewBean.setSubOrderCode("子订单号：");
		myOrderListItemViewBean.setOrderCallFee("订单金额：" + NumericaldigitsUtil.formatPrice(orderListElementO.getOrderCallFee().floatValue()));
		myOrderListItemViewBean.setOrderStatus("订单状态：" + orderListElementO.getOrderStatusMsg());
		myOrderListItemViewBean.setOrderId(orderListElementO.getOrderID().toString());
		myOrderListItemViewBean.setOrderType(orderListElementO.getOrderType());
		// When the online pay fee is null, the unpaid fee is left unset on the bean.
		if(orderListElementO.getOnlinePayFee()!=null){
			myOrderListItemViewBean.setOrderNotPayFee(NumericaldigitsUtil.formatPrice(orderListElementO.getOnlinePayFee().floatValue()));
		}
		

		myOrderListItemViewBean.setShowPhoneOrder(isFromPhoneOrder(orderListElementO.getOrderFrom()));
		myOrderListItemViewBean.setShowSubOrderCode(false);
		myOrderListItemViewBean.setShowOrderCode(true);
		setOrderListPicPath(myOrderListItemViewBean, orderListElementO.getOrderItemList());

		myOrderListItemViewBean.setShowCancelOrderBtn(AssertUtil.assertTrue(orderListElementO.getIsShowCancel()));
		myOrderListItemViewBean.setShowPayOrderBtn(AssertUtil.assertTrue(orderListElementO.getIsShowToPay()));
		myOrderListItemViewBean.setShowSameDay(AssertUtil.assertTrue(orderListElementO.getIsDrd()));

		return myOrderListItemViewBean;
	}

	/**
	 * position and listSize give the child's place within its parent and decide which shared
	 * controls this row shows.
	 */
	private MyOrderListItemViewBean getViewBeanFromSubOrder(int position, int listSize, OmsGetOrderListOrderListElementO orderListElementO, OmsGetOrderListChildListElementO omsGetOrderListChildListElementO)
	{
		MyOrderListItemViewBean myOrderListItemViewBean = new MyOrderListItemViewBean();
		myOrderListItemViewBean.setOrderCode("父订单号：" + orderListElementO.getOrderCode());
		myOrderListItemViewBean.setSubOrderCode("子订单号：" + omsGetOrderListChildListElementO.getOrderCode());
		myOrderListItemViewBean.setOrderCallFee("子订单金额：" + NumericaldigitsUtil.formatPrice(omsGetOrderListChildListElementO.getOrderCallFee().floatValue()));
		myOrderListItemViewBean.setOrderStatus("子订单状态：" + omsGetOrderListChildListElementO.getOrderStatusMsg());
		myOrderListItemViewBean.setOrderId(omsGetOrderListChildListElementO.getOrderID().toString());
		myOrderListItemViewBean.setOrderType(omsGetOrderListChildListElementO.getOrderType());

		myOrderListItemViewBean.setShowPhoneOrder(isFromPhoneOrder(omsGetOrderListChildListElementO.getOrderFrom()));
		myOrderListItemViewBean.setShowSubOrderCode(true);
		// Only the first child shows the parent code, so with three children the code appears on
		// row 0 and not on rows 1 and 2.
		myOrderListItemViewBean.setShowOrderCode(position == 0);
		myOrderListItemViewBean.setShowSameDay(AssertUtil.assertTrue(omsGetOrderListChildListElementO.getIsDrd()));
		setSubOrderListPicPath(myOrderListItemViewBean, omsGetOrderListChildListElementO.getChildItemList());

		// The parent's cancel flag goes on the last child only; with listSize 3 that is position
		// 2. No child row shows a pay button.
		if (position == listSize - 1)
		{
			myOrderListItemViewBean.setShowCancelOrderBtn(AssertUtil.assertTrue(orderListElementO.getIsShowCancel()));
			myOrderListItemViewBean.setShowPayOrderBtn(false);
		}
		else
		{
			myOrderListItemViewBean.setShowCancelOrderBtn(false);
			myOrderListItemViewBean.setShowPayOrderBtn(false);
		}

		return myOrderListItemViewBean;
	}

	private boolean isFromPhoneOrder(String orderFrom)
	{
		// Each constant is the receiver of equals, so a null orderFrom gives false instead of
		// throwing.
		if (ORDERFROMIOS.equals(orderFrom) || ORDERFROMANDIORD.equals(orderFrom) || ORDERFROMIPAD.equals(orderFrom) || ORDERFROMWAP.equals(orderFrom))
		{
			return true;
		}
		return false;
	}

	/**
	 * Adds to the bean's existing picture list, one entry per item whose picture path is not null,
	 * so items without a path leave no gap.
	 */
	private void setOrderListPicPath(MyOrderListItemViewBean myOrderListItemViewBean, List<OmsGetOrderListOrderItemListElementO> orderListPicPath)
	{
		for (int i = 0; i < orderListPicPath.size(); i++)
		{
			MyOrderListItemViewBean.ProductPic productPic = new MyOrderListItemViewBean.ProductPic();
			String serviceGoodsPic = orderListPicPath.get(i).getGoodsPic();
			if (serviceGoodsPic != null)
			{
				productPic.setPath(serviceGoodsPic);
				myOrderListItemViewBean.getProductPics().add(productPic);
			}

		}
	}

	/**
	 * Does the same as setOrderListPicPath for a child's item list, which has a different element
	 * type.
	 */
	private void setSubOrderListPicPath(MyOrderListItemViewBean myOrderListItemViewBean, List<OmsGetOrderListChildItemListElementO> orderListPicPath)
	{
		for (int i = 0; i < orderListPicPath.size(); i++)
		{
			MyOrderListItemViewBean.ProductPic productPic = new MyOrderListItemViewBean.ProductPic();
			String serviceGoodsPic = orderListPicPath.get(i).getGoodsPic();
			if (serviceGoodsPic != null)
			{
				productPic.setPath(serviceGoodsPic);
				myOrderListItemViewBean.getProductPics().add(productPic);
			}
		}
	}

}
