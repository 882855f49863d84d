// Stand-in for com.sendbird.android.auth.network.commands.ws.ErrorCommand (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.exception.SendbirdException

class ErrorCommand(
    commandType: CommandType,
    payload: String,
    val requestId: String?,
    val exception: SendbirdException,
) : ReceiveSBCommand(commandType, payload)
