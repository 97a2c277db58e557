/*
 * Hosts the main screen. A row of text tabs is built from NAVIGATION_TITLES, and each tab's tag is
 * its index, which onClick passes to showPage. showPage keeps one fragment visible, creating a
 * page on its first show and hiding the previous one. The fragment tag equals the page title, so
 * pages can be found again after recreation. Pushed category ids arrive through the launching
 * intent or onNewIntent, are stored in PushCidCache and raise isFromPush. Key presses are first
 * offered to the first four pages through static methods of their classes, then to default
 * handling.
 */
package com.welnetec.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.cache.push.PushCidCache;
import com.welnetec.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.welnetec.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.welnetec.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.welnetec.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.welnetec.shoppingguide.page.index.home.IndexHomeFragment;
import com.welnetec.shoppingguide.page.index.nine.IndexNineNewFragment;

/**
 * 首页：底部导航切换六个页面，同一时间只显示一个，其余的隐藏
 */
public class IndexActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The array order sets both the tab order and the page index used by createPage. Titles also
     * serve as fragment tags, so they must stay distinct.
     */
    public static final String[] NAVIGATION_TITLES = {"首页", "超级分类", "咚咚抢", "9块9", "小编说", "收藏"};
    //推送打开时带的分类ID
    public static final String INTENT_PUSH_CID = "intent_push_cid";
    //打开时显示的页面序号
    public static final String INTENT_PAGE = "intent_page";
    /**
     * Static, so it lasts for the life of the process across activity instances; this class only
     * ever sets it to true.
     */
    public static boolean isFromPush = false;

    /**
     * One slot per title; a null slot means that page has not been created yet.
     */
    private final Fragment[] pages = new Fragment[NAVIGATION_TITLES.length];
    private LinearLayout linearNavigation;
    /**
     * -1 means no page is shown yet, so the first showPage has nothing to hide and does not return
     * early.
     */
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        linearNavigation = (LinearLayout) findViewById(R.id.linear_index_navigation);
        for (int i = 0; i < NAVIGATION_TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(NAVIGATION_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the bar evenly among the tabs.
            linearNavigation.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Reads the push extra before any page is created or shown.
        readPush(getIntent());
        //重建时页面已由FragmentManager恢复：取回它们，显示原来那页
        int restoredIndex = -1;
        for (int i = 0; i < pages.length; i++) {
            // Looks each page up by its title tag; on a fresh start every slot stays null.
            pages[i] = getSupportFragmentManager().findFragmentByTag(NAVIGATION_TITLES[i]);
            // If several restored pages are visible, the last one found wins.
            if (pages[i] != null && !pages[i].isHidden()) {
                restoredIndex = i;
            }
        }
        // Without a restored page, the intent's page index is used. It defaults to 0, which
        // createPage turns into the home page.
        showPage(restoredIndex >= 0 ? restoredIndex : getIntent().getIntExtra(INTENT_PAGE, 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readPush(intent);
        // A new intent always switches to page 0, which does nothing if it is already shown, and
        // then calls the home page's static showPushedPage.
        showPage(0);
        IndexHomeFragment.showPushedPage();
    }

    private void readPush(Intent intent) {
        String pushCid = intent.getStringExtra(INTENT_PUSH_CID);
        // Empty or missing extras leave isFromPush and the cache unchanged.
        if (!TextUtils.isEmpty(pushCid)) {
            isFromPush = true;
            PushCidCache.setPushCid(pushCid);
        }
    }

    /**
     * 显示第index个页面，隐藏当前页面；页面第一次显示时才创建
     */
    public void showPage(int index) {
        // Re-selecting the current tab does nothing, not even a tab refresh.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            // The page is hidden rather than removed, so it keeps its state between switches.
            transaction.hide(pages[currentIndex]);
        }
        if (pages[index] == null) {
            // The tag is the title, which matches the lookup in onCreate.
            pages[index] = createPage(index);
            transaction.add(R.id.frame_index_content, pages[index], NAVIGATION_TITLES[index]);
        } else {
            transaction.show(pages[index]);
        }
        // commitNow applies the change at once, so the fragments already match currentIndex and
        // the tab colors when this returns. index must lie within 0 to 5, or the array access
        // fails.
        transaction.commitNow();
        currentIndex = index;
        refreshNavigation();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Indexes 1 to 5 map to their own pages; 0 and any other value give the home page.
     */
    private Fragment createPage(int index) {
        switch (index) {
            case 1:
                return IndexCategoryPro1Fg.newInstance();
            case 2:
                return IndexDdqNewFragment.newInstance("tab_ddq");
            case 3:
                return IndexNineNewFragment.newInstance("tab_nine");
            case 4:
                return new IndexEditorSayFragment();
            case 5:
                return IndexCollectFragment.newInstance("tab_collect");
            default:
                return IndexHomeFragment.newInstance("tab_home");
        }
    }

    /**
     * 刷新底部导航：选中当前页面
     */
    public void refreshNavigation() {
        for (int i = 0; i < linearNavigation.getChildCount(); i++) {
            TextView tab = (TextView) linearNavigation.getChildAt(i);
            // Tab i is marked selected and gets the highlight color only when i equals
            // currentIndex; every other tab gets the normal color.
            tab.setSelected(i == currentIndex);
            tab.setTextColor(getResources().getColor(i == currentIndex ? R.color.color_goods_detail_name_lab : R.color.color_big_title));
        }
    }

    /**
     * 刷新首页数据：搜索栏热搜词
     */
    public void refreshHomeData() {
        // The home refresh is called only once the home page exists; before that, nothing happens.
        if (pages[0] != null) {
            IndexHomeFragment.refreshData();
        }
    }

    @Override
    public void onClick(View v) {
        // The tag was set to the tab index in onCreate.
        showPage((Integer) v.getTag());
    }

    /**
     * 返回键先交给当前页面，页面没有用掉才退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean pageUsedKey = false;
        // Pages 4 and 5 get no chance here; their keys go straight to default handling.
        if (currentIndex == 0) {
            pageUsedKey = IndexHomeFragment.handleBackKey(keyCode, event);
        } else if (currentIndex == 1) {
            pageUsedKey = IndexCategoryPro1Fg.isNotBackKey(keyCode, event);
        } else if (currentIndex == 2) {
            pageUsedKey = IndexDdqNewFragment.isNotBackKey(keyCode, event);
        } else if (currentIndex == 3) {
            pageUsedKey = IndexNineNewFragment.isNotBackKey(keyCode, event);
        }
        // Returning true means the page used the key, so default handling is skipped.
        return pageUsedKey || super.onKeyDown(keyCode, event);
    }
}
