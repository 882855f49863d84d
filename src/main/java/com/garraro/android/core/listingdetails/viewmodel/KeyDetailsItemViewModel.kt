/*
 * Backs the key-details section of a listing screen. It exposes a section state that Compose can
 * observe, and it turns each user action into an event on the shared ListingDetailsEventManager.
 * Clicks on monthly payment, the estimate and sign-in each build one event from the injected home
 * and helpers and emit it, returning nothing to the caller. The state starts as Hidden and is
 * switched to Loaded during construction, so every read of item after construction sees Loaded
 * unless setItem is called again.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.domain.model.RegistrationReason

import javax.inject.Inject

class KeyDetailsItemViewModel @Inject constructor(
    override val home: IHome,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val visibilityHelper: VisibilityHelper,
    private val eventManager: ListingDetailsEventManager,
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<KeyDetailsItemState>,
    KeyDetailsUiHandler {

    /**
     * Backed by Compose state, so composables that read item recompose when setItem changes the
     * value.
     */
    private val itemState: MutableState<KeyDetailsItemState> = mutableStateOf(KeyDetailsItemState.Hidden)

    init {
        setItem(KeyDetailsItemState.Loaded)
    }

    override val item: KeyDetailsItemState
        get() = itemState.value

    private fun setItem(state: KeyDetailsItemState) {
        itemState.value = state
    }

    override fun onMonthlyPaymentClick() {
        eventManager.emitEvent(ListingDetailsEventManager.Event.ScrollToMortgageCalculator)
    }

    override fun onRedfinEstimateClick() {
        val url = Uri.Builder()
            .scheme("https")
            .authority(redfinUrlUseCase.webServer)
            .path(home.url)
            .toString()
        val propertyId = home.propertyId
        val isInactive = !home.isActivish
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchEstimateInfo(
                propertyUrl = url,
                propertyId = propertyId,
                allowEditing = isInactive
            )
        )
    }

    override fun launchSignInScreen() {
        // A home with no data source id is sent with 0 instead of null.
        val dataSourceId: Long = visibilityHelper.getDataSourceIdForIHome(home) ?: 0L
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.SignInOrAcceptTOS(
                registrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT,
                faEventSectionEntryPoint = "basic_info",
                faEventTargetEntryPoint = "prop_details_sign_in",
                dataSourceId = dataSourceId
            )
        )
    }
}
