/*
 * Subclass of CommonBase whose only own member is a log tag.
 */
package com.valnodex.app.core.utils;

public class CommonUtil extends CommonBase {
    private static final String TAG = "CommonUtil";

}
