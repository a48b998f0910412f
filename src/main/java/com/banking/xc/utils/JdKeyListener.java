/*
 * Key listener that consumes no key, returning false so every event reaches the view's own
 * handling.
 */
package com.banking.xc.utils;

import android.view.KeyEvent;
import android.view.View;

public class JdKeyListener implements View.OnKeyListener{

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
