/*
 * Forwards each throwable to Logger.exception as a single-expression body, adding nothing.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.logging.Logger

private class BrokerageSaveSearchErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = Logger.exception(t)
}
