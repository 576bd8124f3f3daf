/*
 * Lays each child at x = i * width with full height, and shows page mCurScreen by scrolling the
 * whole group there. snapToScreen jumps at once, without animation, and reports the page.
 */
package com.android.gsc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Lays its pages side by side, one screen wide each, and shows one page at a time.
 */
public class ScrollLayout extends ViewGroup {
	private int mCurScreen;
	private OnViewChangeListener mOnViewChangeListener;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			// For example, a width of 1080 puts child 2 from 2160 to 3240.
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
		// Reapplied on every layout, so the current page stays in view when the width changes.
		scrollTo(mCurScreen * width, 0);
	}

	// 显示第 whichScreen 页并通知监听者
	public void snapToScreen(int whichScreen) {
		mCurScreen = whichScreen;
		scrollTo(whichScreen * getWidth(), 0);
		// A listener must be set before the first call.
		mOnViewChangeListener.OnViewChange(whichScreen);
	}

	public void SetOnViewChangeListener(OnViewChangeListener listener) {
		mOnViewChangeListener = listener;
	}

	public interface OnViewChangeListener {
		void OnViewChange(int view);
	}
}
