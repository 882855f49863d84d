/*
 * Declares a suspending update that mutates SearchParameters through a receiver lambda and returns
 * a Long.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.core.model.searchparams.SearchParameters

interface UpdateCurrentSearchParams {
    suspend fun update(transform: SearchParameters.() -> Unit): Long
}
