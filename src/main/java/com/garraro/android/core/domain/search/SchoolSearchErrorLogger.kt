/*
 * Logs any school search error through Logger without a tag or message.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.logging.Logger

internal object SchoolSearchErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.exception(throwable)
    }
}
