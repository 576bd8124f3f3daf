/*
 * Shows one row for each entry of counts, labelled with the name at the same index of the
 * dynasties string array followed by that count, and paints the selected row light grey. The
 * caller supplies the counts and moves the highlight with setSelectedPosition.
 */
package com.android.gsc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.gscbd.byzxy.R;

// 朝代列表，按朝代 id 0-12 排列，选中行加底色
public class DynastyAdapter extends BaseAdapter {
	private Context context;
	private String[] names;
	private int[] counts;
	private int selectedPosition = 6;

	public DynastyAdapter(Context context, int[] counts) {
		this.context = context;
		this.counts = counts;
		names = context.getResources().getStringArray(R.array.dynasties);
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getCount() {
		// The row count comes from counts, so the dynasties array needs at least as many names.
		return counts.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		TextView tv = (TextView) convertView;
		// For example, the name 全部 with a count of 5 reads 全部(5).
		tv.setText(names[position] + "(" + counts[position] + ")");
		tv.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.TRANSPARENT);
		return convertView;
	}
}
