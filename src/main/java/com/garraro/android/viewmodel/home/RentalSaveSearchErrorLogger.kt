/*
 * Hands every throwable it gets directly to Logger.exception, adding nothing.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.logging.Logger

private class RentalSaveSearchErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = Logger.exception(t)
}
