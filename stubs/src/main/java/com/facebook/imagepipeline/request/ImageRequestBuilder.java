// Stand-in for Fresco's ImageRequestBuilder (Fresco cannot run here, see the README).
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;

public class ImageRequestBuilder {

    Uri sourceUri;
    ResizeOptions resizeOptions;
    boolean progressive;

    private ImageRequestBuilder(Uri uri) {
        sourceUri = uri;
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public ImageRequestBuilder setResizeOptions(ResizeOptions resizeOptions) {
        this.resizeOptions = resizeOptions;
        return this;
    }

    /** Progressive JPEG rendering; the stand-in shows the image once it is fully loaded. */
    public ImageRequestBuilder setProgressiveRenderingEnabled(boolean enabled) {
        progressive = enabled;
        return this;
    }

    /**
     * No null-source check here; Fresco's build throws on one.
     */
    public ImageRequest build() {
        return new ImageRequest(this);
    }
}
