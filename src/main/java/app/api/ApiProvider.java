/*
 * Builds the one Retrofit client that exposes ShopApi, on an OkHttp chain whose application
 * interceptors run in the order added: host rewriting, a logger on debuggable builds only, cookie
 * attachment, then response buffering. Each request's scheme, host and port come from
 * ApiConfig.getBaseUrl() at call time, and its Cookie header comes from the cookies AppManager
 * holds. AppManager must already hold a Context before construction, since both the debuggable
 * check and the cookie interceptor read it.
 */
package app.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import app.log.AppLogger;

import com.daltavio.fzsproductsdk.network.HttpInterceptor;
import com.daltavio.fzsproductsdk.util.AppManager;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;

public class ApiProvider {

    public final ShopApi service;

    public ApiProvider() {
        HttpInterceptor httpInterceptor = new HttpInterceptor();
        // BODY level is set here, but the interceptor is added below only for debuggable builds.
        httpInterceptor.setLevel(HttpInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new HostInterceptor());
        // The mask is nonzero only when the installed app is marked debuggable; other flag bits do
        // not affect the test.
        if ((AppManager.getAppManager().getContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            clientBuilder.addInterceptor(httpInterceptor);
        }
        // Added after the logger, so a debug logger sees each request before its Cookie header is
        // attached.
        OkHttpClient okHttpClient = clientBuilder
                .addInterceptor(new CookieInterceptor(AppManager.getAppManager().getContext()))
                .addInterceptor(new LogBodyInterceptor())
                .readTimeout(40, TimeUnit.SECONDS)
                .connectTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .build();
        // Lets up to 10 asynchronous calls run at once against the same host.
        okHttpClient.dispatcher().setMaxRequestsPerHost(10);

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // Scalars comes before Gson because Retrofit asks converter factories in order, and Gson
        // would otherwise also claim String and primitive types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        service = retrofit.create(ShopApi.class);
    }

    public ShopApi getService() {
        return service;
    }

    /**
     * Sends every call, whatever host its path names, to the shop server of ApiConfig.getBaseUrl().
     */
    public static class HostInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Parsed on every call, so whatever getBaseUrl returns at that moment is used; an
            // unparsable value makes HttpUrl.get throw IllegalArgumentException.
            HttpUrl base = HttpUrl.get(ApiConfig.getBaseUrl());
            Request request = chain.request();
            // Only scheme, host and port change while path and query stay, e.g. an http call on
            // port 8000 keeps its path but leaves with the base URL's scheme, host and port (443
            // for an https base that names no port).
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    public class CookieInterceptor implements Interceptor {

        public final Context context;

        public CookieInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Starting from the original request keeps its headers; addHeader appends, so a Cookie
            // header already present stays next to the new one.
            final Request.Builder requestLogin = chain.request().newBuilder();
            String cookies = AppManager.getAppManager().getCookies();
            // TextUtils.isEmpty treats null as empty, so no Cookie header is sent when no cookies
            // are stored.
            if (!TextUtils.isEmpty(cookies)) {
                // Observable.just emits synchronously on subscribe with no scheduler, so the
                // header is in the builder before build() runs below.
                Observable.just(cookies)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String cookies) {
                                requestLogin.addHeader("Cookie", cookies);
                            }
                        });
            }
            return chain.proceed(requestLogin.build());
        }
    }

    public class LogBodyInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            try {
                // Buffers the whole body and reads a copy, leaving the response readable
                BufferedSource source = responseBody.source();
                // Pulls the entire body into memory, so a large response is held in full.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset UTF8 = StandardCharsets.UTF_8;
                // Always decoded as UTF-8, whatever charset the Content-Type names.
                String string = buffer.clone().readString(UTF8);
            } catch (Throwable t) {
                // Any failure, including a null body, is only logged, and the response is still
                // returned as received.
                AppLogger.error(Log.getStackTraceString(t));
            }
            return response;
        }
    }

}
