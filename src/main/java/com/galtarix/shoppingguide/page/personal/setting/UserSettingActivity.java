package com.galtarix.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarix.shoppingguide.util.common.LoginChecker;

/**
 * 设置：标题与退出登录
 */
public class UserSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Settings");
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        TextView logOut = new TextView(this);
        logOut.setText("Log out");
        logOut.setPadding(24, 24, 24, 24);
        logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginChecker.setUserName(UserSettingActivity.this, null);
                finish();
            }
        });
        root.addView(logOut);
        setContentView(root);
    }
}
