/*
 * Passes each throwable straight to Logger.exception, with no tag, message or filtering applied.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.logging.Logger

private class FavoriteManagerEventsErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.exception(t)
    }
}
