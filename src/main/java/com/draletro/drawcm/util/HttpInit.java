/*
 * Sets up the HTTP stack at startup. It builds an OkHttp client with a cookie jar made from a
 * RxHttpCookie directory in the external cache and 10-second connect, read and write timeouts.
 * That client goes to o.m, followed by o.p and cache setup in a RxHttpCache directory.
 */
package com.draletro.drawcm.util;

import android.app.Application;

import f.f.i.o;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpInit {
    static OkHttpClient client = new OkHttpClient.Builder().build();

    public static void initHttp(Application app){
        File cookieDir = new File(app.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new f.f.e.a(cookieDir))

                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        o.m(okHttpClient);
        o.p(true,true);

        // 缓存：请求网络失败时读取缓存
        f.e_2.h(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000L, f.f.b.b_2.REQUEST_NETWORK_FAILED_READ_CACHE);
        f.e_2.j("time");

    }
}
