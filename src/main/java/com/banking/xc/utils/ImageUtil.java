package com.banking.xc.utils;

import android.view.View;
import android.view.ViewGroup;

public class ImageUtil {

	/** Inflates through InflateUtil, which frees the image cache and retries once when memory runs out. */
	public static View inflate(int resource, ViewGroup root, boolean attachToRoot) {
		// Only delegates; the retry behaviour is InflateUtil's.
		return InflateUtil.inflate(resource, root, attachToRoot);
	}
}
