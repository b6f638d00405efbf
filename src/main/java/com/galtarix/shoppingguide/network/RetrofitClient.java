/*
 * Builds ApiService instances and their query maps. The shopguide.api system property can replace
 * the base URL. params puts the route under the empty key before RequestParamUtils adds the user.
 */
package com.galtarix.shoppingguide.network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit；系统属性 shopguide.api 可替换接口地址
 */
public class RetrofitClient {
    public static final String BASE_URL = "http://api.shopguide.example/";

    /**
     * 系统属性 shopguide.api 设了就用它
     */
    public static String baseUrl(String baseUrl) {
        // Falls back to the given URL when the property is unset.
        return System.getProperty("shopguide.api", baseUrl);
    }

    /**
     * 路由放在参数 "" 里，其余成对给出
     */
    public static Map<String, String> params(Context context, String route, String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        map.put("", RequestParamUtils.toParam(route));
        // The i + 1 bound drops an unpaired last key: for ("a", "1", "b") only a=1 is added.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], RequestParamUtils.toParam(keyValues[i + 1]));
        }
        return RequestParamUtils.buildParams(map, context);
    }

    public static ApiService getService(String baseUrl) {
        // A new Retrofit and service are built on every call.
        return new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
