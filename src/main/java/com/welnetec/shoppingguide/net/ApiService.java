/*
 * Declares the app's server calls for Retrofit. Every method hits the same GET path api, and the
 * query map carries all parameters. Maps are marked encoded, so Retrofit sends values as given and
 * callers must URL-encode them first, as RequestParamUtil.encode does. Each call returns a cold
 * Observable: nothing is sent until it is subscribed, and subscribing twice sends twice.
 */
package com.welnetec.shoppingguide.net;

import com.welnetec.shoppingguide.model.NormGoodsBean;
import com.welnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.welnetec.shoppingguide.model.db.Today_Classify;
import com.welnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.welnetec.shoppingguide.page.index.home.bean.HomePickGoods;
import com.welnetec.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.welnetec.shoppingguide.page.index.nine.bean.NineNewPageBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 商城接口：路由放在参数r里
 */
public interface ApiService {
    /**
     * Unlike the other calls, this one decodes straight into ResponseCategoryPro, which has its
     * own status and data fields instead of the ApiResponse wrapper.
     */
    @GET("api")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap(encoded = true) Map<String, String> params);

    /**
     * Reuses the category DataBean as the element type for rank categories inside the standard
     * envelope.
     */
    @GET("api")
    Observable<ApiResponse<List<ResponseCategoryPro.DataBean>>> getRankCategories(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<NormGoodsBean>>> getRankGoods(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<Goods_Search_Hot_New>>> getSearchWords(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<NormGoodsBean>>> searchGoods(@QueryMap(encoded = true) Map<String, String> params);

    // 小编说页面地址
    @GET("api")
    Observable<ApiResponse<String>> getEditorPage(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<NormGoodsBean>>> getCollectList(@QueryMap(encoded = true) Map<String, String> params);

    /**
     * The payload is typed Object, so Gson maps any JSON body to generic maps, lists or
     * primitives.
     */
    @GET("api")
    Observable<ApiResponse<Object>> deleteCollect(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<Today_Classify>>> getHomeClassify(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<HomePickGoods>> getHomePick(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<List<NormGoodsBean>>> getHomeGoods(@QueryMap(encoded = true) Map<String, String> params);

    /**
     * Settings arrive as a string-to-string map; IndexHomeData reads its float_ad key.
     */
    @GET("api")
    Observable<ApiResponse<Map<String, String>>> getSettings(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<DdqNewDataBean>> getDdqRounds(@QueryMap(encoded = true) Map<String, String> params);

    @GET("api")
    Observable<ApiResponse<NineNewPageBean>> getNinePage(@QueryMap(encoded = true) Map<String, String> params);
}
