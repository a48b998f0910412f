package com.app.tootoo.faster.product;

import com.valnodex.app.core.frame.MyActivity;

/**
 * Base of the product-area fragments: the core fragment frame (view creation through
 * realCreateViewMethod, requests through execute, field injection) under this package's name.
 */
public abstract class BaseFragment extends MyActivity {
}
