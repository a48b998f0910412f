/*
 * The constructor paints a grey layer with a hint onto an offscreen bitmap. Each touch stroke
 * draws a CLEAR-mode path into that bitmap, and onDraw copies the bitmap to the screen. wipe
 * samples each stroke segment and marks grid cells, and lifting the finger checks their count. The
 * cleared flag guards both the touch and click routes, so the layer is cleared and the listener
 * called at most once.
 */
package com.app.tootoo.faster.activities.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刮刮乐涂层: a grey layer the finger wipes away. The wiped share is counted on a 10x10 grid;
 * once half the cells are wiped (or the view is clicked, the non-touch way to reveal it) the whole
 * layer is cleared and the listener is told once.
 */
public class GuaGuaLeView extends View {

    public interface onClearmCanvasListener {
        void onClearmCanvas();
    }

    private static final int GRID = 10;
    private static final float CLEAR_SHARE = 0.5f;

    private final int layerWidth;
    private final int layerHeight;
    private final Bitmap layer;
    private final Canvas layerCanvas;
    private final Paint erasePaint = new Paint();
    private final Path path = new Path();
    private final boolean[] wiped = new boolean[GRID * GRID];
    private int wipedCount;
    private boolean cleared;
    private float lastX, lastY;
    private onClearmCanvasListener listener;

    public GuaGuaLeView(Context context, int width, int height) {
        super(context);
        // The size is kept at least 1 px, because Bitmap.createBitmap rejects a zero width or
        // height.
        layerWidth = Math.max(width, 1);
        layerHeight = Math.max(height, 1);
        layer = Bitmap.createBitmap(layerWidth, layerHeight, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        layerCanvas.drawColor(Color.parseColor("#c0c0c0"));
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Math.max(layerHeight / 6f, 12f));
        layerCanvas.drawText("刮开此涂层", layerWidth / 2f, layerHeight / 2f, textPaint);
        erasePaint.setAntiAlias(true);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // For a 400x200 card the brush is 50 px wide, so its radius is 25 px.
        erasePaint.setStrokeWidth(Math.max(layerWidth, layerHeight) / 8f);
        setContentDescription("刮开此涂层");
        // A click that is not a touch stroke (keyboard, accessibility) reveals the whole card.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAll();
            }
        });
    }

    public void setOnClearmCanvasListener(onClearmCanvasListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(layer, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After the reveal, touches are still consumed but change nothing.
        if (cleared) {
            return true;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The path restarts with each stroke. Within a stroke it grows, and the whole path
                // is redrawn on every event.
                path.reset();
                path.moveTo(x, y);
                wipe(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                wipe(lastX, lastY, x, y);
                break;
            case MotionEvent.ACTION_UP:
                // 10 x 10 x 0.5 means 50 of 100 cells. The check runs only on lift, so the reveal
                // comes at the end of a stroke.
                if (wipedCount >= GRID * GRID * CLEAR_SHARE) {
                    clearAll();
                }
                break;
            default:
                break;
        }
        // The point is kept as the start of the next move segment.
        lastX = x;
        lastY = y;
        layerCanvas.drawPath(path, erasePaint);
        invalidate();
        return true;
    }

    /** Marks the grid cells that the brush covers along the segment. */
    private void wipe(float x0, float y0, float x1, float y1) {
        float cellW = layerWidth / (float) GRID, cellH = layerHeight / (float) GRID;
        float radius = erasePaint.getStrokeWidth() / 2;
        // Samples are half a cell apart, with a floor of 1 px, so a fast stroke cannot skip cells.
        // On a 400x200 card the cells are 40x20 and the step is 10. A 35 px segment gives steps =
        // 3 + 1 = 4, so five points are sampled.
        float step = Math.max(Math.min(cellW, cellH) / 2, 1f);
        int steps = (int) (Math.hypot(x1 - x0, y1 - y0) / step) + 1;
        for (int s = 0; s <= steps; s++) {
            float px = x0 + (x1 - x0) * s / steps, py = y0 + (y1 - y0) * s / steps;
            for (int row = 0; row < GRID; row++) {
                for (int col = 0; col < GRID; col++) {
                    int i = row * GRID + col;
                    // A cell counts as wiped when its centre lies within the brush radius of a
                    // sample point. The wiped array stops a cell from being counted twice.
                    if (!wiped[i] && Math.hypot((col + 0.5f) * cellW - px, (row + 0.5f) * cellH - py) <= radius) {
                        wiped[i] = true;
                        wipedCount++;
                    }
                }
            }
        }
    }

    private void clearAll() {
        if (cleared) {
            return;
        }
        cleared = true;
        layerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
        if (listener != null) {
            listener.onClearmCanvas();
        }
    }
}
