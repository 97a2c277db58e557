/*
 * Runs the search home page: the hot-word and category tag panels, the search history, and
 * related-word suggestions as the user types. All word lists come from a single request helper
 * that differs only by route and keyword, and failures are only logged. Every search path — tags,
 * history, the related list and the search icon — wraps the text with word() and passes it to
 * searchKeyword, which hands it to the host GoodsSearchProActivity to show results. refreshData
 * re-reads the stored history each time it is called.
 */
package com.welnetec.shoppingguide.page.search.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welnetec.shoppingguide.data.keyword.SearchKeywordStore;
import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.search.DtkSearchView;
import com.welnetec.shoppingguide.page.search.GoodsSearchProActivity;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 搜索首页 presenter 实现
 */
public class DtkSearchPresenterImpl implements DtkSearchPresenter {
    private DtkSearchView view;

    public DtkSearchPresenterImpl(DtkSearchView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // 启动时带来的词作为提示
        Goods_Search_Hot_New launchWord = (Goods_Search_Hot_New) view.getLaunchIntent().getSerializableExtra("intent_search_data_from");
        // With no word in the intent, the field keeps its existing hint.
        if (launchWord != null) {
            view.getSearchEditText().setHint(launchWord.getName());
        }
        // The listeners are set before the hot words are requested.
        initListeners();
        // Hot words use an empty keyword; see loadFlow.
        loadFlow("search/hot-words", view.getHotFlowLayout());
    }

    @Override
    public void loadExtraData() {
        // Fills the category tags in the same way loadData fills the hot words.
        loadFlow("search/categories", view.getCategoryFlowLayout());
    }

    // 搜索历史，没有时隐藏
    @Override
    public void refreshData() {
        List<String> history = SearchKeywordStore.getHistory(view.getHostActivity());
        // The history container shows only when at least one stored word exists, and the tags are
        // rebuilt each time either way.
        view.getHistoryListLayout().setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        showWords(view.getHistoryFlowLayout(), history);
    }

    // 结果页记入历史，返回搜索首页时刷新
    @Override
    public void searchKeyword(Goods_Search_Hot_New keyword) {
        ((GoodsSearchProActivity) view.getHostActivity()).showResult(keyword.getName());
    }

    /**
     * Sets the clear-history, search-icon, text-change and related-word listeners; loadData calls
     * it once.
     */
    private void initListeners() {
        view.getClearHistoryLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing, the history panel is rebuilt, and the refresh hides it because
                // the list is now empty.
                SearchKeywordStore.clearHistory(v.getContext());
                refreshData();
            }
        });
        // 没有输入时搜索提示词
        view.getRightIconSearchLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = view.getSearchEditText().getText().toString().trim();
                // With an empty field, the hint is searched instead; for example, a hint set from
                // the launch word searches that word.
                if (keyword.isEmpty()) {
                    keyword = view.getSearchEditText().getHint().toString();
                }
                searchKeyword(word(keyword));
            }
        });
        // Only the after-change hook does any work.
        view.getSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request for the trimmed text.
                loadRelativeWords(s.toString().trim());
            }
        });
        view.getRelativeSearchWordList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                searchKeyword(word((String) parent.getItemAtPosition(position)));
            }
        });
    }

    private void loadRelativeWords(final String keyword) {
        // An empty input hides the suggestions and sends no request.
        if (keyword.isEmpty()) {
            view.getWordRelativeLayout().setVisibility(View.GONE);
            return;
        }
        requestWords("search/related", keyword, new Action1<ApiResponse<List<Goods_Search_Hot_New>>>() {
            @Override
            public void call(ApiResponse<List<Goods_Search_Hot_New>> response) {
                // 只显示当前输入的联想词
                if (keyword.equals(view.getSearchEditText().getText().toString().trim())) {
                    // A reply is used only if the field still holds the text it was requested for;
                    // for example, when typing "ab" and then "abc", a late reply for "ab" is
                    // dropped.
                    List<String> words = names(response.getData());
                    view.getRelativeSearchWordList().setAdapter(new ArrayAdapter<>(view.getHostActivity(),
                            android.R.layout.simple_list_item_1, words));
                    // The suggestion panel hides when a reply has no words.
                    view.getWordRelativeLayout().setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    private void loadFlow(String route, final TagFlowLayout flow) {
        // Fills the given tag panel from the route, using an empty keyword; on failure the panel
        // is left as it was.
        requestWords(route, "", new Action1<ApiResponse<List<Goods_Search_Hot_New>>>() {
            @Override
            public void call(ApiResponse<List<Goods_Search_Hot_New>> response) {
                showWords(flow, names(response.getData()));
            }
        });
    }

    /**
     * Shared request helper: the route and keyword are sent as encoded fields, the result is
     * delivered to onNext on the main thread, and errors are logged with the route.
     */
    private void requestWords(final String route, String keyword, Action1<ApiResponse<List<Goods_Search_Hot_New>>> onNext) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParamUtil.encode(route));
        params.put("keyword", RequestParamUtil.encode(keyword));
        ApiClient.create(ApiClient.BASE_URL)
                .getSearchWords(RequestParamUtil.buildParamMap(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        LogUtil.e("DtkSearchPresenterImpl-" + route + "-->" + e);
                    }
                });
    }

    private void showWords(TagFlowLayout flow, final List<String> words) {
        // A new adapter replaces the panel's tags, one TextView per word, in list order.
        flow.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String word) {
                TextView tag = new TextView(parent.getContext());
                tag.setText(word);
                // The tags are spaced by right and bottom padding only.
                tag.setPadding(0, 0, 40, 20);
                return tag;
            }
        });
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                // Tapping a tag searches that tag's word, taken from the list passed to showWords.
                searchKeyword(word(words.get(position)));
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    /**
     * Copies each entry's name in order; the input list must not be null.
     */
    private static List<String> names(List<Goods_Search_Hot_New> list) {
        List<String> names = new ArrayList<>();
        for (Goods_Search_Hot_New w : list) {
            names.add(w.getName());
        }
        return names;
    }

    /**
     * Builds a word object with only its name set; AllSearchPresenter uses it too.
     */
    static Goods_Search_Hot_New word(String name) {
        Goods_Search_Hot_New word = new Goods_Search_Hot_New();
        word.setName(name);
        return word;
    }
}
