// Stand-in for the Kochava SDK's tracker (com.kochava.android.tracker.Feature, an ad-attribution SDK that no registry
// serves): only the members the oldest screens call. It sends nothing anywhere; the events are kept in memory.
package com.kochava.android.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Feature {
    private static final List<String[]> events = new ArrayList<>();

    private final String appId;

    public Feature(Context context, String appId) {
        this.appId = appId;
    }

    /** Records the event (its name and its JSON data) in memory. */
    public void event(String name, String data) {
        synchronized (events) {
            events.add(new String[] {appId, name, data});
        }
    }

    /** The events recorded so far, each as {app id, event name, data}. */
    public static List<String[]> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
