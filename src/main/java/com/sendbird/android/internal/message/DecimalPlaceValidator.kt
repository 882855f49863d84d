/*
 * Checks that a number has no more fractional digits than a configured limit, and reads or writes
 * that limit as JSON. The Number overload widens to Double and defers to the Double overload. A
 * null or negative limit accepts every value. create returns null when "key" or
 * "max_decimal_place" is missing.
 */
package com.sendbird.android.internal.message

import com.google.gson.JsonObject
import java.math.BigDecimal
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class DecimalPlaceValidator(
    override val key: String,
    val maxDecimalPlace: Int?
) : MessageFormValidator<Number> {
    override fun isValid(value: Number): Boolean {
        return isValid(value.toDouble())
    }

    fun isValid(value: Double): Boolean {
        return if (maxDecimalPlace != null && maxDecimalPlace >= 0) {
            // NaN and infinities always pass. For finite values, 1.250 strips to 1.25 with scale
            // 2. 1200.0 strips to scale -2, which is raised to 0, so whole numbers pass any limit
            // of 0 or more.
            !value.isFinite() ||
                BigDecimal(value.toString()).stripTrailingZeros().scale().coerceAtLeast(0) <= maxDecimalPlace
        } else {
            true
        }
    }

    override fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("key", key)
            addProperty("max_decimal_place", maxDecimalPlace)
        }
    }

    internal companion object {
        @Suppress("unused")
        fun create(obj: JsonObject): DecimalPlaceValidator? {
            val key = obj.getStringOrNull("key") ?: return null
            val maxDecimalPlace = obj.getIntOrNull("max_decimal_place") ?: return null

            return DecimalPlaceValidator(key, maxDecimalPlace)
        }
    }
}
