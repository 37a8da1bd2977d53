package com.example.haimilicai.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items to pick one from. Items are counted from 0; the changing listeners hear of each
 * new current item, the scrolling listeners of each scroll's start and end (a change by its buttons counts as one).
 */
public class WheelView extends NumberPicker {

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private boolean scrolling;

	public WheelView(Context context) {
		super(context);
		init();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
		setOnValueChangedListener(new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				notifyChangingListeners(oldVal, newVal);
				if (!scrolling) {
					notifyScrollingListenersAboutStart();
					notifyScrollingListenersAboutEnd();
				}
			}
		});
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChange(NumberPicker view, int scrollState) {
				if (scrollState != SCROLL_STATE_IDLE && !scrolling) {
					scrolling = true;
					notifyScrollingListenersAboutStart();
				} else if (scrollState == SCROLL_STATE_IDLE && scrolling) {
					scrolling = false;
					notifyScrollingListenersAboutEnd();
				}
			}
		});
	}

	/** The items shown, the first at index 0; the current item stays where it can. */
	public void setItems(String[] items) {
		int current = getValue();
		setDisplayedValues(null);
		setMinValue(0);
		setMaxValue(Math.max(0, items.length - 1));
		setDisplayedValues(items.length == 0 ? new String[]{""} : items);
		setValue(Math.min(current, getMaxValue()));
	}

	public int getCurrentItem() {
		return getValue();
	}

	/** Makes the item at index current; the changing listeners hear of it when it moved. */
	public void setCurrentItem(int index) {
		int old = getValue();
		setValue(index);
		if (getValue() != old) {
			notifyChangingListeners(old, getValue());
		}
	}

	/** As setCurrentItem(index), scrolled to when animated: the scrolling listeners hear of it too. */
	public void setCurrentItem(int index, boolean animated) {
		if (animated) {
			notifyScrollingListenersAboutStart();
		}
		setCurrentItem(index);
		if (animated) {
			notifyScrollingListenersAboutEnd();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	protected void notifyChangingListeners(int oldValue, int newValue) {
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	protected void notifyScrollingListenersAboutStart() {
		for (OnWheelScrollListener listener : scrollingListeners) {
			listener.onScrollingStarted(this);
		}
	}

	protected void notifyScrollingListenersAboutEnd() {
		for (OnWheelScrollListener listener : scrollingListeners) {
			listener.onScrollingFinished(this);
		}
	}
}
