package com.banking.xc.utils;

/**
 * 
 * 线程优先级业务接口，用于阻塞线程中根据优先级来区分应该优先执行哪个阻塞队列中的任务。
 * 
 */
public interface IPriority {

	/**
	 * 获取优先级
	 */
	int getPriority();
}
