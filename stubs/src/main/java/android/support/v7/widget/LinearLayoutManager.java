// Stand-in for android.support.v7.widget.LinearLayoutManager (recyclerview-v7 is not served):
// holds the orientation the stand-in RecyclerView lays its items out in.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    /**
     * reverseLayout is ignored; items always run in adapter order.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.applyLayout();
        }
    }

    public int getOrientation() {
        return orientation;
    }
}
