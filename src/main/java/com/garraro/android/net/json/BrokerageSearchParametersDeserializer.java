/*
 * Acts as both serializer and deserializer for BrokerageSearchParameters, leaving the field
 * mapping to the model's own readObject and writeObject so both directions live in one place. JSON
 * null and a null object map to each other.
 */
package com.garraro.android.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;

import java.lang.reflect.Type;

public class BrokerageSearchParametersDeserializer implements
        JsonSerializer<BrokerageSearchParameters>,
        JsonDeserializer<BrokerageSearchParameters> {

    @Override
    public BrokerageSearchParameters deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if (json.isJsonNull()) {
            return null;
        }

        BrokerageSearchParameters brokerageSearchParameters = new BrokerageSearchParameters();
        // The context is passed on so readObject can parse nested values with the adapters Gson
        // already has.
        brokerageSearchParameters.readObject(json, context);

        return brokerageSearchParameters;
    }

    @Override
    public JsonElement serialize(BrokerageSearchParameters src, Type typeOfSrc, JsonSerializationContext context) {
        // writeObject also receives the context, matching how readObject is given it above.
        return src == null ? JsonNull.INSTANCE : src.writeObject(context);
    }
}
