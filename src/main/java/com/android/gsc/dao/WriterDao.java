/*
 * Reads the writer table: counts and lists by dynasty, where 0 means every dynasty, and single
 * writers by id. The private list maps every row to a Writer object.
 */
package com.android.gsc.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.android.gsc.bean.Writer;

import java.util.ArrayList;
import java.util.List;

public class WriterDao {
	private SQLiteDatabase db;

	public WriterDao(Context context) {
		db = new DBHelper(context).getWritableDatabase();
	}

	// 某朝代作者数，dynastyid 0 为全部
	public int getWriterSumByDynastyid(int dynastyid) {
		return (int) DatabaseUtils.longForQuery(db,
				"SELECT count(*) FROM writer WHERE ?1 = '0' OR dynastyid = ?1", new String[] { "" + dynastyid });
	}

	public List<Writer> getAllWriter(int dynastyid) {
		// The query has no ORDER BY, so rows come in no promised order; callers sort them if they
		// need one.
		return list("?1 = '0' OR dynastyid = ?1", "" + dynastyid);
	}

	public Writer getWriter(int writerid) {
		// An id with no row leaves the list empty, and get(0) then throws.
		return list("writerid = ?", "" + writerid).get(0);
	}

	private List<Writer> list(String where, String... args) {
		List<Writer> wList = new ArrayList<Writer>();
		Cursor c = db.rawQuery("SELECT writerid, name, dynastyid, summary FROM writer WHERE " + where, args);
		while (c.moveToNext()) {
			wList.add(new Writer(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3)));
		}
		c.close();
		return wList;
	}
}
