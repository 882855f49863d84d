/*
 * Builds CorgiExtraSashData from a JSON object whose keys are numeric access-level codes and whose
 * values are arrays of sash entries. The result is keyed by the AccessLevel each code maps to.
 */
package com.garraro.android.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.homes.CorgiExtraSashData;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CorgiExtraSashDataDeserializer implements JsonDeserializer<CorgiExtraSashData> {

    @Override
    public CorgiExtraSashData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();
        Map<AccessLevel, List<SashData>> jsonObject = new HashMap<>(entries.size());
        for (Map.Entry<String, JsonElement> json_entry : entries) {
            // Entries whose value is not an array are skipped without logging.
            if (json_entry.getValue().isJsonArray()) {
                // The anonymous TypeToken keeps the List element type, which a plain List.class
                // would lose. A malformed array throws from here, outside the try below, and ends
                // the parse.
                Object object = context.deserialize(json_entry.getValue().getAsJsonArray(), new TypeToken<List<SashData>>() {}.getType());
                try {
                    // A key that is not an integer is logged and its entry dropped, so one bad key
                    // does not stop the rest. If two codes map to the same AccessLevel, the later
                    // entry replaces the earlier one.
                    jsonObject.put(AccessLevel.getEnum(Integer.parseInt(json_entry.getKey())), (List<SashData>) object);
                } catch(Exception e){
                    Logger.exception(e);
                }
            }
        }
        return new CorgiExtraSashData(jsonObject);
    }
}
