/*
 * Robolectric tests for the payment web screen: closing without a redirect URL, the URL it loads,
 * how finished pages are judged, and the dialogs on back and Up. Each test builds the activity
 * from an intent with plan 7, and payment() adds the local redirect URL. The success test starts
 * the local backend on port 8089, checks the purchase it records, then runs start-up again to see
 * banner ads turned off.
 */
package com.lorrotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.lorrotra.backend.BackendServer;
import com.lorrotra.util.Constant;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SabpaisaWebviewTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so the intent checks and the first page load are done
     * on return.
     */
    private SabpaisaWebview open(Intent intent) {
        return Robolectric.buildActivity(SabpaisaWebview.class, intent).setup().get();
    }

    private Intent payment() {
        return new Intent(app, SabpaisaWebview.class).putExtra("planId", "7")
                .putExtra("redirectUrl", "http://localhost:8089/pay");
    }

    /**
     * Calls the registered WebViewClient as if the page at url had finished loading, since no real
     * page loads.
     */
    private void pageFinished(SabpaisaWebview activity, String url) {
        WebView webView = activity.findViewById(R.id.webView);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    }

    @Test
    public void withoutRedirectUrlItCloses() {
        SabpaisaWebview activity = open(new Intent(app, SabpaisaWebview.class).putExtra("planId", "7"));

        assertEquals("Redirect URL missing!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadsTheRedirectUrlWithTheUserAndFallbacks() {
        SabpaisaWebview activity = open(payment().putExtra("planPrice", "99.00").putExtra("userName", "Asha Rao"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.payment), toolbar.getTitle());
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("http://localhost:8089/pay?mob=0000000000&name=Asha%20Rao&email=guest%40example.com"
                        + "&amount=99.00&return_url=https://payments.example/success",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aSuccessPageRecordsThePurchaseAndTurnsAdsOff() throws Exception {
        HttpServer backend = BackendServer.start();
        try {
            // User id 3 is the key the backend records this purchase under.
            AppUnderTest.user(true, true, false, "3");
            SabpaisaWebview activity = open(payment());
            // A URL holding SUCCESS followed by a payment id; pay_42 becomes the recorded
            // payment_id.
            pageFinished(activity, "http://localhost:8089/pay/SUCCESS/pay_42");

            assertEquals("Payment Success!", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            // The purchase post is asynchronous, so the looper is pumped until the backend's reply
            // toast appears.
            AppUnderTest.waitUntil(() -> "Purchase recorded".equals(ShadowToast.getTextOfLatestToast()));
            // Recorded as plan, payment id and gateway: 7 from the intent, pay_42 from the URL.
            assertEquals("7,pay_42,Sabpaisa Android", BackendServer.purchases.get("3"));

            // Set first so the assert proves start-up cleared it; user 3 now has a purchase, so
            // the backend sends user_ad_status false.
            Constant.isBanner = true;
            AppUnderTest.startUp();
            assertFalse(Constant.isBanner);
        } finally {
            // Frees port 8089 even when an assert fails, so later tests can start the server
            // again.
            backend.stop(0);
        }
    }

    @Test
    public void onlyAFailedPageCloses() {
        SabpaisaWebview activity = open(payment());
        // A page with neither SUCCESS nor FAILED leaves the screen open.
        pageFinished(activity, "http://localhost:8089/pay/processing");
        assertFalse(activity.isFinishing());

        pageFinished(activity, "http://localhost:8089/pay/FAILED/pay_43");
        assertEquals("Payment Failed!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAndUpAskBeforeLeaving() {
        SabpaisaWebview activity = open(payment());
        WebView webView = activity.findViewById(R.id.webView);
        shadowOf(webView).pushEntryToHistory("http://localhost:8089/pay/card");
        shadowOf(webView).pushEntryToHistory("http://localhost:8089/pay/otp");
        // With history, back steps the web view back and shows no dialog.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With history cleared, back asks before leaving instead.
        webView.clearHistory();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button only dismisses, keeping the payment screen open.
        assertFalse(dialog.isShowing() || activity.isFinishing());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The Up arrow is the toolbar's ImageButton child, so clicking it triggers navigate-up.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        AlertDialog upDialog = ShadowAlertDialog.getLatestAlertDialog();
        // Up opens its own dialog, not the dismissed one from back.
        assertNotSame(dialog, upDialog);
        upDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
