/*
 * Error callback that hands every Throwable it gets to Logger.exception and returns Unit.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.logging.Logger

class FavoriteManagerSubscriptionErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Logger.exception(throwable)
    }
}
