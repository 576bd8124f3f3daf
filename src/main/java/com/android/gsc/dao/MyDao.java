/*
 * Reads and changes the my table, which holds the poetryid of each favourite, in the database that
 * DBHelper opens.
 */
package com.android.gsc.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * 我的收藏: the ids of the favourite poems.
 */
public class MyDao {
	private SQLiteDatabase db;

	public MyDao(Context context) {
		db = new DBHelper(context).getWritableDatabase();
	}

	// 收藏的作品 id，没有收藏时为 null
	public int[] getMys() {
		Cursor c = db.rawQuery("SELECT poetryid FROM my", null);
		// Sized by the cursor's row count, so the loop fills every slot.
		int[] ids = new int[c.getCount()];
		for (int i = 0; c.moveToNext(); i++) {
			ids[i] = c.getInt(0);
		}
		c.close();
		return ids.length == 0 ? null : ids;
	}

	public boolean isMy(int poetryid) {
		// True when at least one row holds this id.
		return DatabaseUtils.longForQuery(db, "SELECT count(*) FROM my WHERE poetryid = ?",
				new String[] { "" + poetryid }) > 0;
	}

	public void addMy(int poetryid) {
		// OR IGNORE turns a constraint violation into a silent no-op instead of an exception.
		db.execSQL("INSERT OR IGNORE INTO my VALUES (?)", new Object[] { poetryid });
	}

	public void delMy(int poetryid) {
		db.execSQL("DELETE FROM my WHERE poetryid = ?", new Object[] { poetryid });
	}
}
