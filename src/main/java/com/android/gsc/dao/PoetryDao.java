/*
 * Reads poems joined with their writers. Each public query passes a WHERE clause and its arguments
 * to the private list, which returns Poem objects in poetryid order, with the writer's name in
 * place of the writer id.
 */
package com.android.gsc.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.android.gsc.model.Poem;

import java.util.ArrayList;
import java.util.List;

public class PoetryDao {
	private SQLiteDatabase db;

	public PoetryDao(Context context) {
		db = new DBHelper(context).getWritableDatabase();
	}

	// 某类作品数，kindid 0 为全部
	public int getSumById(int kindid) {
		return (int) DatabaseUtils.longForQuery(db,
				"SELECT count(*) FROM poetry WHERE ?1 = '0' OR kindid = ?1", new String[] { "" + kindid });
	}

	public List<Poem> getAllPoem() {
		return list("1");
	}

	public Poem getPoemById(int poetryid) {
		// An id with no row leaves the list empty, and get(0) then throws.
		return list("poetryid = ?", "" + poetryid).get(0);
	}

	// 收藏的作品，按 ids 的顺序
	public List<Poem> getPoemByMy(int[] ids) {
		List<Poem> mList = new ArrayList<Poem>();
		// ids must not be null, yet getMys returns null when nothing is saved, so callers check
		// first.
		for (int id : ids) {
			mList.add(getPoemById(id));
		}
		return mList;
	}

	public List<Poem> getPoemByType(int typeid) {
		return list("typeid = ?", "" + typeid);
	}

	// 标题、作者或正文含有关键字的作品
	public List<Poem> search(String keyword) {
		return list("title LIKE ?1 OR name LIKE ?1 OR content LIKE ?1", "%" + keyword + "%");
	}

	private List<Poem> list(String where, String... args) {
		List<Poem> pList = new ArrayList<Poem>();
		Cursor c = db.rawQuery("SELECT poetryid, title, name, kindid, content FROM poetry"
				+ " JOIN writer USING (writerid) WHERE " + where + " ORDER BY poetryid", args);
		while (c.moveToNext()) {
			pList.add(new Poem(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4)));
		}
		c.close();
		return pList;
	}
}
