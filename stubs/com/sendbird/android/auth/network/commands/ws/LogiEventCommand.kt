// Stand-in for com.sendbird.android.auth.network.commands.ws.LogiEventCommand (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.user.User

sealed class LogiEventCommand(payload: String) : ReceiveSBCommand(CommandType.LOGI, payload) {
    class Succeeded(payload: String, val user: User, val connectionConfig: JsonObject?) : LogiEventCommand(payload)
}
