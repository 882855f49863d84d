/*
 * Exposes the last search string and a search completion time, both nullable.
 */
package com.garraro.android.core.modules.searchData

interface GetSearchTiming {

    val lastSearchString: String?
    val searchCompletionTime: Long?
}
