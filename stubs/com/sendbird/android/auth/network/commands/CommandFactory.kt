// Stand-in for com.sendbird.android.auth.network.commands.CommandFactory (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.commands

import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

interface CommandFactory {
    /** The command that [payload] holds, or null when this factory does not know it. */
    fun parseWebSocketEventCommand(payload: String): ReceiveSBCommand?
}
