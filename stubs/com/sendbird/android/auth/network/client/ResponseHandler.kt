// Stand-in for com.sendbird.android.auth.network.client.ResponseHandler (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.client

import com.sendbird.android.exception.SendbirdException

fun interface ResponseHandler<T> {
    fun onResult(response: T?, e: SendbirdException?)
}
