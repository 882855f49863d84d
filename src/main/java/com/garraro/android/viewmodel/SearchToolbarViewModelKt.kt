/*
 * Timings in seconds for the save-search flyout pipeline, plus its impression and log-tag strings.
 */
@file:JvmName("SearchToolbarViewModelKt")

package com.garraro.android.viewmodel

const val SAVED_SEARCH_FLYOUT_FILTER_THROTTLE_SECONDS = 5L
const val SAVED_SEARCH_FLYOUT_SHOW_FLYOUT_DELAY_SECONDS = 1L
const val SAVED_SEARCH_FLYOUT_DISMISS_FLYOUT_DELAY_SECONDS = 10L
const val SAVE_SEARCH_NUDGE_FLYOUT_SECTION = "save_search_nudge_flyout"
/**
 * Expands to save_search_nudge_flyout_eligible.
 */
const val SAVE_SEARCH_NUDGE_FLYOUT_SECTION_ELIGIBLE = "${SAVE_SEARCH_NUDGE_FLYOUT_SECTION}_eligible"
internal const val LOG_TAG = "SearchToolbarViewModel"
