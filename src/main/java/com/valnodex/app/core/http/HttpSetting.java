package com.valnodex.app.core.http;

import cn.valnodex.http.bean.Entity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * One request of the core group: URL, parameters, method, the entity Gson fills when no parse
 * listener returns one, and the listeners. setListener fills the end, parse and error slots by
 * the interfaces the listener implements.
 */
public class HttpSetting {

	private String finalUrl;
	/**
	 * Never null: it starts as an empty map, and setParamMaps swaps null for a new one, so callers
	 * can put parameters into it directly.
	 */
	private Map<String, Object> paramMaps = new HashMap<String, Object>();
	private boolean post;
	private boolean safe;
	private Class<?> currentEntity;
	private Type currentType;
	/**
	 * A new setting is a data request (1000) at priority 1000, and lower priority values run
	 * first.
	 */
	private int type = 1000;
	private int priority = 1000;
	private boolean topPriority;
	private int cacheMode;
	private HttpGroup.OnEndListener onEndListener;
	private HttpGroup.OnParseListener onParseListener;
	private HttpGroup.OnErrorListener onErrorListener;
	private HttpGroup httpGroup;

	public String getFinalUrl() {
		return finalUrl;
	}

	public void setFinalUrl(String finalUrl) {
		this.finalUrl = finalUrl;
	}

	public Map<String, Object> getParamMaps() {
		return paramMaps;
	}

	public void setParamMaps(Map<String, Object> paramMaps) {
		this.paramMaps = paramMaps == null ? new HashMap<String, Object>() : paramMaps;
	}

	public boolean isPost() {
		return post;
	}

	public void setPost(boolean post) {
		this.post = post;
	}

	public boolean isSafe() {
		return safe;
	}

	public void setSafe(boolean safe) {
		this.safe = safe;
	}

	public Class<?> getCurrentEntity() {
		return currentEntity;
	}

	public void setCurrentEntity(Class<?> currentEntity) {
		this.currentEntity = currentEntity;
	}

	public Type getCurrentType() {
		return currentType;
	}

	public void setCurrentType(Type currentType) {
		this.currentType = currentType;
	}

	/** 1000 data, 5000 image (downloaded into the image cache). */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getPriority() {
		return priority;
	}

	/** Lower values run first. */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	public boolean isTopPriority() {
		return topPriority;
	}

	public void setTopPriority(boolean topPriority) {
		this.topPriority = topPriority;
	}

	public int getCacheMode() {
		return cacheMode;
	}

	public void setCacheMode(int cacheMode) {
		this.cacheMode = cacheMode;
	}

	/**
	 * A listener fills every slot whose interface it implements. A later call replaces only those
	 * slots, so parse, end and error listeners can be set one after another without undoing each
	 * other.
	 */
	public void setListener(HttpGroup.HttpTaskListener listener) {
		if (listener instanceof HttpGroup.OnEndListener) {
			onEndListener = (HttpGroup.OnEndListener) listener;
		}
		if (listener instanceof HttpGroup.OnParseListener) {
			onParseListener = (HttpGroup.OnParseListener) listener;
		}
		if (listener instanceof HttpGroup.OnErrorListener) {
			onErrorListener = (HttpGroup.OnErrorListener) listener;
		}
	}

	/**
	 * Lets onRefresh send this setting again through the group. Until it is set, onRefresh does
	 * nothing for a setting whose end listener is not an OnMainListener.
	 */
	void setHttpGroup(HttpGroup httpGroup) {
		this.httpGroup = httpGroup;
	}

	/** The parse listener's entity, or null when there is no parse listener. */
	public Entity onParse(String result) {
		return onParseListener == null ? null : onParseListener.onParse(result);
	}

	public void onEnd(HttpResponse httpResponse) {
		if (onEndListener != null) {
			onEndListener.onEnd(httpResponse);
		}
	}

	public void onError(HttpError httpError) {
		if (onErrorListener != null) {
			onErrorListener.onError(httpError);
		}
	}

	/**
	 * Retry after a failure (the timeout page): an OnMainListener reloads in its own way, any
	 * other setting is sent again through the group that ran it.
	 */
	public void onRefresh() {
		// Only the end slot is checked: an OnMainListener set just as a parse or error listener is
		// not used here.
		if (onEndListener instanceof HttpGroup.OnMainListener) {
			((HttpGroup.OnMainListener) onEndListener).onRefresh();
		} else if (httpGroup != null) {
			httpGroup.add(this);
		}
	}
}
