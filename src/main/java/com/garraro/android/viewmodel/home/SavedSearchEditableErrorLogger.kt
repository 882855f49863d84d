/*
 * Passes each throwable it receives unchanged to Logger.exception, with no extra context.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.logging.Logger

private class SavedSearchEditableErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.exception(t)
    }
}
