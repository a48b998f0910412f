/*
 * Swaps which table is active for a bridge type by flipping every row it is given. In-use rows
 * become unused, and unused rows become used and take the new version code. Each row is updated
 * separately, matched by both type and table name.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;

import com.valnodex.apps.android.ooseven.db.util.BridgeSign;

import java.util.List;

public class BridgeWriter {
    private final DatabaseWriter databaseWriter;

    public BridgeWriter(DatabaseWriter databaseWriter) {
        this.databaseWriter = databaseWriter;
    }

    public void updataVersion(String versionCode, String type,
            List<BridgeSign> bridgeSigns) {
        for (int i = 0; i < bridgeSigns.size(); i++) {
            ContentValues values;
            // With rows A (in use) and B (not in use), A is set to 0 and B is set to 1 with
            // versionCode, so B becomes the active table.
            if (bridgeSigns.get(i).getIsUse()) {
                values = new ContentValues();
                values.put(DatabaseConstants.Bridge.isUse, 0);
            } else {
                values = new ContentValues();
                values.put(DatabaseConstants.Bridge.isUse, 1);
                values.put(DatabaseConstants.Bridge.versionCode, versionCode);
            }
            databaseWriter.updateDataToTable(DatabaseConstants.TBL_BRIDGE, values,
                    DatabaseConstants.Bridge.type + " = '" + type + "' and "
                            + DatabaseConstants.Bridge.dicName + " = '"
                            + bridgeSigns.get(i).getDicName() + "'");
        }
    }
}
