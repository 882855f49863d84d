/*
 * Converts a GISProtoHomeWrapper to and from JSON for Gson. It stores the wrapped ProtoHome as
 * protobuf bytes, encoded in Base64 and kept under a single "GISProtoHomeWrapper" key. serialize
 * and deserialize mirror each other, so output from one reads back through the other. JSON null
 * stands for an absent proto in both directions.
 */
package com.garraro.android.core.cache.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import redfin.search.protos.ProtoHome
import java.lang.reflect.Type
import java.util.Base64

/**
 * Implements both Gson interfaces, so one instance handles writing and reading of the same format.
 */
class GISProtoHomeWrapperDeserializer : JsonSerializer<GISProtoHomeWrapper>, JsonDeserializer<GISProtoHomeWrapper> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): GISProtoHomeWrapper? {
        // A JSON null yields a null wrapper, matching what serialize emits when there is no proto.
        if (json.isJsonNull) return null
        val gisProtoHomeWrapperString =
            json.asJsonObject.getAsJsonPrimitive("GISProtoHomeWrapper").asString
        // Malformed Base64 or bytes that do not parse as a ProtoHome make this throw instead of
        // returning null.
        val proto = ProtoHome.parseFrom(Base64.getDecoder().decode(gisProtoHomeWrapperString))
        return GISProtoHomeWrapper(proto)
    }

    override fun serialize(
        src: GISProtoHomeWrapper?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // A null wrapper and a wrapper with a null currentProtoHome are treated alike and both
        // become JsonNull.
        val currentProtoHome = src?.currentProtoHome
        if (currentProtoHome != null) {
            // Convert the byte array to a Base64 encoded string.
            val gisProtoHomeWrapperString =
                Base64.getEncoder().encodeToString(currentProtoHome.toByteArray())
            // Create a JsonObject having the Base64 encoded string as its member.
            val jsonObject = JsonObject()
            // This key must match the one deserialize reads, or written data cannot be read back.
            jsonObject.addProperty("GISProtoHomeWrapper", gisProtoHomeWrapperString)
            return jsonObject
        }
        return JsonNull.INSTANCE
    }
}
