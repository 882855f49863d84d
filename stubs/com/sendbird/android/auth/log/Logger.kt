// Stand-in for com.sendbird.android.auth.log.Logger (Sendbird auth SDK internals, not served by any
// registry): writes to android.util.Log.
package com.sendbird.android.auth.log

import android.util.Log

object Logger {
    private const val TAG = "Sendbird"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    /** Writes only the message of the most detailed level among [messages]. */
    @JvmStatic
    fun logOnlyMostDetailedLevel(tag: PredefinedTag, vararg messages: Pair<AuthInternalLogLevel, String>) {
        val message = messages.minByOrNull { it.first.ordinal } ?: return
        Log.d("$TAG-${tag.name}", message.second)
    }
}
