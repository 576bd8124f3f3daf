package com.android.gsc.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.gscbd.byzxy.R;

import java.util.Scanner;

/**
 * The app's database. onCreate runs the statements of res/raw/gsc.sql: the schema, the poems and
 * writers, and the empty favourites table.
 */
public class DBHelper extends SQLiteOpenHelper {
	private Context context;

	public DBHelper(Context context) {
		super(context, "gsc.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Scanner sc = new Scanner(context.getResources().openRawResource(R.raw.gsc), "UTF-8").useDelimiter(";");
		while (sc.hasNext()) {
			String sql = sc.next().trim();
			if (sql.length() > 0)
				db.execSQL(sql);
		}
		sc.close();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
