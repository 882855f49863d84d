/*
 * Sends one stored metrics entry to the ping server as an asynchronous HTTP POST and reports the
 * outcome to LanvaZaMetricsBase. sendRequest records the context, base object, entry id and table
 * first, because getRequestURL and the response callbacks read those fields. The URL carries the
 * app and advertiser ids, a Base64 JSON block of device identifiers, an MD5 hash tied to the entry
 * timestamp and secret, the event fields and the stored OTHERDATA fragment. The callbacks report
 * against whichever entry the latest sendRequest stored, so each instance tracks one request at a
 * time.
 */
package com.lanvaza.tmetrics;

import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.lanvaza.loopj.android.http.AsyncHttpClient;
import com.lanvaza.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LanvaZaMetricsPinger extends AsyncHttpResponseHandler implements
        LanvaZaMetricsPingerInterface {
    /**
     * Charset for every URLEncoder call here and in LanvaZaMetricsEntry.getOtherData.
     */
    final static String URL_ENCODING = "UTF-8";
    final static String SERVER_RESPONSE_OK = "{\"OK\"}";
    final static String SERVER_RESPONSE_ERROR = "{\"ERROR\"}";
    final static String REQUEST_URL_PREFIX = "https://notify.pingservice.example/ads/ping?";
    final static int PING_TIMEOUT = 3000;

    /**
     * Counts only responses delivered to onSuccess; failures and offline skips leave it unchanged.
     */
    private long numRequestsSent;
    private Context context;
    private LanvaZaMetricsBase tMetrics;
    private String requestURL;
    private long entryId;
    private LanvaZaMetricsDB.TABLE_NAME entryTableName;

    // user fields
    final static String imeiTag = "imei";
    final static String androidIdTag = "android_id";
    final static String odinTag = "odin";
    final static String macTag = "mac";

    final static String aidAvailableTag = "aid_available";
    final static String advertisingIdTag = "id_for_advertiser";

    public LanvaZaMetricsPinger() {
        numRequestsSent = 0;
    }

    @Override
    public String sendRequest(Context context, LanvaZaMetricsBase tmetrics,
            LanvaZaMetricsEntry storedData) {
        // These assignments must come before getRequestURL, which reads tMetrics and context.
        this.context = context;
        this.tMetrics = tmetrics;
        requestURL = getRequestURL(storedData);
        entryId = storedData.getEntryId();
        entryTableName = storedData.getEntryTableName();

        // With no connection the entry is reported as failed at once and nothing is sent, though
        // the built URL is still returned.
        if (LanvaZaMetricsUtils.getInternetConnectionType(context).equals(
                "NONE")) {
            this.tMetrics.connectionFailed(entryTableName, entryId);
            return requestURL;
        }
        Log.i("LanvaZaPinger: sendRequest", (Thread.currentThread().getId())
                + ": " + "Sending: " + requestURL);
        AsyncHttpClient httpClient = new AsyncHttpClient();

        // A throwaway WebView supplies the device's default user agent string and is destroyed
        // once the string has been read.
        WebView webView = new WebView(context);
        String ua = webView.getSettings().getUserAgentString();
        webView.destroy();
        if (ua != null) {
            httpClient.setUserAgent(ua);
        }
        httpClient.setTimeout(PING_TIMEOUT);

        // Passing this object as the handler routes the response to onSuccess or onFailure below.
        httpClient.post(requestURL, this);

        return requestURL;
    }

    /**
     * Returns the full request URL, or an empty string if encoding or JSON building throws.
     */
    private String getRequestURL(LanvaZaMetricsEntry storedData) {
        try {
            String app_id = URLEncoder.encode(tMetrics.getApplicationId(), URL_ENCODING);
            String adv_id = URLEncoder.encode(tMetrics.getAdvertiserId(), URL_ENCODING);
            String adv_secret = URLEncoder.encode(tMetrics.getAdvertiserSecret(), URL_ENCODING);

            String aidAvailable = LanvaZaMetricsUtils.getAidAvailable();
            String advertisingId = LanvaZaMetricsUtils.getAdvertisingId();

            JSONObject jsonData = new JSONObject();

            jsonData.put(imeiTag, LanvaZaMetricsUtils.getIMEI(context));
            jsonData.put(androidIdTag, LanvaZaMetricsUtils.getAndroidID(context));
            jsonData.put(odinTag, LanvaZaMetricsODIN.getODIN1(context));

            if (advertisingId != null)
                jsonData.put(advertisingIdTag, advertisingId);
            if (aidAvailable != null)
                jsonData.put(aidAvailableTag, aidAvailable);

            String macAddr = LanvaZaMetricsUtils.getMacAddress(context);
            // The MAC is reduced to bare uppercase hex, so aa:bb:cc:dd:ee:ff becomes AABBCCDDEEFF.
            if (macAddr != null)
                jsonData.put(macTag, macAddr.replace(":", "").toUpperCase(java.util.Locale.US));

            // Base64.DEFAULT inserts line breaks, which are stripped so the value stays a single
            // token.
            String user = Base64.encodeToString(jsonData.toString().getBytes(),
                    Base64.DEFAULT).replace("\n", "");
            Log.d("encoded user", user);
            String urlEncodedUser = URLEncoder.encode(user, URL_ENCODING);

            // the hash is computed over the Base64 user before URL encoding
            String hash = app_id + adv_id + user + storedData.getTimeMillis()
                    + adv_secret;
            // The hash input uses the URL-encoded forms of the app id, advertiser id and secret,
            // plus the entry's stored timestamp.
            hash = LanvaZaMetricsUtils.getMD5(hash);
            hash = URLEncoder.encode(hash, URL_ENCODING);

            String event = URLEncoder.encode(storedData.getEvent(), URL_ENCODING);
            String event_data = URLEncoder.encode(storedData.getEventData(), URL_ENCODING);

            String timeStamp = URLEncoder.encode(
                    String.valueOf(storedData.getTimeMillis()),
                    URL_ENCODING);

            String uniqueId = LanvaZaMetricsUtils
                    .createUniqueId(storedData.getTimeMillis(),
                            LanvaZaMetricsUtils.getLocalIpAddress(), app_id,
                            storedData.getEntryTableName(),
                            storedData.getEntryId());

            // sent_timestamp is the time of sending, while timestamp is the entry's stored TIME.
            // OTHERDATA is appended as it is, since it already starts with '&'.
            return REQUEST_URL_PREFIX + "app_id=" + app_id +
                    "&adv_id=" + adv_id +
                    "&user=" + urlEncodedUser +
                    "&hash=" + hash +
                    "&event=" + event +
                    "&event_data=" + event_data +
                    "&timestamp=" + timeStamp +
                    "&unique_id=" + uniqueId +
                    "&sent_timestamp=" + System.currentTimeMillis()
                    + storedData.getOtherData();
        } catch (UnsupportedEncodingException e) {
            Log.e("getRequestURL", e.getMessage());
        } catch (JSONException e) {
            Log.e("json exception", e.getMessage());
        }

        return "";
    }

    @Override
    public void onSuccess(String response) {
        numRequestsSent++;
        // The raw response body is passed on with the table and id of the entry this request
        // carried.
        tMetrics.connectionReceivedData(response, entryTableName,
                entryId);
    }

    @Override
    public void onFailure(Throwable e, String response) {
        // Network errors and timeouts after PING_TIMEOUT ms arrive here and take the same failure
        // path as the offline check in sendRequest.
        tMetrics.connectionFailed(entryTableName, entryId);
    }

    @Override
    public long getNumRequestsSent() {
        return numRequestsSent;
    }

    @Override
    public void setNumRequestsSent(long num) {
        this.numRequestsSent = num;
    }
}
