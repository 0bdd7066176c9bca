/*
 * A horizontal scroll view that snaps to pages. setPageCount builds a list of scroll offsets, one
 * per page. onTouchEvent turns a finished swipe into a page count and scrolls to the matching
 * offset, and nextPage, prePage and gotoPage move it from code. currentPage indexes that offset
 * list and is clamped to its ends.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

public class MyHScrollView extends HorizontalScrollView{
	public MyHScrollView(Context context) {
		super(context);
        init();
	}

	public MyHScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
        init();
	}

	public MyHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        init();
	}

	/**
	 * downX is the gesture's start X; page is the width divisor passed as setPageCount's second
	 * argument; pageSize is the resulting step in pixels; subChildCount is the number of snap
	 * offsets.
	 */
	private int downX = 1, page = 1, currentPage = 0, subChildCount = 0, pageSize;

	private ArrayList<Integer> pointList = new ArrayList<>();
	/**
	 * True between gestures; the first DOWN or MOVE of a gesture clears it and records downX.
	 */
	private boolean isDown = true;

	private void init() {
		this.setHorizontalScrollBarEnabled(false);
	}

	/**
	 * Call once the view has a width, since the step is getWidth() / page. Width 1000, pageSize 4
	 * and total 900 give a step of 250 and offsets 0, 250, 500, 750.
	 */
	public void setPageCount(int total, int pageSize) {
		this.page = pageSize;
		this.pageSize = getWidth() / page;
		pointList.add(0);
		for (int i = this.pageSize; i < total; i += this.pageSize) {
			pointList.add(i);
		}
		subChildCount = pointList.size();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (isDown) {
					isDown = false;
					downX = (int) ev.getX();
				}
				return super.onTouchEvent(ev);
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				isDown = true;
				// Nine tenths of a step; adding it before dividing by the step rounds the swipe
				// up. With step 250 it is 225: a 30 px swipe gives 255 / 250 = 1 page, and a 280
				// px swipe gives 505 / 250 = 2 pages.
				int maxDistance = pageSize / 10 * 9;
				int moveDistance = (int) Math.abs(ev.getX() - downX);
				// A swipe of at most a tenth of a step snaps back to the current page; a rightward
				// swipe goes back.
				if (moveDistance > getWidth() / page / 10) {
					if (ev.getX() - downX > 0) {
						smoothScrollToPrePage((moveDistance + maxDistance) / pageSize);
					} else {
						smoothScrollToNextPage((moveDistance + maxDistance) / pageSize);
					}
				} else {
					smoothScrollToCurrent();
				}
				// UP and CANCEL are not passed to super, so the scroll view starts no fling of its
				// own and only the snap scroll moves it.
				return true;
			case MotionEvent.ACTION_MOVE:
				if (isDown) {
					isDown = false;
					downX = (int) ev.getX();
				}
				return super.onTouchEvent(ev);
		}
		return super.onTouchEvent(ev);
	}

	private void smoothScrollToCurrent() {
		this.smoothScrollTo(pointList.get(currentPage), 0);
	}

	/**
	 * Clamps to the last offset when the swipe would go past it.
	 */
	private void smoothScrollToNextPage(int pagesToNext) {
		currentPage = currentPage + pagesToNext;
		if (currentPage < subChildCount - 1) {
			this.smoothScrollTo(pointList.get(currentPage), 0);
		} else {
			currentPage = subChildCount - 1;
			this.smoothScrollTo(pointList.get(currentPage), 0);
		}
	}

	private void smoothScrollToPrePage(int pagesToPre) {
		currentPage = currentPage - pagesToPre;
		if (currentPage > 0) {
			this.smoothScrollTo(pointList.get(currentPage), 0);
		} else {
			currentPage = 0;
			this.smoothScrollTo(pointList.get(currentPage), 0);
		}
	}

	/**
	 * Moves one page, clamped at the ends like a swipe.
	 */
	public void nextPage() {
		currentPage++;
		if (currentPage < subChildCount - 1) {
			this.smoothScrollTo(pointList.get(currentPage), 0);
		} else {
			currentPage = subChildCount - 1;
			this.smoothScrollTo(pointList.get(currentPage), 0);
		}
	}

	public void prePage() {
		currentPage--;
		if (currentPage > 0) {
			this.smoothScrollTo(pointList.get(currentPage), 0);
		} else {
			currentPage = 0;
			this.smoothScrollTo(pointList.get(currentPage), 0);
		}
	}

	public boolean gotoPage(int page) {
		// Any index from the first to the last snap point scrolls; others return false.
		if (page >= 0 && page < subChildCount) {
			this.smoothScrollTo(pointList.get(page), 0);
			currentPage = page;
			return true;
		}
		return false;
	}
}
