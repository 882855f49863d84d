// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here). Nothing is
// sent anywhere: traces only time themselves and keep their attributes and metrics in memory.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startElapsedMs = -1;
    private long durationMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    /**
     * A second start overwrites the start time here, while Firebase ignores start on a trace that
     * has already started.
     */
    public synchronized void start() {
        startElapsedMs = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startElapsedMs >= 0 && durationMs < 0) {
            durationMs = SystemClock.elapsedRealtime() - startElapsedMs;
        }
    }

    /**
     * Unlike Firebase, no name limits are checked and a stopped trace is not refused.
     */
    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public synchronized void incrementMetric(String metricName, long incrementBy) {
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current != null ? current : 0L) + incrementBy);
    }
}
