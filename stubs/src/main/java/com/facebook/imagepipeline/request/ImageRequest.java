// Stand-in for Fresco's ImageRequest (Fresco cannot run here, see the README): the image's URI and
// the options the stand-in loader honours.
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;

public class ImageRequest {

    private final Uri sourceUri;
    private final ResizeOptions resizeOptions;
    private final boolean progressive;

    ImageRequest(ImageRequestBuilder builder) {
        sourceUri = builder.sourceUri;
        resizeOptions = builder.resizeOptions;
        progressive = builder.progressive;
    }

    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri).build();
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public ResizeOptions getResizeOptions() {
        return resizeOptions;
    }

    public boolean getProgressiveRenderingEnabled() {
        return progressive;
    }
}
