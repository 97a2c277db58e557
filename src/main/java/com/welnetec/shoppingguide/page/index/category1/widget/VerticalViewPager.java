/*
 * Makes a horizontal ViewPager page vertically. A page transformer undoes each page's horizontal
 * slide and moves the page by its height instead. Touch coordinates are swapped, so vertical drags
 * read as the horizontal swipes the base class expects.
 */
package com.welnetec.shoppingguide.page.index.category1.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖向翻页的 ViewPager：页面横移抵消、纵向平移，触摸坐标互换
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // For the next page (position 1), the page is shifted left by its width back over
                // the viewport and down by its height, so it sits just below the current page.
                page.setTranslationX(-position * page.getWidth());
                page.setTranslationY(position * page.getHeight());
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    // 交换触摸点的 x、y（按宽高比例换算）
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth(), height = getHeight();
        // Before layout the size is 0; the event then passes on unchanged, which avoids dividing
        // by zero.
        if (width > 0 && height > 0) {
            // Coordinates are scaled, not just swapped. On a 400x800 view, (100, 400) becomes
            // (200, 200), and swapping again returns (100, 400).
            ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping twice restores the event, so child views see the real touch point when the
        // pager does not intercept.
        swapXY(ev); // 还原给子 View
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Events handled by the pager itself are left swapped after this call.
        return super.onTouchEvent(swapXY(ev));
    }
}
