package com.garraro.android.start;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Analytics on a phone (a host: its events go through the phone's Play services to Google's
 * servers, which Robolectric's device lacks): the events the app logs are kept, each with its parameters.
 */
@Implements(FirebaseAnalytics.class)
public class FirebaseAnalyticsOnDevice {
    /** The events logged on this device, in order: each event's name, then its parameters. */
    public static final List<Object[]> events = new CopyOnWriteArrayList<>();

    @Implementation
    public void logEvent(String name, Bundle params) {
        events.add(new Object[] {name, params == null ? new Bundle() : new Bundle(params)});
    }
}
