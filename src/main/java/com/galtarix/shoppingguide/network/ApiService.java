/*
 * Retrofit interface of the app's endpoints, each returning an RxJava Observable. Every routed GET
 * targets "." relative to the base URL, so the route travels as a query parameter that
 * RetrofitClient.params builds. Gson decodes the body into either a ResponseData wrapper or a
 * response bean with its own status.
 */
package com.galtarix.shoppingguide.network;

import com.galtarix.shoppingguide.model.NormGoodsBean;
import com.galtarix.shoppingguide.model.db.Goods_Search_Hot_New;
import com.galtarix.shoppingguide.page.favorite.bean.FavoriteGoods;
import com.galtarix.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.galtarix.shoppingguide.page.index.home.bean.HomePickGoods;
import com.galtarix.shoppingguide.page.index.home.bean.ResponseGetCouponTimes;
import com.galtarix.shoppingguide.page.index.personal.bean.ResponseAppVersion;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 接口；路由在参数 "" 里
 */
public interface ApiService {
    /**
     * Decoded straight into ResponseCategoryPro, which carries its own status and data instead of
     * the ResponseData wrapper used by most calls below.
     */
    @GET(".")
    Observable<ResponseCategoryPro> loadCategoryPro(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseData<List<Goods_Search_Hot_New>>> loadHotWords(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseData<List<NormGoodsBean>>> loadGoods(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseData<List<FavoriteGoods>>> loadFavorites(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseData<HomePickGoods>> loadPickGoods(@QueryMap Map<String, String> params);

    /**
     * The data payload is decoded as a flat string-to-string map.
     */
    @GET(".")
    Observable<ResponseData<Map<String, String>>> loadFloatView(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseGetCouponTimes> loadCouponTimes(@QueryMap Map<String, String> params);

    @GET(".")
    Observable<ResponseData<ResponseAppVersion>> loadLatestVersion(@QueryMap Map<String, String> params);

    // 安装包：地址由版本接口给出，相对接口地址
    @GET
    Observable<ResponseBody> loadPackage(@Url String url);
}
