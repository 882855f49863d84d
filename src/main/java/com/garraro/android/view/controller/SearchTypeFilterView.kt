/*
 * Hosts the Compose search-type segmented control inside a classic Android View. The init block
 * and each assignment to selectedSearchTypeFilter store a fresh composable lambda in Compose
 * state, so Content recomposes with that selection. Taps reach only listener and leave the stored
 * selection unchanged.
 */
package com.garraro.android.view.controller

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

class SearchTypeFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var content: (@Composable () -> Unit)? by mutableStateOf(null)

    var listener: (SearchTypeFilter) -> Unit = {}

    var selectedSearchTypeFilter: SearchTypeFilter = SearchTypeFilter.FOR_SALE
        set(value) {
            field = value
            updateState(value)
        }

    init {
        updateState(selectedSearchTypeFilter)
    }

    @Composable
    override fun Content() {
        content?.invoke()
    }

    private fun updateState(searchTypeFilter: SearchTypeFilter) {
        // The lambda reads this.listener at tap time, so reassigning listener later works without
        // rebuilding content.
        content = {
            SearchTypeSegmentedController(
                searchTypeFilter,
            ) { that ->
                this.listener.invoke(that)
            }
        }
    }
}
