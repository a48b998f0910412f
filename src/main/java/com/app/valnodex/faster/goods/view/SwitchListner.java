/*
 * Callbacks to switch up or down, each returning a boolean.
 */
package com.app.valnodex.faster.goods.view;

public interface SwitchListner {
    public boolean switchToUP();
    public boolean switchToDown();
}
