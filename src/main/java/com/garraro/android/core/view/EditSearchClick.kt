/*
 * A no-argument click handler that passes the held saved search's id, read at click time, to an
 * edit callback.
 */
package com.garraro.android.core.view

import com.garraro.android.core.model.rentalsavesearch.SavedSearchData

internal class EditSearchClick(
    private val editSearch: (id: String) -> Unit,
    private val savedSearchData: SavedSearchData,
) : Function0<Unit> {
    override fun invoke() = editSearch(savedSearchData.id)
}
