package com.valnodex.app.core.utils;

import com.valnodex.app.core.frame.AppContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small text values kept as files on external storage (the app's own folder there), falling
 * back to internal storage when none is mounted.
 */
public class FileService {

	private static File dir() {
		// Null when no external storage is mounted; a folder of the same name under internal files
		// is used then.
		File dir = AppContext.getInstance().getExternalFilesDir("valnodex");
		if (dir == null) {
			dir = new File(AppContext.getInstance().getFilesDir(), "valnodex");
		}
		dir.mkdirs();
		return dir;
	}

	public static void saveToSDCard(String content, String name) {
		// Overwrites any earlier value of the same name. A failure is only logged.
		try (FileOutputStream out = new FileOutputStream(new File(dir(), name))) {
			out.write(content.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The stored text, or null when there is none. */
	public static String getFromSDCard(String name) {
		return getFromSDCard(name, false);
	}

	/** The stored text, or null; with delete the value is removed once read. */
	public static String getFromSDCard(String name, boolean delete) {
		File file = new File(dir(), name);
		if (!file.exists()) {
			return null;
		}
		try (FileInputStream in = new FileInputStream(file)) {
			// Sized from the file length. The loop is needed because one read may return fewer
			// bytes, and a shorter file yields only the bytes read.
			byte[] data = new byte[(int) file.length()];
			int read = 0;
			while (read < data.length) {
				int n = in.read(data, read, data.length - read);
				if (n < 0) break;
				read += n;
			}
			return new String(data, 0, read, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// The finally block runs whether the read succeeded or threw, so with delete the file
			// goes either way.
			if (delete) {
				file.delete();
			}
		}
	}

	public static boolean ishasFile(String name) {
		return new File(dir(), name).exists();
	}
}
