/*
 * Forwards each throwable it receives to Logger.exception, with no tag, message or filtering.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.logging.Logger

private class SearchRequestResultsErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.exception(t)
    }
}
