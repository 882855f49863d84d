// Stand-in for com.sendbird.android.auth.network.commands.ws.SendSBCommand (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType

open class SendSBCommand(val commandType: CommandType, val requestId: String) {
    fun hasRequestId(): Boolean = requestId.isNotEmpty()
}
