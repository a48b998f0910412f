/*
 * Callback that receives an integer state through onState.
 */
package com.app.valnodex.faster.goods.view;

public interface ScrollStateListener {
    public void onState(int state);
}
