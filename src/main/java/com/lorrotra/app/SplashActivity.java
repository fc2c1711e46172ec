/*
 * Decides which screen follows start-up. When the device is online, onCreate posts an encoded
 * request, built from API plus the user id, to the app-detail endpoint. The response fills static
 * Constant fields (update prompt, menu toggles, ad settings), initializes the selected ad SDK and
 * then calls splashScreen. splashScreen waits two seconds and picks DeviceActivity, MainActivity
 * or SignInActivity. It decides from the MyApplication login, introduction and device-limit flags
 * plus the user_status from the response. Success, failure and JSON parse errors all end in
 * splashScreen; with no connection only a toast is shown and the app stays on the splash.
 */
package com.lorrotra.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.lorrotra.util.API;
import com.lorrotra.util.Constant;
import com.lorrotra.util.IsRTL;
import com.lorrotra.util.NetworkUtils;
import com.lorrotra.util.StatusBarUtil;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.wortise.ads.WortiseSdk;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    private static final int SPLASH_DURATION = 2000; // 2 seconds
    /**
     * Starts true and is overwritten from user_status; if the request fails it stays true, so a
     * disabled user is only caught when the response arrives and parses.
     */
    boolean isUserEnabled = true;
    /**
     * Set by onBackPressed so that the delayed navigation does nothing once the user has left the
     * splash during the wait.
     */
    private boolean mIsBackButtonPressed;
    MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarBlack(SplashActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        IsRTL.ifSupported(this);
        myApplication = MyApplication.getInstance();
        // Offline, splashScreen is never scheduled, so nothing moves the user past this screen.
        if (NetworkUtils.isConnected(SplashActivity.this)) {
            checkLicense();
        } else {
            Toast.makeText(SplashActivity.this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }


    }

    private void splashScreen() {
        // The Handler is created on the main thread, so the navigation below runs there after
        // SPLASH_DURATION milliseconds.
        new Handler().postDelayed(() -> {
            if (!mIsBackButtonPressed) {
                // If the introduction flag is false, the user goes to SignInActivity. Otherwise
                // the order matters: logged in with the device limit reached goes to
                // DeviceActivity (checked first, so this wins even for disabled users); logged in
                // and enabled goes to MainActivity; logged in but disabled is logged out and sent
                // to SignInActivity; not logged in goes to MainActivity.
                if (myApplication.getIsIntroduction()) {
                    if (myApplication.getIsLogin() && myApplication.getDeviceLimitReached()) {
                        startActivity(new Intent(this, DeviceActivity.class));
                        finish();
                    } else if (isUserEnabled && myApplication.getIsLogin()) {
                        startActivity(new Intent(this, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else if (!isUserEnabled && myApplication.getIsLogin()) {
                        // The login flag is cleared before leaving, so the next start does not
                        // treat the disabled user as logged in.
                        myApplication.saveIsLogin(false);
                        Toast.makeText(SplashActivity.this, getString(R.string.user_disable), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(this, SignInActivity.class)
                                .putExtra("isLogout", true)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else {
                        startActivity(new Intent(this, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, SignInActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
            }
        }, SPLASH_DURATION);
    }




    @Override
    public void onBackPressed() {
        mIsBackButtonPressed = true;
        super.onBackPressed();
    }

    private void checkLicense() {
        final AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        JsonObject jsObj = (JsonObject) new Gson().toJsonTree(new API());
        // Gson turns the fields of a new API object into a JSON tree, user_id is added (an empty
        // string when not logged in), and the whole JSON string is encoded with API.toBase64 into
        // the single "data" form parameter.
        jsObj.addProperty("user_id", myApplication.getIsLogin() ? myApplication.getUserId_2() : "");
        params.put("data", API.toBase64(jsObj.toString()));

        // The handler runs asynchronously; onFailure skips all parsing, so no Constant field is
        // changed and no ad SDK is initialized on that path.
        client.post(Constant.APP_DETAIL_URL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                Log.e("SPLASH_RESPONSE", result);
                try {
                    JSONObject mainJson = new JSONObject(result);

                    // Extract 'user_status' from the mainJson and treat missing or empty value as 'true'
                    isUserEnabled = mainJson.optBoolean("user_status", true);
                    // Ads stay off unless the response sets user_ad_status to true; this is
                    // checked again below together with ads_info.
                    boolean isAdStatus = mainJson.optBoolean("user_ad_status", false);

                    // Get JSON array with app details
                    JSONArray jsonArray = mainJson.optJSONArray("VIDEO_STREAMING_APP");

                    // A missing or empty app list skips every Constant update and ad
                    // initialization, but still navigates onward.
                    if (jsonArray == null || jsonArray.length() == 0) {
                        splashScreen();
                        return;
                    }

                    // Process the first object in the array
                    JSONObject objJson = jsonArray.getJSONObject(0);

                    // Set app update details using optBoolean and opt methods
                    Constant.isAppUpdate = objJson.optBoolean("app_update_hide_show", false);
                    // Each optX default applies when the key is absent; for example, a missing
                    // app_update_version_code gives 1 and a missing cancel option allows
                    // cancelling.
                    Constant.isAppUpdateCancel = objJson.optBoolean("app_update_cancel_option", true);
                    Constant.appUpdateVersion = objJson.optInt("app_update_version_code", 1);
                    Constant.appUpdateUrl = objJson.optString("app_update_link", "");
                    Constant.appUpdateDesc = objJson.optString("app_update_desc", "");

                    // Check menu status
                    Constant.isMovieMenu = objJson.optBoolean("menu_movies", true);
                    Constant.isShowMenu = objJson.optBoolean("menu_shows", true);
                    Constant.isTvMenu = objJson.optBoolean("menu_livetv", true);
                    Constant.isSportMenu = objJson.optBoolean("menu_sports", true);

                    // Set WhatsApp number
                    Constant.whatsapp_number = objJson.optString("whatsapp_number", "").trim();

                    // Process ads list
                    JSONArray jsonAdArray = objJson.optJSONArray("ads_list");
                    // Only the first ads_list entry is used, and with no entries the ad flags keep
                    // their current values. If ads_info is missing or user_ad_status is false,
                    // banner, interstitial and player ads are all turned off. Otherwise banner and
                    // interstitial are on only for the exact string "1".
                    if (jsonAdArray != null && jsonAdArray.length() > 0) {
                        // Get the first object in the ads array
                        JSONObject objJsonAd = jsonAdArray.getJSONObject(0);
                        Constant.adNetworkType = objJsonAd.optString("ad_id", "");
                        JSONObject objJsonAdInfo = objJsonAd.optJSONObject("ads_info");

                        if (objJsonAdInfo == null || !isAdStatus) {
                            Constant.isBanner = false;
                            Constant.isInterstitial = false;
                            Constant.isPlayerAd = false;
                        } else {
                            Constant.appIdOrPublisherId = objJsonAdInfo.optString("publisher_id", "");
                            Constant.isBanner = "1".equals(objJsonAdInfo.optString("banner_on_off"));
                            Constant.isInterstitial = "1".equals(objJsonAdInfo.optString("interstitial_on_off"));
                            Constant.interstitialId = objJsonAdInfo.optString("interstitial_id", "");
                            Constant.bannerId = objJsonAdInfo.optString("banner_id", "");
                            // interstitial_clicks defaults to 3 when the key is absent.
                            Constant.interstitialAdCount = objJsonAdInfo.optInt("interstitial_clicks", 3);
                            // Unlike the other flags, the player ad switch is read from the app
                            // object rather than ads_info, and must equal "on".
                            Constant.isPlayerAd = "on".equals(objJson.optString("ad_on_off"));
                        }
                    }

                    // Set player ad URL
                    Constant.playerAdVastUrl = objJson.optString("ad_url", "");

                    // Initialize ads and navigate to the next activity
                    initializeAds();
                    splashScreen();

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Handle parsing error
                    splashScreen();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                splashScreen();
            }
        });
    }

    // Initialize Ads based on the network type
    private void initializeAds() {
        // An SDK is initialized only when banner or interstitial ads are on; player ads alone
        // trigger none. ad_id "1" to "5" each select one SDK, and any other value initializes
        // nothing. Cases "2" and "5" use the publisher id from ads_info, while "4" uses a key from
        // string resources.
        if (Constant.isBanner || Constant.isInterstitial) {
            switch (Constant.adNetworkType) {
                case "1":
                    MobileAds.initialize(this, initializationStatus -> {
                    });
                    break;
                case "2":
                    StartAppSDK.init(this, Constant.appIdOrPublisherId, false);
                    // Also turns off the StartApp SDK's own splash ad, so it does not appear over
                    // this screen.
                    StartAppAd.disableSplash();
                    break;
                case "3":
                    AudienceNetworkAds.initialize(this);
                    break;
                case "4":
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max")
                            .build();

                    AppLovinSdk.getInstance(this).initialize(initConfig, config -> {
                    });
                    break;
                case "5":
                    WortiseSdk.initialize(this, Constant.appIdOrPublisherId);
                    break;
            }
        }
    }
}
