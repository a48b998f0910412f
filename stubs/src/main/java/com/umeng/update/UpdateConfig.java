// Stand-in for Umeng's app-update service (a remote service).
package com.umeng.update;

public class UpdateConfig {
    public static void setDebug(boolean debug) {
    }
}
