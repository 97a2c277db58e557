/*
 * Wires the fragment's seven annotated view fields to views in the inflated layout and clears them
 * again. bind must run before the fragment touches those fields, and unbind after its views are
 * gone.
 */
package com.welnetec.shoppingguide.page.index.editor;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app188175.R;

public class IndexEditorSayFragment$$ViewBinder<T extends IndexEditorSayFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T fragment, Object source)
  {
    // findRequiredView throws when the id is absent from the source, naming the field in its
    // message. castView casts to the field's declared type. A layout missing one of these ids, or
    // using another view class, therefore fails at bind time rather than later.
    fragment.tvWebTitle = finder.castView(finder.findRequiredView(source, R.id.index_editor_tv_title, "field 'tvWebTitle'"), R.id.index_editor_tv_title, "field 'tvWebTitle'");
    fragment.progressBarWeb = finder.castView(finder.findRequiredView(source, R.id.progress_webview_editor_say, "field 'progressBarWeb'"), R.id.progress_webview_editor_say, "field 'progressBarWeb'");
    fragment.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    fragment.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'"), R.id.image_error_reminder, "field 'imageErrorReminder'");
    fragment.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"), R.id.tv_error_reminder, "field 'tvErrorReminder'");
    fragment.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"), R.id.btn_error_reload, "field 'btnErrorReload'");
    fragment.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'"), R.id.linear_error_reload, "field 'linearErrorReload'");
  }

  @Override
  public void unbind(T fragment)
  {
    // Nulling each field drops the references to the destroyed views.
    fragment.tvWebTitle = null;
    fragment.progressBarWeb = null;
    fragment.mSwipeToLoadLayout = null;
    fragment.imageErrorReminder = null;
    fragment.tvErrorReminder = null;
    fragment.btnErrorReload = null;
    fragment.linearErrorReload = null;
  }
}
