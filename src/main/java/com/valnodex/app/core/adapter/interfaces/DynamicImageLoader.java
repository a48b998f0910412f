/*
 * Contract for loading an image from a URI into a view.
 */
package com.valnodex.app.core.adapter.interfaces;

import android.widget.ImageView;

public interface DynamicImageLoader {
	void loadImage(String uri, ImageView view);
}
