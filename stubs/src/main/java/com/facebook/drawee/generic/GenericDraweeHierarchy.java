// Stand-in for Fresco's GenericDraweeHierarchy (Fresco cannot run here, see the README): decides
// what the view it is attached to shows - the loaded image, else the failure image after a failed
// load (the placeholder when there is none), else the placeholder.
package com.facebook.drawee.generic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;

public class GenericDraweeHierarchy {

    private final Resources resources;
    private final Drawable background;
    private final Drawable failure;
    private Drawable placeholder;
    private ScalingUtils.ScaleType actualScaleType;
    private RoundingParams roundingParams;
    private ImageView view;
    private Drawable image;
    private boolean failed;
    private Drawable shown;

    GenericDraweeHierarchy(GenericDraweeHierarchyBuilder builder) {
        resources = builder.resources;
        background = builder.background;
        failure = builder.failure;
        placeholder = builder.placeholder;
        actualScaleType = builder.actualScaleType;
        roundingParams = builder.roundingParams;
    }

    public void setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        actualScaleType = scaleType;
        show();
    }

    public ScalingUtils.ScaleType getActualImageScaleType() {
        return actualScaleType;
    }

    public void setPlaceholderImage(Drawable drawable) {
        placeholder = drawable;
        show();
    }

    public void setPlaceholderImage(int resourceId) {
        setPlaceholderImage(resources.getDrawable(resourceId));
    }

    public void setRoundingParams(RoundingParams params) {
        roundingParams = params;
        if (view != null) {
            view.invalidate();
        }
    }

    public RoundingParams getRoundingParams() {
        return roundingParams;
    }

    // ---- used by the stand-in view and controller ----

    public Resources getResources() {
        return resources;
    }

    /** Makes this hierarchy the one that fills the view. */
    public void attach(ImageView view) {
        this.view = view;
        if (background != null) {
            // This replaces the view's own background; Fresco draws the background image inside
            // its drawable and leaves the view's background alone.
            view.setBackground(background);
        }
        show();
    }

    /** Back to the placeholder, as while a new image loads. */
    public void reset() {
        image = null;
        failed = false;
        show();
    }

    public void setImage(Drawable drawable) {
        image = drawable;
        failed = false;
        show();
    }

    public void setFailure(Throwable throwable) {
        image = null;
        failed = true;
        show();
    }

    private void show() {
        if (view == null) {
            return;
        }
        Drawable next = image != null ? image : failed && failure != null ? failure : placeholder;
        if (next == null) {
            // nothing to show: clear only what this hierarchy put there, not a drawable the app set
            if (shown != null && view.getDrawable() == shown) {
                view.setImageDrawable(null);
            }
            shown = null;
            return;
        }
        shown = next;
        view.setScaleType(image != null ? toImageViewScaleType(actualScaleType) : ImageView.ScaleType.CENTER_INSIDE);
        view.setImageDrawable(shown);
    }

    private static ImageView.ScaleType toImageViewScaleType(ScalingUtils.ScaleType type) {
        if (type == null) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        switch (type) {
            case FIT_XY: return ImageView.ScaleType.FIT_XY;
            case FIT_START: return ImageView.ScaleType.FIT_START;
            case FIT_CENTER: return ImageView.ScaleType.FIT_CENTER;
            case FIT_END: return ImageView.ScaleType.FIT_END;
            case CENTER: return ImageView.ScaleType.CENTER;
            case CENTER_INSIDE: return ImageView.ScaleType.CENTER_INSIDE;
            default: return ImageView.ScaleType.CENTER_CROP;
        }
    }
}
