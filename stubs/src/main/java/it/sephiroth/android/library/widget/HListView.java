// Stand-in for it.sephiroth.android.library.widget.HListView (HListView 1.x, not served): a
// horizontally scrolling row with one view per adapter item, rebuilt when the adapter's data
// changes; tapping an item calls the item-click listener.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Unlike the library's HListView, which recycles item views and lays out only the visible ones,
 * this stub creates a view for every adapter item at once inside a HorizontalScrollView.
 */
public class HListView extends AdapterView<ListAdapter> {

    private final HorizontalScrollView scroller;
    private final LinearLayout row;
    private ListAdapter adapter;
    private int dividerWidth;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        scroller.addView(row, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    /**
     * The library's HListView draws its divider drawable at this width between items; this stub
     * draws no divider and only leaves a blank gap of that width as each later item's left margin.
     */
    public void setDividerWidth(int width) {
        dividerWidth = width;
        rebuild();
    }

    /** Scrolls so that the item at the position is at the left edge. */
    public void setSelection(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                View item = position >= 0 && position < row.getChildCount() ? row.getChildAt(position) : null;
                scroller.scrollTo(item == null ? 0 : item.getLeft(), 0);
            }
        });
    }

    /** Asks the adapter for each item view again, handing back the old view of that position. */
    private void rebuild() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < row.getChildCount() ? row.getChildAt(i) : null;
            View item = adapter.getView(i, old, row);
            if (item != old) {
                if (old != null) {
                    row.removeViewAt(i);
                }
                if (item.getParent() instanceof ViewGroup) {
                    ((ViewGroup) item.getParent()).removeView(item);
                }
                row.addView(item, i);
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item.getLayoutParams();
            lp.leftMargin = i == 0 ? 0 : dividerWidth;
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, position, adapter.getItemId(position));
                }
            });
        }
        while (row.getChildCount() > count) {
            row.removeViewAt(row.getChildCount() - 1);
        }
        row.requestLayout();
    }
}
