/*
 * Displays the collect list inside a parent page and passes all of its views to a presenter, which
 * does the loading and manages the list state. initPresenter builds a CollectPresenterImpl with
 * this fragment as its view. createContentView inflates the layout, onCreateView binds the fields,
 * and initData registers the refresh listener, sets the title, initialises the presenter and
 * starts the first load. Later loads happen on resume while visible, whenever the fragment becomes
 * visible, and on pull-to-refresh. The long run of getters gives the presenter access to the bound
 * views through CollectView.
 */
package com.welnetec.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.favorite.CollectView;
import com.welnetec.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.welnetec.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.welnetec.shoppingguide.page.personal.login.UserLoginActivity;
import com.welnetec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.welnetec.shoppingguide.util.common.LoginUtil;
import com.welnetec.shoppingguide.util.PageStatUtil;
import rx.subscriptions.CompositeSubscription;

/**
 * The class plays three roles. It is a click listener. It is the OnRefreshListener registered on
 * mSwipeToLoadLayout in initData. It is the CollectView through which the presenter reaches every
 * view it shows, hides or updates.
 */
public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener,
        OnRefreshListener, CollectView {
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage;
    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage;
    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base;
    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num;
    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2;
    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base;
    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx;
    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all;
    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind;
    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num;

    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    /**
     * A new CompositeSubscription is created every time the content view is built, replacing any
     * previous one.
     */
    protected CompositeSubscription subscriptions;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;
    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login;
    @Bind(R.id.btn_to_login)
    TextView btn_to_login;
    /**
     * The field starts as a placeholder and is replaced in initData. onVisible records page
     * statistics under whatever value it holds at that moment, so a visibility callback that
     * arrives before initData would report the placeholder.
     */
    private String title = "Title";
    /**
     * This flag is set only to true within this class, which makes checkLogin act at most once per
     * fragment instance.
     */
    private boolean loginChecked = false;
    /**
     * The presenter is null until initPresenter runs. initData, onResume, onVisible and onRefresh
     * all dereference it.
     */
    private CollectPresenter presenter;

    /**
     * The tag is placed in the arguments bundle under the key "tag". Fragment arguments are kept
     * by the framework when it recreates the fragment.
     */
    public static IndexCollectFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens UserLoginActivity when the user is not logged in. In both branches the flag is set, so
     * returning to this fragment after the login screen does not open it again. getActivity() must
     * be attached here, or startActivity fails.
     */
    private void checkLogin() {
        if (!loginChecked) {
            if (!LoginUtil.isLoggedIn(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    /**
     * Reloads the list only while isVisible holds, so a fragment that resumes while hidden inside
     * its parent does not load.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            presenter.loadCollectList(70001);
        }
        LogUtil.d("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("IndexPersonalFragment-onPause->");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {
            LogUtil.d("IndexPersonalFragment-onInvisible->");
        }
    }

    /**
     * The order of steps is load, then login check, then page stat. Because of this, the list
     * request is sent whether or not the user is logged in, and the login screen is opened after
     * it.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisible) {
            presenter.loadCollectList(70001);
            LogUtil.d("IndexPersonalFragment-onVisible->");
            checkLogin();
            PageStatUtil.recordPage(getContext(), title);
        }
    }

    /**
     * attachToRoot is false because the framework adds the fragment's view to the container
     * itself. Attaching it here as well would add it twice.
     */
    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);
        subscriptions = new CompositeSubscription();
    }

    /**
     * Binding must happen after super.onCreateView has produced the view, because the binder
     * searches inside that view for every id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * After unbind, every bound field and every getter below returns null. The presenter must not
     * use the views once this method has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void lazyLoad() {
        if (isLoaded && isViewCreated) {
            try {
                isLoaded = true;

            } catch (Exception e) {
                LogUtil.e("IndexFragments-error-->" + e.toString());
            }
        }
    }

    /**
     * This load passes 70002, while resume, visibility and refresh all pass 70001.
     * presenter.init() runs before that first load, so the presenter is prepared before any data
     * is requested.
     */
    @Override
    protected void initData() {
        isViewCreated = true;
        mSwipeToLoadLayout.setOnRefreshListener(this);
        title = "我的收藏";
        tvGoodsListTitle.setText(title);
        presenter.init();
        presenter.loadCollectList(70002);
        lazyLoad();
    }

    /**
     * Called by mSwipeToLoadLayout on a pull gesture because initData registered this fragment as
     * its listener.
     */
    @Override
    public void onRefresh() {
        presenter.loadCollectList(70001);
    }

    /**
     * Passes this fragment as the CollectView, which is how the presenter obtains the views and
     * the host activity.
     */
    @Override
    public void initPresenter() {
        presenter = new CollectPresenterImpl(IndexCollectFragment.this);
    }

    /**
     * Each getter returns its bound field as is. The value is null before binding and after
     * onDestroyView.
     */
    @Override
    public RecyclerView getGoodsListView() {
        return recyclerGoodsList;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageView() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getCollectDeleteLayout() {
        return linear_collect_delete;
    }

    @Override
    public CheckBox getCollectAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getCollectAllRemindView() {
        return tv_collect_all_remind;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getInvalidCheckLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getAllCheckLayout() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getInvalidRemindView() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidBracketStartView() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidNumView() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidBracketEndView() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public TextView getAllBracketStartView() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getAllNumView() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getAllBracketEndView() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getCollectManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public TextView getCollectManageView() {
        return tv_collect_manage;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * getActivity() returns null while the fragment is detached, so callers of this method must
     * expect null.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }
}
