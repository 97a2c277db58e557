/*
 * Abstract base for checkable tab items built on FrameLayout; it only takes a Context and leaves
 * the Checkable methods to subclasses.
 */
package com.welnetec.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class TabItem extends FrameLayout implements Checkable {
    public TabItem(Context context) {
        super(context);
    }
}
