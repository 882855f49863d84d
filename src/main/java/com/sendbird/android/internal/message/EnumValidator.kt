/*
 * Accepts a string when other values are allowed, when the enum list is null or empty, or when the
 * string is in the list. toJson writes "enum" only when the list is non-null. create reads "enum"
 * as a list of objects, keeps each object's "value" string, and returns null if "key", "enum" or
 * "allow_other" is missing.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.auth.internal.utils.getBooleanOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toJsonArray

internal class EnumValidator(
    override val key: String,
    val enums: List<String>?,
    val allowOther: Boolean?
) : MessageFormValidator<String> {
    override fun isValid(value: String): Boolean {
        if (allowOther == true) {
            return true
        }

        // An empty list counts as no restriction. "a" passes with enums = [] but fails with enums
        // = ["b"] when allowOther is not true.
        if (!enums.isNullOrEmpty() && !enums.contains(value)) {
            return false
        }

        return true
    }

    override fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("key", key)
            addProperty("allow_other", allowOther)
            addIfNonNull("enum", enums?.toJsonArray())
        }
    }

    internal companion object {
        @Suppress("unused")
        fun create(obj: JsonObject): EnumValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            val enums = obj.getAsJsonObjectListOrNull("enum")?.mapNotNull { it.getStringOrNull("value") } ?: return null
            val allowOther = obj.getBooleanOrNull("allow_other") ?: return null

            return EnumValidator(key, enums, allowOther)
        }
    }
}
