/*
 * Shows a two-button confirmation dialog for deleting a shopping-cart item and reports the user's
 * choice to a ProductDelDialogListener. A static show overload creates the fragment, stores the
 * listener and list position (and optionally the goods and position-fix listener) in plain fields,
 * then displays it under TAG. The button handlers in build pass those same values back and dismiss
 * the dialog. Because the values are set through setters rather than fragment arguments, they
 * exist only on the instance that show created.
 */
package com.app.tootoo.faster.buy.fragment.shoppingcar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.app.valnodex.faster.buy.utils.PostionFixListener;
import com.app.valnodex.faster.buy.utils.ProductDelDialogListener;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

/** 确认删除dialog */
public class ProductDelDialogFragment extends SimpleDialogFragment {

    /**
     * Fragment-manager tag used by both show overloads; it is a public non-final static, so
     * reassigning it changes the tag for every later dialog.
     */
    public static String TAG = "productDel";

    private FragmentActivity fragmentActivity;

    private ProductDelDialogListener listener;

    /**
     * List index handed back unchanged to the listener; it stays 0 if never set.
     */
    private int position;

    /**
     * Null when the three-argument show was used, so the listener then receives null goods.
     */
    private ShoppingCarGoods shoppingCarGoods;

    /**
     * Null when the three-argument show was used, so the listener then receives a null
     * position-fix listener.
     */
    private PostionFixListener postionFixListener;

    public ShoppingCarGoods getShoppingCarGoods() {
	return shoppingCarGoods;
    }

    public void setShoppingCarGoods(ShoppingCarGoods shoppingCarGoods) {
	this.shoppingCarGoods = shoppingCarGoods;
    }

    public PostionFixListener getPostionFixListener() {
	return postionFixListener;
    }

    public void setPostionFixListener(PostionFixListener postionFixListener) {
	this.postionFixListener = postionFixListener;
    }

    public int getPosition() {
	return position;
    }

    public void setPosition(int position) {
	this.position = position;
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
	this.fragmentActivity = fragmentActivity;
    }

    public void setListener(ProductDelDialogListener listener) {
	this.listener = listener;
    }

    /**
     * A recreated dialog has lost its listener, goods and position, so it is closed instead of shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	if (savedInstanceState != null) {
	    dismiss();
	}
    }

    /**
     * Short overload: the goods and position-fix listener stay null and reach the callbacks as
     * null.
     */
    public static void show(FragmentActivity fragmentActivity, ProductDelDialogListener listener, int position) {
	ProductDelDialogFragment productDelDialogFragment = new ProductDelDialogFragment();
	productDelDialogFragment.setFragmentActivity(fragmentActivity);
	productDelDialogFragment.setListener(listener);
	productDelDialogFragment.setPosition(position);
	productDelDialogFragment.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }

    public static void show(FragmentActivity fragmentActivity, ProductDelDialogListener listener, int position, ShoppingCarGoods shoppingCarGoods,
	    PostionFixListener postionFixListener) {
	ProductDelDialogFragment productDelDialogFragment = new ProductDelDialogFragment();
	productDelDialogFragment.setFragmentActivity(fragmentActivity);
	productDelDialogFragment.setListener(listener);
	productDelDialogFragment.setPosition(position);
	productDelDialogFragment.setShoppingCarGoods(shoppingCarGoods);
	productDelDialogFragment.setPostionFixListener(postionFixListener);
	productDelDialogFragment.show(fragmentActivity.getSupportFragmentManager(), TAG);
    }

    @Override
    public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
	builder.setTitle("提示");
	builder.setMessage("是否删除商品？");
	builder.setPositiveButton("确定", new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		// The listener runs before dismiss, while the dialog is still attached.
		listener.onDelPositiveButtonClicked(position, getShoppingCarGoods(), getPostionFixListener());

		dismiss();
	    }
	});

	builder.setNegativeButton("取消", new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		listener.onDelNegativeButtonClicked(position, getShoppingCarGoods(), getPostionFixListener());
		dismiss();
	    }
	});

	return builder;
    }
}
