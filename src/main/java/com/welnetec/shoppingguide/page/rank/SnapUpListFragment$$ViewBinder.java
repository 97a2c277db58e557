/*
 * Fills SnapUpListFragment's eight @Bind view fields from the given source and clears the same
 * eight in unbind. bind looks up each id with findRequiredView and casts the result to the field's
 * type with castView. unbind nulls the fields so the fragment keeps no view references after its
 * views are torn down.
 */
package com.welnetec.shoppingguide.page.rank;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app188175.R;

public class SnapUpListFragment$$ViewBinder<T extends SnapUpListFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails at once if an id is missing from the inflated layout, and castView
     * fails if the found view does not match the field type; both name the field in their message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The goods list is bound through the swipe_target id, not an id matching its field name.
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id
                .swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView
                (source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id
                .swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source,
                R.id.image_error_reminder, "field 'imageErrorReminder'"), R.id
                .image_error_reminder, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source,
                R.id.tv_error_reminder, "field 'tvErrorReminder'"), R.id
                .tv_error_reminder, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source,
                R.id.btn_error_reload, "field 'btnErrorReload'"), R.id
                .btn_error_reload, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source,
                R.id.linear_error_reload, "field 'linearErrorReload'"), R.id
                .linear_error_reload, "field 'linearErrorReload'");
        target.linearLoading = finder.castView(finder.findRequiredView(source,
                R.id.linear_loading, "field 'linearLoading'"), R.id
                .linear_loading, "field 'linearLoading'");
        target.relativeEmptyBase = finder.castView(finder.findRequiredView(source,
                R.id.relative_empty_base, "field 'relativeEmptyBase'"), R.id
                .relative_empty_base, "field 'relativeEmptyBase'");
    }

    /**
     * Reached through ButterKnife.unbind in the fragment's onDestroyView.
     */
    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
