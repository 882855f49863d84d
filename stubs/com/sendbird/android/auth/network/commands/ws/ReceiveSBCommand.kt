// Stand-in for com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand (Sendbird auth SDK internals,
// not served by any registry): a command read from a web-socket payload.
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.commands.CommandType

open class ReceiveSBCommand(val commandType: CommandType, val payload: String) {
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(payload).asJsonObject }.getOrElse { JsonObject() }
    }

    val requestIdInPayload: String?
        get() = json.getStringOrNull("req_id")

    /** The unread-count command carried along with this one, if any. */
    open val unreadCountCommand: ReceiveSBCommand?
        get() = null
}
