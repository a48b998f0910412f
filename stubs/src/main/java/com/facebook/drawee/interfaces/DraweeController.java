// Stand-in for Fresco's DraweeController (Fresco cannot run here, see the README): what a
// SimpleDraweeView calls on the controller it is given.
package com.facebook.drawee.interfaces;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

public interface DraweeController {
    GenericDraweeHierarchy getHierarchy();

    void setHierarchy(GenericDraweeHierarchy hierarchy);

    /** Starts loading the image into the hierarchy. */
    void onAttach();

    /** Drops the load; a result arriving later is ignored. */
    void onDetach();
}
