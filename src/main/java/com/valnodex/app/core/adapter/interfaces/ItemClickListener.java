/*
 * Callback contract for a click on an item at a position.
 */
package com.valnodex.app.core.adapter.interfaces;

import android.view.View;

public interface ItemClickListener<T> {
	void onClick(T data, int position, View view);
}
