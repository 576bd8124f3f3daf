/*
 * Lists poems. A non-zero typeid extra loads that type's poems and hides the search bar, while 0
 * starts empty and fills the list from PoetryDao.search on each search tap. A row tap opens Detail
 * for the poem at that position.
 */
package com.android.gsc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import app.gscbd.byzxy.R;

import com.android.gsc.adapter.ListviewPoetryAdapter;
import com.android.gsc.common.UIHelper;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.model.Poem;

import java.util.ArrayList;

/**
 * 作品列表: the poems of extra "typeid"; without one, the search screen. A row opens its poem.
 */
public class PoemList extends BaseActivity {
	private ListviewPoetryAdapter adapter;
	private PoetryDao pDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poem_list);
		pDao = new PoetryDao(this);
		int typeid = getIntent().getIntExtra("typeid", 0);
		// Type 0 starts with an empty list, which a search then replaces.
		adapter = new ListviewPoetryAdapter(this, typeid == 0 ? new ArrayList<Poem>() : pDao.getPoemByType(typeid));
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
				// Reads adapter.list at tap time, so after a search the position points into the
				// new results.
				UIHelper.showPoemDetail(PoemList.this, adapter.list.get(position).getPoetryid(), 0);
			}
		});
		if (typeid != 0) {
			findViewById(R.id.search_bar).setVisibility(View.GONE);
			return;
		}
		final EditText keyword = (EditText) findViewById(R.id.keyword);
		findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyword is trimmed first, so spaces alone count as empty and only raise the
				// toast.
				String kw = keyword.getText().toString().trim();
				if (kw.length() == 0) {
					UIHelper.ToastMessage(PoemList.this, "请输入关键字");
					return;
				}
				// Swaps the whole list, and notifyDataSetChanged then makes the ListView read it.
				adapter.list = pDao.search(kw);
				adapter.notifyDataSetChanged();
			}
		});
	}
}
