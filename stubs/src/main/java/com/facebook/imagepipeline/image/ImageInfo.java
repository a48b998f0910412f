// Stand-in for Fresco's ImageInfo (Fresco cannot run here, see the README): the size of a loaded image.
package com.facebook.imagepipeline.image;

public interface ImageInfo {
    int getWidth();

    int getHeight();
}
