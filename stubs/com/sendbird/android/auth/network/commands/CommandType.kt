// Stand-in for com.sendbird.android.auth.network.commands.CommandType (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.commands

enum class CommandType(val value: String, val isAckRequired: Boolean) {
    LOGI("LOGI", false),
}
