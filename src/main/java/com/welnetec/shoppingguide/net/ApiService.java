package com.welnetec.shoppingguide.net;

import com.welnetec.shoppingguide.page.index.category.bean.ResponseCategoryPro;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 商城接口：路由放在参数r里
 */
public interface ApiService {
    @GET("api")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap(encoded = true) Map<String, String> params);

    // 小编说页面地址
    @GET("api")
    Observable<ApiResponse<String>> getEditorPage(@QueryMap(encoded = true) Map<String, String> params);
}
