/*
 * Saves a list of identities into identityTable as one batch of ContentValues, or deletes every
 * identity row.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;

import cn.valnodex.bean.domain.Identity;

import java.util.List;

public class IdentityWriter {
	private final DatabaseWriter databaseWriter;

	public IdentityWriter(DatabaseWriter databaseWriter) {
		this.databaseWriter = databaseWriter;
	}

	public void saveIdentities(List<Identity> identities) {
		// One entry per identity at the same index; an empty list passes an empty array.
		ContentValues[] values = new ContentValues[identities.size()];

		for (int i = 0; i < identities.size(); i++) {
			Identity identity = identities.get(i);
			ContentValues value = new ContentValues();
			value.put("identityID", identity.getId());
			value.put("name", identity.getName());
			values[i] = value;
		}
		databaseWriter.saveDataToTable("identityTable", values);
	}

	public void clearIdentities() {
		databaseWriter.deleteDataToIdentityTable();
	}
}
