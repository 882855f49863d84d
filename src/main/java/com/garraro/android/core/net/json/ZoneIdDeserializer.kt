/*
 * Reads a ZoneId from an object whose id member holds the zone name, such as
 * {"id":"Europe/Paris"}; JSON null gives null.
 */
package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.ZoneId

// custom deserializer to deserialize from a JSON representation of a java.time.ZoneId
class ZoneIdDeserializer : JsonDeserializer<ZoneId> {

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): ZoneId? {
        return if (json.isJsonNull) {
            null
        } else {
            // ZoneId.of throws for an id it does not know.
            ZoneId.of(json.asJsonObject["id"].asString)
        }
    }
}
