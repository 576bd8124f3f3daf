/*
 * Robolectric tests that drive Main and the screens it opens through real clicks, and check the
 * results against the database that DBHelper fills from its SQL resource. Started screens are
 * taken from the application's queue of started intents and opened with that intent, so one test
 * can walk from Main to a detail screen. Favourites written in one step stay in the database for
 * the later steps of the same test.
 */
package com.android.gsc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.gscbd.byzxy.R;

import com.android.gsc.widget.ScrollLayout;
import com.tad.FankuiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private static <T extends Activity> T open(Class<T> cls, Intent intent) {
		// setup runs the activity through create, start and resume until it is visible.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static Main start() {
		return open(Main.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
	}

	/**
	 * Each call takes one intent off the queue, so two taps need two calls.
	 */
	private static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void clickRow(ListView lv, int position) {
		// Builds a fresh row view for the position and clicks it, passing the position as the id,
		// as the adapters here do.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Joins the texts of all children with single spaces, for example 思乡 婉约.
	 */
	private static String texts(ViewGroup rows) {
		String s = "";
		for (int i = 0; i < rows.getChildCount(); i++) {
			s += " " + ((TextView) rows.getChildAt(i)).getText();
		}
		return s.trim();
	}

	@Test
	public void startShowsToolbarBannerPagesAndConsent() {
		Main main = start();
		// Drains pending main-looper tasks before the toolbar and banner are read.
		shadowOf(Looper.getMainLooper()).idle();
		Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
		assertEquals("用户协议", toolbar.getMenu().findItem(R.id.menu_yhxy).getTitle().toString());
		assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerContainer)).getChildCount());
		assertEquals(5, ((ViewGroup) main.findViewById(R.id.main_scrolllayout)).getChildCount());
		// The consent dialog is up on a first start.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void consentCheckboxSwitchesButtonAndEnteringRecordsIt() {
		Main main = start();
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView enter = (TextView) dialog.findViewById(R.id.tv_enter_app);
		CheckBox privacy = (CheckBox) dialog.findViewById(R.id.cb_privacy);
		// Unchecked consent turns the button into an exit button with the not-checked colour.
		privacy.setChecked(false);
		assertEquals("退出应用", enter.getText().toString());
		assertEquals(main.getResources().getColor(R.color.yhxy_notchecked), ((ColorDrawable) enter.getBackground()).getColor());
		privacy.setChecked(true);
		assertEquals("进入应用", enter.getText().toString());
		dialog.findViewById(R.id.text_yhxy_more).performClick();
		// The more link opens a second dialog over the consent one.
		assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
		enter.performClick();
		assertFalse(dialog.isShowing());
		// Entering stores xy as false in the setting preferences and then shows the interstitial
		// toast.
		assertFalse(main.getSharedPreferences("setting", 0).getBoolean("xy", true));
		assertEquals("插屏广告", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		int dialogs = ShadowDialog.getShownDialogs().size();
		// With xy false, a second start shows no dialog but still toasts.
		start();
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		assertEquals("插屏广告", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuShowsConsentAgainAndOpensFeedback() {
		Main main = start();
		int dialogs = ShadowDialog.getShownDialogs().size();
		// The 用户协议 item shows the consent dialog once more.
		shadowOf(main).clickMenuItem(R.id.menu_yhxy);
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
		shadowOf(main).clickMenuItem(R.id.menu_yhfk);
		assertEquals(FankuiActivity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void poemsPageListsAllAndDetailTogglesFavourite() {
		Main main = start();
		// All five poems are listed under the default 全部 title.
		assertEquals("全部共5首作品", text(main, R.id.main_head_title));
		ListView poems = (ListView) main.findViewById(R.id.lvPoetry);
		assertEquals(5, poems.getCount());
		clickRow(poems, 2);
		// Row 2 sends its poetryid in the intent, which Detail turns into 如梦令 by 李清照.
		Detail detail = open(Detail.class, next());
		assertEquals("如梦令", text(detail, R.id.title));
		assertEquals("李清照", text(detail, R.id.writer));
		TextView fav = (TextView) detail.findViewById(R.id.fav);
		// Each tap flips the label, which is read back from the stored state every time.
		fav.performClick();
		assertEquals("取消收藏", fav.getText().toString());
		fav.performClick();
		assertEquals("加入收藏", fav.getText().toString());
	}

	@Test
	public void kindMenuFiltersPoemsAndSetsTitle() {
		Main main = start();
		main.findViewById(R.id.main_head_logo).performClick();
		assertTrue(main.mtitlePopupWindow.isShowing());
		// Row 1 of the kind menu closes it and filters the list to a kind with two poems.
		clickRow((ListView) main.mtitlePopupWindow.getContentView(), 1);
		assertFalse(main.mtitlePopupWindow.isShowing());
		assertEquals("诗(2)", text(main, R.id.main_head_title));
		// Idles the main looper so that any posted list update has run before counting.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ((ListView) main.findViewById(R.id.lvPoetry)).getCount());
	}

	@Test
	public void searchRefusesEmptyKeywordAndFindsPoemByItsText() {
		start().findViewById(R.id.main_head_search).performClick();
		PoemList search = open(PoemList.class, next());
		// An empty keyword leaves the list alone and only toasts.
		search.findViewById(R.id.search).performClick();
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		((EditText) search.findViewById(R.id.keyword)).setText("海棠");
		search.findViewById(R.id.search).performClick();
		ListView found = (ListView) search.findViewById(R.id.list);
		assertEquals(1, found.getCount());
		clickRow(found, 0);
		// The only match is poem 3.
		assertEquals(3, next().getIntExtra("poetryid", 0));
	}

	@Test
	public void typeGroupButtonLoadsItsTypesAndTypeListsItsPoems() {
		Main main = start();
		main.findViewById(R.id.main_footbar_type).performClick();
		// Group two matches the entries 2,2,思乡 and 3,2,婉约 of MYTYPES.
		main.findViewById(R.id.frame_btn_typestwo).performClick();
		// The pressed group button is disabled, while group one is enabled again.
		assertFalse(main.findViewById(R.id.frame_btn_typestwo).isEnabled());
		assertTrue(main.findViewById(R.id.frame_btn_typesone).isEnabled());
		ViewGroup types = (ViewGroup) main.findViewById(R.id.clv_typelist);
		assertEquals("思乡 婉约", texts(types));
		// Tapping 思乡 opens PoemList for its typeid, with two poems.
		types.getChildAt(0).performClick();
		ListView poems = (ListView) open(PoemList.class, next()).findViewById(R.id.list);
		assertEquals(2, poems.getCount());
		clickRow(poems, 1);
		assertEquals(4, next().getIntExtra("poetryid", 0));
	}

	@Test
	public void favouritesPageShowsNoneThenTheAddedPoemWhichItsRowRemoves() {
		Main main = start();
		main.findViewById(R.id.main_footbar_mys).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.noDatas).getVisibility());
		// With no favourites, the empty view shows and a toast reports it.
		assertEquals("没有收藏!", ShadowToast.getTextOfLatestToast());

		// Poem 2 is added through Detail's button, which writes to the same database Main reads.
		open(Detail.class, new Intent().putExtra("poetryid", 2)).findViewById(R.id.fav).performClick();
		// Leaving the page and coming back makes Main read the favourites again.
		main.findViewById(R.id.main_footbar_poem).performClick();
		main.findViewById(R.id.main_footbar_mys).performClick();
		assertEquals(View.GONE, main.findViewById(R.id.noDatas).getVisibility());
		ListView mys = (ListView) main.findViewById(R.id.lvMys);
		// Builds a row directly so its remove button can be clicked.
		View row = mys.getAdapter().getView(0, null, mys);
		assertEquals("春晓", ((TextView) row.findViewById(R.id.title)).getText().toString());
		clickRow(mys, 0);
		assertEquals(2, next().getIntExtra("poetryid", 0));
		row.findViewById(R.id.remove).performClick();
		// Remove empties the adapter at once, before any page switch.
		assertEquals(0, mys.getAdapter().getCount());
		main.findViewById(R.id.main_footbar_poem).performClick();
		main.findViewById(R.id.main_footbar_mys).performClick();
		// After reloading, the database holds no favourite either, so the empty view returns.
		assertEquals(View.VISIBLE, main.findViewById(R.id.noDatas).getVisibility());
	}

	@Test
	public void dynastyRowListsItsWritersSortedAndWriterOpensDetail() {
		Main main = start();
		main.findViewById(R.id.main_footbar_writer).performClick();
		ListView dynasties = (ListView) main.findViewById(R.id.dynasty_left);
		// Thirteen dynasty rows, the first labelled with its count in brackets.
		assertEquals(13, dynasties.getCount());
		assertEquals("全部(5)", ((TextView) dynasties.getAdapter().getView(0, null, dynasties)).getText().toString());
		ViewGroup writers = (ViewGroup) main.findViewById(R.id.writer_right);
		// The writer column starts filled and sorted by name in Chinese collation.
		assertEquals("李白 刘禹锡 孟浩然", texts(writers));
		// Row 8 narrows the column to that dynasty's single writer.
		clickRow(dynasties, 8);
		assertEquals("李清照", texts(writers));
		writers.getChildAt(0).performClick();
		Detail detail = open(Detail.class, next());
		assertEquals("李清照", text(detail, R.id.title));
		// Detail shows the writer's dynasty name where a poem would show its writer.
		assertEquals("宋代", text(detail, R.id.writer));
	}

	@Test
	public void footerShowsEachPageAndHeaderFollows() {
		Main main = start();
		ScrollLayout pages = (ScrollLayout) main.findViewById(R.id.main_scrolllayout);
		View logo = main.findViewById(R.id.main_head_logo);
		main.findViewById(R.id.main_footbar_summary).performClick();
		// The summary button scrolls to page 4 of five, at 4 * width.
		assertEquals(4 * pages.getWidth(), pages.getScrollX());
		assertTrue(((RadioButton) main.findViewById(R.id.main_footbar_summary)).isChecked());
		assertFalse(((RadioButton) main.findViewById(R.id.main_footbar_poem)).isChecked());
		assertEquals("概述", text(main, R.id.other_head_title));
		// On other pages the logo stops taking clicks, and the search button and background are
		// hidden.
		assertFalse(logo.isClickable());
		assertEquals(View.GONE, main.findViewById(R.id.main_head_search).getVisibility());
		assertEquals(View.GONE, main.indexBgImageView.getVisibility());
		main.findViewById(R.id.main_footbar_poem).performClick();
		// Back on page 0, the poem header returns.
		assertEquals(0, pages.getScrollX());
		assertTrue(logo.isClickable());
		assertEquals(View.VISIBLE, main.findViewById(R.id.main_head_title).getVisibility());
		assertEquals(View.VISIBLE, main.indexBgImageView.getVisibility());
	}

}
