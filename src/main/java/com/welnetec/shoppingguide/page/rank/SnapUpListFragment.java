/*
 * Shows one category's list inside the host activity's pager and hands the loading to a presenter.
 * It exposes its own views, and the host activity's floating-button views, through SnapUpListView.
 * The category id travels in the arguments from newInstance and is read back in createContentView.
 * initView sets up the list and then calls lazyLoad, which starts the first load only when the
 * fragment is both visible and has its views. On later calls lazyLoad only records the first
 * visible position. The host must be a SnapUpNewActivity, because onAttach casts the context to
 * it.
 */
package com.welnetec.shoppingguide.page.rank;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.welnetec.shoppingguide.page.rank.presenter.SnapUpListPresenterImpl;
import com.welnetec.shoppingguide.ui.fragment.base.BaseFragment;
import com.welnetec.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.welnetec.shoppingguide.util.PageStatUtil;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.welnetec.shoppingguide.util.recycler.SpaceItemDecoration;

public class SnapUpListFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, SnapUpListView {

    /**
     * -1 until createContentView reads the "cid" argument; getCategoryId exposes it through
     * SnapUpListView.
     */
    private int categoryId = -1;
    /**
     * Set in onAttach by casting the context, so attaching to any other activity type throws
     * ClassCastException; the float button and counter getters delegate to it.
     */
    SnapUpNewActivity activity;
    private int pageIndex = 0;
    private LinearLayoutManager layoutManager;
    private SnapUpListPresenter presenter;
    /**
     * Static, so shared by every instance of this fragment: 0 after any instance resumes, 1 after
     * any instance pauses, and the last change wins.
     */
    public static int loadState;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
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
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    /**
     * cid is stored with putSerializable as a boxed Integer, and createContentView reads the same
     * key back with getInt.
     */
    public static SnapUpListFragment newInstance(int cid) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cid", cid);
        SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadState = 0;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isInitialized) {
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.d("IndexDdqListFragment_lazyLoad--isVisible-->" + isVisible);
        // initView sets isViewCreated and then calls this method, which covers a fragment that is
        // already visible when its views are built.
        if (isVisible && isViewCreated) {
            // Position 1 is set first, and for a list that already has an adapter it is
            // overwritten with the first visible item.
            presenter.setPosition(1);
            // A null adapter means nothing has been loaded into this list yet, so the presenter is
            // initialised and asked for the first load with 70004; onRefresh uses 70001 instead.
            if (recyclerGoodsList.getAdapter() == null) {
                if (hostActivity != null) {
                    presenter.init();
                    presenter.loadData(70004);
                }
            } else {
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item
                // is shown.
                presenter.setPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        // The layout manager must exist before the lazyLoad call below, because the branch for an
        // already-filled list reads it.
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), SpaceItemDecoration.TYPE_LIST, 5));
        isViewCreated = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Refresh is switched off right after the listener is attached, so pulling does not reach
        // onRefresh unless something re-enables it.
        mSwipeToLoadLayout.setRefreshEnabled(false);
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpListPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are null until this runs, and null again after onDestroyView unbinds
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The floating views belong to the host activity, so every list fragment in the pager hands
     * out the same instances.
     */
    @Override
    public RelativeLayout getFloatButton() {
        return activity.getFloatButton();
    }

    @Override
    public TextView getCurrentNumText() {
        return activity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return activity.getTotalNumText();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isInitialized) {
            LogUtil.d("SnapUpListFragment_onVisible---->" + categoryId);
        }
        // Recorded on every onVisible call, not only once isInitialized is set like the log line
        // above.
        PageStatUtil.recordPage(getContext(), "榜单");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (SnapUpNewActivity) context;
    }

    @Override
    protected void createContentView(LayoutInflater inflater, ViewGroup container,
                     Bundle state) {
        rootView = inflater.inflate(R.layout.fragment_snap_up_list, container, false);
        // getArguments is non-null only for fragments created through newInstance; a fragment
        // constructed directly throws a NullPointerException here.
        categoryId = getArguments().getInt("cid");
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so any later use of getRecyclerView or the
        // layout getters gets null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Reload code 70001, distinct from the 70004 used for the first load in lazyLoad.
        presenter.loadData(70001);
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return activity.getFloatNumLayout();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return activity.getToTopLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the 0 set in onResume.
        loadState = 1;
    }

    @Override
    public void onItemClick(int position) {

    }
}
