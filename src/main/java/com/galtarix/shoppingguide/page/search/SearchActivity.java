package com.galtarix.shoppingguide.page.search;

import android.app.Activity;

public class SearchActivity extends Activity {
}
