/*
 * Enumerates the time zones a user can pick, each with a stable integer id, a display name, a Java
 * zone id and a description. getName returns the display name, while toString returns the Java
 * zone id, so string templates print values like America/Chicago. The timeZone property resolves
 * the zone id through java.util.TimeZone on every read. The companion looks up constants by id or
 * by name with linear scans over values().
 */
package com.garraro.android.model

import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable
import kotlin.jvm.JvmStatic

/** Standard time zone values for the user.
 *
 * The name is the display name, and the TimeZoneIdString is the Java time zone
 * string. The description is just some additional info that might be helpful
 * so that you know what time zone it is.
 */
enum class TimeZone(override val id: Int,
                    private val displayName: String,
                    val timeZoneIdString: String,
                    val description: String = ""):
        FriendlyNameIdentifiable, IntegerIdentifiable {
    /**
     * Ids are declared in order from 1 to 26, each used once. getEnum(Int) returns the first
     * constant with a matching id, so a repeated id would hide the later constant.
     */
    US_ALASKA(1,
            "US/Alaska",
            "America/Anchorage",
            "Alaska Time in the United States"),

    /**
     * Here and for several later entries the display name equals the Java zone id. For the US/
     * entries they differ, as with US/Alaska mapping to America/Anchorage.
     */
    US_ATLANTIC_STANDARD_YEAR_ROUND(2,
            "America/Puerto_Rico",
            "America/Puerto_Rico",
            "Atlantic Time (standard time year-round) in the United States"),

    US_CENTRAL(3,
            "US/Central",
            "America/Chicago",
            "Central Time in the United States"),

    US_EASTERN(4,
            "US/Eastern",
            "America/New_York",
            "Eastern Time in the United States"),

    US_HAWAII_ALEUTIAN_STANDARD_YEAR_ROUND(5,
            "US/Hawaii",
            "Pacific/Honolulu",
            "Hawaii-Aleutian Time (standard time year-round) in the United States"),

    US_MOUNTAIN(6,
            "US/Mountain",
            "America/Denver",
            "Mountain Time in the United States"),

    US_PACIFIC(7,
            "US/Pacific",
            "America/Los_Angeles",
            "Pacific Time in the United States"),

    US_SAMOA_STANDARD_YEAR_ROUND(8,
            "US/Samoa",
            "Pacific/Pago_Pago",
            "Samoa Time (standard time year-round) in the United States"),

    UTC_10(9,
            "Etc/GMT+10",
            "Etc/GMT+10",
            "(Deprecated) 10 hours ahead of UTC"),

    UTC_9(10,
            "Etc/GMT+9",
            "Etc/GMT+9",
            "(Deprecated) 9 hours ahead of UTC"),

    GMT(11,
            "Etc/GMT",
            "Etc/GMT",
            "Greenwich Mean Time"),

    US_MOUNTAIN_STANDARD_YEAR_ROUND(12,
            "US/Arizona",
            "America/Phoenix",
            "Mountain Time (standard time year-round) in the United States"),

    UTC_4(13,
            "Etc/GMT+4",
            "Etc/GMT+4",
            "(Deprecated) 4 hours ahead of UTC"),

    UTC_5(14,
            "Etc/GMT+5",
            "Etc/GMT+5",
            "(Deprecated) 5 hours ahead of UTC"),

    US_HAWAII_ALEUTIAN(15,
            "US/Aleutian",
            "America/Adak",
            "Hawaii-Aleutian Time in the United States"),

    US_CHAMORRO_STANDARD_YEAR_ROUND(16,
            "Pacific/Guam",
            "Pacific/Guam",
            "Chamorro Time (standard time year-round) in the United States"),

    CA_PACIFIC(17,
            "America/Vancouver",
            "America/Vancouver",
            "Pacific Time in Canada"),

    CA_MOUNTAIN(18,
            "America/Edmonton",
            "America/Edmonton",
            "Mountain Time in Canada"),

    CA_MOUNTAIN_STANDARD_YEAR_ROUND(19,
            "America/Creston",
            "America/Creston",
            "Mountain Time (standard time year-round) in Canada"),

    CA_CENTRAL(20,
            "America/Winnipeg",
            "America/Winnipeg",
            "Central Time in Canada"),

    CA_CENTRAL_STANDARD_YEAR_ROUND(21,
            "America/Regina",
            "America/Regina",
            "Central Time (standard time year-round) in Canada"),

    CA_EASTERN(22,
            "America/Toronto",
            "America/Toronto",
            "Eastern Time in Canada"),

    CA_EASTERN_STANDARD_YEAR_ROUND(23,
            "America/Atikokan",
            "America/Atikokan",
            "Eastern Time (standard time year-round) in Canada"),

    CA_ATLANTIC(24,
            "America/Halifax",
            "America/Halifax",
            "Atlantic Time in Canada"),

    CA_ATLANTIC_STANDARD_YEAR_ROUND(25,
            "America/Blanc-Sablon",
            "America/Blanc-Sablon",
            "Atlantic Time (standard time year-round) in Canada"),

    CA_NEWFOUNDLAND(26,
            "America/St_Johns",
            "America/St_Johns",
            "Newfoundland Time in Canada");

    /**
     * The java.util.TimeZone for timeZoneIdString.
     */
    val timeZone: java.util.TimeZone
        get() = java.util.TimeZone.getTimeZone(timeZoneIdString)

    /**
     * Overrides the supertype getter with the display name, for example "US/Hawaii" for
     * US_HAWAII_ALEUTIAN_STANDARD_YEAR_ROUND.
     */
    override fun getName(): String = displayName

    /**
     * Returns the Java zone id rather than the constant name, so US_EASTERN prints as
     * America/New_York.
     */
    override fun toString(): String = timeZoneIdString

    companion object {
        /**
         * JvmStatic lets Java callers write TimeZone.getEnum directly instead of going through
         * Companion.
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun getEnum(id: Int?): TimeZone? {
            // A null id yields null, while a non-null id that matches nothing throws: 3 returns
            // US_CENTRAL, and 27 throws IllegalArgumentException.
            id?: return null
            // values() copies the constant array on each call, and the scan is linear over the 26
            // entries.
            for (timeZone in TimeZone.values()) {
                if (timeZone.id == id) {
                    return timeZone
                }
            }

            throw IllegalArgumentException("The id specified: '$id' doesn't exist in the TimeZone enumeration.")
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun getEnum(name: String): TimeZone {
            for (timeZone in TimeZone.values()) {
                // The comparison ignores case. Unlike the id lookup, this overload takes no null
                // and throws whenever nothing matches.
                if (timeZone.name.equals(name, true)) {
                    return timeZone
                }
            }

            throw IllegalArgumentException("The name specified: '$name' doesn't exist in the TimeZone enumeration.")
        }
    }
}
