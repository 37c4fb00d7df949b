package com.selleza.majama;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application class named in the manifest. It keeps its own instance so that the static
 * helpers (connection checks, the Retrofit client, SharedPrefs, toasts) can reach a Context.
 */
public class ArrowPay extends Application {

    /**
     * Set in onCreate. Until then every static helper here throws NullPointerException when it
     * reads instance.
     */
    private static ArrowPay instance;
    private Retrofit retrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Returns null until Application.onCreate has run.
     */
    public static synchronized ArrowPay getInstance() {
        return instance;
    }

    /**
     * True when the phone has an active network that is connected (or connecting).
     */
    public static boolean isNetConnectionAvailable() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * True when the active network is mobile data. The "wifi" setting "0" lets the games open only
     * on such a connection.
     */
    public static boolean isMobileConnection() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        // Uses isConnected rather than isConnectedOrConnecting, so a mobile network that is still
        // connecting gives false here but true in isNetConnectionAvailable.
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Null when there is no connectivity service or no active network; both callers treat null as
     * offline.
     */
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * The Retrofit client for ApiInterface. The base URL is the string resource base_url, so the
     * server address is a setting, not part of the code. It is built once per application.
     */
    public static Retrofit getClient() {
        // Retrofit's builder throws IllegalArgumentException unless base_url ends in "/".
        if (instance.retrofit == null) {
            instance.retrofit = new Retrofit.Builder()
                    .baseUrl(instance.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return instance.retrofit;
    }
}
