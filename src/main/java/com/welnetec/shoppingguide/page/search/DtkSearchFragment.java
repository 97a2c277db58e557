/*
 * Runs the search-entry screen. It inflates fragment_search_dtk, binds nineteen views, and hands
 * them, plus the host activity's launch intent, to a DtkSearchPresenterImpl through the
 * DtkSearchView getters. The first lazyLoad call that finds the fragment visible with its view
 * created requests loadData and loadExtraData once; dataLoaded keeps later calls from repeating
 * them. refreshData runs on every resume and whenever the fragment is shown again after being
 * hidden. setSearchKeyword copies a keyword into the input and label before asking the presenter
 * to search it.
 */
package com.welnetec.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.page.search.presenter.DtkSearchPresenter;
import com.welnetec.shoppingguide.page.search.presenter.DtkSearchPresenterImpl;
import com.welnetec.shoppingguide.ui.fragment.base.BaseFragment;
import com.welnetec.shoppingguide.ui.widget.CleanableEditText;
import com.welnetec.shoppingguide.util.common.KeyboardUtils;
import com.xckj.stat.sdk.b.i;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DtkSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, DtkSearchView {
    private static String TAG = DtkSearchFragment.class.getSimpleName();
    /**
     * Bound fields are package-private because DtkSearchFragment$$ViewBinder assigns them
     * directly. They are null outside the span from onCreateView to onDestroyView.
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.edt_search_keyword)
    CleanableEditText edtSearchKeyword;
    @Bind(R.id.linear_search_keyword_bac)
    LinearLayout linearSearchEditBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearchKeyword;
    @Bind(R.id.linear_search_keyword_tv_bac)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.linear_right_icon_search)
    LinearLayout linearRightIconSearch;
    @Bind(R.id.layout_search_word_relative)
    RelativeLayout layout_search_word_relative;
    @Bind(R.id.list_relative_search_word)
    ListView list_relative_search_word;
    @Bind(R.id.search_history_scrollview)
    ScrollView searchHistoryScrollview;
    @Bind(R.id.linear_hot_list)
    LinearLayout linearHotList;
    @Bind(R.id.tv_search_hot)
    TextView tvSearchHot;
    @Bind(R.id.flowlayout_search_hot)
    TagFlowLayout flowlayoutSearchHot;
    @Bind(R.id.linear_category_list)
    LinearLayout linearCategoryList;
    @Bind(R.id.tv_search_category)
    TextView tvSearchCategory;
    @Bind(R.id.flowlayout_search_category)
    TagFlowLayout flowlayoutSearchCategory;
    @Bind(R.id.linear_history_list)
    LinearLayout linearHistoryList;
    @Bind(R.id.tv_search_history)
    TextView tvSearchHistory;
    @Bind(R.id.flowlayout_search_history)
    TagFlowLayout flowlayoutSearchHistory;
    @Bind(R.id.linear_clear_history)
    LinearLayout linearClearHistory;
    /**
     * presenter
     */
    private DtkSearchPresenter presenter;
    // 数据是否已经载入
    private boolean dataLoaded = false;

    /**
     * The fragment framework re-creates fragments through this public no-argument constructor, so
     * setup data travels in newInstance arguments.
     */
    public DtkSearchFragment() {

    }

    public static DtkSearchFragment newInstance(String category) {
        Bundle bundle = new Bundle();
        // The category sits under "category_tag" in the arguments, which survive the system
        // re-creating the fragment.
        bundle.putString("category_tag", category);
        DtkSearchFragment dtkSearchFragment = new DtkSearchFragment();
        dtkSearchFragment.setArguments(bundle);
        return dtkSearchFragment;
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
        // Runs on every resume, the first one included, regardless of dataLoaded, so presenter
        // must already exist.
        presenter.refreshData();
    }

    // 从结果页返回时再显示，刷新搜索历史
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so this path refreshes in the case
        // onResume misses; hiding does nothing.
        if (!hidden) {
            presenter.refreshData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (statEnabled) {
            i.d();
        }
    }

    @Override
    protected void lazyLoad() {
        // dataLoaded is an instance field, so a re-created fragment loads again, while within one
        // instance a second visible call is skipped.
        if (isVisible && isViewCreated && !dataLoaded) {
            presenter.loadData();
            // loadExtraData is requested right after loadData. dataLoaded is set once both calls
            // return, whatever they fetch, so lazyLoad never retries them.
            presenter.loadExtraData();
            // 标识数据是否已经拉取
            dataLoaded = true;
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
        // Set after the back listener is attached. lazyLoad is then tried at once in case the
        // fragment is already visible.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new DtkSearchPresenterImpl(this);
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
            // Returns "" while the view is unbound, otherwise the trimmed input.
            keyword += edtSearchKeyword.getText().toString();
            keyword = keyword.trim();
        }
        return keyword;
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public Intent getLaunchIntent() {
        // Reads the host activity's intent directly, so this throws if hostActivity is null.
        return hostActivity.getIntent();
    }

    @Override
    public CleanableEditText getSearchEditText() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getSearchKeywordBackLayout() {
        // Returns the container of the keyword text view, linearSearchTvBac.
        return linearSearchTvBac;
    }

    @Override
    public TextView getSearchKeywordTextView() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getRightIconSearchLayout() {
        return linearRightIconSearch;
    }

    @Override
    public LinearLayout getHotListLayout() {
        return linearHotList;
    }

    @Override
    public LinearLayout getCategoryListLayout() {
        return linearCategoryList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public LinearLayout getHistoryListLayout() {
        return linearHistoryList;
    }

    @Override
    public TagFlowLayout getHotFlowLayout() {
        return flowlayoutSearchHot;
    }

    @Override
    public TagFlowLayout getCategoryFlowLayout() {
        return flowlayoutSearchCategory;
    }

    @Override
    public TagFlowLayout getHistoryFlowLayout() {
        return flowlayoutSearchHistory;
    }

    @Override
    public LinearLayout getClearHistoryLayout() {
        return linearClearHistory;
    }

    @Override
    public RelativeLayout getWordRelativeLayout() {
        return layout_search_word_relative;
    }

    @Override
    public ListView getRelativeSearchWordList() {
        return list_relative_search_word;
    }

    @Override
    public void onStart() {
        super.onStart();
        i.b(TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_dtk, container, false);
    }

    // 设置关键词
    public void setSearchKeyword(String keyword) {
        // Null and empty keywords are ignored; one of only spaces passes and is searched as is.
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
            // Builds the same act 1 request, with the keyword as name and describe, as
            // AllSearchFragment.setSearchKeyword does.
            presenter.searchKeyword(goods_Search_Hot);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so the view getters return null until the view is bound again.
        ButterKnife.unbind(this);
    }
}
