package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Lambda to track a show or hide list button click
 */
internal class TrackShowHideListToggleClick(private val isShow: Boolean) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackClick: TrackingEventDataBuilder) {
        trackClick.setSection("header")
        // true records show_list and false records hide_list, naming the action taken.
        val target = if (isShow) "show_list" else "hide_list"
        trackClick.setTarget(target)
    }
}
