/*
 * Holds the page, section and target strings used by the tracker's events.
 */
@file:JvmName("RocketAnnouncementTrackerKt")

package com.garraro.android.core.feature.rocketannouncement

const val MERCURY_AWARENESS_SCREEN = "mercury_awareness_screen"
const val MERGER_MESSAGE = "merger_message"
const val CLOSE = "close_button"
