// Stand-in for Fresco's PipelineDraweeController (Fresco cannot run here, see the README): res://
// URIs are read from the resources at once; http(s) and file URIs are fetched and decoded on a
// worker thread and the result is set on the UI thread. The hierarchy shows the placeholder until
// then and the failure image if the load fails; the listener hears onSubmit, then onFinalImageSet
// or onFailure, and onRelease when the controller is replaced.
package com.facebook.drawee.backends.pipeline;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class PipelineDraweeController implements DraweeController {

    private static final AtomicInteger IDS = new AtomicInteger();
    private static final ExecutorService FETCHER = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "FrescoStandInFetcher");
        t.setDaemon(true);
        return t;
    });

    private final String id = "controller-" + IDS.incrementAndGet();
    private final ImageRequest request;
    private final ControllerListener listener;
    private final boolean autoPlayAnimations;
    private GenericDraweeHierarchy hierarchy;
    private boolean attached;
    private int generation;

    PipelineDraweeController(ImageRequest request, ControllerListener listener, boolean autoPlayAnimations) {
        this.request = request;
        this.listener = listener;
        this.autoPlayAnimations = autoPlayAnimations;
    }

    @Override
    public GenericDraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    @Override
    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach() {
        if (attached || hierarchy == null) {
            return;
        }
        attached = true;
        final int current = ++generation;
        hierarchy.reset();
        if (listener != null) {
            listener.onSubmit(id, null);
        }
        final Uri uri = request == null ? null : request.getSourceUri();
        String scheme = uri == null ? null : uri.getScheme();
        // A res drawable is read and delivered synchronously, so the image and the listener's
        // onFinalImageSet or onFailure arrive before setController returns; Fresco decodes
        // resources on its own background threads.
        if ("res".equals(scheme)) {
            Drawable drawable = null;
            Throwable error = null;
            try {
                drawable = hierarchy.getResources().getDrawable(Integer.parseInt(uri.getLastPathSegment()));
            } catch (RuntimeException e) {
                error = e;
            }
            deliver(current, drawable, error);
            return;
        }
        final Handler ui = new Handler(Looper.getMainLooper());
        final ResizeOptions resize = request == null ? null : request.getResizeOptions();
        // No memory or disk cache: each attach downloads and decodes the image again, where Fresco
        // serves repeated URIs from its caches.
        FETCHER.execute(() -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try {
                bitmap = decode(read(uri), resize);
            } catch (Throwable t) {
                error = t;
            }
            final Bitmap result = bitmap;
            final Throwable failure = error;
            ui.post(() -> deliver(current,
                    result == null ? null : new BitmapDrawable(hierarchy.getResources(), result), failure));
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDetach() {
        if (!attached) {
            return;
        }
        attached = false;
        generation++;
        if (listener != null) {
            listener.onRelease(id);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(int forGeneration, final Drawable drawable, Throwable error) {
        if (!attached || forGeneration != generation) {
            return;
        }
        if (drawable == null) {
            Throwable failure = error != null ? error : new IOException("no image at " + (request == null ? null : request.getSourceUri()));
            hierarchy.setFailure(failure);
            if (listener != null) {
                listener.onFailure(id, failure);
            }
            return;
        }
        hierarchy.setImage(drawable);
        // Fetched images always become a BitmapDrawable, so an animated GIF shows only its first
        // frame; Fresco plays it with its animated-image support.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null && autoPlayAnimations) {
            animatable.start();
        }
        if (listener != null) {
            listener.onFinalImageSet(id, new ImageInfo() {
                @Override
                public int getWidth() {
                    return drawable.getIntrinsicWidth();
                }

                @Override
                public int getHeight() {
                    return drawable.getIntrinsicHeight();
                }
            }, animatable);
        }
    }

    private static byte[] read(Uri uri) throws IOException {
        String scheme = uri == null ? null : uri.getScheme();
        InputStream in;
        HttpURLConnection connection = null;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + uri);
            }
            in = connection.getInputStream();
        } else if ("file".equals(scheme)) {
            in = new FileInputStream(new File(uri.getPath()));
        } else {
            // Content and asset URIs, which Fresco loads, end here and show the failure image.
            throw new IOException("unsupported image uri: " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Decodes the bytes, sampled down by powers of two while still larger than the resize options. */
    private static Bitmap decode(byte[] bytes, ResizeOptions resize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (resize != null && resize.width > 0 && resize.height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= resize.width && options.outHeight / (sample * 2) >= resize.height) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("undecodable image (" + bytes.length + " bytes)");
        }
        return bitmap;
    }
}
