package com.garraro.android.core.view.controller

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

class SearchTypeFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var listener: (SearchTypeFilter) -> Unit = {}

    /**
     * This is held in Compose state, so assigning a new lambda makes Content recompose with it.
     */
    private var content: (@Composable () -> Unit)? by mutableStateOf(null)

    var selectedSearchTypeFilter: SearchTypeFilter = SearchTypeFilter.FOR_SALE
        set(value) {
            field = value
            // The content is rebuilt on every assignment, even when the value is unchanged.
            updateState(field)
        }

    /**
     * Builds the initial FOR_SALE content so the view has something to draw before any selection
     * is set.
     */
    init {
        updateState(selectedSearchTypeFilter)
    }

    @Composable
    override fun Content() {
        content?.invoke()
    }

    private fun updateState(searchTypeFilter: SearchTypeFilter) {
        // The remembered wrapper reads listener only when it is called, so replacing listener
        // later takes effect without recomposing.
        content = {
            val func = remember(this@SearchTypeFilterView) { { it: SearchTypeFilter -> listener(it) } }
            SearchTypeSegmentedController(searchTypeFilter, func)
        }
    }
}
