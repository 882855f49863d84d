/*
 * Error callback that hands the throwable to the logger's one-argument exception method, with no
 * tag or message.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.logging.Logger

internal class LastFavoritesPageExceptionLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger.exception(e)
    }
}
