/*
 * Copies a JSON object and renames its top-level keys through a table that each subclass builds
 * once. Keys with no entry in the table keep their name, and values carry over as they are.
 */
package com.garraro.android.core.model.objectgraph.sanitizer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public abstract class AbstractJsonSanitizer implements JsonSanitizer {

    private Map<String, String> parameterMap;

    @Override
    public JsonObject sanitize(JsonObject raw) {
        final JsonObject newObject = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : raw.entrySet()) {
            String key = entry.getKey();
            String translatedKey = getParameterMap().get(key);
            if (translatedKey != null) {
                key = translatedKey;
            }

            // If a renamed key matches another key of raw, such as zip5Only next to zip, whichever
            // is added later overwrites the earlier one.
            newObject.add(key, entry.getValue());
        }
        return newObject;
    }

    private Map<String, String> getParameterMap() {
        if (parameterMap == null) {
            parameterMap = createParameterMap();
        }
        return parameterMap;
    }

    protected abstract Map<String, String> createParameterMap();
}
