// Stand-in for the Wortise ad SDK, an ad service that is not rebuilt: it only logs that it was started.
package com.wortise.ads;

import android.content.Context;
import android.util.Log;

public class WortiseSdk {

    public static void initialize(Context context, String assetKey) {
        Log.i("AdStandIn", "WortiseSdk");
    }
}
