package com.banking.xc.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.utils.BitmapManager;

import java.util.List;

/**
 * A list adapter that binds bean properties to views by reflection: from[i] names a getter or
 * property of the item ("getName", "goodsPic"), its value goes into the view with id to[i] -
 * text into a TextView, a Boolean into a Checkable, an image URL or a drawable id (number or
 * numeric text) into an ImageView.
 */
public class SimpleBeanAdapter extends BaseAdapter {

	/** Sizes an image view before its picture is set. */
	public interface ModifyIvLayoutParamRunnable {
		void modifyLayoutParams(ImageView imageView);
	}

	/** One target view of a row with the value bound to it. */
	public static class SubViewHolder {
		private final View view;
		private final Object data;
		private final int position;

		SubViewHolder(View view, Object data, int position) {
			this.view = view;
			this.data = data;
			this.position = position;
		}

		public View getView() {
			return view;
		}

		public Object getData() {
			return data;
		}

		public int getPosition() {
			return position;
		}
	}

	private final Context context;
	private final List<?> data;
	private final int resource;
	private final String[] from;
	private final int[] to;
	private final BitmapManager bitmapManager = new BitmapManager();
	private ModifyIvLayoutParamRunnable modifyIvLayoutParamRunnable;

	public SimpleBeanAdapter(Context context, List<?> data, int resource, String[] from, int[] to) {
		this.context = context;
		this.data = data;
		this.resource = resource;
		this.from = from;
		this.to = to;
	}

	public void setModifyIvLayoutParamRunnable(ModifyIvLayoutParamRunnable modifyIvLayoutParamRunnable) {
		this.modifyIvLayoutParamRunnable = modifyIvLayoutParamRunnable;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Rows are recycled: a new row looks up its target views once and keeps them in a tag, and a
	 * reused row takes them back from that tag.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		View[] targets;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(resource, parent, false);
			targets = new View[to.length];
			for (int i = 0; i < to.length; i++) {
				targets[i] = view.findViewById(to[i]);
			}
			// The layout id serves as the tag key, since View.setTag(int, Object) accepts only
			// resource ids.
			view.setTag(resource, targets);
		} else {
			targets = (View[]) view.getTag(resource);
		}
		Object item = getItem(position);
		// Pairs from[i] with to[i]; entries past the end of the shorter array are ignored.
		for (int i = 0; i < targets.length && i < from.length; i++) {
			// An id not found in the layout gives null here, and that pair is skipped.
			if (targets[i] != null) {
				bind(new SubViewHolder(targets[i], BeanUtil.getValue(item, from[i]), position));
			}
		}
		return view;
	}

	/** Puts the value into its view; false when the view takes no such value. */
	protected boolean bind(SubViewHolder holder) {
		View v = holder.getView();
		Object value = holder.getData();
		// Checkable is tried first because a CheckBox is also a TextView: a Boolean sets its
		// checked state, and any other value becomes its text.
		if (v instanceof Checkable && value instanceof Boolean) {
			((Checkable) v).setChecked((Boolean) value);
			return true;
		}
		// Null becomes empty text, so a recycled row never keeps the previous item's text.
		if (v instanceof TextView) {
			((TextView) v).setText(value instanceof CharSequence ? (CharSequence) value : value == null ? "" : value.toString());
			return true;
		}
		if (v instanceof ImageView) {
			ImageView imageView = (ImageView) v;
			// The sizing hook runs for every image, empty ones included, before the picture is
			// set.
			if (modifyIvLayoutParamRunnable != null) {
				modifyIvLayoutParamRunnable.modifyLayoutParams(imageView);
			}
			if (value == null || value.toString().length() == 0) {
				// drop a download still pending for the previous row's picture: it would fill this view, or fail on its null drawable
				BitmapManager.imageViews.remove(imageView);
				imageView.setImageDrawable(null);
				return true;
			}
			String text = value.toString();
			// An Integer or all-digit text is taken as a drawable resource id; anything else is
			// taken as a URL.
			if (value instanceof Integer || text.matches("\\d+")) {
				int resId = Integer.parseInt(text);
				if (imageView instanceof SimpleDraweeView) {
					SimpleDraweeViewUtils.setLocalImage((SimpleDraweeView) imageView, resId);
				} else {
					imageView.setImageResource(resId);
				}
			} else if (imageView instanceof SimpleDraweeView) {
				SimpleDraweeViewUtils.setOnlineImage((SimpleDraweeView) imageView, text);
			} else {
				bitmapManager.loadBitmap(text, imageView);
			}
			return true;
		}
		// Other view types are left as they are; a subclass overriding bind can act on the false
		// result.
		return false;
	}
}
