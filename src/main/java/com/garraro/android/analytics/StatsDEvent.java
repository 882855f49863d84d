/*
 * Holds one named timing value and renders it either as a single-property JSON object keyed by the
 * name or as a "name: value ms" string.
 */
package com.garraro.android.analytics;

import com.google.gson.JsonObject;

import java.io.Serializable;

// Timing analytic event.
@Deprecated
public class StatsDEvent implements Serializable {

    private final String funcName;

    private final float timingData;

    /**
     * The long is widened to float, so values above 16,777,216 may be rounded; 12L is stored as
     * 12.0 and prints as "f: 12.0 ms".
     */
    StatsDEvent(String funcName, long timing) {
        this.funcName = funcName;
        this.timingData = timing;
    }

    StatsDEvent(String funcName, float timingData) {
        this.funcName = funcName;
        this.timingData = timingData;
    }

    public JsonObject toJson() {
        JsonObject statsObj = new JsonObject();
        statsObj.addProperty(funcName, timingData);
        return statsObj;
    }

    @Override
    public String toString() {
        return funcName + ": " + timingData + " ms";
    }

}
