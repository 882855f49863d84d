package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDate

// Reads a java.time.LocalDate from its JSON object form (year, monthValue, dayOfMonth), like
// LocalDateTimeDeserializer, or from an ISO text such as "2024-05-01".
class LocalDateDeserializer : JsonDeserializer<LocalDate> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): LocalDate? {
        return when {
            json.isJsonNull -> null
            json.isJsonPrimitive -> LocalDate.parse(json.asString)
            else -> {
                val jsonObj = json.asJsonObject
                LocalDate.of(
                    jsonObj["year"].asInt,
                    jsonObj["monthValue"].asInt,
                    jsonObj["dayOfMonth"].asInt
                )
            }
        }
    }
}
