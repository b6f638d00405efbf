package com.galtarix.shoppingguide.page.footprint;

import android.app.Activity;

public class BrowseGoodsActivity extends Activity {
}
