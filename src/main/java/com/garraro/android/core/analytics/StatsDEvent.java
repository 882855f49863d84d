package com.garraro.android.core.analytics;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * This is responsible for generating the json for each request
 * that will be sent to STATSD
 */
@Deprecated
public class StatsDEvent implements Serializable {
    private final String funcName;
    /**
     * Both constructors store into a float. Whole numbers above 16,777,216 lose precision: a time
     * of 16,777,217 is stored as 16,777,216.
     */
    private final float timingData;

    StatsDEvent (final String funcName, final long time) {
        this.funcName = funcName;
        this.timingData = time;
    }

    StatsDEvent (final String funcName, final float counter) {
        this.funcName = funcName;
        this.timingData = counter;
    }

    /**
     * Packs the event data as a Json object that looks like { funcname : val}
     * @return json - the event as a Json object
     */
    public JsonObject toJson() {
        final JsonObject json = new JsonObject();
        json.addProperty(funcName, timingData);
        return json;
    }

    @Override
    public String toString() {
        return funcName + ": " + timingData + " ms";
    }
}
