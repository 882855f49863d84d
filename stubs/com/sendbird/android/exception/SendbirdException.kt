// Stand-in for com.sendbird.android.exception.SendbirdException (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.exception

class SendbirdException(message: String?) : Exception(message)
