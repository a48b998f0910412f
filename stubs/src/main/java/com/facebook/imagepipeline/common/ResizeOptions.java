// Stand-in for Fresco's ResizeOptions (Fresco cannot run here, see the README): the size a decoded
// image is scaled down towards; non-positive sizes leave the image as it is.
package com.facebook.imagepipeline.common;

public class ResizeOptions {
    public final int width;
    public final int height;

    /**
     * Fresco throws on a size that is not positive; this stub takes any.
     */
    public ResizeOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
