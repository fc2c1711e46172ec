/*
 * Robolectric tests for the start-up screen, run with either no backend, so the request fails, or
 * the local server on port 8089. They cover offline behavior, routing by saved user flags, back
 * cancelling pending routing, settings from the app details reply filling Constant and starting an
 * ad SDK, and logging out a disabled user. AppUnderTest seeds the saved user and pumps the main
 * looper until the splash finishes.
 */
package com.lorrotra.app;

import static com.lorrotra.app.AppUnderTest.startUp;
import static com.lorrotra.app.AppUnderTest.user;
import static com.lorrotra.app.AppUnderTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.lorrotra.backend.BackendServer;
import com.lorrotra.util.Constant;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer backend;

    /**
     * Stops the server after tests that started one, so the next can bind the port.
     */
    @After
    public void stopBackend() {
        if (backend != null) backend.stop(0);
    }

    @Test
    @Config(qualifiers = "ar")
    public void withoutNetworkItWarnsAndStays() {
        // With no active network, the connectivity check reports offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(Color.BLACK, splash.getWindow().getStatusBarColor());
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.getWindow().getDecorView().getLayoutDirection());
        assertEquals(app.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());
        // Offline, nothing is started even after five seconds.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutAnswerItRoutesByTheSavedUser() throws Exception {
        // With no backend, routing uses saved flags: introduction not yet seen leads to sign-in
        // even when logged in.
        user(false, true, true, "1");
        assertEquals(SignInActivity.class.getName(), startUp().getComponent().getClassName());

        // Introduction seen, logged in and at the device limit leads to the device screen.
        user(true, true, true, "1");
        assertEquals(DeviceActivity.class.getName(), startUp().getComponent().getClassName());

        // A logged-out user still goes to the main screen.
        user(true, false, false, "");
        assertEquals(MainActivity.class.getName(), startUp().getComponent().getClassName());

        user(true, true, false, "1");
        assertEquals(MainActivity.class.getName(), startUp().getComponent().getClassName());
        // A failed request leaves the saved login in place.
        assertTrue(MyApplication.getInstance().getIsLogin());
    }

    @Test
    public void backBeforeRoutingGoesNowhere() throws Exception {
        user(true, false, false, "");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Waits until a delayed task is queued, so back is pressed while routing is still pending.
        waitUntil(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void readsTheSettingsAndStartsTheirAdNetwork() throws Exception {
        backend = BackendServer.start();
        // User 1 has no recorded purchase, so the backend reports ads as on.
        user(true, true, false, "1");

        assertEquals(MainActivity.class.getName(), startUp().getComponent().getClassName());
        assertTrue(MyApplication.getInstance().getIsLogin());
        assertTrue(Constant.isAppUpdate);
        assertEquals(2, Constant.appUpdateVersion);
        assertFalse(Constant.isSportMenu);
        assertEquals("910000000000", Constant.whatsapp_number);
        assertEquals("5", Constant.adNetworkType);
        assertTrue(Constant.isBanner && Constant.isPlayerAd);
        assertEquals(4, Constant.interstitialAdCount);
        assertEquals("http://localhost:8089/vast.xml", Constant.playerAdVastUrl);
        // The ad classes here only log their name under AdStandIn, so the first entry shows which
        // SDK start-up initialized.
        assertEquals("WortiseSdk", ShadowLog.getLogsForTag("AdStandIn").get(0).msg);
    }

    @Test
    public void aDisabledUserIsLoggedOut() throws Exception {
        backend = BackendServer.start();
        // The test expects the backend to report user 2 as disabled through user_status false.
        user(true, true, false, "2");
        Intent next = startUp();

        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in intent carries isLogout=true and the saved login flag is cleared.
        assertTrue(next.getBooleanExtra("isLogout", false));
        assertFalse(MyApplication.getInstance().getIsLogin());
        assertEquals(app.getString(R.string.user_disable), ShadowToast.getTextOfLatestToast());
    }
}
