/*
 * Pager adapter over a fixed list of prebuilt page layouts. A page is attached to the pager when
 * it is built and detached when it leaves. Its image is requested only while its drawee has no
 * controller yet.
 */
package com.app.valnodex.faster.goods.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the goods picture pager: page i is ivParents[i], whose only child, a SimpleDraweeView,
 * shows imageUrls[i] once the page is first built.
 */
public class GoodsDetailImageAdapter extends PagerAdapter {

	/**
	 * ivParents and imageUrls must be index-aligned, and imageUrls at least as long, because
	 * getCount follows ivParents alone.
	 */
	private final ArrayList<LinearLayout> ivParents;
	private final List<String> imageUrls;

	public GoodsDetailImageAdapter(ArrayList<LinearLayout> ivParents, List<String> imageUrls) {
		this.ivParents = ivParents;
		this.imageUrls = imageUrls;
	}

	@Override
	public int getCount() {
		return ivParents.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LinearLayout parent = ivParents.get(position);
		SimpleDraweeView imageView = (SimpleDraweeView) parent.getChildAt(0);
		// The first load gives the drawee a controller, so paging back to a page does not request
		// the image again.
		if (imageView.getController() == null) {
			SimpleDraweeViewUtils.setOnlineImage(imageView, imageUrls.get(position));
		}
		container.addView(parent);
		return parent;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view; the layout stays in ivParents and is added again the next time
		// the page is built.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is its layout view, so identity comparison is enough.
		return view == object;
	}
}
