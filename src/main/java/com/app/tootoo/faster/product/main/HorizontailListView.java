/*
 * Wraps a horizontal MyHListView whose adapter shows one network image per url, each a square one
 * third of the screen width, with 4dp dividers. The caller places getHorizontailView() and sets
 * the click listener; the clicked position indexes the url list.
 */
package com.app.tootoo.faster.product.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.app.tootoo.faster.ui.MyHListView;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.utils.DPIUtil;

import it.sephiroth.android.library.widget.AdapterView;

import java.util.List;

/**
 * Home page floor of pictures in a horizontal list (CMS floor type 2): square pictures, three to a
 * screen width. Not a view itself: the caller adds getHorizontailView().
 */
public class HorizontailListView {

	private final MyHListView listView;

	public HorizontailListView(Context context, final List<String> urls) {
		// side sets the list's height and each cell's width and height. For example, a 1080px
		// screen gives 360px squares, so three cells plus two dividers are wider than the screen.
		final int side = DPIUtil.getWidth() / 3;
		listView = new MyHListView(context);
		listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, side));
		listView.setDividerWidth(DPIUtil.dip2px(4));
		// The adapter reads the caller's list directly; later changes to it are not announced to
		// the list.
		listView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return urls.size();
			}

			@Override
			public Object getItem(int position) {
				return urls.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				SimpleDraweeView imageView = (SimpleDraweeView) convertView;
				// Only new views get the square layout params. A recycled view keeps its own, and
				// image and description are always reset because the position changed.
				if (imageView == null) {
					imageView = new SimpleDraweeView(parent.getContext());
					imageView.setLayoutParams(new ViewGroup.LayoutParams(side, side));
				}
				SimpleDraweeViewUtils.setOnlineImageFrCon(imageView, urls.get(position));
				imageView.setContentDescription("横图 " + (position + 1));
				return imageView;
			}
		});
	}

	public View getHorizontailView() {
		return listView;
	}

	public void setAdapterOnItemListtener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}
}
