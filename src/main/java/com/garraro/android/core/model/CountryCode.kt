package com.garraro.android.core.model

import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.StringIdentifiable
import java.io.Serializable
import java.util.Locale

@Suppress("SerializableCompanionIsMissing")
sealed class CountryCode(
    override val id: String,
    val tld: String,
    val isMetricSystem: Boolean,
    locale: Locale
) :
    StringIdentifiable, FriendlyNameIdentifiable,
    Serializable {

    val locale: Locale = locale

    override fun getName(): String = id

    /**
     * Only id is compared, so a deserialized copy equals the companion instance; a null argument
     * yields false because null id never matches.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null || other is CountryCode) {
            (other as CountryCode?)?.id == id
        } else {
            false
        }
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = id

    /**
     * Private subclasses leave the companion instances as the only ones created in code.
     */
    private class UnitedStates : CountryCode(
        id = "US",
        tld = "com",
        isMetricSystem = false,
        locale = Locale.US
    )

    private class Canada : CountryCode(
        id = "CA",
        tld = "ca",
        isMetricSystem = true,
        locale = Locale.CANADA
    )

    companion object {
        /**
         * Get the united states country code instance.
         */
        @JvmField
        val UNITED_STATES: CountryCode = UnitedStates()

        /**
         * Get the canada country code instance.
         */
        @JvmField
        val CANADA: CountryCode = Canada()

        @JvmStatic
        val default: CountryCode = UNITED_STATES

        @JvmStatic
        fun fromId(id: String?): CountryCode {
            // Null or unrecognized ids fall back to default, never to an error.
            if (id == CANADA.id) {
                return CANADA
            }
            return if (id == UNITED_STATES.id) {
                UNITED_STATES
            } else {
                default
            }
        }

        /**
         * Return the country code based upon the 3 character ISO 3166-1 alpha-3 code.
         *
         * @param ISO3Code the 3 character ISO 3166-1 alpha-3 code.
         * @return the country corresponding to the 3 character ISO 3166-1 alpha-3 code, or `UNITED_STATES` if the
         * code is not recognized.
         */
        @JvmStatic fun fromISO3Code(ISO3Code: String): CountryCode {
            // Matching is case-sensitive, so "can" or "usa" fall through to default.
            if (ISO3Code == "CAN") {
                return CANADA
            }
            return if (ISO3Code == "USA") {
                UNITED_STATES
            } else {
                default
            }
        }
    }
}
