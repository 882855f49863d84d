/*
 * Sends one or more timing events to a beacon endpoint as a single background HTTP POST. Both
 * constructors fix the event list and fetch the ApiClient from the dependency entry point; call()
 * then builds the payload and posts it, discarding the response. The payload is one JSON object
 * with platform, app version, device and OS fields plus a "timings" array, sent as a string in the
 * form field "v".
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaredrummler.android.device.DeviceName;
import com.garraro.android.core.analytics.StatsDEvent;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.net.PostData;
import com.garraro.android.logging.Logger;
import com.garraro.android.pkg.VersionUtil;

import java.util.ArrayList;
import java.util.List;

public class StatsDTask extends HttpRequestTask<Object> {

    private final List<StatsDEvent> timingData;
    /**
     * Static, so it is looked up once when the class loads and shared by every task.
     */
    private static String deviceName;
    ApiClient apiClient;

    static {
        if (deviceName == null) {
            deviceName = DeviceName.getDeviceName();
        }
    }

    public StatsDTask(Context context, StatsDEvent timingInfo) {
        super(context, new DoNothingCallback());
        apiClient = GenericEntryPointsKt.getDependency().getApiClient();
        timingData = new ArrayList<>();
        timingData.add(timingInfo);
    }

    public StatsDTask(Context context, List<StatsDEvent> timingData) {
        super(context, new DoNothingCallback());
        apiClient = GenericEntryPointsKt.getDependency().getApiClient();
        // The caller's list is stored as given, so events added to it before call() runs are also
        // sent.
        this.timingData = timingData;
    }

    private JsonArray listToJsonArr() {
        JsonArray timingArr = new JsonArray();
        // Each event turns itself into JSON; list order is kept in the array.
        for (int i = 0; i < timingData.size(); i++) {
            timingArr.add(timingData.get(i).toJson());
        }
        return timingArr;
    }

    private PostData createPayLoad() {
        JsonArray timingArr = listToJsonArr();
        JsonObject post = new JsonObject();
        post.addProperty("type", "android");

        Context context = this.context.get();
        // The context may no longer be available when the task runs; the "version" field is then
        // left out rather than failing the send.
        if (context != null) {
            VersionUtil versionUtil = new VersionUtil(context);
            post.addProperty("version", versionUtil.getAppVersion());
        }
        post.addProperty("deviceName", deviceName);
        post.addProperty("manufacturer", Build.MANUFACTURER);
        post.addProperty("osVersion", Build.VERSION.RELEASE);
        post.add("timings", timingArr);

        return new PostData.FormBuilder().add("v", post.toString()).build();
    }

    @Override
    public Object call() throws Exception {
        Uri uri = new Uri.Builder()
                .path("/corv/beacon/mobiletiming")
                .build();
        Logger.i("redfin-STATSD", "Sending Data to Corvair");
        // The result is ignored; the task never reports success or failure to anyone, since its
        // callback does nothing.
        apiClient.getLegacyResponseIgnoringResult(uri, createPayLoad(), false);

        // Always true once the request call returns without throwing.
        return true;
    }
}
