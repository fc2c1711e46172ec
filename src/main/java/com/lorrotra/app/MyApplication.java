/*
 * Keeps the one application instance reachable statically and reads a private preferences file
 * holding the introduction, login, device-limit and user-id values. Boolean flags default to false
 * and the user id to an empty string when never saved.
 */
package com.lorrotra.app;

import android.app.Application;
import android.content.SharedPreferences;

public class MyApplication extends Application {

    private static MyApplication mInstance;
    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run, and Transaction's constructor reads it.
        mInstance = this;
        // Tests write the same file name directly to seed a user, so the two must match.
        preferences = getSharedPreferences("lorrotra", MODE_PRIVATE);
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public boolean getIsIntroduction() {
        return preferences.getBoolean("isIntroduction", false);
    }

    public boolean getIsLogin() {
        return preferences.getBoolean("isLogin", false);
    }

    public void saveIsLogin(boolean flag) {
        preferences.edit().putBoolean("isLogin", flag).apply();
    }

    public boolean getDeviceLimitReached() {
        return preferences.getBoolean("deviceLimitReached", false);
    }

    /**
     * An unsaved id yields "", which Transaction posts unchanged as user_id.
     */
    public String getUserId_2() {
        return preferences.getString("userId", "");
    }
}
