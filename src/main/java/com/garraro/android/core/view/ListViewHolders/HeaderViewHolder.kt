/*
 * Wraps a Compose view in a RecyclerView holder so a list row can show the search list header
 * composable, with an optional no-results view model.
 */
package com.garraro.android.core.view.ListViewHolders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.core.feature.homesearch.noResultsModule.SearchListHeaderUI
import com.garraro.android.uikit.blueprint.BPRedfinTheme

class HeaderViewHolder(
    private val composeView: ComposeView,
    val noResultsViewModel: NoResultsModuleViewModel?
): RecyclerView.ViewHolder(composeView) {
    fun bind() {
        // Each bind replaces the composition on the view, and a null view model is passed straight
        // through to the header composable.
        composeView.setContent{
            BPRedfinTheme {
                SearchListHeaderUI(noResultsViewModel)
            }
        }
    }
}
