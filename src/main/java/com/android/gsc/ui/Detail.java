/*
 * Picks its mode from the intent. A non-zero writerid loads that writer and hides the favourite
 * button; otherwise the poem of poetryid is loaded and the button toggles its favourite in MyDao.
 * After each toggle, the label is set again from a fresh query.
 */
package com.android.gsc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.gscbd.byzxy.R;

import com.android.gsc.bean.Writer;
import com.android.gsc.dao.MyDao;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.dao.WriterDao;
import com.android.gsc.model.Poem;

/**
 * 详情: with extra "writerid" the writer's name, dynasty and description; otherwise the poem of
 * extra "poetryid", with the button that adds it to or removes it from favourites.
 */
public class Detail extends BaseActivity {
	private MyDao myDao;
	private int poetryid;
	private Button fav;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		TextView title = (TextView) findViewById(R.id.title);
		TextView writer = (TextView) findViewById(R.id.writer);
		TextView content = (TextView) findViewById(R.id.content);
		fav = (Button) findViewById(R.id.fav);

		// 0 stands for a missing extra, so a writer id must be non-zero to be shown.
		int writerid = getIntent().getIntExtra("writerid", 0);
		if (writerid != 0) {
			Writer w = new WriterDao(this).getWriter(writerid);
			title.setText(w.getName());
			// The dynasty id indexes the dynasties array directly, so it must stay below the
			// array's length.
			writer.setText(getResources().getStringArray(R.array.dynasties)[w.getDynastyid()]);
			content.setText(w.getSummary());
			fav.setVisibility(View.GONE);
			// Writer mode stops here, leaving myDao null and the button without a listener.
			return;
		}
		poetryid = getIntent().getIntExtra("poetryid", 0);
		Poem poem = new PoetryDao(this).getPoemById(poetryid);
		title.setText(poem.getTitle());
		writer.setText(poem.getWriter());
		content.setText(poem.getContent());
		myDao = new MyDao(this);
		showFav();
		fav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Decides from the database rather than from the label, so the toggle follows the
				// stored state.
				if (myDao.isMy(poetryid)) {
					myDao.delMy(poetryid);
				} else {
					myDao.addMy(poetryid);
				}
				showFav();
			}
		});
	}

	private void showFav() {
		fav.setText(myDao.isMy(poetryid) ? "取消收藏" : "加入收藏");
	}
}
