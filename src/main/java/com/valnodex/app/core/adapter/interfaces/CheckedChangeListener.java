/*
 * Callback contract for reporting a checked-state change on an item.
 */
package com.valnodex.app.core.adapter.interfaces;

import android.view.View;

public interface CheckedChangeListener<T> {
	void onCheckedChangedListener(T object, int position, View view,boolean isChecked);
}
