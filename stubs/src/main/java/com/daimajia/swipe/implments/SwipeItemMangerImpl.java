// Stand-in for AndroidSwipeLayout's SwipeItemMangerImpl (the served 1.1.9/1.2.0 have no nested
// Mode, and 1.2.0 needs support classes r7 lacks): only the open-items mode an adapter is set to.
package com.daimajia.swipe.implments;

public class SwipeItemMangerImpl {
    public enum Mode {
        Single, Multiple
    }
}
