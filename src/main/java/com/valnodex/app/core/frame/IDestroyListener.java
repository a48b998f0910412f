/*
 * Single-method callback that IMyActivity.addDestroyListener accepts for destroy notification.
 */
package com.valnodex.app.core.frame;

public interface IDestroyListener {
    public void onDestroy();
}
