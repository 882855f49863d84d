/*
 * Models a closed set of two countries, each a private subclass with a fixed id, top-level domain,
 * metric flag and locale, held as companion singletons. Equality, hashing and the string form use
 * only the id. Lookups fall back to the United States for unknown input.
 */
package com.garraro.android.model

import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.StringIdentifiable
import java.io.Serializable
import java.util.Locale

/**
 * The private constructor keeps every subclass inside this class.
 */
abstract class CountryCode private constructor(override val id: String, val tld: String, val isMetricSystem: Boolean, val locale: Locale) : StringIdentifiable, FriendlyNameIdentifiable, Serializable {

    override val name: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (other != null && other is CountryCode) {
            return other.id == id
        }
        return false
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return id
    }

    private class UnitedStates : CountryCode("US", "com", false, Locale.US)
    private class Canada : CountryCode("CA", "ca", true, Locale.CANADA)

    companion object {
        @JvmField
        val UNITED_STATES: CountryCode = UnitedStates()

        @JvmField
        val CANADA: CountryCode = Canada()

        @JvmStatic
        val default: CountryCode = UNITED_STATES

        @JvmStatic
        fun fromISO3Code(ISO3Code: String): CountryCode {
            return when (ISO3Code) {
                "CAN" -> CANADA
                "USA" -> UNITED_STATES
                else -> default
            }
        }

        @JvmStatic
        fun fromId(id: String?): CountryCode {
            // A null or unknown id matches neither branch, so fromId("MX") returns UNITED_STATES.
            return when (id) {
                CANADA.id -> CANADA
                UNITED_STATES.id -> UNITED_STATES
                else -> default
            }
        }
    }
}
