// Stand-in for Fresco's RoundingParams (Fresco cannot run here, see the README): the stand-in view
// draws the border; corners are not rounded.
package com.facebook.drawee.generic;

public class RoundingParams {

    private int borderColor;
    private float borderWidth;

    public RoundingParams setBorder(int color, float width) {
        borderColor = color;
        borderWidth = width;
        return this;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }
}
