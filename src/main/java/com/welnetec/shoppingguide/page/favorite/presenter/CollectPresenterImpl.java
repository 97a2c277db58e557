/*
 * Drives the favorites screen: init builds the goods list and routes the screen's buttons to
 * onClick, which opens login, reloads, toggles manage mode, selects all or expired goods, or
 * deletes them. Selection lives in the adapter's selected set of goods ids. checkGoods fills it,
 * deleteSelected sends it to the server, and each successful load clears it again. loadCollectList
 * checks login first, then fetches the list on an IO thread and updates the list, counters and
 * check boxes on the main thread. init must run before any click or load, since both use the
 * adapter it creates.
 */
package com.welnetec.shoppingguide.page.favorite.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.net.ApiClient;
import com.welnetec.shoppingguide.net.ApiResponse;
import com.welnetec.shoppingguide.net.RequestParamUtil;
import com.welnetec.shoppingguide.page.favorite.CollectView;
import com.welnetec.shoppingguide.page.personal.login.UserLoginActivity;
import com.welnetec.shoppingguide.ui.adapter.GoodsListAdapter;
import com.welnetec.shoppingguide.util.common.LogUtil;
import com.welnetec.shoppingguide.util.common.LoginUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 收藏 presenter 实现
 */
public class CollectPresenterImpl implements CollectPresenter, View.OnClickListener {
    /**
     * Screen being driven; every view lookup, and the host activity used for toasts and requests,
     * comes from it.
     */
    private CollectView view;
    /**
     * Created in init. It holds the shown goods, the selected-id set and the check mode, so it is
     * null until init runs.
     */
    private GoodsListAdapter adapter;
    /**
     * Starts false, so the first manage tap shows the check boxes, the select bars and the delete
     * bar.
     */
    private boolean managing;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
        adapter = new GoodsListAdapter();
        // The list scrolls vertically in the host activity's context. The adapter is attached
        // once, and afterwards only its data changes.
        view.getGoodsListView().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        view.getGoodsListView().setAdapter(adapter);
        // Six views share this presenter as listener, and onClick tells them apart by id, so a
        // view added here also needs a case there.
        View[] buttons = {view.getNotLoginLayout().findViewById(R.id.btn_to_login), view.getErrorReloadButton(),
                view.getCollectManageLayout(), view.getAllBaseLayout(), view.getInvalidBaseLayout(), view.getCollectDeleteLayout()};
        for (View button : buttons) {
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_to_login:
                view.getHostActivity().startActivity(new Intent(view.getHostActivity(), UserLoginActivity.class));
                break;
            case R.id.btn_error_reload:
                // Reload passes 70002, the load type for which loadCollectList shows the loading
                // layout.
                loadCollectList(70002);
                break;
            case R.id.linear_collect_manage://管理：显示或隐藏勾选框和底栏
                // The label, the three bars' visibility and the adapter's check mode all follow
                // this one flag, so they stay in step; the selection itself is not cleared here.
                managing = !managing;
                view.getCollectManageView().setText(managing ? "完成" : "管理");
                int visibility = managing ? View.VISIBLE : View.GONE;
                view.getInvalidBaseLayout().setVisibility(visibility);
                view.getAllBaseLayout().setVisibility(visibility);
                view.getCollectDeleteLayout().setVisibility(visibility);
                adapter.setCheckMode(managing);
                break;
            case R.id.linear_all_base:
                // For the all-goods box, onlyInvalid is false, so every goods in the list is
                // selected.
                checkGoods(view.getCollectAllCheckBox(), false);
                break;
            case R.id.linear_invalid_base:
                // For the invalid box, only goods whose isExpired returns true are selected.
                checkGoods(view.getInvalidCheckBox(), true);
                break;
            case R.id.linear_collect_delete:
                deleteSelected();
                break;
        }
    }

    //勾选全部或失效的商品，再点一次取消
    private void checkGoods(CheckBox checkBox, boolean onlyInvalid) {
        // The new state is the opposite of the tapped box. Both boxes are cleared and only the
        // tapped one is set, so the two choices exclude each other. Example: the invalid box is on
        // and the all box is tapped, so check is true, invalid goes off, all goes on, and the
        // selection is refilled with every id.
        boolean check = !checkBox.isChecked();
        view.getCollectAllCheckBox().setChecked(false);
        view.getInvalidCheckBox().setChecked(false);
        checkBox.setChecked(check);
        // The selection is rebuilt from scratch. When check is false the loop adds nothing, so a
        // second tap on the same box leaves nothing selected.
        adapter.getSelected().clear();
        for (NormGoodsBean goods : adapter.getData()) {
            if (check && (!onlyInvalid || goods.isExpired())) {
                adapter.getSelected().add(goods.getId());
            }
        }
        // A full refresh lets each row redraw its check state from the new set.
        adapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        // An empty selection only shows a toast; no request is sent.
        if (adapter.getSelected().isEmpty()) {
            Toast.makeText(view.getHostActivity(), "请先选择要删除的收藏", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParamUtil.encode("collect/delete"));
        // Selected ids are sent as one comma-joined string, encoded like the route. For example,
        // ids 12 and 34 become "12,34", in the set's iteration order.
        params.put("ids", RequestParamUtil.encode(TextUtils.join(",", adapter.getSelected())));
        ApiClient.create(ApiClient.BASE_URL)
                .deleteCollect(RequestParamUtil.buildParamMap(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        // Any non-zero status leaves both the list and the selection as they are.
                        if (response.getStatus() != 0) {//服务器拒绝删除
                            Toast.makeText(view.getHostActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // After a delete the list is reloaded with 70001, so no loading layout
                        // appears. That reload resets the selection and both check boxes.
                        loadCollectList(70001);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // A failed request is only logged: the user sees no message and the
                        // selection stays.
                        LogUtil.e("CollectPresenterImpl-deleteSelected-->" + e);
                    }
                });
    }

    @Override
    public void loadCollectList(int loadType) {
        // A logged-out user sees the not-login layout, no request is made, and the list keeps
        // whatever it held.
        if (!LoginUtil.isLoggedIn(view.getHostActivity())) {
            view.getNotLoginLayout().setVisibility(View.VISIBLE);
            return;
        }
        // Both overlay layouts are hidden before loading, so an earlier login prompt or error does
        // not stay on screen.
        view.getNotLoginLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        if (loadType == 70002) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParamUtil.encode("collect/list"));
        ApiClient.create(ApiClient.BASE_URL)
                .getCollectList(RequestParamUtil.buildParamMap(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<NormGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<List<NormGoodsBean>> response) {
                        // The loading and pull-to-refresh indicators are stopped first, whatever
                        // data came back.
                        finishLoading();
                        List<NormGoodsBean> list = response.getData();
                        // Counts expired goods for the invalid counter. For example, 5 goods with
                        // 2 expired show 5 and 2.
                        int invalidNum = 0;
                        for (NormGoodsBean goods : list) {
                            if (goods.isExpired()) {
                                invalidNum++;
                            }
                        }
                        // Old ids may not exist in the new list, so the selection and both boxes
                        // are reset before the data is replaced.
                        adapter.getSelected().clear();
                        view.getCollectAllCheckBox().setChecked(false);
                        view.getInvalidCheckBox().setChecked(false);
                        adapter.setData(list);
                        view.getAllNumView().setText(String.valueOf(list.size()));
                        view.getInvalidNumView().setText(String.valueOf(invalidNum));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        LogUtil.e("CollectPresenterImpl-loadCollectList-->" + e);
                        finishLoading();
                        // On failure the list keeps its old data, and the error layout offers a
                        // reload.
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Shared by success and failure: it hides the loading layout and ends the swipe refresh.
     */
    private void finishLoading() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }
}
