/*
 * Builds Intents that open FeedActivity; newLaunchIntent differs from newIntent only by a boolean
 * extra, set to true, under IS_FEED_APP_LAUNCH_EXTRA_KEY.
 */
package com.garraro.android.activity.util

import android.content.Context
import android.content.Intent
import com.garraro.android.activity.FeedActivity

const val IS_FEED_APP_LAUNCH_EXTRA_KEY = "is_feed_app_launch_extra_key"

object FeedActivityIntentBuilder {

    fun newIntent(context: Context): Intent {
        return Intent(context, FeedActivity::class.java)
    }

    fun newLaunchIntent(context: Context): Intent {
        return Intent(context, FeedActivity::class.java).apply {
            putExtra(IS_FEED_APP_LAUNCH_EXTRA_KEY, true)
        }
    }
}
