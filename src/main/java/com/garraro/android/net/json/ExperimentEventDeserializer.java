/*
 * Reads an ExperimentEvent's named fields with a plain Gson, then collects every other top-level
 * key into the event's params map.
 */
package com.garraro.android.net.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.ExperimentEvent;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ExperimentEventDeserializer implements JsonDeserializer<ExperimentEvent> {

    /**
     * A plain Gson without this app's adapters, so reading ExperimentEvent here does not call back
     * into this deserializer.
     */
    private static final Gson gson = new Gson();

    @Override
    public ExperimentEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // This must run before the removals below, which delete the keys these fields are read
        // from.
        ExperimentEvent event = gson.fromJson(json, ExperimentEvent.class);
        // getAsJsonObject returns the caller's own object, not a copy, so the removals below
        // change the input element.
        JsonObject specialParams = json.getAsJsonObject();
        // Remove special parameters already read
        specialParams.remove("page");
        specialParams.remove("section");
        specialParams.remove("target");
        specialParams.remove("action");
        specialParams.remove("environment");
        // Use GSON to read the rest of params
        Map<String, Object> params = gson.fromJson(specialParams, new TypeToken<HashMap<String, String>>(){}.getType());
        event.setParams(params);
        return event;
    }
}
