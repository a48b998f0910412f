package com.valnodex.app.core.utils;

import com.valnodex.app.core.http.HttpGroup;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtil {

	/** Told of the bytes copied so far. */
	public interface ProgressListener {
		void notify(int incoming, int cumulant);
	}

	/**
	 * Copies the stream into the file and closes both. Throws when the stop controller asks to
	 * stop, so the caller drops the partial file.
	 */
	public static void readAsFile(InputStream in, FileOutputStream out, ProgressListener listener,
			HttpGroup.StopController stopController) throws Exception {
		try {
			byte[] buffer = new byte[8192];
			int total = 0;
			int n;
			while ((n = in.read(buffer)) != -1) {
				// Checked after each read, so a stop takes effect at most one 8 KB buffer late.
				// The throw skips the flush.
				if (stopController != null && stopController.isStop()) {
					throw new IOException("download stopped");
				}
				out.write(buffer, 0, n);
				total += n;
				if (listener != null) {
					listener.notify(n, total);
				}
			}
			out.flush();
		} finally {
			// Close errors are swallowed so they cannot replace the copy's own exception.
			try { in.close(); } catch (Exception e) { }
			try { out.close(); } catch (Exception e) { }
		}
	}
}
