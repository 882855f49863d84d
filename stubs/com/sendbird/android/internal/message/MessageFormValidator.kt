// Stand-in for com.sendbird.android.internal.message.MessageFormValidator (Sendbird Chat SDK internals,
// not served by any registry): what EnumValidator, DecimalPlaceValidator and TextLengthValidator implement.
package com.sendbird.android.internal.message

import com.google.gson.JsonObject

interface MessageFormValidator<T> {
    val key: String

    fun isValid(value: T): Boolean

    fun toJson(): JsonObject
}
