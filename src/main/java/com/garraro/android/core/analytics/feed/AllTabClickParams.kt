/*
 * Fills a click on "all_tab" in section "tab_menu" with the three home counts as strings, plus
 * riftMetaData.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class AllTabClickParams(
    private val numNewHomes: Int,
    private val numPrevHomes: Int,
    private val numPopularHomes: Int?,
    private val riftMetaData: Map<String, String>
) : (TrackingEventDataBuilder) -> Unit by {
    it.section("tab_menu")
    it.target("all_tab")
    /**
     * A null numPopularHomes becomes the string "null", and riftMetaData entries override any
     * equal keys.
     */
    it.params(
        mapOf(
            "num_new_homes" to numNewHomes.toString(),
            "num_prev_homes" to numPrevHomes.toString(),
            "num_popular_homes" to numPopularHomes.toString()
        ) + riftMetaData
    )
}
