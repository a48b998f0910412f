package com.app.valnodex.faster.goods.view;

/**
 * Tab click callback. state is one of the TextViewState values, sent only when a tab's state
 * changes.
 */
public interface MyTabOnClickListener {
	/**tab点击的时候调用的回调函数
	 * 
	 * @param position 位置
	 * @param state 按钮的状态*/
	public void tabOnClick(int position, int state);
}
