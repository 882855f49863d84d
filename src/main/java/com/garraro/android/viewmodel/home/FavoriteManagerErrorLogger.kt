/*
 * Forwards every throwable it receives to Logger.exception with no tag or message.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.logging.Logger

class FavoriteManagerErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.exception(t)
    }
}
