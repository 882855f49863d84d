/*
 * Converts a GISProtoHomeWrapper to and from Gson JSON by storing the protobuf bytes of its
 * currentProtoHome as a Base64 string under a single "GISProtoHomeWrapper" property. deserialize
 * reverses serialize, so both must use the same key and the same Base64 encoder and decoder pair.
 */
package com.garraro.android.cache.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.garraro.android.model.homes.GISProtoHomeWrapper
import java.lang.reflect.Type
import java.util.Base64
import redfin.search.protos.ProtoHome

/**
 * Gson TypeDeserializer for GISProtoHomeWrapper.
 */

class GISProtoHomeWrapperDeserializer :
    JsonSerializer<GISProtoHomeWrapper>, JsonDeserializer<GISProtoHomeWrapper> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): GISProtoHomeWrapper? {
        // A JSON null, which serialize writes when the wrapper or its home is null, comes back as
        // a null wrapper.
        return if (json.isJsonNull) {
            null
        } else {
            // This throws if the property is missing, if it is not valid Base64 or if the bytes do
            // not parse as a ProtoHome.
            val protoHome = json.asJsonObject.getAsJsonPrimitive("GISProtoHomeWrapper").asString
            val wrapper = GISProtoHomeWrapper(ProtoHome.parseFrom(Base64.getDecoder().decode(protoHome)))
            wrapper
        }
    }

    override fun serialize(
        src: GISProtoHomeWrapper?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return src?.currentProtoHome?.toByteArray()?.let {
            JsonObject().apply {
                addProperty("GISProtoHomeWrapper", Base64.getEncoder().encodeToString(it))
            }
        } ?: JsonNull.INSTANCE
    }
}
