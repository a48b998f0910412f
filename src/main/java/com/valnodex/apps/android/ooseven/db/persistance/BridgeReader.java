/*
 * Reads rows of the bridge table for one data type. Each row names a concrete table and carries an
 * in-use flag and a version code. From these rows it answers three questions: which table is
 * active, which table can be switched to, and whether a server version differs from the active
 * one. Each question loads the full row list through getDirBridgeList, scans it in cursor order
 * and takes the first match.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;

import cn.valnodex.utils.AssertUtil;

import com.valnodex.apps.android.ooseven.db.util.BridgeSign;

import java.util.ArrayList;
import java.util.List;

public class BridgeReader {
    private final DatabaseReader databaseReader;

    public BridgeReader(DatabaseReader databaseReader) {
        this.databaseReader = databaseReader;
    }

    /**
     * 
     * @description 获取可用的表
     * @param type
     * @return
     */
    public String getCanUseDirName(String type) {
        // Takes the first row flagged in use, or returns an empty string if no row is.
        List<BridgeSign> bridgeSigns = getDirBridgeList(type);
        String dirName = "";
        for (int i = 0; i < bridgeSigns.size(); i++) {
            if (bridgeSigns.get(i).getIsUse()) {
                dirName = bridgeSigns.get(i).getDicName();
                break;
            }
        }
        return dirName;
    }

    /**
     * 
     * @description 获取可切换的表
     * @param type
     * @return
     */
    public String getCanChangeDirName(String type) {
        List<BridgeSign> bridgeSigns = getDirBridgeList(type);
        String dirName = "";
        for (int i = 0; i < bridgeSigns.size(); i++) {
            // Takes the first row not in use, so with more than two rows only the earliest unused
            // one is offered.
            if (!bridgeSigns.get(i).getIsUse()) {
                dirName = bridgeSigns.get(i).getDicName();
                break;
            }
        }
        return dirName;
    }

    /**
     * 
     * @description 判断是否需要更新
     * @param type
     * @param serviceVersion
     * @return
     */
    public boolean isHasUpdata(String type, String serviceVersion) {
        List<BridgeSign> bridgeSigns = getDirBridgeList(type);
        String currentVersion = serviceVersion;
        for (int i = 0; i < bridgeSigns.size(); i++) {
            if (bridgeSigns.get(i).getIsUse()) {
                currentVersion = bridgeSigns.get(i).getVersionCode();
                break;
            }
        }
        // If no row is in use, currentVersion keeps serviceVersion and the result is false. For
        // example, an active version "3" against serviceVersion "4" gives true. A null
        // serviceVersion throws here.
        return !serviceVersion.equals(currentVersion);
    }

    /**
     * 
     * @param type
     * @return
     */
    public List<BridgeSign> getDirBridgeList(String type) {
        // The type is placed inside single quotes in the where clause, so "city" gives type =
        // 'city'.
        Cursor cursor = databaseReader.getAllFromArg(DatabaseConstants.TBL_BRIDGE,
                DatabaseConstants.Bridge.type + " = '" + type + "'");
        List<BridgeSign> bridges = new ArrayList<BridgeSign>();
        while (cursor.moveToNext()) {
            BridgeSign bridgeSign = new BridgeSign();
            bridgeSign.setDicName(cursor.getString(cursor
                    .getColumnIndexOrThrow(DatabaseConstants.Bridge.dicName)));
            // The isUse column is read as text and turned into a boolean by AssertUtil.assertTrue.
            bridgeSign.setIsUse(AssertUtil.assertTrue(cursor.getString(cursor
                    .getColumnIndexOrThrow(DatabaseConstants.Bridge.isUse))));
            bridgeSign
                    .setVersionCode(cursor.getString(cursor
                            .getColumnIndexOrThrow(DatabaseConstants.Bridge.versionCode)));
            bridges.add(bridgeSign);
        }
        cursor.close();
        return bridges;
    }

}
