/*
 * Backs the about-this-property section by turning each load or UI event into an executor intent
 * and feeding the result back into shared state. Each intent runs in its own coroutine in
 * viewModelScope. A non-null mutation from the executor goes to the state holder's reduce. The
 * holder's state flow then backs both the exposed state and the derived inquiry state.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.listingdetails.rentals.aboutThisProperty.AboutThisPropertyExecutor
import com.garraro.android.core.listingdetails.rentals.aboutThisProperty.AboutThisPropertyStateHolder
import com.garraro.android.core.listingdetails.rentals.aboutThisProperty.AboutThisPropertyUiState
import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AboutThisPropertyItemViewModel @Inject constructor(
    override val home: IHome,
    private val stateHolder: AboutThisPropertyStateHolder,
    executorFactory: AboutThisPropertyExecutor.Factory,
) : ViewModel(), ListingDetailsItemViewModel<AboutThisPropertyState>, AboutThisPropertyUiHandler {

    val state: StateFlow<AboutThisPropertyUiState> = stateHolder.state
    /**
     * The executor is created once for this home, so every intent from this view model acts on the
     * same listing.
     */
    private val executor = executorFactory.create(home)

    /**
     * Reads the current snapshot on each access rather than observing, so callers see whatever the
     * latest reduce produced.
     */
    override val item: AboutThisPropertyState
        get() = state.value.aboutThisPropertyState

    /**
     * Starts with the current inquiry state so it has a value before any collector. It keeps the
     * upstream map running for 5000 ms after the last subscriber leaves.
     */
    val sendRentalInquiryState: StateFlow<SendRentalInquiryState> = state
        .map { it.sendRentalInquiryState }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            state.value.sendRentalInquiryState,
        )

    /**
     * The three loads launch one after another, but each is a separate coroutine. Their results
     * may be reduced in any order.
     */
    init {
        executeAndReduce(AboutThisPropertyExecutor.Intent.Load.PropertyDetails)
        executeAndReduce(AboutThisPropertyExecutor.Intent.Load.ContactInfo)
        executeAndReduce(AboutThisPropertyExecutor.Intent.Load.CampaignId)
    }

    /**
     * A null result from the executor skips reduce and leaves state unchanged.
     */
    private fun executeAndReduce(intent: AboutThisPropertyExecutor.Intent) {
        viewModelScope.launch {
            executor.execute(intent)?.let { mutation -> stateHolder.reduce(mutation) }
        }
    }

    override fun trackOfficeHoursImpression() =
        executeAndReduce(AboutThisPropertyExecutor.Intent.Track.OfficeHoursImpression)

    override fun trackMarketingRemarksImpression() =
        executeAndReduce(AboutThisPropertyExecutor.Intent.Track.MarketingRemarksImpression)

    override fun trackMarketingRemarksMoreLinkClick() =
        executeAndReduce(AboutThisPropertyExecutor.Intent.Track.MarketingRemarksMoreLinkClick)

    override fun onSendAMessageClick() =
        executeAndReduce(AboutThisPropertyExecutor.Intent.Click.SendMessage)

    override fun onPhoneNumberClick(phoneNumber: String) = executeAndReduce(
        AboutThisPropertyExecutor.Intent.Click.PhoneNumber(phoneNumber)
    )

    /**
     * The website may be null; it is passed to the intent unchanged.
     */
    override fun launchWebView(
        website: String?,
    ) = executeAndReduce(AboutThisPropertyExecutor.Intent.LaunchWebView(website))
}
