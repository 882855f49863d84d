// Stand-in for Google Analytics v2's Tracker (the old libGoogleAnalyticsV2 jar, on no served registry): it keeps each
// hit sent (its fields in the v2 hit's parameter names, over the tracker's), in memory; nothing is sent anywhere.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void setCampaign(String campaign) {
        fields.put("&cn", campaign);
    }

    public void sendView(String appScreen) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "appview");
        hit.put("&cd", appScreen);
        send(hit);
    }

    public void sendEvent(String category, String action, String label, Long value) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "event");
        hit.put("&ec", category);
        hit.put("&ea", action);
        hit.put("&el", label);
        if (value != null) hit.put("&ev", value.toString());
        send(hit);
    }

    private synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        hits.add(hit);
    }

    public synchronized List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(new ArrayList<>(hits));
    }
}
