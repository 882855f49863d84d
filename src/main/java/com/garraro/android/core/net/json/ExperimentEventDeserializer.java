/*
 * Reads an ExperimentEvent whose fixed fields sit beside arbitrary extra keys. A plain Gson
 * instance reads the fixed fields, then the six known keys are removed from the same object and
 * the remaining keys become string entries in the event's params.
 */
package com.garraro.android.core.net.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.ExperimentEvent;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ExperimentEventDeserializer implements JsonDeserializer<ExperimentEvent> {

    /**
     * This is a separate Gson with no custom adapters, so reading ExperimentEvent here does not
     * route back into this deserializer.
     */
    private static final Gson gson = new Gson();

    @Override
    public ExperimentEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // This must run before the removals below, which change the input object in place and
        // would drop these fields.
        ExperimentEvent event = gson.fromJson(json, ExperimentEvent.class);

        JsonObject jsonObject = json.getAsJsonObject();
        jsonObject.remove("page");
        jsonObject.remove("section");
        jsonObject.remove("target");
        jsonObject.remove("action");
        jsonObject.remove("environment");
        jsonObject.remove("origin");

        // Numeric and boolean values are read as their text form.
        HashMap<String, String> params = gson.fromJson(jsonObject, (new TypeToken<HashMap<String, String>>() {}).getType());
        event.setParams(params);

        return event;
    }
}
