// Stand-in for com.sendbird.android.auth.network.client.ApiClient (Sendbird auth SDK internals, not served
// by any registry), with what CommandRouter calls.
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.ApiRequest

interface ApiClient {
    fun send(request: ApiRequest, sessionKey: String?): JsonObject

    fun cancelRequest(requestId: String): Boolean

    fun cancelAllRequests()

    fun evictAllConnections()
}
