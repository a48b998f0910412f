/*
 * Adapts a List of items to a RecyclerView, inflating every row from one layout resource.
 * onCreateViewHolder inflates the layout and creates a BaseViewHolder that carries the click
 * listeners. It then registers in that holder each child view found under the ids in mTo, together
 * with the mFrom keys. onBindViewHolder later passes the item at each position to the holder's
 * bind. The listeners are handed over only when a holder is created, so rows created before a
 * listener is set do not receive it.
 */
package com.banking.xc.utils.fresco;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.banking.xc.utils.ImageUtil;
import com.banking.xc.utils.Log;
import com.banking.xc.utils.fresco.holder.BaseViewHolder;

import java.util.List;

/**
 *
 * Wrapper around a List-Data adapter to make it work as a RV adapter
 *
 *
 */
public abstract class MyFrescoBaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {



	private MyItemClickListener mItemClickListener;
	private MyItemLongClickListener mItemLongClickListener;


	private final Context mContext;
		/**
		 * Holds the caller's list itself rather than a copy, so outside changes and clear() act on
		 * it directly.
		 */
		private List<?> mData;
    private int mResource;
    private String[] mFrom;
    private int[] mTo;

    public MyFrescoBaseAdapter(Context context, List<?> data, int resource, String[] from, int[] to) {
        mContext = context;
        mData = data;
        mResource = resource;
        mFrom = from;
        mTo = to;
    }

    /**
     * A null list or an out-of-range position yields null instead of throwing, and that null is
     * what reaches BaseViewHolder.bind.
     */
    protected Object getItem(int position) {
        return (mData != null && position >= 0 && position < mData.size())
                                ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    protected Context getContext() {
        return mContext;
    }

	/**
	 * Empties the list in place without notifying the RecyclerView.
	 */
	public void clear(){
		if(mData!=null)
			mData.clear();
	}



    @Override
    public long getItemId(int position) {

        // Ids are simply positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

		holder.bind(getItem(position));

    }

    @Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseHolder = null;
		View view = ImageUtil.inflate(mResource, parent, false);
		baseHolder = new BaseViewHolder(mContext, view, mItemClickListener,mItemLongClickListener);
		// Registration errors are swallowed and logged only when Log.D is set. The holder is still
		// returned, with whatever sub-views were registered before the failure.
		try {

              bindView(view, baseHolder);

		} catch (Exception e) {
            if (Log.D) { Log.d(MyFrescoBaseAdapter.class.getName(), "bindView() Exception -->> " + e.getMessage(), e); }
		}
		return baseHolder;
	}

    /**
     * 将 mTo 中找到的子 view 及其 id 登记到 holder
     */
    private void bindView(View view,BaseViewHolder baseHolder) {

		if (view != null) {
			final String[] from = mFrom;
            final int[] to = mTo;
            // A null mTo throws here, inside onCreateViewHolder's try. The holder is then left
            // without its adapter, its keys or any sub-views.
            final int count = to.length;
			baseHolder.setAdapter(this);
			baseHolder.setmFrom(from);
			for (int i = 0; i < count; i++) {
                if (Log.D) { Log.d(MyFrescoBaseAdapter.class.getName(), "bindView() for to[i] -->> " + to[i]); }
				final View v = view.findViewById(to[i]);
				// Ids absent from the layout are skipped, so the registered list can be shorter
				// than mFrom and no longer line up with it index for index.
				if (v != null) {
                    baseHolder.setSubViewList(v);
					baseHolder.setSubViewId(to[i]);
				}
			}
		}
    }

	/**
	 * 设置点击事件
	 * @param listener
     */
	public void setOnItemClickListener(
			MyItemClickListener listener) {
		this.mItemClickListener = listener;
	}

	/**
	 * 设置长按事件
	 * @param listener
     */
	public void setOnItemLongClickListener(
			MyItemLongClickListener listener) {
		this.mItemLongClickListener = listener;
	}
}
