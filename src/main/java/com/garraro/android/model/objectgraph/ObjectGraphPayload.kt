/*
 * Holds a Gson-mapped payload of type names, per-type attribute names and a root tree. It pairs
 * the names into type definitions and passes the root to ObjectGraphInflater. The inflated tree is
 * then deserialized with Gson or a deserialization context.
 */
package com.garraro.android.model.objectgraph

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.garraro.android.logging.Logger
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager
import java.lang.reflect.Type
import kotlin.math.min

private const val LOG_TAG = "ObjectGraphPayload"

/**
 * This class is used to unpack/inflate an object graph payload.
 * It's intended to be mapped from Json with Gson.
 *
 * If provided, this class will inflate a given type with an
 * instance of [JsonSanitizerManager].
 */
class ObjectGraphPayload(
    @SerializedName("__att_names") private val attributeNames: List<Array<String>>?,
    @SerializedName("__types") private val types: Array<String>?,
    @SerializedName("__root") private val rootElement: JsonElement
) {
    fun <T> toObject(
        gson: Gson,
        sanitizerManager: JsonSanitizerManager? = null,
        type: Type
    ): T {
        return gson.fromJson<T>(
            inflate(sanitizerManager),
            type
        )
    }

    /**
     * This variant never applies a sanitizer.
     */
    fun <T> toObject(
        jsonDeserializationContext: JsonDeserializationContext,
        type: Type
    ): T {
        return jsonDeserializationContext.deserialize<T>(
            inflate(null),
            type
        )
    }

    /**
     * A new inflater is built per call, and it deep-copies the root, so repeated calls start from
     * the same unmodified payload.
     */
    fun inflate(sanitizerManager: JsonSanitizerManager? = null): JsonElement {
        return ObjectGraphInflater(
            rootElement,
            getTypeDefinitions(),
            sanitizerManager
        ).inflatedRoot
    }

    /**
     * Types and attribute-name arrays pair by position; if either is null the list is empty; on a
     * size mismatch the shorter wins, e.g. 3 types and 2 arrays give 2 definitions.
     */
    private fun getTypeDefinitions(): List<TypeDefinition> {
        return if (types == null || attributeNames == null) {
            emptyList()
        } else {
            if (types.size != attributeNames.size) {
                Logger.exception(LOG_TAG, "Mismatched types and attributes sizes")
            }
            (0 until min(types.size, attributeNames.size))
                    .map { i -> TypeDefinition(types[i], attributeNames[i].toList()) }
        }
    }

}
