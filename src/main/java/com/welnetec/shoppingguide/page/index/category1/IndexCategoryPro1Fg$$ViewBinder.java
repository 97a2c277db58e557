/*
 * Connects the fragment's view fields to views in its layout and releases them again. bind looks
 * up each of eight ids in source through the finder and casts each result to the field's type; the
 * quoted field name is used only in the message when a required id is missing. unbind sets the
 * same eight fields back to null, so the fragment must not use them after unbinding until bind
 * runs again.
 */
package com.welnetec.shoppingguide.page.index.category1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app188175.R;

public class IndexCategoryPro1Fg$$ViewBinder<T extends com.welnetec.shoppingguide.page.index.category1.IndexCategoryPro1Fg> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is fetched and then cast, both times with the same id and description, so a type
    // mismatch is reported against the named field.
    view = finder.findRequiredView(source, R.id.linear_title_search_bac, "field 'linearSearchKeywordBac'");
    target.linearSearchKeywordBac = finder.castView(view, R.id.linear_title_search_bac, "field 'linearSearchKeywordBac'");
    view = finder.findRequiredView(source, R.id.tv_search_keyword, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search_keyword, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    view = finder.findRequiredView(source, R.id.linear_category_base, "field 'linearCategoryBase'");
    target.linearCategoryBase = finder.castView(view, R.id.linear_category_base, "field 'linearCategoryBase'");
    view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
  }

  @Override public void unbind(T target) {
    // Clears every field that bind assigned, in the same order; a field left non-null here would
    // keep the old view reachable from the fragment.
    target.linearSearchKeywordBac = null;
    target.tvSearch = null;
    target.linearLoading = null;
    target.linearCategoryBase = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
  }
}
