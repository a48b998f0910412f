/*
 * Callback that reports a group's child count and returns one child by index.
 */
package com.valnodex.app.core.adapter.extractors;

/**
 * 子视图提取器
 */
public interface ChildExtractor<G, C> {
    int getChildrenCount(G o);

    C extractChild(G o, int childPosition);
}
