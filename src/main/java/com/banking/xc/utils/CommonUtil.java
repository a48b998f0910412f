package com.banking.xc.utils;

import android.app.Activity;
import android.graphics.Rect;

public class CommonUtil {

	/**
	 * Height of the status bar in px: the top of the window's visible frame, or the platform's
	 * status_bar_height when the window is not laid out yet.
	 */
	public static int getStatusHeight(Activity activity) {
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// top is 0 before layout or without a status bar in the frame; then the platform dimension
		// is used.
		if (frame.top > 0) {
			return frame.top;
		}
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// 0 when the platform has no such resource.
		return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
	}
}
