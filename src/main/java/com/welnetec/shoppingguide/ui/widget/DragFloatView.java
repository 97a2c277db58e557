/*
 * Frame layout that follows the finger. It claims the gesture on down, moves by each
 * raw-coordinate delta on move, and keeps itself inside the parent's bounds. On up it counts the
 * gesture as a click only if the finger ended within touch slop of where it went down.
 */
package com.welnetec.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可用手指拖动的悬浮块，轻点算点击
 */
public class DragFloatView extends FrameLayout {
    /**
     * last* tracks the previous move event for deltas, and down* keeps the start point for the
     * click test.
     */
    private float lastX, lastY, downX, downY;

    public DragFloatView(Context context) {
        super(context);
    }

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used because the event's local coordinates shift as the view
        // itself moves.
        float rawX = event.getRawX(), rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = rawX;
                downY = lastY = rawY;
                // Returning true on down is what makes the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                if (parent != null) {
                    // 限制在父布局内
                    float x = Math.max(0, Math.min(getX() + rawX - lastX, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(getY() + rawY - lastY, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                // Updated even when there is no parent, so the next delta is measured from this
                // event.
                lastX = rawX;
                lastY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
                // Only the start and end points are compared, so a drag that returns near where it
                // began still counts as a click.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(rawX - downX) < slop && Math.abs(rawY - downY) < slop) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
