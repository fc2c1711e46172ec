// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: it only logs that it was started.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object initializationStatus);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("AdStandIn", "MobileAds");
    }
}
