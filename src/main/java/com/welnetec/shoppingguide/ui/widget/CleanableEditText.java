/*
 * Edit text whose touch handler clears the text when a finger lifts within the rightmost 40dp
 * while the field is focused and not empty. All other touches go to the normal handling.
 */
package com.welnetec.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 有内容且有焦点时，点右侧 40dp 区域清空文字
 */
public class CleanableEditText extends EditText {

    public CleanableEditText(Context context) {
        super(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Converted to pixels by screen density, e.g. 40 × 3.0 = 120px. On a 900px-wide field, a
        // lift at x > 780 clears it.
        float clearWidth = 40 * getResources().getDisplayMetrics().density;
        if (event.getAction() == MotionEvent.ACTION_UP && hasFocus() && length() > 0
                && event.getX() > getWidth() - clearWidth) {
            // Returning true consumes the lift, so the normal handling does not also move the
            // cursor.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
