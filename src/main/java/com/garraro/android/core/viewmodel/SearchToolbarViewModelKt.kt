/*
 * Timing and tracking constants for the saved search flyout: filter applications count at most
 * once per 5 seconds, showing waits 1 second, auto-dismissal waits 10.
 */
@file:JvmName("SearchToolbarViewModelKt")

package com.garraro.android.core.viewmodel

const val SAVE_SEARCH_NUDGE_FLYOUT_SECTION_ELIGIBLE = "save_search_nudge_flyout_eligible"
const val SAVED_SEARCH_FLYOUT_DISMISS_FLYOUT_DELAY_SECONDS = 10L
const val SAVED_SEARCH_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS = 1L
const val SAVED_SEARCH_FLYOUT_FILTER_THROTTLE_SECONDS = 5L
const val SAVE_SEARCH_NUDGE_FLYOUT_SECTION = "save_search_nudge_flyout"
