package com.valnodex.apps.android.ooseven.find.util;

import android.widget.BaseAdapter;

/**
 * 发现页面卡片抽象适配器
 */
public abstract class BaseCardAdapter extends BaseAdapter {
}
