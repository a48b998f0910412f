package com.valnodex.app.core.utils;

/**
 * Exposes a numeric weight so implementors can be ordered against each other.
 */
public interface IPriority {

	/**
	 * 获取权重
	 * 
	 * @return 权重数值
	 */
	int getPriority();
}
