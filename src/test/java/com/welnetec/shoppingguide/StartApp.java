/*
 * Manual launcher rather than a check: starts the API server, opens IndexActivity on the page
 * given by the page system property (0 by default) and prints the visible text.
 */
package com.welnetec.shoppingguide;

import android.content.Intent;

import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 启动示例（不在默认测试里）：起接口替身，在Robolectric里打开IndexActivity，打印屏幕文字。
 * mvn -q test -Dtest=StartApp -Dpage=0   （page：0首页 1超级分类 2咚咚抢 3九块九 4小编说 5收藏）
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ShopTestBase {
    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        // A page value that is not a number throws NumberFormatException before the activity
        // starts.
        intent.putExtra(IndexActivity.INTENT_PAGE, Integer.parseInt(System.getProperty("page", "0")));
        System.out.println(screenText(startIndex(intent)));
    }
}
