/*
 * Builds and holds the single Retrofit client of the API. getInstance gives the lazily created
 * singleton, setUrl picks the host, and init builds an OkHttp client whose interceptor adds the
 * token header, then a Retrofit proxy of the Request interface over that client. The static
 * getRequest hands that proxy to callers. setToken works before or after init, because the
 * interceptor reads the static token as each request is sent. init must run before getRequest
 * returns anything.
 */
package com.rennedex.vellenia.base.network;

import com.rennedex.vellenia.config.NetworkConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the API. init() builds it for the current url; every request
 * carries the current token in the "token" header.
 */
public class NetworkManager {

    /**
     * Name of the request header that carries the login token.
     */
    private static final String HEADER_TOKEN = "token";

    private static NetworkManager mInstance;
    /**
     * Read by the interceptor when each request is sent, so a token set after init() is used at
     * once.
     */
    private static String mToken = "";
    /**
     * Static and replaced by every init(), so it is null until the first init() has run.
     */
    private static Request mRequest;

    /**
     * Read from NetworkConfig.BASE_URL when the singleton is constructed; a later change to
     * BASE_URL does not reach it, only setUrl does.
     */
    private String mUrl = NetworkConfig.BASE_URL;

    private NetworkManager() {
    }

    /**
     * Synchronized so that two threads racing on the first call still share one instance.
     */
    public static synchronized NetworkManager getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkManager();
        }
        return mInstance;
    }

    /**
     * Builds OkHttp, Retrofit and the Request for the url set last. Requests already made keep the
     * client they were made with.
     */
    public void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // header() below replaces any token header the endpoint itself set, rather
                    // than adding a second one.
                    Builder builder = chain.request().newBuilder();
                    String token = mToken;
                    // Only a null token leaves the header off; any other value, including the
                    // initial one, is sent.
                    if (token != null) {
                        builder.header(HEADER_TOKEN, token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // baseUrl throws IllegalArgumentException when the url is not a valid http or https url,
        // or when its path does not end in "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Endpoints can return RxJava 2 types through the call adapter, and their bodies are
        // mapped by Gson.
        mRequest = retrofit.create(Request.class);
    }

    /**
     * Takes effect with the next init().
     */
    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * The url set last, which the next init() uses.
     */
    public String getUrl() {
        return mUrl;
    }

    public static void setToken(String token) {
        mToken = token;
    }

    public static Request getRequest() {
        return mRequest;
    }
}
