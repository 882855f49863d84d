/*
 * Turns a payload of parallel type-name and attribute-name arrays plus a root element into a typed
 * object. getTypeDefinitions pairs the two arrays by index, inflate passes those definitions, the
 * root and an optional sanitizer to ObjectGraphInflater, and each toObject overload deserializes
 * the inflated root with Gson or a JsonDeserializationContext. Nothing is cached, so every call
 * inflates again.
 */
package com.garraro.android.core.model.objectgraph

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager
import com.garraro.android.logging.Logger
import java.lang.reflect.Type
import kotlin.math.min

class ObjectGraphPayload(
    @SerializedName("__att_names")
    private val attributeNames: List<Array<String>>?,
    @SerializedName("__types")
    private val types: Array<String>?,
    @SerializedName("__root")
    private val rootElement: JsonElement
) {
    fun <T> toObject(
        gson: Gson,
        sanitizerManager: JsonSanitizerManager? = null,
        type: Type
    ): T {
        val rootElement = inflate(sanitizerManager)
        return gson.fromJson(rootElement, type)
    }

    fun <T> toObject(
        jsonDeserializationContext: JsonDeserializationContext,
        type: Type
    ): T {
        // This overload passes no sanitizer, so only the Gson overload can apply one.
        val rootElement = inflate(null)
        return jsonDeserializationContext.deserialize(rootElement, type)
    }

    fun inflate(
        sanitizerManager: JsonSanitizerManager? = null
    ): JsonElement = ObjectGraphInflater(rootElement, getTypeDefinitions(), sanitizerManager).inflatedRoot

    private fun getTypeDefinitions() = if(types != null && attributeNames != null){
        // With 3 types and 2 attribute lists, the mismatch is logged and only indices 0 and 1
        // become definitions.
        if(types.size != attributeNames.size) Logger.exception(LOG_TAG, "Mismatched types and attributes sizes")
        (0 until min(types.size, attributeNames.size)).map { i ->
            TypeDefinition(types[i], attributeNames[i].toList())
        }
    }else{
        listOf()
    }
}

private const val LOG_TAG = "ObjectGraphPayload"
