// Stand-in for the fork of FadingActionBar the app was built with (not served): told the first
// visible list row on every scroll, to show or hide a go-to-top button.
package com.manuelpeinado.fadingactionbar;

public interface GoTopCallBack {
    void setGoTopDisplay(int firstVisibleItem);
}
