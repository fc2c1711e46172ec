// Stand-in for Meta Audience Network, an ad service that is not rebuilt: it only logs that it was started.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.i("AdStandIn", "AudienceNetworkAds");
    }
}
