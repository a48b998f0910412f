/*
 * Holds three values (a name, an in-use flag and a version code kept as text), each read and
 * written only through its own getter and setter, with no checks and only Java's default values.
 */
package com.valnodex.apps.android.ooseven.db.util;

public class BridgeSign {

    private String dicName;
    private boolean isUse;
    private String versionCode;

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public boolean getIsUse() {
        return isUse;
    }

    public void setIsUse(boolean isUse) {
        this.isUse = isUse;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
