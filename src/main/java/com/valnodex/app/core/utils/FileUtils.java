package com.valnodex.app.core.utils;

import cn.valnodex.utils.SecurityUtil;

import com.valnodex.app.core.frame.AppContext;

import java.io.File;

public class FileUtils {

	/** The cache file of a downloaded image: images/&lt;md5 of url&gt; in the app's cache folder. */
	public static File getCatchFileByUrl(String url) {
		File dir = new File(AppContext.getInstance().getCacheDir(), "images");
		dir.mkdirs();
		// String.valueOf turns a null url into "null", so it still maps to a file name.
		return new File(dir, SecurityUtil.getMD5(String.valueOf(url)));
	}
}
