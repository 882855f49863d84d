/*
 * Converts SearchParameters to and from Gson JSON trees. The field-by-field work is left to the
 * object's own readObject and writeObject methods, so this adapter handles only null values and
 * construction.
 */
package com.garraro.android.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garraro.android.model.SearchParameters;

import java.lang.reflect.Type;

public class SearchParametersDeserializer implements JsonSerializer<SearchParameters>, JsonDeserializer<SearchParameters> {
    @Override
    public SearchParameters deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON null maps to a null result rather than to an empty SearchParameters.
        if (json.isJsonNull()) {
            return null;
        }
        SearchParameters searchParameters = new SearchParameters();
        // The object is created empty and then filled in place from the JSON tree. The context is
        // passed along so readObject can deserialize nested values.
        searchParameters.readObject(json, context);
        return searchParameters;
    }

    @Override
    public JsonElement serialize(SearchParameters src, Type typeOfSrc, JsonSerializationContext context) {
        // Mirrors the null case in deserialize, so a null value round-trips as JSON null.
        if (src == null) {
            return JsonNull.INSTANCE;
        }
        JsonElement json = src.writeObject(context);
        return json;
    }
}
