/*
 * Adds a visible remove button to every poem row of the base adapter. A tap deletes that poem from
 * the favourites table through MyDao and from the shown list.
 */
package com.android.gsc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.gscbd.byzxy.R;

import com.android.gsc.dao.MyDao;
import com.android.gsc.model.Poem;

import java.util.List;

/**
 * The favourites: a poem row with a button that removes the favourite and its row.
 */
public class ListviewMyAdapter extends ListviewPoetryAdapter {
	private MyDao myDao;

	public ListviewMyAdapter(Context context, List<Poem> list, MyDao myDao) {
		super(context, list);
		this.myDao = myDao;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		View remove = view.findViewById(R.id.remove);
		remove.setVisibility(View.VISIBLE);
		remove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The row leaves the list first and its id goes to delMy. Redrawing then shifts
				// later rows up and binds them to their new positions.
				myDao.delMy(list.remove(position).getPoetryid());
				notifyDataSetChanged();
			}
		});
		return view;
	}
}
