// Stand-in for android.support.multidex.MultiDex (not served): the JVM loads every class from the
// classpath, so there is no secondary dex to install.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
