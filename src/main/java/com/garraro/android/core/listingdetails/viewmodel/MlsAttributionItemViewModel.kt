/*
 * Builds the MLS attribution item for a listing details page from a shared state stream. On
 * creation it collects the state holder's state and skips each emission until both a home and
 * above-the-fold info are present. It then either hides the item when the home's data source is
 * not a prime MLS, or publishes a loaded item with the listing and buying agents, contact info,
 * MLS name and MLS id. The item is kept in Compose state, so readers see every update.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.model.AboveTheFoldInfo
import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.VisibilityHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class MlsAttributionItemViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val visibilityHelper: VisibilityHelper
) : ListingDetailsItemViewModel<MlsAttributionItem>, ViewModel() {

    override val item: MlsAttributionItem
        get() = itemState.value

    /**
     * Set on each usable emission. Because it is lateinit, reading it before such an emission
     * arrives throws.
     */
    override lateinit var home: IHome

    /**
     * Stays Loading until an emission carries both a home and above-the-fold info. Each later
     * emission overwrites it, so it can switch between Hidden and Loaded.
     */
    private val itemState: MutableState<MlsAttributionItem> =
        mutableStateOf(MlsAttributionItem.Loading)

    init {
        // listen for state changes: only load once both the home and the above-the-fold info are present
        viewModelScope.launch {
            ldpStateHolder.state.collect {
                val home: IHome = it.home ?: return@collect
                val abtfInfo: AboveTheFoldInfo = it.aboveTheFoldInfo ?: return@collect
                this@MlsAttributionItemViewModel.home = home

                val dataSourceId = visibilityHelper.getDataSourceIdForIHome(home)
                // A home with no data source id is hidden, just like one whose source is not a
                // prime MLS.
                if (dataSourceId == null || !DataSource.isPrimeMls(dataSourceId)) {
                    // hide the item
                    setItem(MlsAttributionItem.Hidden)
                    return@collect
                }

                val mainHouseInfo = abtfInfo.mainHouseInfo
                val listingAgents = mainHouseInfo.listingAgents
                val buyingAgents = mainHouseInfo.buyingAgents
                val listingContactInfo = mainHouseInfo.listingContactInfo

                // Null when the listing has no MLS name and the above-the-fold source is missing
                // or has no name.
                val mlsName: String? = home.listing?.mlsName ?: mainHouseInfo.source?.dataSourceName

                // prefer the listing's MLS id; fall back to the above-the-fold one when it is missing or blank
                val mlsId = home.listing?.mlsId?.takeIf { it.isNotBlank() } ?: mainHouseInfo.mlsId

                setItem(
                    MlsAttributionItem.Loaded(
                        listingAgents, buyingAgents,
                        listingContactInfo, mlsName, mlsId
                    )
                )
            }
        }
    }

    private fun setItem(item: MlsAttributionItem) {
        itemState.value = item
    }
}
