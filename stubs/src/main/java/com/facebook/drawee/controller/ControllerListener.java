// Stand-in for Fresco's ControllerListener (Fresco cannot run here, see the README): the stand-in
// controller calls onSubmit, then onFinalImageSet or onFailure, and onRelease when replaced.
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

public interface ControllerListener<INFO> {
    void onSubmit(String id, Object callerContext);

    void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);

    /**
     * Controllers here never call these two.
     */
    void onIntermediateImageSet(String id, INFO imageInfo);

    void onIntermediateImageFailed(String id, Throwable throwable);

    void onFailure(String id, Throwable throwable);

    void onRelease(String id);
}
