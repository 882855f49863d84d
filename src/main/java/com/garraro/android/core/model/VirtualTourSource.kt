/*
 * Enumerates virtual tour sources, each pairing an integer id with a display name that getName
 * returns, with UNKNOWN as the default value. The companion lists the ids of every source except
 * UNKNOWN, in declaration order.
 */
package com.garraro.android.core.model

import com.garraro.android.domain.model.DefaultEnumValue
import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable

enum class VirtualTourSource(
    override val id: Int,
    private val friendlyName: String
) : IntegerIdentifiable, FriendlyNameIdentifiable, DefaultEnumValue<VirtualTourSource> {

    /**
     * UNKNOWN takes -100, outside the 0 to 3 range used by the real sources.
     */
    UNKNOWN(-100, "Unknown"),
    MATTERPORT_SCAN(0, "Matterport scan"),
    YOUTUBE_VIDEO(1, "YouTube video"),
    VIMEO_VIDEO(2, "Vimeo video"),
    ZILLOW_SCAN(3, "Zillow scan");

    override fun getName(): String {
        return friendlyName
    }

    override fun getDefaultValue(): VirtualTourSource = UNKNOWN

    companion object {
        val allSupportedIds = listOf(
            MATTERPORT_SCAN.id,
            YOUTUBE_VIDEO.id,
            VIMEO_VIDEO.id,
            ZILLOW_SCAN.id
        )
        const val entryPointKey = "supported_virtualtour_sources"
    }
}
