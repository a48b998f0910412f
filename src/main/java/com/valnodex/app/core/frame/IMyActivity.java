/*
 * Contract for screens that supply their host FragmentActivity, layout inflation, a Handler with
 * immediate and delayed posting, destroy listeners, and HttpGroup pools used for requests and
 * image loading.
 */
package com.valnodex.app.core.frame;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.valnodex.app.core.http.HttpGroup;

public interface IMyActivity {
    public FragmentActivity getThisActivity();

    public View inflate(int layout);

    public void addDestroyListener(IDestroyListener listener);

    public Handler getHandler();

    public void post(Runnable task, int delaytime);

    public void post(Runnable task);

    public HttpGroup getHttpGroupaAsynPool();

    public HttpGroup getHttpGroupaAsynPool(int type);

    public void executeImage(String url, HttpGroup.OnEndListener l);
}
