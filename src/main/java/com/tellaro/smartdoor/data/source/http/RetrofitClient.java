package com.tellaro.smartdoor.data.source.http;

import com.tellaro.smartdoor.data.source.LocalDataSource;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The backend's root URL is a setting: the system property
 * "smartdoor.server" (the server root, as RestService mixes "/sysApi/..." and "sysApi/..." paths),
 * by default a server on this machine. The stored token goes with every request.
 */
public class RetrofitClient {
    public static final String SERVER_PROPERTY = "smartdoor.server";

    public static <T> T create(Class<T> service, LocalDataSource local) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = local.getToken();
                    if (token != null && !token.isEmpty()) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_PROPERTY, "http://localhost:8080/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
