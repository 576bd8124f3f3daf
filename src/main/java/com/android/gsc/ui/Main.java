/*
 * Main screen of a poetry reader. It hosts five swipeable pages inside a ScrollLayout, and a row
 * of footer RadioButtons switches between them. Pages 0 to 4 carry the poem, type, favourites,
 * writer and summary logos. onCreate builds the Gdt helper before the agreement check in yhxy(),
 * then sets up the header, title popup, footer, poems, favourites and type views. The poem list is
 * kept in memory and filtered by kind from the title popup. Favourites reload whenever page 2
 * becomes current, and the writer page is built only the first time page 3 is shown. All pages
 * share the header views, and setCurPoint reconfigures them per page.
 */
package com.android.gsc.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.gscbd.byzxy.AppContext;
import app.gscbd.byzxy.R;

import com.android.gsc.adapter.DynastyAdapter;
import com.android.gsc.adapter.ListviewMyAdapter;
import com.android.gsc.adapter.ListviewPoetryAdapter;
import com.android.gsc.adapter.ListviewWriterAdapter;
import com.android.gsc.adapter.TypeAdapter;
import com.android.gsc.bean.Writer;
import com.android.gsc.common.StringUtils;
import com.android.gsc.common.UIHelper;
import com.android.gsc.common.URLs;
import com.android.gsc.common.WriterComparator;
import com.android.gsc.dao.MyDao;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.dao.WriterDao;
import com.android.gsc.model.Poem;
import com.android.gsc.widget.MtitlePopupWindow;
import com.android.gsc.widget.ScrollLayout;
import com.custom.vg.list.CustomListView;
import com.custom.vg.list.OnItemClickListener;
import com.tad.FankuiActivity;
import com.tad.Gdt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Single activity behind every page. Page changes arrive through
 * ScrollLayout.OnViewChangeListener, and the header, footer and page data are kept in step by
 * setCurPoint.
 */
public class Main extends BaseActivity {
	private ScrollLayout mScrollLayout;
	private RadioButton[] mButtons;
	private String[] mHeadTitles;
	/**
	 * Number of pages, taken from the ScrollLayout's children. The footer must have at least this
	 * many RadioButton children, in the same order, and mHeadTitles needs as many entries.
	 */
	private int mViewCount;
	/**
	 * Index of the page whose footer button is checked. setCurPoint uses it to uncheck the old
	 * button and to skip repeated calls for the same page.
	 */
	private int mCurSel;

	ImageView indexBgImageView;
	private ImageView mHeadLogo;
	private ImageView mHeadSearch;
	private TextView mHeadTitle;
	private TextView mOtherTitle;

	private AppContext appContext;// 全局Context
	private ListView lvPoem;
	Gdt adutils;
	private ListView lvMys;
	private ListView lvDynasty;
	private CustomListView grWriter;
	private CustomListView clv_typelist;
	private TextView noDatas;

	private ListviewPoetryAdapter lvpAdapter;
	private ListviewMyAdapter lvmypAdapter;
	private ListviewWriterAdapter writerAdapter;
	private DynastyAdapter dyAdapter;
	private TypeAdapter typeAdapter;

	private RadioButton fbPoem;
	private RadioButton fbWriter;
	private RadioButton fbMys;
	private RadioButton fbType;
	private RadioButton fbSummary;

	private MyDao myDao;
	private PoetryDao pDao;
	private WriterDao wDao;

	/**
	 * Raw comparator used to sort every writer list. It is set in preWriter, so it stays null
	 * until the writer page is first opened.
	 */
	Comparator cmp;
	/**
	 * Every poem from pDao.getAllPoem(). The popup filters it into tList, and index 0 ("全部") shows
	 * this list itself.
	 */
	private List<Poem> pList;
	private List<Poem> sList;
	private List<Poem> yList;
	private List<Poem> tList;
	/**
	 * Favourite poems, rebuilt from myPids each time page 2 becomes current.
	 */
	private List<Poem> mypList;
	private List<Writer> wList;
	private List<HashMap<String, Object>> typeList;

	// 作品分类标题菜单
	MtitlePopupWindow mtitlePopupWindow;

	/**
	 * Writer counts per dynasty id 0 to 12, filled by preWriter and shown by DynastyAdapter.
	 */
	private int[] writersum;
	/**
	 * Poem counts per kind. The index matches items, and index 0 is the total shown in the header.
	 */
	private int[] poemsum;
	private int[] myPids;
	/**
	 * Set once initWriter runs, so the writer page is built only on the first visit to page 3.
	 */
	private boolean iwFlag = false;

	private Button frame_btn_typesone;
	private Button frame_btn_typestwo;
	private Button frame_btn_typesthree;
	private Button frame_btn_typesfour;

	/**
	 * Position in this array is the kind id passed to getListById and the index into poemsum,
	 * which is sized from it.
	 */
	String[] items = new String[] {
			// Frame首页作品分类 Poem
			"全部",
			"诗",
			"词",
			"曲",
			"辞赋",
			"文言文" };

	/**
	 * Shared by yhxy and yhxyAgain. It starts true to match a checked box and follows the checkbox
	 * from then on, so the enter button reads this field rather than the view.
	 */
	boolean isAgree = true;// 记录是否同意协议

	// 初始化用户协议弹框
	public void yhxy() {
		// Key "xy" in the private "setting" preferences defaults to true and is written false only
		// after agreement. A missing key therefore means the dialog is shown.
		final SharedPreferences userSettings = getSharedPreferences("setting", MODE_PRIVATE);
		Boolean userFirst = userSettings.getBoolean("xy", true);
		if (userFirst) {
			final View dv = LayoutInflater.from(this).inflate(R.layout.yhxy_dialog, null);    
			final Dialog xyDialog = new Dialog(this, R.style.dialogNoBg);   
			// Back and outside taps cannot close the dialog; only the enter/exit button does.
			xyDialog.setCancelable(false);
			xyDialog.setContentView(dv);
			xyDialog.show();
			// The window is resized after show(), to 90% of screen width and two thirds of height;
			// on a 1080x1920 display that is 972x1280 pixels.
			WindowManager.LayoutParams params1 = xyDialog.getWindow().getAttributes();
			WindowManager m1 = getWindowManager();
			DisplayMetrics d1 = new DisplayMetrics();
			m1.getDefaultDisplay().getMetrics(d1);
			int width1 = d1.widthPixels;
			int height1 = d1.heightPixels;
			params1.width = width1*9 / 10;
			params1.height = height1*2 / 3;
			xyDialog.getWindow().setAttributes(params1);
			final TextView tvEnterApp = (TextView) dv.findViewById(R.id.tv_enter_app);
			
			CheckBox privacy = (CheckBox) dv.findViewById(R.id.cb_privacy);
			privacy.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Unchecking turns the button into an exit button by swapping its colour and
					// text, and the click handler below branches on the same flag.
					isAgree = isChecked;
					if (isChecked) {
						tvEnterApp.setBackgroundColor(getResources().getColor(R.color.yhxy_checked));
						tvEnterApp.setText("进入应用");
					} else {
						tvEnterApp.setBackgroundColor(getResources().getColor(R.color.yhxy_notchecked));
						tvEnterApp.setText("退出应用");
					}
				}
			});
			tvEnterApp.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Agreeing persists xy=false, so later launches go straight to popInit.
					// Declining ends the process with System.exit(0) and stores nothing, so the
					// dialog returns on next launch.
					if (isAgree) {
						userSettings.edit().putBoolean("xy", false).commit();
						xyDialog.dismiss();
						adutils.popInit();
					} else {
						System.exit(0);
					}
				}
			});
			
			TextView moreText = (TextView) dv.findViewById(R.id.text_yhxy_more);
			moreText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
			moreText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Full-screen policy dialog opened from the underlined link. Unlike the
					// agreement dialog it keeps default cancelability, so back closes it.
					final View ysz = LayoutInflater.from(Main.this).inflate(R.layout.yszc_dialog, null);    
					Dialog yszDialog = new Dialog(Main.this, R.style.dialogNoBg);
					yszDialog.setContentView(ysz);
					yszDialog.show();
					WindowManager.LayoutParams params = yszDialog.getWindow().getAttributes();
					params.width  = ViewGroup.LayoutParams.MATCH_PARENT;
					params.height = ViewGroup.LayoutParams.MATCH_PARENT;
					yszDialog.getWindow().setAttributes(params);
				}
			});
		} else {
			// Agreement already recorded, so the popInit call that the dialog would make after
			// agreement happens at once.
			adutils.popInit();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		// The toolbar title is blanked because the head title views show the page titles.
		toolbar.setTitle("");
		setSupportActionBar(toolbar);

		// 封装广点通工具类为adutils
		adutils = new Gdt(this, R.id.bannerContainer);
		// adutils has to exist before yhxy() below runs, because on every launch after the first
		// yhxy() calls adutils.popInit() straight away.
		adutils.bannerInit();

		// 初始化用户协议弹框
		yhxy();

		indexBgImageView = (ImageView) findViewById(R.id.index_bg);
		// The Application cast to AppContext is the context passed to every DAO, adapter and
		// UIHelper call.
		appContext = (AppContext) getApplication();

		noDatas = (TextView) findViewById(R.id.noDatas);

		// 初始化头部
		initHeadView();
		// 初始化标题菜单
		initMenu();
		// 初始化底部导航
		initFootBar();
		// 初始化诗
		initPoem();
		// 初始化我的收藏
		initMys();
		// 初始化分类
		initType();

	}

	// Frame菜单部分元素点击操作
	private void initMenu() {
		// The popup rows come from items in array order, so a clicked row position is also a kind
		// id.
		mtitlePopupWindow = new MtitlePopupWindow(this);
		mtitlePopupWindow.changeData(Arrays.asList(items));
		mtitlePopupWindow
				.setOnPopupWindowClickListener(new MtitlePopupWindow.OnPopupWindowClickListener() {
					@Override
					public void onPopupWindowItemClick(int position) {
						// Toasts the chosen kind name.
						UIHelper.ToastMessage(appContext, items[position]);
						// position indexes both items and poemsum, so the popup rows must stay in
						// items order.
						tList = getListById(pList, position);
						mHeadTitle
								.setText(items[position] + "(" + poemsum[position]
										+ ")");
						// The adapter's list field is replaced directly, then invalidated so the
						// ListView rebuilds all rows from tList.
						lvpAdapter.list = tList;
						lvpAdapter.notifyDataSetInvalidated();
					}
				});
	}

	// 右上角菜单部分元素
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_yhxy) {
			yhxyAgain();
		}
		if (item.getItemId() == R.id.menu_yhfk) {
			Intent intent = new Intent(this, FankuiActivity.class);
			startActivity(intent);
		}
		return true;
	}


	// 初始化头部上面部分
	private void initHeadView() {
		mHeadLogo = (ImageView) findViewById(R.id.main_head_logo);
		mHeadTitle = (TextView) findViewById(R.id.main_head_title);
		mOtherTitle = (TextView) findViewById(R.id.other_head_title);
		mHeadSearch = (ImageView) findViewById(R.id.main_head_search);

		mHeadLogo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The kind popup drops below the logo. setCurPoint makes the logo clickable only
				// on page 0, so this opens only there.
				mtitlePopupWindow.showAsDropDown(view);
			}
		});
		mHeadSearch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Search button; setCurPoint hides it on every page except 0.
				UIHelper.showSearch(appContext);
			}
		});
	}

	// 初始化 Writer
	private void preWriter() {
		/** 对集合进行排序 */
		cmp = new WriterComparator();

		lvDynasty = (ListView) findViewById(R.id.dynasty_left);
		grWriter = (CustomListView) findViewById(R.id.writer_right);
		// Runs one count query per dynasty id, 13 in all, before the first writer list is loaded.
		wDao = new WriterDao(appContext);
		writersum = new int[13];
		for (int i = 0; i < writersum.length; i++) {
			writersum[i] = wDao.getWriterSumByDynastyid(i);
		}
		// First writer list shown, for dynasty id 6, sorted with the same comparator used on every
		// reload.
		wList = wDao.getAllWriter(6);// 默认朝代 6
		// 对List集合进行排序
		Collections.sort(wList, cmp);
	}

	// 初始化 Writer
	private void initWriter() {
		// Set before the work below so OnViewChange does not call initWriter again on later visits
		// to page 3.
		iwFlag = true;
		preWriter();
		// 一级数据
		dyAdapter = new DynastyAdapter(appContext, writersum);
		lvDynasty.setAdapter(dyAdapter);
		lvDynasty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Marks the tapped dynasty row, then reloads writers with the row position used as
				// the dynasty id. Row order in DynastyAdapter must therefore match dynasty ids.
				dyAdapter.setSelectedPosition(position);
				dyAdapter.notifyDataSetInvalidated();

				wList = wDao.getAllWriter(position);
				// 对List集合进行排序
				Collections.sort(wList, cmp);
				writerAdapter.wList = wList;
				writerAdapter.notifyDataSetChanged();
			}
		});
		// 二级数据
		writerAdapter = new ListviewWriterAdapter(appContext, wList);
		grWriter.setAdapter(writerAdapter);
		grWriter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long arg3) {
				TextView wname = (TextView) view.findViewById(R.id.w_writename);
				// The adapter stores the Writer on the name TextView's tag, and the writer id is
				// read back from it.
				Writer w = (Writer) wname.getTag();
				int wid = w.getWriterid();
				UIHelper.showWriterDetail(appContext, wid);
			}
		});
	}

	// 初始化诗
	private void initPoem() {

		// One count per entry of items. Index 0 belongs to "全部".
		poemsum = new int[items.length];
		pDao = new PoetryDao(appContext);

		for (int i = 0; i < poemsum.length; i++) {
			poemsum[i] = pDao.getSumById(i);
		}
		// Initial header from poemsum[0]. A popup choice later replaces it with the "name(count)"
		// form.
		mHeadTitle.setText("全部共" + poemsum[0] + "首作品");
		pList = pDao.getAllPoem();

		lvPoem = (ListView) findViewById(R.id.lvPoetry);
		lvpAdapter = new ListviewPoetryAdapter(appContext, pList);

		lvPoem.setAdapter(lvpAdapter);
		lvPoem.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,
					long arg3) {
				// Each row's Poem is stored as the tag of its title view; its id opens the detail
				// screen with a 0 argument.
				TextView title = (TextView) view.findViewById(R.id.title);
				Poem poetry = (Poem) title.getTag();
				int poetryid = poetry.getPoetryid();
				UIHelper.showPoemDetail(appContext, poetryid, 0);

			}
		});

	}

	// 初始化我的收藏
	private void initMys() {
		// Only the DAO and view are bound here. setCurPoint fills the list whenever page 2 becomes
		// current.
		myDao = new MyDao(appContext);
		lvMys = (ListView) findViewById(R.id.lvMys);
	}

	// 初始化分类
	private void initType() {
		frame_btn_typesone = (Button) findViewById(R.id.frame_btn_typesone);
		// The disabled button marks the selected group. Group 1 starts selected to match the list
		// loaded just below.
		frame_btn_typesone.setEnabled(false);
		frame_btn_typestwo = (Button) findViewById(R.id.frame_btn_typestwo);
		frame_btn_typesthree = (Button) findViewById(R.id.frame_btn_typesthree);
		frame_btn_typesfour = (Button) findViewById(R.id.frame_btn_typesfour);
		frame_btn_typesone.setOnClickListener(frameTypeBtnClick(frame_btn_typesone));
		frame_btn_typestwo.setOnClickListener(frameTypeBtnClick(frame_btn_typestwo));
		frame_btn_typesthree.setOnClickListener(frameTypeBtnClick(frame_btn_typesthree));
		frame_btn_typesfour.setOnClickListener(frameTypeBtnClick(frame_btn_typesfour));
		clv_typelist = (CustomListView) findViewById(R.id.clv_typelist);
		// The second argument selects one of four groups from URLs.MYTYPES, matching the four
		// buttons.
		typeList = StringUtils.getTypeList(URLs.MYTYPES, 1);
		typeAdapter = new TypeAdapter(appContext, typeList);
		clv_typelist.setAdapter(typeAdapter);
		clv_typelist.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long arg3) {
				TextView typename = (TextView) view.findViewById(R.id.typename);
				// Type rows tag their name TextView with an Integer type id; a null tag would fail
				// this unboxing.
				int typeid = (Integer) typename.getTag();
				UIHelper.showPoemsByType(appContext, typeid);
			}
		});
	}

	// 分类按钮 点击事件
	private View.OnClickListener frameTypeBtnClick(final Button btn) {
		// Clicked buttons are compared by identity. The clicked one is disabled and the other
		// three enabled, which makes the four act as a radio group.
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (btn == frame_btn_typesone) {
					frame_btn_typesone.setEnabled(false);
				} else {
					frame_btn_typesone.setEnabled(true);
				}
				if (btn == frame_btn_typestwo) {
					frame_btn_typestwo.setEnabled(false);
				} else {
					frame_btn_typestwo.setEnabled(true);
				}
				if (btn == frame_btn_typesthree) {
					frame_btn_typesthree.setEnabled(false);
				} else {
					frame_btn_typesthree.setEnabled(true);
				}
				if (btn == frame_btn_typesfour) {
					frame_btn_typesfour.setEnabled(false);
				} else {
					frame_btn_typesfour.setEnabled(true);
				}
				// Loads group 1 to 4 for the clicked button, swaps it into the adapter and
				// refreshes the list.
				if (btn == frame_btn_typesone) {
					typeList = StringUtils.getTypeList(URLs.MYTYPES, 1);
					typeAdapter.tpList = typeList;
					typeAdapter.notifyDataSetChanged();
				} else if (btn == frame_btn_typestwo) {
					typeList = StringUtils.getTypeList(URLs.MYTYPES, 2);
					typeAdapter.tpList = typeList;
					typeAdapter.notifyDataSetChanged();
				} else if (btn == frame_btn_typesthree) {
					typeList = StringUtils.getTypeList(URLs.MYTYPES, 3);
					typeAdapter.tpList = typeList;
					typeAdapter.notifyDataSetChanged();
				} else if (btn == frame_btn_typesfour) {
					typeList = StringUtils.getTypeList(URLs.MYTYPES, 4);
					typeAdapter.tpList = typeList;
					typeAdapter.notifyDataSetChanged();
				}
			}
		};
	}

	private void initFootBar() {
		fbPoem = (RadioButton) findViewById(R.id.main_footbar_poem);
		fbWriter = (RadioButton) findViewById(R.id.main_footbar_writer);
		fbMys = (RadioButton) findViewById(R.id.main_footbar_mys);
		fbType = (RadioButton) findViewById(R.id.main_footbar_type);
		fbSummary = (RadioButton) findViewById(R.id.main_footbar_summary);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.main_linearlayout_footer);
		mScrollLayout = (ScrollLayout) findViewById(R.id.main_scrolllayout);
		// Page titles used by setCurPoint for every page except 0, indexed by page number.
		mHeadTitles = getResources().getStringArray(R.array.head_titles);
		mViewCount = mScrollLayout.getChildCount();
		mButtons = new RadioButton[mViewCount];

		for (int i = 0; i < mViewCount; i++) {
			// Each footer child is tagged with its page index, which the click handler reads back
			// to snap the ScrollLayout.
			mButtons[i] = (RadioButton) linearLayout.getChildAt(i);
			mButtons[i].setTag(i);
			mButtons[i].setChecked(false);
			mButtons[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					int pos = (Integer) v.getTag();
					// The index background changes as soon as the button is tapped. Header changes
					// wait until the ScrollLayout reports the new page.
					if (pos == 0) {
						indexBgImageView.setVisibility(View.VISIBLE);
					} else {
						indexBgImageView.setVisibility(View.GONE);
					}
					mScrollLayout.snapToScreen(pos);
				}
			});
		}
		// Page 0 starts checked, so setCurPoint(0) returns early until another page has been
		// current.
		mCurSel = 0;
		mButtons[mCurSel].setChecked(true);

		mScrollLayout
				.SetOnViewChangeListener(new ScrollLayout.OnViewChangeListener() {

					@Override
					public void OnViewChange(int viewIndex) {
						switch (viewIndex) {
						case 0:
							Log.v("pos", "0");
							break;
						case 1:
							Log.v("pos", "1");
							break;
						case 2:
							Log.v("pos", "2");
							break;
						case 3:
							Log.v("pos", "3");
							// The writer page's data and adapters are first built here, on the
							// first arrival at page 3.
							if (!iwFlag) {
								// 初始化 Writer
								initWriter();
							}
							break;
						}
						// Runs for every index, so header and footer follow both swipes and footer
						// taps.
						setCurPoint(viewIndex);
					}
				});
	}

	// 设置每次底部导航变化
	private void setCurPoint(int index) {
		// Out-of-range or repeated indexes return early. Reporting page 2 twice in a row therefore
		// reloads favourites only once.
		if (index < 0 || index > mViewCount - 1 || mCurSel == index) {
			return;
		}
		mButtons[mCurSel].setChecked(false);
		mButtons[index].setChecked(true);
		mCurSel = index;
		mOtherTitle.setText(mHeadTitles[index]);
		// Only page 0 keeps a clickable logo, the kind-count title and search. Every other page
		// shows its mHeadTitles entry instead.
		if (index == 0) {
			mHeadLogo.setImageResource(R.drawable.head_logo_poem);
			mHeadLogo.setClickable(true);
			mHeadTitle.setVisibility(View.VISIBLE);
			mOtherTitle.setVisibility(View.GONE);
			mHeadSearch.setVisibility(View.VISIBLE);
		} else if (index == 3) {
			 mHeadLogo.setImageResource(R.drawable.frame_logo_writer);
			 mHeadLogo.setClickable(false);
			 mHeadTitle.setVisibility(View.GONE);
			 mOtherTitle.setVisibility(View.VISIBLE);
			 mHeadSearch.setVisibility(View.GONE);
		 } else if (index == 2) {
			 mHeadLogo.setImageResource(R.drawable.frame_logo_mys);
			 mHeadLogo.setClickable(false);
			 mHeadTitle.setVisibility(View.GONE);
			 mOtherTitle.setVisibility(View.VISIBLE);
			 mHeadSearch.setVisibility(View.GONE);

			 // A null result from getMys leads to the empty message; any non-null array, even an
			 // empty one, builds the list.
			 myPids = myDao.getMys();
			 if (myPids != null) {
				 noDatas.setVisibility(View.GONE);
				 mypList = pDao.getPoemByMy(myPids);
				 lvMys.setVisibility(View.VISIBLE);
				 // A new adapter and click listener are built on each visit, so the list reflects
				 // favourites changed elsewhere.
				 lvmypAdapter = new ListviewMyAdapter(appContext, mypList, myDao);
				 lvMys.setAdapter(lvmypAdapter);
				 lvMys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					 @Override
					 public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
						 TextView title = (TextView) view.findViewById(R.id.title);
						 Poem poetry = (Poem) title.getTag();
						 int poetryid = poetry.getPoetryid();
						 UIHelper.showPoemDetail(appContext, poetryid, 0);
					 }
				 });
				 
			 } else {
				 noDatas.setVisibility(View.VISIBLE);
				 UIHelper.ToastMessage(appContext, "没有收藏!");
				 lvMys.setVisibility(View.GONE);
			 }
		 } else if (index == 1) {
			 mHeadLogo.setImageResource(R.drawable.frame_logo_type);
			 mHeadLogo.setClickable(false);
			 mHeadTitle.setVisibility(View.GONE);
			 mOtherTitle.setVisibility(View.VISIBLE);
			 mHeadSearch.setVisibility(View.GONE);
		 } else if (index == 4) {
			 mHeadLogo.setImageResource(R.drawable.frame_logo_summary);
			 mHeadLogo.setClickable(false);
			 mHeadTitle.setVisibility(View.GONE);
			 mOtherTitle.setVisibility(View.VISIBLE);
			 mHeadSearch.setVisibility(View.GONE);
		 }
	 }

	// 按作品类别筛选诗集合，0 为全部
	private List<Poem> getListById(List<Poem> poems, int kindid) {
		// Kind 0 returns the caller's list instance itself. Any other id builds a new list, kept
		// in poem order, of poems with that kind id; for example kind 2 keeps only the "词"
		// entries.
		if (kindid == 0)
			return poems;
		List<Poem> tpList = new ArrayList<Poem>();
		for (Poem p : poems) {
			if (p.getKindid() == kindid) {
				tpList.add(p);
			}
		}
		return tpList;
	}

	// 初始化用户协议弹框
	public void yhxyAgain() {
		// Reopens the agreement dialog from the options menu with the same layout, sizing and
		// links. Agreeing only dismisses it, leaving preferences alone and skipping popInit, while
		// unchecking and pressing still exits the process.
		final View dv = LayoutInflater.from(this).inflate(R.layout.yhxy_dialog, null);    
		final Dialog xyDialog = new Dialog(this, R.style.dialogNoBg);   
		xyDialog.setCancelable(false);
		xyDialog.setContentView(dv);
		xyDialog.show();
		WindowManager.LayoutParams params1 = xyDialog.getWindow().getAttributes();
		WindowManager m1 = getWindowManager();
		DisplayMetrics d1 = new DisplayMetrics();
		m1.getDefaultDisplay().getMetrics(d1);
		int width1 = d1.widthPixels;
		int height1 = d1.heightPixels;
		params1.width = width1*9 / 10;
		params1.height = height1*2 / 3;
		xyDialog.getWindow().setAttributes(params1);
		
		final TextView tvEnterApp = (TextView) dv.findViewById(R.id.tv_enter_app);
		
		CheckBox privacy = (CheckBox) dv.findViewById(R.id.cb_privacy);
		privacy.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isAgree = isChecked;
				if (isChecked) {
					tvEnterApp.setBackgroundColor(getResources().getColor(R.color.yhxy_checked));
					tvEnterApp.setText("进入应用");
				} else {
					tvEnterApp.setBackgroundColor(getResources().getColor(R.color.yhxy_notchecked));
					tvEnterApp.setText("退出应用");
				}
			}
		});
		tvEnterApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// isAgree may still hold the value left by an earlier dialog, while this box
				// starts as the layout defines it.
				if (isAgree) {
					xyDialog.dismiss();
				} else {
					System.exit(0);
				}
			}
		});
		
		TextView moreText = (TextView) dv.findViewById(R.id.text_yhxy_more);
		moreText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
		moreText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final View ysz = LayoutInflater.from(Main.this).inflate(R.layout.yszc_dialog, null);    
				Dialog yszDialog = new Dialog(Main.this, R.style.dialogNoBg);
				yszDialog.setContentView(ysz);
				yszDialog.show();
				WindowManager.LayoutParams params = yszDialog.getWindow().getAttributes();
				params.width  = ViewGroup.LayoutParams.MATCH_PARENT;
				params.height = ViewGroup.LayoutParams.MATCH_PARENT;
				yszDialog.getWindow().setAttributes(params);
			}
		});
	}

}
