package com.app.tootoo.faster.product.main;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.utils.DPIUtil;

import java.util.List;

/**
 * Home page carousel (CMS floor type 1 with two or more images): full width, half as tall, one
 * picture per page, turning every 3 seconds. The page position reported to the listener indexes
 * the url list.
 */
public class CarouseLView extends ConvenientBanner<String> {

	public CarouseLView(Context context, List<String> urls) {
		super(context);
		// Height is half the screen width: 1080 px wide gives 540 px.
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DPIUtil.getWidth() / 2));
		setPages(new CBViewHolderCreator<PicHolder>() {
			@Override
			public PicHolder createHolder() {
				return new PicHolder();
			}
		}, urls);
		// 3000 ms per page.
		startTurning(3000);
	}

	/**
	 * The reported position indexes the urls list given to the constructor.
	 */
	public void setConvenientBannerListener(OnItemClickListener listener) {
		setOnItemClickListener(listener);
	}

	private static class PicHolder implements Holder<String> {
		private SimpleDraweeView imageView;

		@Override
		public View createView(Context context) {
			// One holder per page. imageView is set here, before UpdateUI uses it.
			imageView = new SimpleDraweeView(context);
			return imageView;
		}

		@Override
		public void UpdateUI(Context context, int position, String url) {
			SimpleDraweeViewUtils.setOnlineImageFrCon(imageView, url);
			// 1-based for the reader: the first page is "轮播图 1".
			imageView.setContentDescription("轮播图 " + (position + 1));
		}
	}
}
