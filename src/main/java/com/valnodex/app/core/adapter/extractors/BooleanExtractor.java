/*
 * Callback that reads a boolean from one data item at its position.
 */
package com.valnodex.app.core.adapter.extractors;

/**
 * 布尔值提取器
 */
public interface BooleanExtractor<T> {
    boolean getBooleanValue(T data, int position);
}
