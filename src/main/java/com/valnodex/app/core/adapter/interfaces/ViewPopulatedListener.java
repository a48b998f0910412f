/*
 * Callback contract fired after a view has been filled in.
 */
package com.valnodex.app.core.adapter.interfaces;

import android.view.View;

public interface ViewPopulatedListener<T> {
	void onViewPopulated(T view, int viewType, View convertView);

}
