package com.valnodex.app.core.adapter;

/**
 * 适配器工具类
 */
public class FunDapterUtils {
}
