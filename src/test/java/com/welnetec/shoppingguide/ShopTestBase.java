/*
 * Runs Robolectric screen tests against a local ShopApiServer, which is started before each test.
 * Before each test it also makes RxJava's IO scheduler run work at once on the calling thread.
 * After each test it removes that hook and then stops the server. Subclasses open a screen and
 * call idle() so that the main looper hands over queued API answers. They then read the visible
 * text from screenText, which walks the decor view tree depth-first.
 */
package com.welnetec.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import shopapi.ShopApiServer;

/**
 * 测试公用：每个测试起一个接口替身服务，提供启动首页、等待应答、读屏幕文字的工具
 */
public abstract class ShopTestBase {
    protected ShopApiServer server;

    @Before
    public void startServer() throws Exception {
        // start() picks a free port and points the shop.api.url system property at it, so each
        // test gets a new server with its own collect lists.
        server = ShopApiServer.start();
        //接口请求在调用处同步完成，应答仍经主线程送达，测试不必等待
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
    }

    @After
    public void stopServer() {
        // The hooks are global, so they are reset before stopping; otherwise later tests would
        // still get the immediate scheduler.
        RxJavaHooks.reset();
        server.stop();
    }

    protected IndexActivity startIndex(Intent intent) {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        // setup() takes the activity to resumed, then idle() delivers any answers queued on the
        // main looper during startup.
        idle();
        return activity;
    }

    /** 执行主线程上排队的任务（含接口应答） */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void clickNavigation(IndexActivity activity, int index) {
        ((LinearLayout) activity.findViewById(R.id.linear_index_navigation)).getChildAt(index).performClick();
        idle();
    }

    /** 首页里某类页面的视图 */
    protected static View page(IndexActivity activity, Class<?> type) {
        // Returns the view of the first fragment that is an instance of type, subclasses included,
        // and null when none matches.
        for (Fragment fg : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fg)) {
                return fg.getView();
            }
        }
        return null;
    }

    /** 屏幕上显示着的文字 */
    public static String screenText(android.app.Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped with its whole subtree, so text inside a hidden
        // container is left out.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each TextView with text, buttons included, adds one line in child order, so tests can
        // check the order of list rows.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
