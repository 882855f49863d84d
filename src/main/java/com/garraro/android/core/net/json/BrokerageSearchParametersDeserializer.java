/*
 * Bridges Gson and BrokerageSearchParameters in both directions by handing the JSON tree to the
 * model's own readObject and writeObject methods, so the field mapping lives in the model. JSON
 * null and a null object map to each other.
 */
package com.garraro.android.core.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;

import java.lang.reflect.Type;

public class BrokerageSearchParametersDeserializer implements JsonSerializer<BrokerageSearchParameters>, JsonDeserializer<BrokerageSearchParameters> {
    @Override
    public BrokerageSearchParameters deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BrokerageSearchParameters params = null;
        if (!json.isJsonNull()) {
            // The new instance is filled in place by readObject, which also receives the context
            // for nested values.
            params = new BrokerageSearchParameters();
            params.readObject(json, context);
        }
        return params;
    }

    @Override
    public JsonElement serialize(BrokerageSearchParameters src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            // A null source becomes an explicit JSON null and never reaches writeObject.
            return JsonNull.INSTANCE;
        } else {
            return src.writeObject(context);
        }
    }
}
