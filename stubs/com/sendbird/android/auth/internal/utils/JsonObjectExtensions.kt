// Stand-in for the JSON helpers of com.sendbird.android.auth.internal.utils (Sendbird auth SDK internals,
// not served by any registry), written on Gson. A value of another kind than asked for reads as null.
package com.sendbird.android.auth.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

private fun JsonObject.primitiveOrNull(key: String): JsonPrimitive? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

fun JsonObject.getStringOrNull(key: String): String? =
    primitiveOrNull(key)?.takeIf { it.isString }?.asString

fun JsonObject.getIntOrNull(key: String): Int? =
    primitiveOrNull(key)?.takeIf { it.isNumber }?.let { runCatching { it.asInt }.getOrNull() }

fun JsonObject.getBooleanOrNull(key: String): Boolean? =
    primitiveOrNull(key)?.takeIf { it.isBoolean }?.asBoolean

fun JsonObject.getAsJsonObjectListOrNull(key: String): List<JsonObject>? =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }

fun JsonObject.addIfNonNull(key: String, value: JsonElement?) {
    if (value != null) add(key, value)
}

fun Collection<String>.toJsonArray(): JsonArray =
    JsonArray().also { array -> forEach { array.add(it) } }
