/*
 * Declares the custom permission string the app uses for JPush messages.
 */
package com.valnodex.apps.android.ooseven;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.valnodex.apps.android.ooseven.permission.JPUSH_MESSAGE";
    }
}
