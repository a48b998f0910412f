package cn.valnodex.bean.old;

/**
 * 帮助doc 的 item 数据
 *
 *
 */
public class HelpListItem {
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 跳转类型
	 */
	public String type;

}
