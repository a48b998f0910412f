package com.banking.xc.utils.fresco;

import android.view.View;

/** Interface to call to get notified of item long presses
 */
public interface MyItemLongClickListener {

	/** onItemLongClick to call
	 * @param view
	 * @param position
	 */

	void onItemLongClick(View view, int position);
}
