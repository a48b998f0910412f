/*
 * Declares a show and dismiss pair of calls for implementers.
 */
package com.banking.xc.utils.popupwindow;

public interface MyPopupWindowInterface {
    void show();
    void dismiss();
}
