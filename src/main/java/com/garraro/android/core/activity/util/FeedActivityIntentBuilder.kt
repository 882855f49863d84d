/*
 * Builds Intents for a feed activity that is looked up by class name at runtime, so this module
 * needs no compile-time reference to that class.
 */
package com.garraro.android.core.activity.util

import android.content.Context
import android.content.Intent

const val IS_FEED_APP_LAUNCH_EXTRA_KEY: String = "is_feed_app_launch_extra_key"

object FeedActivityIntentBuilder {
    @Throws(ClassNotFoundException::class)
    fun newIntent(context: Context): Intent {

        return Intent(context, Class.forName("com.garraro.feature.feed.ui.activity.FeedActivity"))

    }
    fun newLaunchIntent(context: Context): Intent {

        // Class.forName throws ClassNotFoundException here too when the class is absent; the only
        // difference is the launch flag extra set to true.
        return Intent(context, Class.forName("com.garraro.feature.feed.ui.activity.FeedActivity")).apply {
            putExtra(IS_FEED_APP_LAUNCH_EXTRA_KEY, true)
        }

    }
}
