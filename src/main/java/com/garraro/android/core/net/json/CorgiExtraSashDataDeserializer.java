/*
 * Builds a map from access level to sash data lists out of a JSON object whose keys are numeric
 * access-level ids and whose values are arrays. Each array goes through the Gson context as
 * List<SashData>. Values that are not arrays are skipped, and entries whose key fails to convert
 * are logged and dropped, so a bad key does not stop the remaining entries.
 */
package com.garraro.android.core.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.homes.CorgiExtraSashData;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CorgiExtraSashDataDeserializer implements JsonDeserializer<CorgiExtraSashData> {
    @Override
    public CorgiExtraSashData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Set<Map.Entry<String, JsonElement>> accessLevelMapEntries = json.getAsJsonObject().entrySet();
        Map<AccessLevel, List<SashData>> sashDataByAccessLevel = new HashMap<>(accessLevelMapEntries.size());

        for (Map.Entry<String, JsonElement> entry : accessLevelMapEntries) {
            if (entry.getValue().isJsonArray()) {
                // The anonymous TypeToken subclass keeps the List<SashData> element type, which a
                // plain List.class would lose to erasure.
                Type listType = new TypeToken<List<SashData>>() {
                }.getType();
                List<SashData> sashDataList = context.deserialize(entry.getValue().getAsJsonArray(), listType);
                try {
                    // For {"2":[...],"x":[...]} only the "2" entry is stored; parsing "x" throws,
                    // the error is logged, and the loop continues.
                    sashDataByAccessLevel.put(AccessLevel.getEnum(Integer.parseInt(entry.getKey())), sashDataList);
                } catch (Exception e) {
                    Logger.exception(e);
                }
            }
        }

        return new CorgiExtraSashData(sashDataByAccessLevel);
    }
}
