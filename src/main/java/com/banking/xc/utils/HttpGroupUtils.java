/*
 * Builds asynchronous pooled HttpGroup objects: each overload fills in one default and passes on,
 * the no-argument form using type 1000, and the setting form constructs the pool.
 */
package com.banking.xc.utils;

public class HttpGroupUtils {

	/**
	 * 创建线程池http请求访问对象，并且不是进行同步。 此方法封装了当前系统对Http访问的规程。
	 */
	public static HttpGroup getHttpGroupaAsynPool() {
		return getHttpGroupaAsynPool(1000);
	}

	public static HttpGroup getHttpGroupaAsynPool(int type) {
		HttpGroup.HttpGroupSetting setting = new HttpGroup.HttpGroupSetting();
		setting.setType(type);
		return getHttpGroupaAsynPool(setting);
	}

	public static HttpGroup getHttpGroupaAsynPool(HttpGroup.HttpGroupSetting setting) {
		return new HttpGroup.HttpGroupaAsynPool(setting);
	}
}
