// 替身：代替 SwipeToLoadLayout 库（com.github.Aspsine:SwipeToLoadLayout），只实现本项目调用的成员
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    /**
     * This fixed 80-pixel trigger replaces the library's refresh trigger offset, which defaults to
     * the height of its refresh header.
     */
    private static final float PULL_DISTANCE = 80f; // 下拉超过此距离即刷新

    private View target;
    private OnRefreshListener listener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        target = findViewById(id);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshing(boolean refreshing) {
        // In this stub, onRefresh is called at once with no header or animation, unlike the
        // library, which first scrolls its refresh header into place.
        if (refreshing && refreshEnabled) {
            this.refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (!refreshing) {
            this.refreshing = false;
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        // 目标已到顶且明显向下拖动时接管事件
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull() && ev.getY() - downY > slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (canPull() && ev.getY() - downY > PULL_DISTANCE) {
                    setRefreshing(true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canPull() {
        return refreshEnabled && !refreshing
                && (target == null || !ViewCompat.canScrollVertically(target, -1));
    }
}
