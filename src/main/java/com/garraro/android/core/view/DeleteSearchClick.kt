/*
 * Wraps a delete callback with a fixed saved-search id and confirmation flag as a no-argument
 * click handler.
 */
package com.garraro.android.core.view

internal class DeleteSearchClick(
    private val deleteSearch: (savedSearchId: String, confirmed: Boolean) -> Unit,
    private val savedSearchId: String,
    private val confirmed: Boolean,
) : Function0<Unit> {
    override fun invoke() = deleteSearch(savedSearchId, confirmed)
}
