/*
 * A ViewPager subclass that adds only the two standard constructors, so it pages exactly like
 * ViewPager and can be inflated from layout XML through the AttributeSet one.
 */
package com.valnodex.apps.android.ooseven.find.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 发现页的卡片翻页器: a ViewPager (R.id.jviewpage) over the group-buy cards.
 */
public class JellyViewPager extends ViewPager {

    public JellyViewPager(Context context) {
        super(context);
    }

    public JellyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
