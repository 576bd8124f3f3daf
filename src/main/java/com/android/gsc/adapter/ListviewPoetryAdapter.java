/*
 * Turns a list of Poem objects into poetry_item rows showing title and writer, reusing recycled
 * rows. Every method reads the list field on each call, so a caller may replace the list and then
 * call notifyDataSetChanged.
 */
package com.android.gsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.gscbd.byzxy.R;

import com.android.gsc.model.Poem;

import java.util.List;

public class ListviewPoetryAdapter extends BaseAdapter {
	protected Context context;
	public List<Poem> list;

	public ListviewPoetryAdapter(Context context, List<Poem> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it changes whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.poetry_item, parent, false);
		}
		Poem poem = list.get(position);
		TextView title = (TextView) convertView.findViewById(R.id.title);
		title.setText(poem.getTitle());
		// The title view carries its Poem as tag, for code that holds only the view.
		title.setTag(poem);
		((TextView) convertView.findViewById(R.id.writer)).setText(poem.getWriter());
		return convertView;
	}
}
