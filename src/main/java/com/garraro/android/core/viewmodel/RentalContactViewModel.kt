/*
 * Exposes a rental listing's contact info as one-shot events, along with a prefilled move-in date
 * and an optional campaign id. fetchContactInfo launches a coroutine in viewModelScope that emits
 * OnContactInfo when the use case returns info and, separately, logs any error it returns. The
 * campaign id is fetched once at construction, only when the paid-attribution feature is on. It
 * stays null while the flag is off or until that coroutine finishes.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class RentalContactViewModel @Inject constructor(
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val getCampaignIdUseCase: GetCampaignIdUseCase,
    getPreferredMoveInDate: GetRentalMoveInDateUseCase,
    bouncer: Bouncer
) : BaseViewModel() {
    /**
     * With no replay or buffer, an emit that happens while nothing is collecting is dropped, so
     * collectors must be subscribed before fetchContactInfo completes.
     */
    private val _event: MutableSharedFlow<RentalContactEvent> = MutableSharedFlow()
    val event: SharedFlow<RentalContactEvent> = _event

    /**
     * Calculated once when the view model is created; it is not refreshed afterwards.
     */
    val rentalMoveInDate: LocalDate = getPreferredMoveInDate.calculatePrefilledMoveInDate()

    var campaignId: String? = null
        private set

    init {
        if (bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)) {
            fetchCampaignId()
        }
    }

    fun fetchContactInfo(rentalId: String) {
        viewModelScope.launch {
            val response = getContactInfoUseCase(rentalId)
            response.contactInfo?.let {
                _event.emit(RentalContactEvent.OnContactInfo(it))
            }

            // Checked independently of contactInfo, so a response carrying both emits the event
            // and also logs the error.
            response.error?.let {
                Logger.exception(TAG, "Error fetching contact info", it.throwable)
            }
        }
    }

    private fun fetchCampaignId() {
        viewModelScope.launch {
            campaignId = getCampaignIdUseCase()
        }
    }

    companion object {
        private const val TAG = "RentalContactViewModel"
    }
}
