/*
 * Checks a string's length against optional inclusive bounds and reads or writes those bounds as
 * JSON. A null bound is skipped, so with minLength 2 and maxLength null, "ab" passes and "a"
 * fails. create returns null unless "key", "min_length" and "max_length" are all present.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class TextLengthValidator(
    override val key: String,
    val minLength: Int?,
    val maxLength: Int?
) : MessageFormValidator<String> {
    override fun isValid(value: String): Boolean {
        // Length counts UTF-16 chars, so a character outside the basic plane, such as many emoji,
        // counts as 2.
        if (minLength != null && value.length < minLength) return false
        if (maxLength != null && value.length > maxLength) return false

        return true
    }

    override fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("key", key)
            addProperty("min_length", minLength)
            addProperty("max_length", maxLength)
        }
    }

    internal companion object {
        @Suppress("unused")
        fun create(obj: JsonObject): TextLengthValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            val minLength = obj.getIntOrNull("min_length") ?: return null
            val maxLength = obj.getIntOrNull("max_length") ?: return null

            return TextLengthValidator(key, minLength, maxLength)
        }
    }
}
