/*
 * Stores locked entries in one SQLite table and reads them back as DirectoryItems sorted by name.
 * The constructor opens a writable database through the inner SQLiteOpenHelper, which creates the
 * table on first use. saveData inserts a row, getLockFiles reads every row, and remove deletes one
 * row by id. Each instance keeps its own open handle in db.
 */
package com.gardetix.file.and.folder.conceal.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.comparetor.ComparetoSort;
import com.gardetix.file.and.folder.conceal.structure.DirectoryItems;

import java.util.ArrayList;
import java.util.Collections;

public class DatabaseHelper {
	Context context;
	int DB_VERSION = 1;
	final String DB_NAME = "Lock.sqlite";
	final String TABLE_NAME = "Folder_Lock";
	final String cId = "id";
	final String fileName = "file_Name";
	final String parentPathName = "parent_Path";
	final String type = "type";
	final String absolutePathName="absolute_path";
	/**
	 * id is assigned by the database and is later passed to remove. The other columns keep the
	 * item's absolute path, name, parent path and type.
	 */
	final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + " ("
			+ cId + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE , "+
			absolutePathName + " TEXT , "+fileName + " TEXT , "
			+ parentPathName + " TEXT , " + type + " TEXT);";

	SQLiteDatabase db;

	public DatabaseHelper(Context context) {
		this.context = context;
		CustomSqliteOpenHelper customSQlite = new CustomSqliteOpenHelper(
				context);
		db = customSQlite.getWritableDatabase();
	}

	
	public void saveData(DirectoryItems directoryItems) {

		ContentValues cv = new ContentValues();
		String p;
		String parentpath=directoryItems.getParentPathName();
		// Parent paths are stored with a trailing slash so readers can append a name directly,
		// e.g. "/sdcard/DCIM" is saved as "/sdcard/DCIM/".
		if(parentpath.endsWith("/")){
			
			Log.e("end with", "/");
			p=directoryItems.getParentPathName();
		}
		else
		{
			Log.e("do not end with", "/");
			p=directoryItems.getParentPathName()+"/";
		}
		cv.put(parentPathName, p);
		cv.put(fileName, directoryItems.getFileName());
		cv.put(type, directoryItems.getType());
		cv.put(absolutePathName, directoryItems.getAbsolutePathName());
		Log.e("DB", p+directoryItems.getFileName());
		db.insert(TABLE_NAME, null, cv);
	}
	
	public  ArrayList<DirectoryItems> getLockFiles() {
		ArrayList<DirectoryItems> al=new ArrayList<DirectoryItems>();
		// Columns are requested in this order, and the reads at indexes 0 to 4 below depend on it.
		Cursor c = db.query(TABLE_NAME, new String[] { cId, fileName, parentPathName, type ,absolutePathName}, null, null,
				null, null, null, null);
		for(c.moveToFirst();!c.isAfterLast();c.moveToNext()){
			int id = c.getInt(0);
			String fileName = c.getString(1);
			String parentFile = c.getString(2);
			String type = c.getString(3);
			String absolutePathName=c.getString(4);
			// Both icon fields get the launcher image; the lock list chooses its own icon from
			// type.
			DirectoryItems ds = new DirectoryItems(R.drawable.ic_launcher, R.drawable.ic_launcher, fileName, absolutePathName, parentFile, type);
			ds.setId(id);
			al.add(ds);
			
		}
		c.close();
		ComparetoSort ccs=new ComparetoSort();
		// Sorting by name sets the positions that the lock list and its dialog both rely on. An
		// empty table gives an empty list.
		Collections.sort(al, ccs);
		return al;	
	}
	public void remove(long id){			
		// id is a number and goes straight into the where clause; if no row matches, nothing is
		// deleted.
		db.delete(TABLE_NAME, cId+"="+id, null);	
	}



	class CustomSqliteOpenHelper extends SQLiteOpenHelper {

		public CustomSqliteOpenHelper(Context context) {
			// Version 1 with no upgrade steps. onCreate runs only when the database file is first
			// created.
			super(context, DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_TABLE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

	}
}
