package com.welnetec.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app188175.R;
import com.welnetec.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import shopapi.ShopApiServer;

/**
 * 测试公用：每个测试起一个接口替身服务，提供启动首页、等待应答、读屏幕文字的工具
 */
public abstract class ShopTestBase {
    protected ShopApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected IndexActivity startIndex(Intent intent) {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** 等接口应答回到主线程 */
    protected static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void clickNavigation(IndexActivity activity, int index) {
        ((LinearLayout) activity.findViewById(R.id.linear_index_navigation)).getChildAt(index).performClick();
        idle();
    }

    /** 屏幕上显示着的文字 */
    public static String screenText(android.app.Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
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
