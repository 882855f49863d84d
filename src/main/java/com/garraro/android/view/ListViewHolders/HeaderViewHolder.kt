/*
 * Hosts the search list header in a ComposeView; bind sets its content to SearchListHeaderUI with
 * the view model given at construction, which may be null.
 */
package com.garraro.android.view.ListViewHolders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.feature.homesearch.noResultsModule.SearchListHeaderUI

class HeaderViewHolder(
    private val composeView: ComposeView,
    private val noResultsViewModel: NoResultsModuleViewModel?
) : RecyclerView.ViewHolder(
    composeView
) {
    fun bind() {
        composeView.setContent { SearchListHeaderUI(noResultsViewModel) }
    }
}
