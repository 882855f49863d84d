/*
 * Wraps a Compose view in a RecyclerView holder so a list row can show the no-results module
 * composable, with an optional view model.
 */
package com.garraro.android.core.view.ListViewHolders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleUI
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

class NoResultsModuleViewHolder(
    private val composeView: ComposeView,
    val noResultsModuleViewModel: NoResultsModuleViewModel?
): RecyclerView.ViewHolder(composeView) {
    fun bind() {
        // Each bind replaces the composition on the view. A null view model goes straight to the
        // composable.
        composeView.setContent{
            BPRedfinTheme {
                NoResultsModuleUI(noResultsModuleViewModel)
            }
        }
    }
}
