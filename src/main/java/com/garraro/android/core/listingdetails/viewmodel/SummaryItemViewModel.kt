/*
 * Exposes a SummaryItem read from Compose state, starting at SummaryItem.Initial, and copies the
 * latest non-null home from the shared LDPStateHolder state into home for as long as
 * viewModelScope runs.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SummaryItemViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
) : BaseViewModel(), ListingDetailsItemViewModel<SummaryItem> {

    /**
     * Assigned only by the collector in init, so reading it before the state first carries a
     * non-null home throws UninitializedPropertyAccessException.
     */
    override lateinit var home: IHome

    private val itemState: MutableState<SummaryItem> = mutableStateOf(SummaryItem.Initial)
    override val item: SummaryItem
        get() = itemState.value

    init {
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { home = it }
        }
    }

    private fun setItem(item: SummaryItem) {
        itemState.value = item
    }
}
