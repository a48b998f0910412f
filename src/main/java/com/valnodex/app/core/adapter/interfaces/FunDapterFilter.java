/*
 * Contract for filtering a list of items by a string key.
 */
package com.valnodex.app.core.adapter.interfaces;

import java.util.List;

public interface FunDapterFilter<T> {
	List<T> filter(String key, List<T> originalData);
}
