package com.banking.xc.utils;

/**
 绑定view 与 数据
 */
public interface SubViewBinder {

    /**
     * Returns true when the holder's views were bound.
     */
    boolean bind(SimpleBeanAdapter.SubViewHolder holder);

}
