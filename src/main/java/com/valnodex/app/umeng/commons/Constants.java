/*
 * Holds one shared string constant, DESCRIPTOR, set to the Umeng share package name.
 */
package com.valnodex.app.umeng.commons;

public class Constants {

    public static final String DESCRIPTOR = "com.umeng.share";

}
