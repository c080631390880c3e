/*
 * Sets up process-wide state when Android creates the application: it stores itself in a static
 * field and initialises the shared ImageLoader singleton once with the default configuration.
 * isNetworkAvailable reads that static instance, so it may only be called after onCreate has run;
 * before then instance is null and the call throws a NullPointerException.
 */
package com.dorralor.tech.visitingcardmaker;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's Application: keeps the running instance, the shared image loader and the network check.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private ImageLoader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * True when the connectivity service reports an active, connected network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network, for example when no network is connected at all, counts as
        // offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
