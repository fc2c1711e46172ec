// Stand-in for the Start.io ad SDK, an ad service that is not rebuilt: there is no splash ad to turn off.
package com.startapp.sdk.adsbase;

public class StartAppAd {

    public static void disableSplash() {
    }
}
