/*
 * Rebuilds a LocalDateTime from a JSON object with year, monthValue, dayOfMonth, hour, minute,
 * second and nano members; JSON null gives null.
 */
package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDateTime

class LocalDateTimeDeserializer : JsonDeserializer<LocalDateTime> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): LocalDateTime? {
        return if (json.isJsonNull) {
            null
        } else {
            // Only the object form is read: a string primitive makes asJsonObject throw, and all
            // seven members must be present.
            val jsonObj = json.asJsonObject
            LocalDateTime.of(
                jsonObj["year"].asInt,
                jsonObj["monthValue"].asInt,
                jsonObj["dayOfMonth"].asInt,
                jsonObj["hour"].asInt,
                jsonObj["minute"].asInt,
                jsonObj["second"].asInt,
                jsonObj["nano"].asInt
            )
        }
    }
}
