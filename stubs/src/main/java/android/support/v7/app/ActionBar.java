// Stand-in for android.support.v7.app.ActionBar (appcompat-v7 is not served): forwards to the
// activity's framework action bar, and does nothing while the window has none.
package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class ActionBar {

    private final Activity activity;

    ActionBar(Activity activity) {
        this.activity = activity;
    }

    private android.app.ActionBar bar() {
        // Fetched on each call, so every method below silently does nothing while the window has
        // no framework action bar.
        return activity.getActionBar();
    }

    public void show() {
        if (bar() != null) bar().show();
    }

    public void hide() {
        if (bar() != null) bar().hide();
    }

    public boolean isShowing() {
        return bar() != null && bar().isShowing();
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (bar() != null) bar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        if (bar() != null) bar().setDisplayShowTitleEnabled(showTitle);
    }

    public void setTitle(CharSequence title) {
        if (bar() != null) bar().setTitle(title);
    }

    public void setTitle(int resId) {
        if (bar() != null) bar().setTitle(resId);
    }

    public void setHomeAsUpIndicator(int resId) {
        if (bar() != null) bar().setHomeAsUpIndicator(resId);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        if (bar() != null) bar().setBackgroundDrawable(drawable);
    }

    public int getHeight() {
        return bar() != null ? bar().getHeight() : 0;
    }
}
