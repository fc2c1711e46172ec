/*
 * Holds backend URLs and static settings for updates, menus, contact and ads that the whole app
 * shares; tests read them after start-up fills them from the app details reply.
 */
package com.lorrotra.util;

public class Constant {

    // The backend this app talks to; the stand-in in stubs/backend listens here.
    public static final String SERVER_URL = "http://localhost:8089/";
    public static final String API_URL = SERVER_URL + "api/v1/";
    public static final String APP_DETAIL_URL = API_URL + "app_details";
    public static final String TRANSACTION_URL = API_URL + "transaction_add";

    /**
     * These are plain statics, kept only for the process, so a test sets isBanner itself before
     * checking start-up changes it.
     */
    public static boolean isAppUpdate, isAppUpdateCancel;
    public static int appUpdateVersion;
    public static String appUpdateUrl, appUpdateDesc;

    public static boolean isMovieMenu, isShowMenu, isTvMenu, isSportMenu;
    public static String whatsapp_number;

    public static String adNetworkType, appIdOrPublisherId, bannerId, interstitialId;
    public static boolean isBanner, isInterstitial, isPlayerAd;
    public static int interstitialAdCount;
    public static String playerAdVastUrl;
}
