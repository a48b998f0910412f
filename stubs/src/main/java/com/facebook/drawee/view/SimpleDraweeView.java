// Stand-in for Fresco's SimpleDraweeView (Fresco cannot run here, see the README): an ImageView
// that shows its hierarchy's placeholder, loads the image of a URI or controller through the
// stand-in controller and keeps an aspect ratio. Layout attributes read (declared by the app's
// attrs.xml, looked up by name): placeholderImage, failureImage, backgroundImage,
// actualImageScaleType, viewAspectRatio.
package com.facebook.drawee.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;

import java.util.Arrays;

public class SimpleDraweeView extends ImageView {

    /**
     * Only these five attributes are read; others Fresco supports, such as roundAsCircle,
     * fadeDuration or progressBarImage, have no effect here.
     */
    private static final String[] ATTRS = {
            "placeholderImage", "failureImage", "backgroundImage", "actualImageScaleType", "viewAspectRatio"};
    private static int[] attrIds;

    private GenericDraweeHierarchy hierarchy;
    private DraweeController controller;
    private float aspectRatio;
    private Paint borderPaint;

    public SimpleDraweeView(Context context) {
        this(context, null);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        if (attrs != null) {
            readAttributes(context, attrs, builder);
        }
        setHierarchy(builder.build());
    }

    private void readAttributes(Context context, AttributeSet attrs, GenericDraweeHierarchyBuilder builder) {
        if (attrIds == null) {
            int[] ids = new int[ATTRS.length];
            for (int i = 0; i < ATTRS.length; i++) {
                ids[i] = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            }
            attrIds = ids;
        }
        int[] sorted = attrIds.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            for (int i = 0; i < ATTRS.length; i++) {
                if (attrIds[i] == 0) {
                    continue;
                }
                int index = Arrays.binarySearch(sorted, attrIds[i]);
                if (!a.hasValue(index)) {
                    continue;
                }
                switch (i) {
                    case 0: builder.setPlaceholderImage(a.getDrawable(index)); break;
                    case 1: builder.setFailureImage(a.getDrawable(index)); break;
                    case 2: builder.setBackground(a.getDrawable(index)); break;
                    case 3:
                        int type = a.getInt(index, -1);
                        if (type >= 0 && type < ScalingUtils.ScaleType.values().length) {
                            builder.setActualImageScaleType(ScalingUtils.ScaleType.values()[type]);
                        }
                        break;
                    default: aspectRatio = a.getFloat(index, 0); break;
                }
            }
        } finally {
            a.recycle();
        }
    }

    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        hierarchy.attach(this);
        if (controller != null) {
            controller.onDetach();
            controller.setHierarchy(hierarchy);
            controller.onAttach();
        }
    }

    public GenericDraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    /** Replaces the controller: the old load is dropped and the new one starts. */
    public void setController(DraweeController draweeController) {
        if (controller != null) {
            controller.onDetach();
        }
        controller = draweeController;
        if (controller != null) {
            controller.setHierarchy(hierarchy);
            // The load starts at once, even before the view is on screen; Fresco attaches a
            // controller only while its view is attached to a window, and this view never detaches
            // one when it leaves the window.
            controller.onAttach();
        } else {
            hierarchy.reset();
        }
    }

    public DraweeController getController() {
        return controller;
    }

    @Override
    public void setImageURI(Uri uri) {
        setController(Fresco.newDraweeControllerBuilder().setUri(uri).setOldController(controller).build());
    }

    /** Width divided by height; a wrap_content or 0 dimension follows the other one. */
    public void setAspectRatio(float aspectRatio) {
        if (aspectRatio != this.aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (aspectRatio > 0 && lp != null) {
            int padH = getPaddingLeft() + getPaddingRight();
            int padV = getPaddingTop() + getPaddingBottom();
            if (lp.height == 0 || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = (int) ((width - padH) / aspectRatio + padV);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else if (lp.width == 0 || lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int height = MeasureSpec.getSize(heightMeasureSpec);
                int width = (int) ((height - padV) * aspectRatio + padH);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RoundingParams rounding = hierarchy == null ? null : hierarchy.getRoundingParams();
        if (rounding != null && rounding.getBorderWidth() > 0) {
            if (borderPaint == null) {
                borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                borderPaint.setStyle(Paint.Style.STROKE);
            }
            borderPaint.setColor(rounding.getBorderColor());
            borderPaint.setStrokeWidth(rounding.getBorderWidth());
            float half = rounding.getBorderWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }
}
