package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garraro.android.core.model.bouncer.BouncyHouseFeature
import com.garraro.android.logging.Logger
import java.lang.reflect.Type

class BouncyHouseFeaturePayloadDeserializer : JsonDeserializer<BouncyHouseFeaturePayload> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonContext: JsonDeserializationContext
    ): BouncyHouseFeaturePayload {
        // A top-level value that is not an object throws here.
        val jsonObj = jsonElement.asJsonObject

        // the FeatureId != null && FeatureId.toIntOrNull() != null check is put in the keysToBouncyList() function
        // so that we can avoid the small risk of this keySet being over 1 but empty of bouncy house objects
        val keySet = jsonObj.keySet()
        // An empty object returns an empty list straight away.
        if (keySet.size < 1) return BouncyHouseFeaturePayload(emptyList())

        return BouncyHouseFeaturePayload(keysToBouncyList(keySet, jsonObj))
    }

    /**
     *
     * Only map and convert to bouncy house feature for each entry with non null entry containing an
     * FeatureId that will satisfy id.toIntOrNull() != null
     *
     * Entries that fail to convert are logged and dropped.
     */
    private fun keysToBouncyList(
        keySet: Set<String>,
        jsonObj: JsonObject
    ): List<BouncyHouseFeature> {

        // Each top-level value must be a JSON object; its key is ignored. A non-object value
        // throws at getAsJsonObject, which is outside runCatching, and fails the whole payload. An
        // id that is missing or not an integer string, such as "abc", is dropped without logging,
        // while "12" is kept.
        val bhf = keySet.asSequence()
            .map { rootKey -> // associate to its own json obj
                jsonObj.getAsJsonObject(rootKey)
            }.filter { bouncyJsonObj -> // des -> id or filter null jsonObj
                bouncyJsonObj.get("id") != null && bouncyJsonObj.get("id").asString.toIntOrNull() != null
            }.map { validJsonObj -> // add null guard using runCatching in case null
                runCatching {
                    // Missing optional fields default to false or "". A field of the wrong type
                    // throws inside runCatching and is logged and dropped.
                    BouncyHouseFeature(
                        id = validJsonObj.get("id").asInt,
                        isOn = validJsonObj.get("on")?.asBoolean ?: false,
                        cohort = validJsonObj.get("cohort")?.asString ?: "",
                        invalid = validJsonObj.get("invalid")?.asBoolean ?: false,
                        gaCohort = validJsonObj.get("ga_cohort")?.asString ?: ""
                    )
                }
            }.map { res ->
                getBouncyHouseFeatureOrNull(res)
            }.filterNotNull().toList()
        return bhf
    }

    /**
     * On failure this logs the message and returns null, so filterNotNull removes the entry.
     */
    private fun getBouncyHouseFeatureOrNull(result: Result<BouncyHouseFeature>): BouncyHouseFeature? {
        val rootCause = result.exceptionOrNull()
        if (rootCause != null) {
            Logger.w(
                "BouncyHouseDeserializer",
                "Failed to deserialize BouncyHouse object. " +
                    "Error msg: ${rootCause.message ?: ""}"
            )
        }
        return result.getOrNull()
    }
}
