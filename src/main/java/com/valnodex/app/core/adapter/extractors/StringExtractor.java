/*
 * Callback that reads a String from one data item at its position.
 */
package com.valnodex.app.core.adapter.extractors;

/**
 * 字串值提取器
 */
public interface StringExtractor<T> {
    String getStringValue(T data, int position);
}
