/*
 * Loads a bitmap for an ImageView from three sources in turn: the shared LRU memory cache, a
 * cached file on disk, then a download run on a pool of three threads. Each view immediately gets
 * a fresh HandlerRecycleBitmapDrawable, and the bitmap is set into it once available. imageViews
 * remembers the latest URL requested for each view, so a finished download is applied only if the
 * view still wants that URL, which matters when list rows are recycled. The instance also serves
 * as the StopController passed to the download call.
 */
package com.valnodex.app.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.valnodex.app.core.drawable.HandlerRecycleBitmapDrawable;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.http.ApiClient;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.utils.cache.GlobalImageCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapManager implements HttpGroup.StopController
{
    private static ExecutorService pool         = Executors.newFixedThreadPool(3);
    /**
     * Shared by every instance; weak keys let views that are no longer referenced be
     * garbage-collected.
     */
    public static Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    private boolean isStop;

    public void loadBitmap(final String url, final ImageView imageView)
    {
        imageViews.put(imageView, url);

        Bitmap bitmap = getBitmapFromCache(url);

        // A new empty drawable replaces whatever the view showed, so a reused view does not keep
        // its old image while waiting.
        HandlerRecycleBitmapDrawable drawable = new HandlerRecycleBitmapDrawable(null, AppContext.getInstance());

        imageView.setImageDrawable(drawable);

        if (bitmap != null && !bitmap.isRecycled())
        {
            drawable.setBitmap(bitmap);
            drawable.invalidateSelf();
        }
        else
        {
            File file = FileUtils.getCatchFileByUrl(url);

            // A disk hit is decoded synchronously on the calling thread and is not added to the
            // memory cache.
            if (file.exists())
            {
                Bitmap bmp = getBitmapByFile(file);

                drawable.setBitmap(bmp);
                drawable.invalidateSelf();
            }
            else 
            	queueJob( url, imageView);
        }
    }
    public Bitmap getBitmapFromCache(String url)
    {
        return GlobalImageCache.getLruBitmapCache().get(new GlobalImageCache.BitmapDigest(url));
    }
    
    /**
     * The Handler binds to the looper of the thread that calls queueJob, so it must be called from
     * the UI thread for handleMessage to be allowed to touch the view.
     */
    public void queueJob(final String url, final ImageView imageView)
    {
        /* Create handler in UI thread. */
        final Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                String tag = imageViews.get(imageView);
                // Drops the result if the view was rebound to another URL in the meantime; a null
                // bitmap from a failed download is ignored as well.
                if (tag != null && tag.equals(url))
                {
                    if (msg.obj != null)
                    {
                    	// The cast relies on loadBitmap having installed this drawable type on the
                    	// view.
                    	HandlerRecycleBitmapDrawable drawable = (HandlerRecycleBitmapDrawable) imageView.getDrawable();
                    	
                    	drawable.setBitmap((Bitmap) msg.obj);
                    	drawable.invalidateSelf();
                    }
                }
            }
        };

        pool.execute(new Runnable()
        {
            public void run()
            {
                Message message = Message.obtain();
                message.obj = downloadBitmap(url);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Downloads into the cache file, decodes it and stores it in the LRU cache; any exception is
     * logged and null is returned, which the handler then ignores.
     */
    private Bitmap downloadBitmap(String url)
    {
        Bitmap bitmap = null;
        
        try
        {
            File file = FileUtils.getCatchFileByUrl(url);
            
            ApiClient.getImageFileByNetUrl(url, file,this);
            
            bitmap = getBitmapByFile(file);
            
            GlobalImageCache.getLruBitmapCache().put(new GlobalImageCache.BitmapDigest(url), bitmap);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Returns null when the file is missing, the bytes cannot be decoded or memory runs out;
     * errors on close, including a null stream, are swallowed.
     */
    public static Bitmap getBitmapByFile(File file)
    {
        FileInputStream fileInputStream = null;
        Bitmap bitmap = null;
        
        try
        {
            fileInputStream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fileInputStream);
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
        }
        catch (OutOfMemoryError e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                fileInputStream.close();
            }
            catch (Exception e)
            {
            }
        }

        return bitmap;
    }

    @Override
    public boolean isStop()
    {
        return this.isStop;
    }

    @Override
    public void stop()
    {
        // The flag is never cleared, so a stopped instance stays stopped.
        this.isStop = true;
    }

}
