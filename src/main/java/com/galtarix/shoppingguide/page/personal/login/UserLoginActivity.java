/*
 * Builds a one-field login screen in code. When the button is pressed with a non-blank name, it
 * saves that name through LoginChecker and closes the screen. The saved name is what
 * LoginChecker.isLoggedIn later tests for.
 */
package com.galtarix.shoppingguide.page.personal.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galtarix.shoppingguide.util.common.LoginChecker;

/**
 * 登录：在本机记下用户名
 */
public class UserLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText name = new EditText(this);
        name.setHint("Name");
        Button login = new Button(this);
        login.setText("Log in");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed first, so "  abc " is saved as "abc", and a name of only
                // spaces counts as empty and keeps the user on this screen.
                String text = name.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(UserLoginActivity.this, "Please enter a name", Toast.LENGTH_SHORT).show();
                    return;
                }
                LoginChecker.setUserName(UserLoginActivity.this, text);
                finish();
            }
        });
        root.addView(name);
        root.addView(login);
        setContentView(root);
    }
}
