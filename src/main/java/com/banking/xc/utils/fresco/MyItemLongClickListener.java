package com.banking.xc.utils.fresco;

import android.view.View;

/** Interface to call to get notified of item long presses
 */
public interface MyItemLongClickListener {

	/** onItemClick to call
	 * @param view
	 * @param position
	 */

	void onItemClick(View view, int position);
}
