/*
 * Sends a batch of timing events to the mobile timing beacon. createPayLoad turns each event into
 * JSON and wraps the events with the platform, app version, device name, manufacturer and OS
 * version, then posts the whole object as the single form field "v". Results are not used: the
 * task gets a DoNothingCallback, and call returns true once the request returns.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaredrummler.android.device.DeviceName;
import com.garraro.android.analytics.StatsDEvent;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.PostData;
import com.garraro.android.pkg.VersionUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * Posts a list of StatsDEvents, together with app and device info, as JSON to the mobile timing beacon.
 */
public class StatsDTask extends HttpRequestTask<Object> {

    /**
     * Static, so it is filled by the static block when the class loads and shared by every task.
     */
    private static String deviceName;

    private final List<StatsDEvent> timingData;

    /**
     * ApiClient used to send the timing data.
     */
    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();

    static {
        if (deviceName == null) {
            // looked up once and cached for all tasks
            deviceName = DeviceName.getDeviceName();
        }
    }

    public StatsDTask(Context context, StatsDEvent event) {
        super(context, new DoNothingCallback());
        this.timingData = new ArrayList<>();
        timingData.add(event);
    }

    /**
     * The caller's list reference is stored as it is, so the events the list holds when call runs
     * are the ones that get sent.
     */
    public StatsDTask(Context context, List<StatsDEvent> list) {
        super(context, new DoNothingCallback());
        this.timingData = list;
    }

    private JsonArray listToJsonArr() {
        JsonArray arr = new JsonArray();
        // Keeps the events in list order in the "timings" array.
        for (int i = 0; i < timingData.size(); i++) {
            arr.add(timingData.get(i).toJson());
        }
        return arr;
    }

    private PostData createPayLoad() {
        JsonArray arr = listToJsonArr();
        JsonObject root = new JsonObject();
        root.addProperty("type", "android");

        // The context is held weakly and may already be gone; in that case the "version" property
        // is left out of the payload.
        Context context = this.context.get();
        if (context != null) {
            String appVersion = new VersionUtil(context).getAppVersion();
            root.addProperty("version", appVersion);
        }

        root.addProperty("deviceName", deviceName);
        root.addProperty("manufacturer", Build.MANUFACTURER);
        root.addProperty("osVersion", Build.VERSION.RELEASE);
        root.add("timings", arr);
        // e.g.
        // v={"type":"android","version":"…","deviceName":"…","manufacturer":"…","osVersion":"…","timings":[…]}
        // as a single form field.
        return new PostData.FormBuilder().add("v", root.toString()).build();
    }

    @Override
    public Object call() throws Exception {
        Uri uri = new Uri.Builder().path("/corv/beacon/mobiletiming").build();
        Logger.i("redfin-STATSD", "Sending Data to Corvair");
        // The response body is ignored, and any exception the client throws leaves call without
        // returning.
        apiClient.getLegacyResponseIgnoringResult(uri, createPayLoad(), false);
        // The returned value only marks that the request was sent.
        return true;
    }
}
