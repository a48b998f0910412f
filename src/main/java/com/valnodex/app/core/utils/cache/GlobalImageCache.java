package com.valnodex.app.core.utils.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The process-wide memory cache of decoded images, keyed by URL or resource-id text and bounded
 * by an eighth of the heap.
 */
public class GlobalImageCache {

	private static LruBitmapCache lruBitmapCache;

	public static synchronized LruBitmapCache getLruBitmapCache() {
		if (lruBitmapCache == null) {
			// maxMemory is a long, capped because LruCache takes an int. Example: a 256 MB heap
			// gives a 32 MB cache.
			lruBitmapCache = new LruBitmapCache((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8));
		}
		return lruBitmapCache;
	}

	/** Cache key: the URL or resource id as text. */
	public static class BitmapDigest {
		private final String key;

		public BitmapDigest(String key) {
			// String.valueOf turns a null key into the text "null", so equals and hashCode never
			// meet null.
			this.key = String.valueOf(key);
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof BitmapDigest && key.equals(((BitmapDigest) o).key);
		}

		@Override
		public int hashCode() {
			return key.hashCode();
		}

		@Override
		public String toString() {
			return key;
		}
	}

	public static class LruBitmapCache {

		private final LruCache<BitmapDigest, Bitmap> cache;

		LruBitmapCache(int maxBytes) {
			cache = new LruCache<BitmapDigest, Bitmap>(maxBytes) {
				@Override
				protected int sizeOf(BitmapDigest key, Bitmap value) {
					// Sized in bytes to match the byte budget. The minimum of 1 makes every entry
					// count against the limit.
					return Math.max(1, value.getByteCount());
				}
			};
		}

		public Bitmap get(BitmapDigest key) {
			return key == null ? null : cache.get(key);
		}

		/** Null bitmaps (failed decodes) are not stored. */
		public void put(BitmapDigest key, Bitmap bitmap) {
			if (key != null && bitmap != null) {
				cache.put(key, bitmap);
			}
		}

		/** Drops every image. */
		public void clean() {
			cache.evictAll();
		}

		/** Keeps only the most recent quarter, to make room before an image-heavy screen. */
		public void cleanMost() {
			// Example: a 32 MB cache is trimmed to 8 MB, and the least recently used images go
			// first.
			cache.trimToSize(cache.maxSize() / 4);
		}
	}
}
