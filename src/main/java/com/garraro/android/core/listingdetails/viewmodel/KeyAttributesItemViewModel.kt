/*
 * Runs the key-attributes section of listing details through intents: creation sends two load
 * intents, and each UI callback sends one more. Each intent runs in viewModelScope through an
 * executor built for this home. Any non-null mutation goes to the shared state holder, whose state
 * flow backs both state and item.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.listingdetails.rentals.keyAttributes.KeyAttributesIntentExecutor
import com.garraro.android.core.listingdetails.rentals.keyAttributes.KeyAttributesStateHolder
import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KeyAttributesItemViewModel @Inject constructor(
    override val home: IHome,
    private val stateHolder: KeyAttributesStateHolder,
    executorFactory: KeyAttributesIntentExecutor.Factory
) : ViewModel(),
    ListingDetailsItemViewModel<KeyAttributesItem>,
    KeyAttributesUiHandler {

    val state: StateFlow<KeyAttributesUiState> = stateHolder.state
    /**
     * Reads the flow's current value, so it shows only mutations already reduced.
     */
    override val item: KeyAttributesItem
        get() = state.value.item

    private val executor = executorFactory.create(home)

    init {
        executeAndReduce(KeyAttributesIntent.LoadItem)
        executeAndReduce(KeyAttributesIntent.LoadParcelBounds)
    }

    private fun executeAndReduce(intent: KeyAttributesIntent) {
        viewModelScope.launch {
            // A null mutation means no state change, so the coroutine ends without calling reduce.
            val mutation = executor.execute(intent) ?: return@launch
            stateHolder.reduce(mutation)
        }
    }

    override fun trackAddressBannerImpression() =
        executeAndReduce(KeyAttributesIntent.TrackAddressBannerImpression)

    override fun onMapClicked() = executeAndReduce(KeyAttributesIntent.MapClicked)

    override fun launchRentalFeesCalculator() {
        executeAndReduce(KeyAttributesIntent.RentalFeesTitleClicked)
    }
}
