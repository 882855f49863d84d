// Stand-in for com.sendbird.android.auth.SendbirdAuthContext (Sendbird auth SDK internals, not served by
// any registry), with what CommandRouter reads from it.
package com.sendbird.android.auth

interface SendbirdAuthContext {
    val requestQueue: RequestQueue

    /** False while the app is in the background. */
    val isActive: Boolean
}

/** Tells which request ids were issued by API requests. */
interface RequestQueue {
    fun isApiRequestedRequestId(requestId: String?): Boolean
}
