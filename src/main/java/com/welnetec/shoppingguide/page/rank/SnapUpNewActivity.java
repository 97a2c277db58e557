/*
 * Hosts the list screen: a title bar with a back button, a tab strip and a pager. It also holds
 * floating-button views that each SnapUpListFragment reaches through the public getters here.
 * onCreate looks up the pager and floating views after super.onCreate. initView adds the tab
 * layout into the tab container, shows the title from the intent, then starts the presenter
 * created with this activity. The back button finishes the activity.
 */
package com.welnetec.shoppingguide.page.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.rank.presenter.SnapUpActivityPresenterImpl;
import com.welnetec.shoppingguide.page.rank.presenter.SnapUpActivityPresenter;
import com.welnetec.shoppingguide.ui.activity.base.BaseActivity;
import com.welnetec.shoppingguide.ui.widget.HackyViewPager;
import com.welnetec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.welnetec.shoppingguide.util.PageStatUtil;

public class SnapUpNewActivity extends BaseActivity implements SnapUpActivityView {

    /**
     * Null until onCreate runs its findViewById lookups, and handed out unchanged to every list
     * fragment.
     */
    private RelativeLayout floatButton;
    private TextView currentNumText, totalNumText;
    private LinearLayout floatNumLayout, toTopLayout;

    public RelativeLayout getFloatButton() {
        return floatButton;
    }

    public LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public TextView getCurrentNumText() {
        return currentNumText;
    }

    public TextView getTotalNumText() {
        return totalNumText;
    }

    public LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflated with attachToRoot false and added by hand, and the findViewById on the next
        // line finds the tab strip only because of this add.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_snap_up, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(15.0F, 15.0F);
        // intent comes from the base class; a missing extra yields null, which setText shows as
        // empty text, replacing the "Title" default.
        title = intent.getStringExtra("intent_title");
        tv_snap_up_new_title.setText(title);
        // tabLayout is assigned above, so getTabLayout no longer returns null by the time the
        // presenter starts.
        presenter.init();
        // The activity itself is the click listener, and onClick below acts only on this button's
        // id.
        linear_snap_up_back.setOnClickListener(this);
    }

    private String title = "Title";
    private CustomTabLayout tabLayout;
    private SnapUpActivityPresenter presenter;

    public HackyViewPager viewPager;

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Bind(R.id.img_snap_up_new_title)
    ImageView img_snap_up_new_title;

    @Bind(R.id.tv_snap_up_new_title)
    TextView tv_snap_up_new_title;

    @Bind(R.id.linear_snap_up_back)
    LinearLayout linear_snap_up_back;

    @Bind(R.id.tab)
    FrameLayout tab;

    public void closeActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.linear_snap_up_back:
                closeActivity();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These views are not @Bind fields; a missing id leaves the field null here instead of
        // failing.
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        currentNumText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatButton = (RelativeLayout) findViewById(R.id.relative_float_btn);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatUtil.recordPage(getApplicationContext(), "榜单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_snap_up_new;
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpActivityPresenterImpl(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }
}
