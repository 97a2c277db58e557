package com.welnetec.shoppingguide.page.search;

import android.os.Bundle;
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
    }
}
