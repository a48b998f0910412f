/*
 * Stores Tag beans in tagTable as one batch through DatabaseWriter, and passes tag clearing on to
 * DatabaseWriter as well.
 */
package com.valnodex.apps.android.ooseven.db.persistance;

import android.content.ContentValues;

import cn.valnodex.bean.domain.Tag;

import java.util.List;

public class TagWriter {

	private final DatabaseWriter databaseWriter; 
	
	public TagWriter(DatabaseWriter databaseWriter) {
		this.databaseWriter = databaseWriter;
	}

	public void saveTags(List<Tag> tagList) {
		
		// The column keys match the ones TagReader reads, so saved tags map back to the same Tag
		// fields. Row i comes from tagList.get(i).
		ContentValues[] valuesArray = new ContentValues[tagList.size()];
		
		for(int i=0;i<tagList.size();i++) {
			Tag tag = tagList.get(i);
			ContentValues values = new ContentValues();
			values.put("tagID", tag.getTagId());
			values.put("tagOrder", tag.getTagOrder());
			values.put("tagName", tag.getTagName());
			values.put("tagPic", tag.getTagPic());
			values.put("identityID", tag.getIdentityID());
			values.put("identityOrder", tag.getIdentityOrder());
			valuesArray[i] = values;
		}
		
		databaseWriter.saveDataToTable("tagTable", valuesArray);
	}
	
    public void clearTag(){
        databaseWriter.deleteDataToTagTable();
    }
	
}
