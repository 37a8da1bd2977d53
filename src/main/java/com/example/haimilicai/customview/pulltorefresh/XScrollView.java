package com.example.haimilicai.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view with pull to refresh: pulled down at its top, it asks its listener to refresh;
 * scrolled to its end, it asks it to load more. Each request waits for stopRefresh/stopLoadMore.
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
	private float downY = -1;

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
			downY = getScrollY() == 0 ? ev.getY() : -1;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = getScrollY() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE && pullRefreshEnable && !refreshing
					&& listener != null) {
				refreshing = true;
				listener.onRefresh();
			}
			downY = -1;
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (t > oldt && getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()
				&& pullLoadEnable && !loading && listener != null) {
			loading = true;
			listener.onLoadMore();
		}
	}
}
