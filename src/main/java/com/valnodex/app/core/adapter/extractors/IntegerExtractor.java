/*
 * Callback that reads an int from one data item at its position.
 */
package com.valnodex.app.core.adapter.extractors;

/**
 * 整型值提取器
 */
public interface IntegerExtractor<T> {
    int getIntValue(T data, int position);
}
