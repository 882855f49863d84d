/*
 * Maps each supported zone to a stable integer id, a display label and the region id that
 * java.time and java.util resolve. The id and the display label are the lookup keys for the two
 * companion getEnum overloads. Both overloads scan the constants in order and throw
 * IllegalArgumentException when a key matches nothing. To get a usable zone, callers pass
 * timeZoneIdString to the platform factories through getTimeZone or zoneID, and the result is
 * resolved again on every call rather than cached.
 */
package com.garraro.android.domain.model

import java.time.ZoneId

enum class TimeZone(override val id: Int, val displayName: String, val timeZoneIdString: String, val description: String = "") : IntegerIdentifiable, FriendlyNameIdentifiable {
    /**
     * The ids run from 1 through 26 with no repeats, and every displayName differs, so each lookup
     * can match at most one constant.
     */
    US_ALASKA(1, "US/Alaska", "America/Anchorage", "Alaska Time in the United States"),
    US_ATLANTIC_STANDARD_YEAR_ROUND(2, "America/Puerto_Rico", "America/Puerto_Rico", "Atlantic Time (standard time year-round) in the United States"),
    US_CENTRAL(3, "US/Central", "America/Chicago", "Central Time in the United States"),
    US_EASTERN(4, "US/Eastern", "America/New_York", "Eastern Time in the United States"),
    US_HAWAII_ALEUTIAN_STANDARD_YEAR_ROUND(5, "US/Hawaii", "Pacific/Honolulu", "Hawaii-Aleutian Time (standard time year-round) in the United States"),
    US_MOUNTAIN(6, "US/Mountain", "America/Denver", "Mountain Time in the United States"),
    US_PACIFIC(7, "US/Pacific", "America/Los_Angeles", "Pacific Time in the United States"),
    US_SAMOA_STANDARD_YEAR_ROUND(8, "US/Samoa", "Pacific/Pago_Pago", "Samoa Time (standard time year-round) in the United States"),
    UTC_10(9, "Etc/GMT+10", "Etc/GMT+10", "(Deprecated) 10 hours ahead of UTC"),
    UTC_9(10, "Etc/GMT+9", "Etc/GMT+9", "(Deprecated) 9 hours ahead of UTC"),
    GMT(11, "Etc/GMT", "Etc/GMT", "Greenwich Mean Time"),
    US_MOUNTAIN_STANDARD_YEAR_ROUND(12, "US/Arizona", "America/Phoenix", "Mountain Time (standard time year-round) in the United States"),
    UTC_4(13, "Etc/GMT+4", "Etc/GMT+4", "(Deprecated) 4 hours ahead of UTC"),
    UTC_5(14, "Etc/GMT+5", "Etc/GMT+5", "(Deprecated) 5 hours ahead of UTC"),
    US_HAWAII_ALEUTIAN(15, "US/Aleutian", "America/Adak", "Hawaii-Aleutian Time in the United States"),
    US_CHAMORRO_STANDARD_YEAR_ROUND(16, "Pacific/Guam", "Pacific/Guam", "Chamorro Time (standard time year-round) in the United States"),
    CA_PACIFIC(17, "America/Vancouver", "America/Vancouver", "Pacific Time in Canada"),
    CA_MOUNTAIN(18, "America/Edmonton", "America/Edmonton", "Mountain Time in Canada"),
    CA_MOUNTAIN_STANDARD_YEAR_ROUND(19, "America/Creston", "America/Creston", "Mountain Time (standard time year-round) in Canada"),
    CA_CENTRAL(20, "America/Winnipeg", "America/Winnipeg", "Central Time in Canada"),
    CA_CENTRAL_STANDARD_YEAR_ROUND(21, "America/Regina", "America/Regina", "Central Time (standard time year-round) in Canada"),
    CA_EASTERN(22, "America/Toronto", "America/Toronto", "Eastern Time in Canada"),
    CA_EASTERN_STANDARD_YEAR_ROUND(23, "America/Atikokan", "America/Atikokan", "Eastern Time (standard time year-round) in Canada"),
    CA_ATLANTIC(24, "America/Halifax", "America/Halifax", "Atlantic Time in Canada"),
    CA_ATLANTIC_STANDARD_YEAR_ROUND(25, "America/Blanc-Sablon", "America/Blanc-Sablon", "Atlantic Time (standard time year-round) in Canada"),
    CA_NEWFOUNDLAND(26, "America/St_Johns", "America/St_Johns", "Newfoundland Time in Canada");

    /**
     * The friendly name is displayName, which for many US entries is a legacy alias such as
     * US/Eastern, while timeZoneIdString holds the canonical region.
     */
    override fun getName(): String = displayName
    /**
     * String templates and logging therefore show the region id, for example America/New_York for
     * US_EASTERN, and not the display label.
     */
    override fun toString(): String = timeZoneIdString
    fun getTimeZone() : java.util.TimeZone = java.util.TimeZone.getTimeZone(timeZoneIdString)
    /**
     * ZoneId.of parses the id on every read and throws if the runtime's zone rules don't know the
     * region.
     */
    val zoneID: ZoneId
        get() = ZoneId.of(timeZoneIdString)

    companion object {
        // A null id returns null, but a non-null id with no constant throws; for example, 9
        // returns UTC_10 and 27 throws.
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun getEnum(id: Int?): TimeZone? {
            if (id == null) {
                return null
            } else {
                var e: TimeZone? = null
                // values() copies the constant array on each call, so every lookup is a linear
                // scan over all 26 entries.
                for (value in values()) {
                    if (value.id == id) {
                        e = value
                        break
                    }
                }
                if (e == null) {
                    throw IllegalArgumentException("The id specified: '$id' doesn't exist in the TimeZone enumeration.")
                } else {
                    return e
                }
            }
        }

        // Matches displayName ignoring case, so us/eastern returns US_EASTERN, while the canonical
        // America/New_York or the constant name US_EASTERN throws.
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun getEnum(name: String): TimeZone {
            var e: TimeZone? = null
            for (value in values()) {
                if (value.displayName.equals(name, ignoreCase = true)) {
                    e = value
                    break
                }
            }
            if (e == null) {
                throw IllegalArgumentException("The name specified: '$name' doesn't exist in the TimeZone enumeration.")
            } else {
                return e
            }
        }
    }
}
