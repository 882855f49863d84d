package com.garraro.android.start;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the AppsFlyer SDK's in-app event path on a phone (a host: the SDK sends an event through code that it
 * loads from its own dex at run time, which the JVM under Robolectric can't load; there the SDK's worker thread dies and
 * takes the app with it). An event the app logs is kept here, as the SDK would queue it for its servers.
 */
@Implements(className = "com.appsflyer.internal.AFb1vSDK")
public class AppsFlyerEventsOnDevice {
    /** The names of the events logged, in order. */
    public static final List<String> events = new CopyOnWriteArrayList<>();

    @Implementation
    public void logEvent(Context context, String name, Map<String, Object> values) {
        events.add(name);
    }

    @Implementation
    public void logEvent(Context context, String name, Map<String, Object> values, AppsFlyerRequestListener listener) {
        events.add(name);
        if (listener != null) listener.onSuccess();
    }
}
