package com.welnetec.shoppingguide.page.index.editor.presenter;

import com.welnetec.shoppingguide.page.index.editor.IndexEditorView;

/**
 * 小编说 presenter 实现
 */
public class IndexEditorPresenterImpl implements IndexEditorPresenter {
    private IndexEditorView view;

    public IndexEditorPresenterImpl(IndexEditorView view) {
        this.view = view;
    }

    @Override
    public void loadPage() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void refresh() {
    }
}
