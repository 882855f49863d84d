/*
 * A Gson deserializer that builds BouncerData from a JSON object. It reads three fields, and each
 * one falls back to zero or to an empty collection when it is missing or has the wrong JSON shape.
 */
package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.garraro.android.core.model.bouncer.BouncerData
import java.lang.reflect.Type

class BouncerDataDeserializer : JsonDeserializer<BouncerData> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): BouncerData {

        val topJsonObj = jsonElement.asJsonObject
        // A missing or non-primitive timestamp gives 0L, but a non-numeric string primitive
        // throws.
        val timestamp = topJsonObj.get("timestamp")?.let {
            if (it.isJsonPrimitive) it.asLong else 0L
        } ?: 0L

        val bouncersToPvidMap = topJsonObj.get("data")?.let {
            if (it.isJsonObject) {
                // Keys go through toInt, so {"3":"x"} maps 3 to "x", while a non-numeric key
                // throws out of deserialize.
                it.asJsonObject.entrySet().associate { (bouncerNum, pvidJsonEle) ->
                    Pair(bouncerNum.toInt(), pvidJsonEle.asString)
                }
            } else {
                null
            }
        } ?: emptyMap()

        val bouncersWithApseSet = topJsonObj.get("bouncersWithApse")?.let {
            if (it.isJsonArray) {
                // Repeated numbers collapse, so [2,2,5] becomes {2,5}.
                it.asJsonArray.map { bouncerNum ->
                    bouncerNum.asInt
                }.toSet()
            } else {
                null
            }
        } ?: emptySet()

        return BouncerData(
            bouncersToPvidMap,
            timestamp,
            bouncersWithApseSet
        )
    }
}
