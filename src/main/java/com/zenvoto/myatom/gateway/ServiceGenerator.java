/*
 * Creates a Retrofit implementation of the given interface. Each call builds a fresh OkHttp client
 * with basic request logging and long timeouts, plus a Gson converter with a fixed date pattern.
 */
package com.zenvoto.myatom.gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenvoto.myatom.constants.CommenSettings;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a service against CommenSettings.apiHostName as it stands when called, the way the
 * screens build their own.
 */
public class ServiceGenerator {

    public static <S> S createService(Class<S> serviceClass) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Connects and writes may each take up to one minute, and reads up to three, before the
        // call fails with a timeout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES).build();
        // Dates in bodies are written and parsed as day/month/year with a four-digit year; day 5
        // of month 3 appears as 05/03 followed by the year.
        Gson gson = new GsonBuilder()
                .setDateFormat("dd/MM/yyyy")
                .create();
        // Retrofit requires a base URL that has a path to end with '/', otherwise build throws
        // IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommenSettings.apiHostName)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        // Nothing is cached, so each call yields a new client with its own connection pool.
        return retrofit.create(serviceClass);
    }
}
