// Stand-in for Fresco's GenericDraweeHierarchyBuilder (Fresco cannot run here, see the README).
package com.facebook.drawee.generic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ScalingUtils;

public class GenericDraweeHierarchyBuilder {

    final Resources resources;
    int fadeDuration = 300;
    Drawable background;
    Drawable placeholder;
    Drawable failure;
    Drawable progressBar;
    ScalingUtils.ScaleType actualScaleType = ScalingUtils.ScaleType.CENTER_CROP;
    RoundingParams roundingParams;

    public GenericDraweeHierarchyBuilder(Resources resources) {
        this.resources = resources;
    }

    /**
     * Never read: images appear at once, without Fresco's fade over this many milliseconds.
     */
    public GenericDraweeHierarchyBuilder setFadeDuration(int fadeDuration) {
        this.fadeDuration = fadeDuration;
        return this;
    }

    public GenericDraweeHierarchyBuilder setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public GenericDraweeHierarchyBuilder setPlaceholderImage(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public GenericDraweeHierarchyBuilder setFailureImage(Drawable failure) {
        this.failure = failure;
        return this;
    }

    /**
     * Never read, so no progress image shows during a load, unlike Fresco.
     */
    public GenericDraweeHierarchyBuilder setProgressBarImage(Drawable progressBar) {
        this.progressBar = progressBar;
        return this;
    }

    public GenericDraweeHierarchyBuilder setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        this.actualScaleType = scaleType;
        return this;
    }

    public GenericDraweeHierarchyBuilder setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        return this;
    }

    public GenericDraweeHierarchy build() {
        return new GenericDraweeHierarchy(this);
    }
}
