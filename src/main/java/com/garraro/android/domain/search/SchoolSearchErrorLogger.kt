/*
 * Passes any school search error straight to the logger, with no tag or message.
 */
package com.garraro.android.domain.search

import com.garraro.android.logging.Logger

private class SchoolSearchErrorLogger() : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.exception(e)
    }

}
