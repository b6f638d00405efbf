package com.galtarix.shoppingguide.network;

import android.content.Context;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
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
        return System.getProperty("shopguide.api", baseUrl);
    }

    /**
     * 路由放在参数 "" 里，其余成对给出
     */
    public static Map<String, String> params(Context context, String route, String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        map.put("", RequestParamUtils.toParam(route));
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], RequestParamUtils.toParam(keyValues[i + 1]));
        }
        return RequestParamUtils.buildParams(map, context);
    }

    public static ApiService getService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ObservableAdapterFactory())
                .build()
                .create(ApiService.class);
    }

    /**
     * 返回 d.e：订阅时执行请求，非 2xx 为错误
     */
    static class ObservableAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != d.e.class) {
                return null;
            }
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, d.e<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public d.e<Object> adapt(final Call<Object> call) {
                    return new d.e<>(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            Response<Object> response = call.clone().execute();
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code());
                            }
                            return response.body();
                        }
                    });
                }
            };
        }
    }
}
