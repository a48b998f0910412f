package com.valnodex.app.core.http;

/** Settings of a core group: its type (1000 data, 5000 images). */
public class HttpGroupSetting {

	/**
	 * Same codes as HttpSetting.getType: 1000 data, 5000 images.
	 */
	private int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
