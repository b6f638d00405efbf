package com.galtarix.shoppingguide.page.personal.setting;

import android.app.Activity;

public class UserSettingActivity extends Activity {
}
