// Stand-in for com.sendbird.android.handler.InitResultHandler (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

interface InitResultHandler {
    fun onInitSucceed()
    fun onInitFailed(e: SendbirdException)
    fun onMigrationStarted()
}
