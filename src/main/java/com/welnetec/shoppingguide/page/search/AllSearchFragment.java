/*
 * Runs the search-all screen. It inflates fragment_search_all, binds its views, and hands them to
 * an AllSearchPresenter through the AllSearchView getters, so the presenter drives the search UI.
 * initListeners wires the back button, marks the view created and calls lazyLoad, which loads
 * through the presenter once the fragment is visible. On each start, and on a resume that follows
 * one, clipboard text not offered before raises a dialog asking whether to search it.
 * SearchKeywordStore remembers what was offered.
 */
package com.welnetec.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.page.search.presenter.AllSearchPresenter;
import com.welnetec.shoppingguide.page.search.presenter.SearchPresenter;
import com.welnetec.shoppingguide.data.keyword.SearchKeywordStore;
import com.welnetec.shoppingguide.ui.fragment.base.BaseFragment;
import com.welnetec.shoppingguide.ui.widget.CleanableEditText;
import com.welnetec.shoppingguide.ui.widget.dialog.ConfirmDialog.ConfirmDialogBuilder;
import com.welnetec.shoppingguide.util.common.ClipboardUtils;
import com.welnetec.shoppingguide.util.common.KeyboardUtils;
import com.xckj.stat.sdk.b.i;

public class AllSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, AllSearchView {

    private static String TAG = AllSearchFragment.class.getSimpleName();
    /**
     * The bound view fields are package-private because the generated binder assigns them
     * directly. They are null before onCreateView and after onDestroyView.
     */
    @Bind(R.id.edt_search_keyword)
    CleanableEditText edtSearchKeyword;
    @Bind(R.id.linear_search_keyword_bac)
    LinearLayout linearSearchEditBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearchKeyword;
    @Bind(R.id.linear_search_keyword_tv_bac)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.linear_right_icon_search_all)
    LinearLayout linearRightIconSearchAll;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    // 是否需要剪贴板的复制关键词检测
    private boolean clipboardCheckEnabled = false;
    /**
     * presenter
     */
    private SearchPresenter presenter;

    public AllSearchFragment() {

    }

    /**
     * 检查剪贴板中的关键词
     */
    private void checkClipboardKeyword() {
        // The stored keyword is the receiver of equals, so it must not be null; the clipboard text
        // may be null and is checked afterwards.
        String haveBeenHintKeyword = SearchKeywordStore.getHintedKeyword();
        String clipboardKeyword = ClipboardUtils.getClipboardText();
        // Example: stored "shoes" with clipboard "shoes" shows nothing. Clipboard "bag" shows a
        // dialog for "bag" and stores it, so later checks stay quiet until the clipboard changes.
        if (!haveBeenHintKeyword.equals(clipboardKeyword)) {
            if (clipboardKeyword != null && !clipboardKeyword.equals("")) {
                showKeywordDialog(clipboardKeyword);
                // Stored whether the user later searches or cancels, so declining also stops the
                // same text from being offered again.
                SearchKeywordStore.setHintedKeyword(clipboardKeyword);
            }
        }
    }

    public static AllSearchFragment newInstance(String category) {
        Bundle bundle = new Bundle();
        // Arguments are kept when the system re-creates the fragment, which a plain field would
        // not be.
        bundle.putString("category_tag", category);
        AllSearchFragment allSearchFragment = new AllSearchFragment();
        allSearchFragment.setArguments(bundle);
        return allSearchFragment;
    }

    private void showKeywordDialog(final String keyword) {
        if (hostActivity != null) {
            String showString = "是否要搜索“" + keyword + "”？";
            SpannableString spannableString = new SpannableString(showString);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(
                    Color.parseColor("#FF5A00"));
            // The span starts at 6, the length of the prefix 是否要搜索“, and stops before the closing
            // ”？, so only the keyword is colored. For "bag" it covers 6 to 9 of 11 characters.
            spannableString.setSpan(redSpan, 6, showString.length() - 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(hostActivity);
            builder.setMessage(spannableString);
            builder.setPositiveButton("搜索",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Goods_Search_Hot_New goods_Search_Hot = new Goods_Search_Hot_New();
                            // Builds the same request as setSearchKeyword, act 1 with the keyword
                            // as name and describe. It sends it to doSearch and leaves the input
                            // fields unchanged.
                            goods_Search_Hot.setAct(1);
                            goods_Search_Hot.setName(keyword);
                            goods_Search_Hot.setDescribe(keyword);
                            if (presenter != null) {
                                presenter.doSearch(goods_Search_Hot);
                            }
                        }
                    });
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 检测剪贴板的内容
        if (clipboardCheckEnabled) {
            // On the first resume onStart has just checked and enabled the flag, so this repeats
            // the check. The stored hint keeps the same clipboard text from raising a second
            // dialog.
            this.checkClipboardKeyword();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (statEnabled) {
            i.d();
        }
        // Cleared so a resume that follows a pause without a stop skips the clipboard check; only
        // the next onStart enables it again.
        clipboardCheckEnabled = false;
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold. With no loaded flag, each call meeting them asks the presenter to
        // load again, and presenter must already exist.
        if (isVisible && isViewCreated) {
            presenter.loadData();
        }
    }

    @Override
    protected void initListeners() {
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtSearchKeyword != null) {
                    KeyboardUtils.hideSoftInput(edtSearchKeyword, 0);
                }
                hostActivity.finish();
            }
        });
        // Set only after the back listener is attached. lazyLoad is then tried at once in case the
        // fragment is already visible.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new AllSearchPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by super, since every bound id is looked up inside it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int i) {

    }

    // 获取关键词
    public String getKeyword() {
        String keyword = "";
        if (edtSearchKeyword != null) {
            // Returns "" while the view is unbound; otherwise the trimmed input, e.g. "  bag "
            // gives "bag".
            keyword += edtSearchKeyword.getText().toString();
            keyword = keyword.trim();
        }
        return keyword;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public CleanableEditText getSearchEditText() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getSearchTvBackLayout() {
        return linearSearchTvBac;
    }

    @Override
    public TextView getKeywordTextView() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getRightIconSearchAllLayout() {
        return linearRightIconSearchAll;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.checkClipboardKeyword();
        clipboardCheckEnabled = true;
        i.b(TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself; container only supplies layout parameters.
        rootView = inflater.inflate(R.layout.fragment_search_all, container, false);
    }

    // 设置关键词
    public void setSearchKeyword(String keyword) {
        // Null and empty keywords are ignored; a keyword of only spaces passes and is searched as
        // is.
        if (keyword != null && !keyword.equals("") && keyword.length() > 0) {
            Goods_Search_Hot_New goods_Search_Hot = new Goods_Search_Hot_New();
            goods_Search_Hot.setAct(1);
            goods_Search_Hot.setName(keyword);
            goods_Search_Hot.setDescribe(keyword);
            // Needs bound views: called before onCreateView or after onDestroyView,
            // edtSearchKeyword is null and this throws.
            edtSearchKeyword.setText(keyword);
            tvSearchKeyword.setText(keyword);
            edtSearchKeyword.setSelection(keyword.length());
            presenter.searchKeyword(goods_Search_Hot);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
