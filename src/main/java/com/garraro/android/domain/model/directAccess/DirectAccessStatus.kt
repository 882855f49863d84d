/*
 * Defines access statuses with numeric ids and display names, and decodes ids back into statuses,
 * defaulting to DISABLED.
 */
package com.garraro.android.domain.model.directAccess

import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable

@Suppress("MagicNumber")
enum class DirectAccessStatus(override val id: Int, val friendlyName: String) :
    IntegerIdentifiable, FriendlyNameIdentifiable {

    DISABLED(0, "Disabled"),
    ENABLED(1, "Enabled"),
    SUSPENDED(2, "Suspended");

    override fun getName(): String = friendlyName

    object Deserializer {
        @JvmStatic
        fun byId(id: Int?): DirectAccessStatus {
            for (status in values()) {
                if (id != null && status.id == id) {
                    return status
                }
            }
            // A null id, or an id matching no status such as 7, yields DISABLED.
            return DISABLED
        }
    }
}
