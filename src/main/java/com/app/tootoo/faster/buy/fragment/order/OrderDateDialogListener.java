/*
 * Callback that receives the zero-based position of the tapped date row.
 */
package com.app.tootoo.faster.buy.fragment.order;

public interface OrderDateDialogListener {

    void onDialogListItemClick(int position);

}
