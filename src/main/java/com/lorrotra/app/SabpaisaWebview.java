/*
 * Shows a payment page inside a WebView. onCreate reads plan and user details from the launching
 * Intent, appends them to the redirect URL as query parameters and loads the result. A
 * WebViewClient then checks the URL of each finished page. When the next-to-last path segment
 * reads SUCCESS or FAILED, it shows the result and closes the activity; on success it first passes
 * the plan id and payment id to Transaction. Back and Up navigation step back through the WebView
 * history first, and otherwise ask for confirmation before leaving.
 */
package com.lorrotra.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

public class SabpaisaWebview extends AppCompatActivity {
    WebView webView;

    /**
     * Copied from the Intent in onCreate, so any of these may be null there; all except planId and
     * redirectUrl get fallback values before the URL is built.
     */
    String planId;
    String planPrice;
    String userPhone;
    String userName;
    String userEmail;
    String redirectUrl;
    String successUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_pe_webview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.payment));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Intent intent = getIntent();
        planId = intent.getStringExtra("planId");
        planPrice = intent.getStringExtra("planPrice");
        userPhone = intent.getStringExtra("userPhone");
        userName = intent.getStringExtra("userName");
        userEmail = intent.getStringExtra("userEmail");
        redirectUrl = intent.getStringExtra("redirectUrl");
        successUrl = intent.getStringExtra("successUrl");

        // Debugging
        Log.d("SABPAY_DEBUG", "planId: " + planId);
        Log.d("SABPAY_DEBUG", "planPrice: " + planPrice);
        Log.d("SABPAY_DEBUG", "userPhone: " + userPhone);
        Log.d("SABPAY_DEBUG", "userName: " + userName);
        Log.d("SABPAY_DEBUG", "userEmail: " + userEmail);
        Log.d("SABPAY_DEBUG", "redirectUrl: " + redirectUrl);
        Log.d("SABPAY_DEBUG", "successUrl: " + successUrl);

        // redirectUrl is the only required extra: without it there is nothing to load, so the
        // activity closes, and the return keeps the rest of onCreate from running.
        if (redirectUrl == null || redirectUrl.isEmpty()) {
            Toast.makeText(this, "Redirect URL missing!", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Fallback values (avoid null in query params)
        if (planPrice == null) planPrice = "0.00";
        if (userPhone == null) userPhone = "0000000000";
        if (userName == null) userName = "Guest";
        if (userEmail == null) userEmail = "guest@example.com";
        if (successUrl == null) successUrl = "https://payments.example/success"; // fallback

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Only the name and email go through Uri.encode; the phone, amount and return URL are
        // appended as they are, and '?' is always added, so redirectUrl is expected to carry no
        // query of its own. Example: a name of "A B" is sent as name=A%20B.
        String urlString = redirectUrl.concat("?")
                .concat("mob=").concat(userPhone)
                .concat("&name=").concat(Uri.encode(userName))
                .concat("&email=").concat(Uri.encode(userEmail))
                .concat("&amount=").concat(planPrice)
                .concat("&return_url=").concat(successUrl);

        Log.d("SABPAY_URL", "Final Payment URL: " + urlString);

        Toast.makeText(this, "Loading Payment URL", Toast.LENGTH_SHORT).show();
        webView.loadUrl(urlString);

        // Callbacks run on the main thread after onCreate returns, so this client still sees the
        // load started above.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("SABPAY_DEBUG", "Page loaded: " + url);
                try {
                    Uri uri = Uri.parse(url);
                    List<String> segments = uri.getPathSegments();

                    // The outcome is taken from the last two path segments: a URL ending in
                    // /SUCCESS/abc123 gives status SUCCESS and paymentId abc123. A page with fewer
                    // than two segments, or any other status, is ignored and the user stays on it.
                    if (segments.size() >= 2) {
                        String status = segments.get(segments.size() - 2);
                        String paymentId = segments.get(segments.size() - 1);

                        Log.d("SABPAY_DEBUG", "Status: " + status);
                        Log.d("SABPAY_DEBUG", "Payment ID: " + paymentId);

                        // The status comparison ignores case, so "success" also matches;
                        // Transaction is called before finish so the purchase is recorded while
                        // the activity context is still live.
                        if (status.equalsIgnoreCase("SUCCESS")) {
                            Toast.makeText(SabpaisaWebview.this, "Payment Success!", Toast.LENGTH_LONG).show();
                            new Transaction(SabpaisaWebview.this).purchasedItem(planId, paymentId, "Sabpaisa Android", "", "");
                            finish();
                        } else if (status.equalsIgnoreCase("FAILED")) {
                            Toast.makeText(SabpaisaWebview.this, "Payment Failed!", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, so the activity stays open on that page.
                    Log.e("SABPAY_ERROR", "Error parsing URL: " + e.getMessage());
                }

                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        showAlert();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history, for example from a bank page back to the payment
        // form; only at the first page does it ask whether to leave.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            showAlert();
        }
    }

    /**
     * "Yes" finishes the activity without any payment result; "No" only dismisses the dialog and
     * leaves the WebView as it was.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to leave without making payment?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
