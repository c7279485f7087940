/*
 * A static helper that asks ConnectivityManager whether the active network is connected. The feed
 * tests switch it off by setting the shadow's active network to null.
 */
package com.apps.tv9live.tv9gujaratiliveapp.supportClasses;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Commons {

    /**
     * True when the active network is connected.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the result is false rather than a NullPointerException.
        return networkInfo != null && networkInfo.isConnected();
    }
}
