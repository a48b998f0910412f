// Stand-in for Fresco's ScalingUtils (Fresco cannot run here, see the README); the enum order
// matches the values of Fresco's actualImageScaleType attribute (fitXY = 0 ... focusCrop = 7).
package com.facebook.drawee.drawable;

public class ScalingUtils {
    public enum ScaleType {
        FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_INSIDE, CENTER_CROP, FOCUS_CROP
    }
}
