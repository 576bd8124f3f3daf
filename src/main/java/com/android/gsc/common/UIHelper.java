/*
 * Short toasts and screen launches: each show method passes one int extra to Detail or PoemList
 * through the private show.
 */
package com.android.gsc.common;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.gsc.ui.Detail;
import com.android.gsc.ui.PoemList;

/**
 * Toasts, and the screens that Main opens. Main passes the application context, so each screen
 * starts in a new task.
 */
public class UIHelper {
	public static void ToastMessage(Context cont, String msg) {
		Toast.makeText(cont, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showPoemDetail(Context context, int poetryid, int flag) {
		show(context, Detail.class, "poetryid", poetryid);
	}

	public static void showWriterDetail(Context context, int writerid) {
		show(context, Detail.class, "writerid", writerid);
	}

	public static void showSearch(Context context) {
		// Type id 0 opens PoemList with an empty list and its search bar shown.
		show(context, PoemList.class, "typeid", 0);
	}

	public static void showPoemsByType(Context context, int typeid) {
		show(context, PoemList.class, "typeid", typeid);
	}

	/**
	 * The extra key picks the mode of the target screen; for example, writerid makes Detail show a
	 * writer.
	 */
	private static void show(Context context, Class<?> cls, String key, int id) {
		Intent intent = new Intent(context, cls);
		intent.putExtra(key, id);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
