/*
 * Hosts the no-results module in a ComposeView; bind sets its content to NoResultsModuleUI with
 * the view model passed at construction, which may be null.
 */
package com.garraro.android.view.ListViewHolders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleUI
import com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleViewModel

class NoResultsModuleViewHolder(
    private val composeView: ComposeView,
    private val noResultsModuleViewModel: NoResultsModuleViewModel?,
) : RecyclerView.ViewHolder(composeView) {

    fun bind() {
        composeView.setContent {
            NoResultsModuleUI(noResultsModuleViewModel)
        }
    }
}
