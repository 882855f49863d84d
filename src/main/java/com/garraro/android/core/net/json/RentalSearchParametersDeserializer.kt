/*
 * Gson serializer and deserializer for RentalSearchParameters that keep no logic of their own.
 * deserialize fills a fresh instance through readObject with the same context, and serialize
 * returns the element writeObject builds. JSON null and a null source map to each other.
 */
package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import java.lang.reflect.Type

/**
 * Both directions hand the real work to the model's own readObject and writeObject, as
 * BrokerageSearchParametersDeserializer does.
 */
class RentalSearchParametersDeserializer : JsonSerializer<RentalSearchParameters>, JsonDeserializer<RentalSearchParameters> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RentalSearchParameters? =
        if (json.isJsonNull) null else RentalSearchParameters().apply { readObject(json, context) }

    /**
     * A null returned by writeObject is written as JsonNull too.
     */
    override fun serialize(src: RentalSearchParameters?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        src?.writeObject(context) ?: JsonNull.INSTANCE
}
