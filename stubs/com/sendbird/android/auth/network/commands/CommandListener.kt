// Stand-in for com.sendbird.android.auth.network.commands.CommandListener (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.commands

import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

fun interface CommandListener {
    fun onCommand(command: ReceiveSBCommand)
}
