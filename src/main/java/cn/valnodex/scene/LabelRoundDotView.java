/*
 * Draws a pulsing dot: a red centre on a white disc inside a fading white halo. A handler message
 * repeats every 150 ms, changes the halo scale by 0.1 and invalidates the view. The loop starts in
 * init and runs until stop removes the pending message.
 */
package cn.valnodex.scene;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.banking.xc.utils.DPIUtil;
import com.banking.xc.utils.Log;

/**
 *     属性标签，选中时的圆点
 */
public class LabelRoundDotView extends View {
    private static final String TAG = "LabelRoundDotView";
    private int width = DPIUtil.dip2px(20);
    private int height = DPIUtil.dip2px(20);
    private Paint mPaint;
    private boolean isUp = true;
    private float radius = 0.2f;

    public LabelRoundDotView(Context context) {
        this(context, DPIUtil.dip2px(20), DPIUtil.dip2px(20));
    }

    /**
     * The size is stored only after the chained constructor has run init. The loop is already
     * running by then, but the first draw sees the stored size.
     */
    public LabelRoundDotView(Context context, int width, int height) {
        this(context, null);
        this.width = width;
        this.height = height;
    }

    public LabelRoundDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true); //消除锯齿

        mPaint.setStyle(Paint.Style.FILL);

        handler.sendEmptyMessage(1);
    }

    public void stop() {
        handler.removeMessages(1);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // 半径变化的边界
                if (radius <= 0.3f) {
                    isUp = true;
                }

                if (radius >= 0.9f) {
                    isUp = false;
                }

                if (isUp) {
                    radius = radius + 0.1f;
                } else {
                    radius = radius - 0.1f;
                }

                Log.v(TAG, "AnimThread  isUp = " + isUp + " radius = " + radius);
                postInvalidate();

                handler.sendEmptyMessageDelayed(1, 150);
            }

        }
    };

    @Override
    protected void onDraw(Canvas canvas) {

        mPaint.setColor(0xFFFFFFFF);
        // Halo alpha follows radius: 0.9 gives 255 * 0.9 / 2 = 114, and 0.3 gives 38. For a 40px
        // width, the halo measures 20 * 0.9 = 18px at its largest.
        mPaint.setAlpha((int) (255 * radius / 2.0f));
        canvas.drawCircle(width / 2, height / 2, (width / 2) * radius, mPaint);

        mPaint.setAlpha(255);
        mPaint.setColor(0xFFFFFFFF);
        // The white disc and the red dot use fixed fractions of the width, 8px and 4.8px for a
        // 40px width. They are drawn after the halo so they sit on top of it.
        canvas.drawCircle(width / 2, height / 2, width * 0.20f, mPaint);
        mPaint.setColor(0xFFFF0000);
        canvas.drawCircle(width / 2, height / 2, width * 0.12f, mPaint);
        Log.v(TAG, "onDraw  isUp = " + isUp + "radius = " + radius);

    }

}
