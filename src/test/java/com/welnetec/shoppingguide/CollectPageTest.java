package com.welnetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;
import com.welnetec.shoppingguide.page.personal.login.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectPageTest extends ShopTestBase {
    /**
     * One flow on purpose: each step uses the server state left by the one before, from signed out
     * to signed in, then deleting, then a failed refresh.
     */
    @Test
    public void signInListManageAndDelete() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity a = controller.get();
        clickNavigation(a, 5);
        View page = a.getSupportFragmentManager().findFragmentById(R.id.frame_index_content).getView();
        // 未登录：提示登录，并自动打开登录页一次
        assertTrue(page.findViewById(R.id.linear_not_login).isShown());
        // The page opens the login screen by itself. getNextStartedActivity takes the intent off
        // the queue, so it must be read before anything else starts an activity.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, next).setup().get();
        // The login form is found by position: the first child of the content root, with the name
        // field at 0 and the submit view at 1. Reordering the layout breaks this.
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("u1");
        form.getChildAt(1).performClick();
        assertTrue(login.isFinishing());
        // Pausing and resuming acts as the return from the login screen, so the page reloads with
        // the signed-in user.
        controller.pause().resume();
        idle();
        // 已登录：列出收藏和两个数目
        assertFalse(page.findViewById(R.id.linear_not_login).isShown());
        assertTrue(screenText(a).contains("高腰半身裙"));
        assertEquals("5", text(page, R.id.tv_collect_all_num));
        assertEquals("2", text(page, R.id.tv_collect_invalid_num));

        // 管理：未选时不删除，选失效的删除后只剩有效的
        page.findViewById(R.id.linear_collect_manage).performClick();
        assertEquals("完成", text(page, R.id.tv_collect_manage));
        page.findViewById(R.id.linear_collect_delete).performClick();
        idle();
        assertEquals("请先选择要删除的收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(page, R.id.tv_collect_all_num));
        // Selecting the invalid block and deleting removes its 2 items: 5 - 2 = 3 in total and 0
        // invalid.
        page.findViewById(R.id.linear_invalid_base).performClick();
        page.findViewById(R.id.linear_collect_delete).performClick();
        idle();
        assertEquals("3", text(page, R.id.tv_collect_all_num));
        assertEquals("0", text(page, R.id.tv_collect_invalid_num));
        String screen = screenText(a);
        assertTrue(screen.contains("碎花连衣裙") && !screen.contains("高腰半身裙") && !screen.contains("充电宝"));

        // 刷新失败：停止刷新、显示出错页；重新加载先显示加载中
        server.setFailing(true);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) page.findViewById(R.id.swipeToLoadLayout);
        // Setting refreshing starts the reload as a pull would. On failure the page itself must
        // stop the spinner.
        swipe.setRefreshing(true);
        idle();
        assertTrue(page.findViewById(R.id.linear_error_reload).isShown() && !swipe.isRefreshing());
        server.setFailing(false);
        page.findViewById(R.id.btn_error_reload).performClick();
        // This is checked before idle(): the loading view must show on the click, before the
        // queued reply arrives.
        assertTrue(page.findViewById(R.id.linear_loading).isShown());
        assertEquals("加载中...", text(page, R.id.custom_dialog_progress_message));
        idle();
        assertFalse(page.findViewById(R.id.linear_error_reload).isShown());
        assertEquals("3", text(page, R.id.tv_collect_all_num));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
