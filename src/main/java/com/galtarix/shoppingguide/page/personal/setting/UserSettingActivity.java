/*
 * Shows a single padded "Settings" title as the whole content view, with no other controls or
 * stored state.
 */
package com.galtarix.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 设置：标题
 */
public class UserSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Settings");
        title.setTextSize(18);
        // Padding is given in raw pixels, not dp.
        title.setPadding(24, 24, 24, 24);
        setContentView(title);
    }
}
