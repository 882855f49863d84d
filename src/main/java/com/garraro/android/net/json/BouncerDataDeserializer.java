/*
 * Reads an object with a numeric timestamp and a data object whose keys are decimal integers and
 * whose values are strings, then builds BouncerData from the resulting id-to-string map and the
 * timestamp.
 */
package com.garraro.android.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.garraro.android.model.bouncer.BouncerData;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BouncerDataDeserializer implements JsonDeserializer<BouncerData> {

    @Override
    public BouncerData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Map<Integer, String> idToValue = new HashMap<>();

        JsonObject jsonObject = json.getAsJsonObject();

        long timeMs = jsonObject.get("timestamp").getAsLong();
        JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
        for (Map.Entry<String, JsonElement> keyJsonValuePair : dataObject.entrySet()) {
            String value = keyJsonValuePair.getValue().getAsString();
            // Integer.valueOf throws NumberFormatException for a non-numeric key such as "abc".
            // Nothing here catches it, so it ends the whole parse.
            Integer id = Integer.valueOf(keyJsonValuePair.getKey());
            if (id != null) {
                idToValue.put(id, value);
            }
        }

        return new BouncerData(idToValue, timeMs);
    }
}
