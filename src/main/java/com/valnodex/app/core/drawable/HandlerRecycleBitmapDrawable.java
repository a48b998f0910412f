/*
 * Draws a bitmap stretched to the drawable's bounds, optionally over a nine-patch background, and
 * falls back to the superclass drawing when no usable bitmap is set. draw first paints the
 * nine-patch built by setBackGround, then either hands off to super or scales the whole bitmap
 * into the bounds. The recycled check runs on every draw, so a bitmap recycled after setBitmap is
 * handled at the next draw.
 */
package com.valnodex.app.core.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import com.banking.xc.utils.ExceptionDrawable;

public class HandlerRecycleBitmapDrawable extends ExceptionDrawable {

    private Context context = null;
    private Bitmap bitmap = null;
    private Rect bitmapRect = null;
    private NinePatch np;

    public HandlerRecycleBitmapDrawable(Bitmap bitmap, Context context) {
        super(context, "", ExceptionDrawable.NOPICTURE);
        this.setBitmap(bitmap);
        this.context = context;
        bitmapRect = new Rect();
    }

    @Override
    public void draw(Canvas canvas) {
        // The filter turns on anti-aliasing and bitmap filtering so the scaled bitmap is smoothed;
        // it stays set on the canvas after this call.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        if (np != null) {
            np.draw(canvas, getBounds());
        }

        // A recycled bitmap can't be drawn, so the superclass's no-picture drawing is used
        // instead.
        if (bitmap == null || bitmap.isRecycled()) {
            super.draw(canvas);
        } else {
            try {
                Rect rect = copyBounds();
                rect.set(rect.left, rect.top, rect.right, rect.bottom);
                // The source is the full bitmap, so a 200x100 bitmap drawn into 400x200 bounds is
                // scaled by two on each axis.
                bitmapRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(bitmap, bitmapRect, rect, paint);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    @SuppressWarnings("deprecation")
    public void setColorFilter(ColorFilter cf) {

    }

    public void setBackGround(Bitmap background) {
        if (background != null && !background.isRecycled()) {
            // The chunk comes from the bitmap's own nine-patch data; a null or recycled background
            // clears np so draw skips the background.
            np = new NinePatch(background, background.getNinePatchChunk(), null);
        } else {
            np = null;
        }

    }
}
