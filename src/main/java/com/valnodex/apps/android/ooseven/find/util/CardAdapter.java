/*
 * Keeps the card items in an ArrayList and answers the BaseCardAdapter count, item and view calls
 * from it, handing view creation to the subclass through getCardView. The context given at
 * construction is exposed through getContext.
 */
package com.valnodex.apps.android.ooseven.find.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 卡片适配器: keeps the cards' data; subclasses build each card in getCardView.
 */
public abstract class CardAdapter<T> extends BaseCardAdapter {

    private final Context context;
    private final List<T> data = new ArrayList<T>();

    public CardAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addAll(Collection<T> items) {
        // Items are appended in the collection's iteration order; neither this method nor clear
        // calls a notify method, and a null collection throws from ArrayList.addAll.
        data.addAll(items);
    }

    public void clear() {
        data.clear();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCardView(position, convertView, parent);
    }

    protected abstract View getCardView(int position, View convertView, ViewGroup parent);
}
