/*
 * Wraps OkHttp's HttpLoggingInterceptor and sends its lines to AppLogger.debug, at a level chosen
 * through this class's own enum.
 */
package com.daltavio.fzsproductsdk.network;

import app.log.AppLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and response at the chosen level, through OkHttp's logging interceptor.
 */
public class HttpInterceptor implements Interceptor {
    /**
     * Each name must match a constant of HttpLoggingInterceptor.Level, because setLevel maps by
     * name. A name with no match throws IllegalArgumentException.
     */
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor(AppLogger::debug);

    public void setLevel(Level level) {
        logging.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Delegating lets the chain proceed inside the logging interceptor. Until setLevel runs,
        // that interceptor's default level NONE logs nothing.
        return logging.intercept(chain);
    }
}
