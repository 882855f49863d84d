/*
 * Builds the fully qualified class names of the feed and feed settings activities from a shared
 * package prefix.
 */
package com.garraro.android.core.modules.feedUi

object FeedUiConstants {
    private const val FEED_UI_MODULE_PACKAGE = "com.garraro.feature.feed.ui"
    private const val FEED_UI_ACTIVITY_PACKAGE = "$FEED_UI_MODULE_PACKAGE.activity"
    const val FEED_UI_FEED_ACTIVITY_PATH = "$FEED_UI_ACTIVITY_PACKAGE.FeedActivity"
    const val FEED_UI_FEED_SETTINGS_ACTIVITY_PATH = "$FEED_UI_ACTIVITY_PACKAGE.FeedSettingsActivity"
}
