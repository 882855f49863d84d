// Stand-in for com.sendbird.android.params.InitParams (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.params

import android.content.Context
import com.sendbird.android.LogLevel

class InitParams(
    val appId: String,
    val context: Context,
    val useCaching: Boolean,
    val logLevel: LogLevel,
    val isForeground: Boolean,
)
