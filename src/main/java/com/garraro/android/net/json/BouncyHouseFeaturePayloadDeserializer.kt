package com.garraro.android.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.BouncyHouseFeature
import java.lang.reflect.Type

/**
 * The Bouncy House feature keys aren't fixed, so we can't go picking and choosing keys from the response.
 * We must deserialize these from the JsonElement object instead.
 */
class BouncyHouseFeaturePayloadDeserializer : JsonDeserializer<BouncyHouseFeaturePayload> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonContext: JsonDeserializationContext
    ): BouncyHouseFeaturePayload {
        val jsonObj = jsonElement.asJsonObject
        val keys = jsonObj.keySet()
        // An empty object produces an empty payload. A non-object element makes asJsonObject
        // throw.
        if (keys.size < 1) {
            return BouncyHouseFeaturePayload(listOf())
        }

        val bouncyFeatures = keysToBouncyList(keys, jsonObj)

        return BouncyHouseFeaturePayload(bouncyFeatures)
    }

    /**
     * Parses all keys and converts them to our BouncyHouseFeature object.
     * Return a list of the BouncyHouseFeature objects that could be parsed.
     */
    private fun keysToBouncyList(keys: Set<String>, jsonObj: JsonObject): List<BouncyHouseFeature> {
        // Keys only locate the feature objects. Each feature's id comes from its own "id" field.
        return keys
            .asSequence()
            .map { jsonObj.getAsJsonObject(it) }
            .filterNot { it["id"]?.asString?.toIntOrNull() == null }
            .map { feature ->
                runCatching {
                    // Missing fields fall back to false or an empty string. A present field of the
                    // wrong type throws, and that feature is dropped.
                    BouncyHouseFeature(
                        id = feature["id"].asInt,
                        on = feature.get("on")?.asBoolean ?: false,
                        cohort = feature.get("cohort")?.asString ?: "",
                        invalid = feature.get("invalid")?.asBoolean ?: false,
                        gaCohort = feature.get("ga_cohort")?.asString ?: ""
                    )
                }
            }
            .map { getBouncyHouseFeatureOrNull(it) }
            .filterNotNull()
            .toList()
    }

    /**
     * Logs a failed parse and returns the parsed feature, or null on failure.
     */
    private fun getBouncyHouseFeatureOrNull(result: Result<BouncyHouseFeature>): BouncyHouseFeature? {
        // Only the failure's message is logged.
        result.onFailure {
            Logger.w("BouncyHouseDeserializer", "Failed to deserialize BouncyHouse object. Error msg: ${it.message ?: ""}")
        }
        return result.getOrNull()
    }
}
