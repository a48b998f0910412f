// Stand-in for Fresco's entry point (Fresco 0.9.0 cannot start on API 35 and 1.13.0 needs native
// code for every fetch, see the README): controllers built here load images with the platform's
// HttpURLConnection and BitmapFactory.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    private static Context applicationContext;

    private Fresco() {
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * Unlike Fresco, this works before initialize.
     */
    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
