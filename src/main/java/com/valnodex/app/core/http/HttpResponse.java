package com.valnodex.app.core.http;

import cn.valnodex.http.bean.Entity;

/** Result of a core request: the entity onParse or Gson made (null for image downloads). */
public class HttpResponse {

	/**
	 * Final with no setter: a response is built once and only read afterwards.
	 */
	private final Entity resultObject;

	public HttpResponse(Entity resultObject) {
		this.resultObject = resultObject;
	}

	public Entity getResultObject() {
		return resultObject;
	}
}
