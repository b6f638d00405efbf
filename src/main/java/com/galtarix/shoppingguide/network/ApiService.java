package com.galtarix.shoppingguide.network;

import com.galtarix.shoppingguide.model.NormGoodsBean;
import com.galtarix.shoppingguide.model.db.Goods_Search_Hot_New;
import com.galtarix.shoppingguide.page.index.category.bean.ResponseCategoryPro;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 接口；路由在参数 "" 里
 */
public interface ApiService {
    @GET(".")
    d.e<ResponseCategoryPro> loadCategoryPro(@QueryMap Map<String, String> params);

    @GET(".")
    d.e<ResponseData<List<Goods_Search_Hot_New>>> loadHotWords(@QueryMap Map<String, String> params);

    @GET(".")
    d.e<ResponseData<List<NormGoodsBean>>> loadGoods(@QueryMap Map<String, String> params);
}
