/*
 * Contract for loading an image for a data item into a view.
 */
package com.valnodex.app.core.adapter.interfaces;

import android.widget.ImageView;

public interface StaticImageLoader<T> {
	void loadImage(T data, ImageView view, int position);
}
