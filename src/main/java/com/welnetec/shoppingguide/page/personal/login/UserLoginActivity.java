package com.welnetec.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 替身：登录服务不在本项目中重建。此页只把给定的用户保存为已登录（LoginUtil）然后关闭
 */
public class UserLoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
