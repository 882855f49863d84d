/*
 * Drives the tour section of a listing detail screen through Compose state and one-shot events.
 * When the feature flag is on, it watches the home's main info from a shared HomeDetailsViewModel
 * and asks KeyListingTourLdpUseCase whether a key-listing tour applies. It also listens to login
 * events that can switch the section off. Click handlers read the current tourUiState and either
 * update the selected date or post navigation events. The observer registered in init must be
 * removed in onCleared.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.feature.ldp.keyListings.domain.KeyListingTourLdpUseCase
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.launch

class KeyListingTourLdpViewModel @AssistedInject constructor(
    private val keyListingTourLdpUseCase: KeyListingTourLdpUseCase,
    redfinUrlUseCase: RedfinUrlUseCase,
    loginManager: LoginManager,
    private val bouncer: Bouncer,
    @Assisted("homeDetailsViewModel") val homeDetailsViewModel: HomeDetailsViewModel,
    @Assisted("listingId") private val listingId: Long?,
    @Assisted("searchStatus") private val searchStatus: SearchStatus?,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {
    /**
     * Runs on each main-info emission and handles only HomeDetails.Some values; other values leave
     * the state as it is. If either listing flag, the listing id or the search status is missing,
     * the section is disabled. A Standard result from the use case also maps to Disabled.
     */
    private val mainHouseInfoObserver = Observer<HomeDetails<MainHouseInfo>> { mainHouseInfoData ->
        (mainHouseInfoData as? HomeDetails.Some<MainHouseInfo>)?.run {
            val privateOhVisibleOnApp = value.showKeyListing
            val privateOhEligible = value.isRedfinDirectSaleEligible
            viewModelScope.launch {
                if (privateOhVisibleOnApp != null && privateOhEligible != null && listingId != null && searchStatus != null) {
                    val result =
                        keyListingTourLdpUseCase(
                            listingId,
                            privateOhVisibleOnApp,
                            privateOhEligible,
                            searchStatus,
                        )
                    tourUiState =
                        when (result) {
                            is KeyListingTourLdpUseCase.TourState.KeyListing -> UiState.DataLoaded(result)
                            is KeyListingTourLdpUseCase.TourState.Standard -> UiState.Disabled()
                        }
                } else {
                    tourUiState = UiState.Disabled()
                }
            }
        }
    }

    /**
     * Starts as Loading and must be declared above init. observeForever may deliver the current
     * value at once, and the immediate main dispatcher of viewModelScope can then write this
     * property during construction.
     */
    var tourUiState by mutableStateOf<UiState<KeyListingTourLdpUseCase.TourState>>(UiState.Loading())
        private set

    // Collect LoginUpdate and NewLogin events only if the feature flag is on
    init {
        if (bouncer.isOn(Feature.LISTINGS_PRODUCT_BIRCH_LDP_AND_AAQ_ANDROID)) {
            homeDetailsViewModel.mainHouseInfo.observeForever(mainHouseInfoObserver)

            loginManager.loginEventProcessor.subscribeScoped(onNext = {
                when (it) {
                    is LoginEvent.LoginUpdate -> {
                        disableUiIfCustomerHasAssignedAgent(it.login)
                    }
                    is LoginEvent.NewLogin -> {
                        disableUiIfCustomerHasAssignedAgent(it.login)
                    }
                    else -> {}
                }
            })
        }
    }

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    private val currentWebServer = redfinUrlUseCase.webServer

    /**
     * Does nothing unless the state holds a loaded KeyListing; otherwise copy replaces only the
     * selected date and keeps the rest of the tour data.
     */
    fun onTourDateClick(date: LocalDate) {
        tourUiState.keyListingTourStateOrNull()?.let {
            tourUiState = UiState.DataLoaded(it.copy(selectedDate = date))
        }
    }

    fun onStartAnOfferClick() {
        // Builds an https link on the current web server under buy-a-home/start-an-offer, with the
        // listing id, the offer-wizard inquiry source id and an Android marker as query
        // parameters.
        val uri =
            Uri.Builder()
                .scheme("https")
                .authority(currentWebServer)
                .appendEncodedPath("buy-a-home")
                .appendEncodedPath("start-an-offer")
                .appendQueryParameter("listingId", listingId.toString())
                .appendQueryParameter("inquirySource", InquirySource.LDP_CONTACT_BOX_OFFER_WIZARD.id.toInt().toString())
                .appendQueryParameter("fromAndroid", "true")
                .build()
        _events.postEvent(Event.Tour.StartAnOfferClicked(uri.toString()))
    }

    fun onScheduleClick() {
        // Without a loaded key-listing state, this falls back to today and the device zone, so the
        // event then carries local midnight of the current day together with that date.
        val date = tourUiState.keyListingTourStateOrNull()?.selectedDate ?: LocalDate.now()
        val timeZone = tourUiState.keyListingTourStateOrNull()?.zoneId ?: ZoneId.systemDefault()
        val zonedDateTime = date.atStartOfDay(timeZone)
        _events.postEvent(Event.Tour.ScheduleClicked(zonedDateTime, date))
    }

    override fun onCleared() {
        // Uses the same flag check as init, because the observer was only added under it;
        // observeForever is not tied to a lifecycle and stays registered until removed.
        if (bouncer.isOn(Feature.LISTINGS_PRODUCT_BIRCH_LDP_AND_AAQ_ANDROID)) {
            homeDetailsViewModel.mainHouseInfo.removeObserver(mainHouseInfoObserver)
        }

        super.onCleared()
    }

    private fun disableUiIfCustomerHasAssignedAgent(login: Login?) {
        val status = login?.customerAgentsAndStatuses?.buysideAgentStatus
        // A null login or status, or NOT_A_CUSTOMER, leaves the state untouched; any other
        // buy-side status disables the section, and nothing here re-enables it.
        if (status != null && status != CustomerAgentStatus.NOT_A_CUSTOMER) {
            tourUiState = UiState.Disabled()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("listingId") listingId: Long?,
            @Assisted("homeDetailsViewModel") homeDetailsViewModel: HomeDetailsViewModel,
            @Assisted("searchStatus") searchStatus: SearchStatus?,
        ): KeyListingTourLdpViewModel
    }

    /**
     * One-shot events posted through _events for the screen to handle navigation.
     */
    sealed class Event {
        sealed class Tour : Event() {
            data class ScheduleClicked(val zonedDateTime: ZonedDateTime, val selectedDate: LocalDate) : Tour()
            data class StartAnOfferClicked(val url: String) : Tour()
        }
    }
}
