// Stand-in for com.sendbird.android.LogLevel (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android

enum class LogLevel {
    ERROR,
}
