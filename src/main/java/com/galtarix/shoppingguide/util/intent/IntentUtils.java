/*
 * Opens SearchActivity with the search origin and the keyword object as extras. The keyword key
 * matches the one SearchActivity reads, and a null keyword there shows "No keyword".
 */
package com.galtarix.shoppingguide.util.intent;

import android.content.Context;
import android.content.Intent;

import com.galtarix.shoppingguide.model.db.Goods_Search_Hot_New;
import com.galtarix.shoppingguide.page.search.SearchActivity;

/**
 * 页面跳转
 */
public class IntentUtils {

    public static void startSearch(Context context, String from, Goods_Search_Hot_New keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("intent_search_from", from);
        intent.putExtra("intent_search_keyword", keyword);
        context.startActivity(intent);
    }
}
