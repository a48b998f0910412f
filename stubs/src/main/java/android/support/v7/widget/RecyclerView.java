// Stand-in for android.support.v7.widget.RecyclerView (recyclerview-v7 is not served): a scroll
// view holding one item view per adapter position, laid out in the LinearLayoutManager's
// orientation and rebound whenever the adapter reports a change.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter position gets its own item view inside a plain ScrollView or HorizontalScrollView,
 * so nothing is recycled; the support RecyclerView creates holders only for the rows on screen and
 * reuses them as the list scrolls.
 */
public class RecyclerView extends FrameLayout {

    public static final long NO_ID = -1;

    private LayoutManager layoutManager;
    private Adapter adapter;
    private final LinearLayout items;
    private final List<ViewHolder> holders = new ArrayList<ViewHolder>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        items = new LinearLayout(context);
        applyLayout();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        applyLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        holders.clear();
        items.removeAllViews();
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Puts the item row into a scroller of the layout manager's orientation. */
    void applyLayout() {
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        ViewGroup scroller = (ViewGroup) items.getParent();
        if (scroller != null && (scroller instanceof HorizontalScrollView) == horizontal) {
            return;
        }
        if (scroller != null) {
            scroller.removeView(items);
            removeView(scroller);
        }
        items.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.addView(items, new ViewGroup.LayoutParams(
                horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Creates the missing holders (reusing those of the same view type) and binds every position. */
    @SuppressWarnings("unchecked")
    void rebind() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            // Only the holder already at index i is reused, and only if its view type matches; the
            // support library instead takes holders of the needed type from a shared pool.
            if (holder == null || holder.viewType != type) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
                if (i < holders.size()) {
                    holders.set(i, holder);
                    items.removeViewAt(i);
                } else {
                    holders.add(holder);
                }
                items.addView(holder.itemView, i);
            }
            holder.position = i;
            holder.itemId = adapter.getItemId(i);
            adapter.onBindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            ViewHolder gone = holders.remove(holders.size() - 1);
            gone.position = -1;
            items.removeView(gone.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        final List<RecyclerView> attached = new ArrayList<RecyclerView>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public long getItemId(int position) {
            return NO_ID;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebinds every position synchronously inside this call, unlike the support library, which
         * only requests a layout and binds the visible rows on the next layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<RecyclerView>(attached)) {
                view.rebind();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = -1;
        int viewType;
        long itemId = NO_ID;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The position this holder was last bound to, or -1 once it is no longer shown. */
        public final int getPosition() {
            return position;
        }

        /**
         * Same value as getPosition here; in the support library this can be -1 (NO_POSITION)
         * while an adapter change is still waiting for layout.
         */
        public final int getAdapterPosition() {
            return position;
        }

        public final long getItemId() {
            return itemId;
        }

        public final int getItemViewType() {
            return viewType;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }
}
