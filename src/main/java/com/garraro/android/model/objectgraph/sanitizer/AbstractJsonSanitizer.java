package com.garraro.android.model.objectgraph.sanitizer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Base class for JSON sanitizers.  The purpose of this class is to
 * swap ugly api names with nice ones.  For example:
 * <p>
 * "redfinDisplayValue" gets swapped out for "display" (see MlsStatusSanitizer)
 * <p>
 * Subclasses of this class implement the {@code createParameterMap} method.
 * Keys found in the returned map are renamed to the mapped value; all other
 * keys are copied unchanged into the resulting JsonObject.
 */
public abstract class AbstractJsonSanitizer implements JsonSanitizer {

    /**
     * Built on first use by getParameterMap and then kept for the life of this instance.
     */
    private Map<String, String> parameterMap;

    /**
     * Only top-level keys are renamed; nested objects are added unchanged. For example,
     * {"redfinDisplayValue": "Active", "id": 1} becomes {"display": "Active", "id": 1}.
     */
    @Override
    public JsonObject sanitize(final JsonObject jsonObject) {
        final JsonObject result = new JsonObject();

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            final String key = entry.getKey();
            String newKeyName = getParameterMap().get(key);
            if (newKeyName == null) {
                newKeyName = key;
            }

            // If two source keys end up with the same name, the later entry in iteration order
            // replaces the earlier one.
            result.add(newKeyName, entry.getValue());
        }

        return result;
    }

    /**
     * Calls createParameterMap at most once per instance while it returns non-null.
     */
    private Map<String, String> getParameterMap() {
        if (parameterMap == null) {
            parameterMap = createParameterMap();
        }

        return parameterMap;
    }

    /**
     * Provide a map that can be used to rename tedious names into something more readable
     *
     * @return A map with tedious keys that will be converted to more readable keys.
     */
    protected abstract Map<String, String> createParameterMap();
}
