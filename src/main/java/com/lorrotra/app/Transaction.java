/*
 * Records a finished plan purchase with the backend and shows its reply as a toast. purchasedItem
 * starts from the JSON form of a new API object, adds user, plan, payment and gateway,
 * Base64-encodes it into the form field "data" and posts it asynchronously to TRANSACTION_URL. The
 * handlers run later and toast either the reply's message or the error.
 */
package com.lorrotra.app;

import android.app.Activity;
import android.widget.Toast;

import com.lorrotra.util.API;
import com.lorrotra.util.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class Transaction {

    private final Activity activity;
    private final MyApplication myApplication;

    /**
     * The application instance is read once here, so MyApplication.onCreate must already have run.
     */
    public Transaction(Activity activity) {
        this.activity = activity;
        myApplication = MyApplication.getInstance();
    }

    // The last two strings are passed empty by the payment screen and are not sent.
    public void purchasedItem(String planId, String paymentId, String gateway, String extra1, String extra2) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // API declares no fields, so the tree starts empty; the final data is e.g.
        // {"user_id":"3","plan_id":"7","payment_id":"pay_42","payment_gateway":"Sabpaisa
        // Android"}.
        JsonObject jsObj = (JsonObject) new Gson().toJsonTree(new API());
        jsObj.addProperty("user_id", myApplication.getUserId_2());
        jsObj.addProperty("plan_id", planId);
        jsObj.addProperty("payment_id", paymentId);
        jsObj.addProperty("payment_gateway", gateway);
        params.put("data", API.toBase64(jsObj.toString()));

        client.post(Constant.TRANSACTION_URL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // Expects {"VIDEO_STREAMING_APP":[{"msg":...}]}; a missing key or empty array
                    // throws JSONException, which is only printed, so no toast is shown.
                    JSONObject objJson = new JSONObject(new String(responseBody))
                            .getJSONArray("VIDEO_STREAMING_APP").getJSONObject(0);
                    Toast.makeText(activity, objJson.getString("msg"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
