/*
 * Popup over a plain ListView. changeData fills it with strings, and a row tap dismisses the popup
 * before reporting the row index to the single listener.
 */
package com.android.gsc.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A drop-down list; tapping row i closes it and reports i.
 */
public class MtitlePopupWindow extends PopupWindow {
	private ListView listView;
	/**
	 * Must be set before any row is tapped, since it is called without a check.
	 */
	private OnPopupWindowClickListener listener;

	public MtitlePopupWindow(Context context) {
		super(context);
		listView = new ListView(context);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Dismissed first, so the listener runs with the popup already closed.
				dismiss();
				listener.onPopupWindowItemClick(position);
			}
		});
		setContentView(listView);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
	}

	public void changeData(List<String> data) {
		// Each call builds a new ArrayAdapter over the given list.
		listView.setAdapter(new ArrayAdapter<String>(listView.getContext(), android.R.layout.simple_list_item_1, data));
	}

	public void setOnPopupWindowClickListener(OnPopupWindowClickListener listener) {
		this.listener = listener;
	}

	public interface OnPopupWindowClickListener {
		void onPopupWindowItemClick(int position);
	}
}
