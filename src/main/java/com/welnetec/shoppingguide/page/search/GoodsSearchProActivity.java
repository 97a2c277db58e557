/*
 * Search screen that holds the search home fragment and the results fragment in the content
 * container. onCreate adds the home fragment. showResult puts a results fragment on top and hands
 * it the keyword. Because the results step goes on the back stack, pressing back removes the
 * results and shows the home fragment again.
 */
package com.welnetec.shoppingguide.page.search;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.welnetec.shoppingguide.util.common.ClipboardUtils;

/**
 * 搜索页：先显示搜索首页，搜索后显示结果页
 */
public class GoodsSearchProActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClipboardUtils.init(this);
        // The fragment manager restores its fragments after recreation, so the home fragment is
        // added only on a fresh start; otherwise a second copy would be added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, DtkSearchFragment.newInstance("dtk")).commit();
        }
    }

    // 显示结果页，返回键回到搜索首页
    public void showResult(String keyword) {
        // A new results fragment is made for each search.
        AllSearchFragment allSearchFragment = AllSearchFragment.newInstance("all");
        FragmentManager fm = getSupportFragmentManager();
        // Hides whichever fragment the container currently shows and adds the results, all
        // recorded as one back-stack step so that back reverses both changes.
        fm.beginTransaction().hide(fm.findFragmentById(android.R.id.content))
                .add(android.R.id.content, allSearchFragment).addToBackStack(null).commit();
        // Runs the commit right away, so the fragment has been added before setSearchKeyword is
        // called on it.
        fm.executePendingTransactions();
        allSearchFragment.setSearchKeyword(keyword);
    }
}
