/*
 * Turns the maps built by StringUtils.getTypeList into type_item rows, one per map, each showing
 * the map's typename. The public tpList can be replaced before the adapter is notified.
 */
package com.android.gsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.gscbd.byzxy.R;

import java.util.HashMap;
import java.util.List;

public class TypeAdapter extends BaseAdapter {
	private Context context;
	public List<HashMap<String, Object>> tpList;

	public TypeAdapter(Context context, List<HashMap<String, Object>> tpList) {
		this.context = context;
		this.tpList = tpList;
	}

	@Override
	public int getCount() {
		return tpList.size();
	}

	@Override
	public Object getItem(int position) {
		return tpList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.type_item, parent, false);
		}
		TextView typename = (TextView) convertView.findViewById(R.id.typename);
		typename.setText((String) tpList.get(position).get("typename"));
		// The tag is the Integer typeid, so a tap handler can read the type from the view alone;
		// for the entry 2,2,思乡 it is 2.
		typename.setTag(tpList.get(position).get("typeid"));
		return convertView;
	}
}
