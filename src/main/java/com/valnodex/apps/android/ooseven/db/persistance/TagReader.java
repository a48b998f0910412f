/*
 * Reads tag rows through DatabaseReader into Tag beans, either for one identity or for every tag.
 * getTagListByIdenId picks the query, populateListWith walks the cursor and drops repeated tag
 * IDs, and getTag maps one row. The cursor is closed once the list is built.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.database.Cursor;
import android.database.DatabaseUtils;

import cn.valnodex.bean.domain.Tag;

import java.util.ArrayList;
import java.util.List;

public class TagReader {

	private final DatabaseReader databaseReader;

	public TagReader(DatabaseReader databaseReader) {
		this.databaseReader = databaseReader;
	}
	
	public List<Tag> getTagListByIdenId(String identityID) {
		
		Cursor cursor = null;
		// A null id selects the whole table ordered by tagOrder; any other id keeps only that
		// identity's rows, ordered by identityOrder.
		if(identityID!=null) {
			// the id is quoted and escaped as an SQL literal
			cursor = databaseReader.getAllFromArgAfterOrderBy("tagTable", "identityID=" + DatabaseUtils.sqlEscapeString(identityID), "identityOrder");
		} else {
			cursor = databaseReader.getAllFromOrderByAsc("tagTable", "tagOrder");
		}
		
		List<Tag> tagList = populateListWith(cursor);
		cursor.close();
		
		return tagList;
	}
	
	private List<Tag> populateListWith(Cursor cursor) {

		List<Tag> data = new ArrayList<Tag>();
		if (cursor.moveToFirst()) {
			do {
				boolean isSkip = false;
				Tag tag = getTag(cursor);
				// Keeps only the first row for each tag ID: rows with IDs A, B, A give [A, B].
				// Each new tag is compared with every tag already kept, and the loop does not stop
				// at the first match.
				for(int i=0;i<data.size();i++) {
					if(data.get(i).getTagId().equals(tag.getTagId())) {
						isSkip = true;
					}
				}
				if (!isSkip) {
					data.add(tag);
				}
			} while (cursor.moveToNext());
		}
		
		return data;
	}

	private Tag getTag(Cursor cursor) {
		
		// getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks any of these
		// columns.
		String tagID = cursor.getString(cursor.getColumnIndexOrThrow("tagID"));
		int tagOrder = cursor.getInt(cursor.getColumnIndexOrThrow("tagOrder"));
		String tagName = cursor.getString(cursor.getColumnIndexOrThrow("tagName"));
		String tagPic = cursor.getString(cursor.getColumnIndexOrThrow("tagPic"));
		String identityID = cursor.getString(cursor.getColumnIndexOrThrow("identityID"));
		int identityOrder = cursor.getInt(cursor.getColumnIndexOrThrow("identityOrder"));
		return new Tag(tagID, tagOrder, tagName, tagPic, identityID, identityOrder);

	}
}
