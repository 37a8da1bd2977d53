package com.example.haimilicai.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view with pull to refresh: pulled down at its top, it asks its listener to refresh;
 * scrolled to its end or pulled up there, it asks it to load more. Each request waits for stopRefresh/stopLoadMore.
 */
public class XScrollView extends ScrollView {

	public interface IXScrollViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/** How far, in pixels, a pull at the top must go to refresh. */
	private static final int PULL_DISTANCE = 100;

	private IXScrollViewListener listener;
	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable;
	private boolean refreshing, loading;
	private String refreshTime;
	private float downY;
	private boolean downAtTop, downAtEnd;

	public XScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIXScrollViewListener(IXScrollViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
	}

	/** The time of the last refresh, shown with the next pull. */
	public void setRefreshTime(String time) {
		refreshTime = time;
	}

	public void stopRefresh() {
		refreshing = false;
	}

	public void stopLoadMore() {
		loading = false;
	}

	/** A pull starts where the finger goes down, on a child too (the rows that take it). */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			down(ev);
		}
		return super.onInterceptTouchEvent(ev);
	}

	private void down(MotionEvent ev) {
		downY = ev.getY();
		downAtTop = getScrollY() == 0;
		downAtEnd = atEnd(getScrollY());
	}

	private boolean atEnd(int scrollY) {
		return getChildCount() > 0 && scrollY + getHeight() >= getChildAt(0).getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			down(ev);
			break;
		case MotionEvent.ACTION_UP:
			float pulled = ev.getY() - downY;
			if (downAtTop && pulled > PULL_DISTANCE && pullRefreshEnable && !refreshing && listener != null) {
				refreshing = true;
				listener.onRefresh();
			} else if (downAtEnd && -pulled > PULL_DISTANCE) {
				loadMore();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (t > oldt && atEnd(t)) {
			loadMore();
		}
	}

	private void loadMore() {
		if (pullLoadEnable && !loading && listener != null) {
			loading = true;
			listener.onLoadMore();
		}
	}
}
