/*
 * Callback that reads a long from one data item at its position.
 */
package com.valnodex.app.core.adapter.extractors;

/**
 * 长整型值提取器
 */
public interface LongExtractor<T> {
    long getLongValue(T data, int position);
}
