/*
 * Draws a placeholder bitmap centred in the drawable's bounds, picked by a tag of LOADING or
 * NOPICTURE; any other tag draws nothing. The bitmap is loaded lazily on the first draw. It is
 * looked up in the global LRU bitmap cache under the resource id as text, and kept in static
 * fields shared by every instance.
 */
package com.banking.xc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.valnodex.app.core.R;
import com.valnodex.app.core.utils.cache.GlobalImageCache;

public class ExceptionDrawable extends Drawable {

	protected Paint paint = new Paint();

	private final String text;

	private int tag;

	private Context context;

	private static Bitmap bitmapLoading, bitmapNoPicture;

	public static final int LOADING = 10, NOPICTURE = 11;

	/**
	 * Reloads only when the shared bitmap is missing or recycled, so a bitmap recycled elsewhere
	 * is replaced on the next draw.
	 */
	private void installBitmap() {

		if (bitmapLoading == null || bitmapLoading.isRecycled()) {
			// Both states share the same placeholder bitmap
			Bitmap bt = getDefaultBt();
			bitmapLoading = bt;
			bitmapNoPicture = bt;
		}
	}
	
	/**
	 * Prefers the cached copy; on a miss or a recycled entry it decodes the resource and puts the
	 * result back in the cache, so later instances reuse it.
	 */
	private Bitmap getDefaultBt() {
		Bitmap bt = null;
		int resource = R.drawable.placeholder_icon;
		bt = getBitmapFromCache("" + resource);
		if (bt == null || bt.isRecycled()) {
			bt = ((BitmapDrawable) context.getResources().getDrawable(resource)).getBitmap();
			GlobalImageCache.getLruBitmapCache().put(
					new GlobalImageCache.BitmapDigest("" + resource), bt);
		}
		return bt;
	}
	
	private Bitmap getBitmapFromCache(String url) {
		Bitmap bitmap = GlobalImageCache.getLruBitmapCache().get(
				new GlobalImageCache.BitmapDigest(url));
		if (bitmap != null) {
			return bitmap;
		}
		return null;
	}

	public ExceptionDrawable(Context context, String text, int tag) {
		// Set the Default Paint Options
		paint.setColor(Color.GRAY);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(DPIUtil.dip2px(12.0F));
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		this.context = context;
		this.text = text;
		this.tag = tag;
	}

	@Override
	public void draw(Canvas canvas) {

		if (Log.D) {
			Log.d(ExceptionDrawable.class.getName(), "draw() -->> ");
		}
		installBitmap();

		Rect bounds = getBounds();
		final int centerX = bounds.centerX();
		final int centerY = bounds.centerY();
		// Sizes come from bitmapLoading, which holds for both tags because both fields hold the
		// same bitmap.
		final int width = bitmapLoading.getWidth();
		final int height = bitmapLoading.getHeight();

		// Example: bounds centred at (100, 80) with a 48x36 bitmap give the rect (76, 62, 124,
		// 98); integer halving turns an odd width of 49 into a 48-wide rect, so the bitmap is
		// scaled slightly.
		RectF bitmapRectF = new RectF(centerX - width / 2, centerY - height
				/ 2, centerX + width / 2, centerY + height / 2);

		switch (tag) {
		case LOADING:
			if (bitmapLoading != null && !bitmapLoading.isRecycled()) {
				canvas.drawBitmap(bitmapLoading, null, bitmapRectF, paint);
			}
			break;
		case NOPICTURE:
			if (bitmapNoPicture != null && !bitmapNoPicture.isRecycled()) {
				canvas.drawBitmap(bitmapNoPicture, null, bitmapRectF, paint);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}
}
