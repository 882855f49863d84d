/*
 * Page, section and target keys shared with DarkModeTracker.
 */
@file:JvmName("DarkModeTrackerKt")

package com.garraro.android.core.analytics

const val DARK_MODE_DONE = "done"
const val DARK_MODE_MODAL = "dark_mode_modal"
const val DARK_MODE_TOGGLE = "toggle"
