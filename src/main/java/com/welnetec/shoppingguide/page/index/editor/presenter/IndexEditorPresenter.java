/*
 * Contract: loadPage wires up the web view, loadData fetches the page address, and refresh reloads
 * the page.
 */
package com.welnetec.shoppingguide.page.index.editor.presenter;

/**
 * 小编说 presenter
 */
public interface IndexEditorPresenter {
    void loadPage();

    void loadData();

    void refresh();
}
