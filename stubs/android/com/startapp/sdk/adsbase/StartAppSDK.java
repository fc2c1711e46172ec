// Stand-in for the Start.io ad SDK, an ad service that is not rebuilt: it only logs that it was started.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("AdStandIn", "StartAppSDK");
    }
}
