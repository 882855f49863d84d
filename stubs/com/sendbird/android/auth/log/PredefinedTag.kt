// Stand-in for com.sendbird.android.auth.log.PredefinedTag (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.log

enum class PredefinedTag {
    CONNECTION,
}
