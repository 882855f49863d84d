/*
 * Reports any Throwable to Logger without a tag or message.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.logging.Logger

private class DrawSearchFabStateErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.exception(e)
    }
}
