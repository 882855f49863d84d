package com.garraro.feature.feed.ui.service

import java.io.Serializable

/**
 * A recommendations tuning preference (a place or a max price) that the user can switch on or
 * off. Each subclass holds the flag: a field here as well would give Gson, which reads and writes
 * these in the feedback calls, two fields named isEnabled.
 */
@Suppress("UNUSED_PARAMETER")
abstract class RecommendationsPreference(isEnabled: Boolean) : Serializable {
    abstract var isEnabled: Boolean
}
