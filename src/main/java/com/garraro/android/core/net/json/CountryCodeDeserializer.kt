/*
 * Gson adapter for CountryCode in both directions, implementing both Gson interfaces in one class.
 * Every accepted input form is passed to CountryCode.fromId, and serializing writes only the id as
 * a string primitive.
 */
package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.garraro.android.core.model.CountryCode
import java.lang.reflect.Type

/**
 * A CountryCode travels as its id ("US", "CA"); an object form with an "id" member is read too.
 */
class CountryCodeDeserializer : JsonDeserializer<CountryCode>, JsonSerializer<CountryCode> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CountryCode? {
        return when {
            json.isJsonNull -> null
            // A number primitive is read as text too, so 1 becomes the id "1".
            json.isJsonPrimitive -> CountryCode.fromId(json.asString)
            else -> CountryCode.fromId(json.asJsonObject["id"]?.asString)
        }
    }

    override fun serialize(src: CountryCode?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        src?.let { JsonPrimitive(it.id) } ?: JsonNull.INSTANCE
}
