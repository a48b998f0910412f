/*
 * Draws a cart icon with a red-ringed badge that shows the cart count, which is read from
 * ExGoodsCarService on every draw. The first draw sends a message to the handler. The handler
 * invalidates the drawable and reposts itself each second, so the badge follows cart changes while
 * a view holds the drawable. The isfirst flag, shared by draw and the handler, lets a draw start a
 * new loop only after the last one has stopped.
 */
package cn.valnodex.scene;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.apps.android.ooseven.db.service.ExGoodsCarService;

/**
 * @description:购物车统计图
 */

public class BuyCarDrawble extends Drawable {
    /**
     * Redraws once a second while a view holds the drawable; every message posts the next one,
     * until no view holds it, and the next draw starts it again.
     */
    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            final int what = msg.what;

            AppContext.getInstance().runOnUIThread(new Runnable() {

                @Override
                public void run() {
                    if (getCallback() == null) {
                        isfirst = true;
                        return;
                    }
                    // invalidateSelf asks the holding view to redraw, which calls draw and so
                    // reads the cart count again.
                    invalidateSelf();

                    Message m = obtainMessage(what);
                    handler.sendMessageDelayed(m, 1000);
                }
            });

        }
    };
    private Paint painttv;
    private Bitmap bmp;
    private boolean isfirst = true;
    private Paint redpaint, whitepaint;
    /**
     * The service is built once per drawable with the app's ContentResolver and is queried on each
     * draw.
     */
    private ExGoodsCarService exGoodsCarService = new ExGoodsCarService(AppContext.getInstance().getContentResolver());
    private int mDefaultBitmapX = 0;
    private int mDefaultBitmapY = 0;
    private int mDefaultRedPX = 0;
    private int mDefaultRedPY = 0;
    private int mDefaultRedDadius = 0;

    /**
     * isGray picks the gray or the default cart icon. All positions come from the bitmap size. For
     * a 48 by 48 bitmap, the icon is drawn from (-24, -24), so it is centred on the canvas origin.
     * The badge is centred at (16, -12) with radius 12.
     */
    public BuyCarDrawble(boolean isGray) {
        // Initialize the bitmap from the cart icon.
        BitmapDrawable bmpDraw = ((BitmapDrawable) AppContext.getInstance().getResources()
                .getDrawable(isGray ? R.drawable.icon_buycar_gray : R.drawable.icon_buycar_default));
        bmp = bmpDraw.getBitmap();
        Resources res = AppContext.getInstance().getResources();

        painttv = new Paint();
        painttv.setColor(res.getColor(R.color.app_theme_red));
        painttv.setAntiAlias(true);
        painttv.setFilterBitmap(true);
        painttv.setTextSize(DPIUtil.dip2px(9));

        painttv.setAntiAlias(true);
        painttv.setFilterBitmap(true);

        redpaint = new Paint();
        redpaint.setColor(res.getColor(R.color.app_theme_red));

        whitepaint = new Paint();
        whitepaint.setColor(res.getColor(R.color.valnodex_app_color_white));

        mDefaultBitmapX = -bmp.getWidth() / 2;
        mDefaultBitmapY = -bmp.getHeight() / 2;
        mDefaultRedPX = bmp.getWidth() / 3;
        mDefaultRedPY = -bmp.getHeight() / 4;
        mDefaultRedDadius = bmp.getWidth() / 4;
    }

    /**
     * Alpha and colour filters are ignored; the three paints keep the colours set in the
     * constructor.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // 0 equals PixelFormat.UNKNOWN, so the drawable makes no claim about its opacity.
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {

        // The loop starts here rather than in the constructor, which ties it to the drawable
        // actually being drawn.
        if (isfirst) {
            isfirst = false;
            handler.sendMessage(handler.obtainMessage(1));
        }

        canvas.drawBitmap(bmp, mDefaultBitmapX, mDefaultBitmapY, null);
        drawGoodsNum(canvas);
    }

    private int getByCarNum() {

        return exGoodsCarService.getBuyGoodsNum();

    }

    private void drawGoodsNum(Canvas canvas) {
        int totalBuyNum = getByCarNum();
        String text = "";
        int textPointX = 0;
        int textPointY = 0;
        // A count of 0 draws no badge at all. Counts up to 9 shift the text left by 2dp, and 10 to
        // 99 shift it by 5dp. Anything above 99 is shown as 99 with the 5dp shift.
        if (totalBuyNum != 0) {
            if (totalBuyNum <= 99) {
                if (totalBuyNum > 9) {
                    text = "" + totalBuyNum;
                    textPointX = mDefaultRedPX - DPIUtil.dip2px(5);
                    // The baseline sits half a radius below the badge centre: with radius 12 and a
                    // centre at y -12, it lands at -6.
                    textPointY = mDefaultRedPY + mDefaultRedDadius / 2;

                } else {
                    text = "" + totalBuyNum;
                    textPointX = mDefaultRedPX - DPIUtil.dip2px(2);
                    textPointY = mDefaultRedPY + mDefaultRedDadius / 2;
                }
            } else {
                text = "99";
                textPointX = mDefaultRedPX - DPIUtil.dip2px(5);
                textPointY = mDefaultRedPY + mDefaultRedDadius / 2;
            }
        }

        if (totalBuyNum != 0) {
            canvas.drawCircle(mDefaultRedPX, mDefaultRedPY, mDefaultRedDadius, redpaint);
            // The white circle is 1dp smaller than the red one, which leaves a 1dp red ring around
            // it.
            canvas.drawCircle(mDefaultRedPX, mDefaultRedPY, mDefaultRedDadius - DPIUtil.dip2px(1), whitepaint);
            canvas.drawText(text, textPointX, textPointY, painttv);
        }

    }

}
