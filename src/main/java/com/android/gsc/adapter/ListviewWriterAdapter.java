/*
 * Turns a list of Writer objects into writer_item rows showing each name, reusing recycled rows.
 * The public wList may be replaced before calling notifyDataSetChanged.
 */
package com.android.gsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.gscbd.byzxy.R;

import com.android.gsc.bean.Writer;

import java.util.List;

public class ListviewWriterAdapter extends BaseAdapter {
	private Context context;
	public List<Writer> wList;

	public ListviewWriterAdapter(Context context, List<Writer> wList) {
		this.context = context;
		this.wList = wList;
	}

	@Override
	public int getCount() {
		return wList.size();
	}

	@Override
	public Object getItem(int position) {
		return wList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions, not writer ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.writer_item, parent, false);
		}
		TextView name = (TextView) convertView.findViewById(R.id.w_writename);
		name.setText(wList.get(position).getName());
		// The name view carries its whole Writer as tag, so a handler holding only the view also
		// gets the id, dynasty and summary.
		name.setTag(wList.get(position));
		return convertView;
	}
}
