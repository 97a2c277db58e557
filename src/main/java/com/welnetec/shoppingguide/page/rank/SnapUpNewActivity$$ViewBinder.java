/*
 * Fills SnapUpNewActivity's four @Bind fields from the given source and clears the same four in
 * unbind. Each lookup uses findRequiredView, so a layout missing any id fails at bind time with
 * the field name in the message, rather than leaving the field null.
 */
package com.welnetec.shoppingguide.page.rank;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app188175.R;

public class SnapUpNewActivity$$ViewBinder<T extends SnapUpNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.linear_snap_up_back = finder.castView(finder.findRequiredView(source, R
                .id.linear_snap_up_back, "field 'linear_snap_up_back'"), R.id
                .linear_snap_up_back, "field 'linear_snap_up_back'");
        target.tv_snap_up_new_title = finder.castView(finder.findRequiredView(source,
                R.id.tv_snap_up_new_title, "field 'tv_snap_up_new_title'"), R.id
                .tv_snap_up_new_title, "field 'tv_snap_up_new_title'");
        target.img_snap_up_new_title = finder.castView(finder.findRequiredView
                (source, R.id.img_snap_up_new_title, "field 'img_snap_up_new_title'"), R.id
                .img_snap_up_new_title, "field 'img_snap_up_new_title'");
        // tab is only a FrameLayout container; the activity inflates the custom tab strip into it
        // in initView.
        target.tab = finder.castView(finder.findRequiredView(source, R.id.tab,
                "field 'tab'"), R.id.tab, "field 'tab'");
    }

    @Override
    public void unbind(T target) {
        target.linear_snap_up_back = null;
        target.tv_snap_up_new_title = null;
        target.img_snap_up_new_title = null;
        target.tab = null;
    }
}
