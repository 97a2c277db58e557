/*
 * Login screen built entirely in code: a name field and a button. Tapping the button saves the
 * typed text as the logged-in user through LoginUtil and closes the screen, so control returns to
 * whichever screen started it.
 */
package com.welnetec.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welnetec.shoppingguide.util.common.LoginUtil;

/**
 * 替身：登录服务不在本项目中重建。此页只把给定的用户保存为已登录（LoginUtil）然后关闭
 */
public class UserLoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Declared final so the click listener can read it.
        final EditText etUser = new EditText(this);
        etUser.setHint("用户名");
        Button btnLogin = new Button(this);
        btnLogin.setText("登录");
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the field holds is saved, including an empty string.
                LoginUtil.saveUser(UserLoginActivity.this, etUser.getText().toString());
                finish();
            }
        });
        layout.addView(etUser);
        layout.addView(btnLogin);
        setContentView(layout);
    }
}
