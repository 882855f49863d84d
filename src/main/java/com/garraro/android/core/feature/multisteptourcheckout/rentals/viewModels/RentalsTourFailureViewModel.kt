/*
 * Backs a rentals tour failure screen by turning a failure type into the title, subtitle, button
 * and link shown to the user. The home and contact info are read from the saved state when the
 * view model is built, and construction fails if either is missing. Creating the view model
 * reports a screen view. When a feature flag is on, it also starts an asynchronous campaign id
 * lookup. The UI then calls load to choose the state and onCloseClick for tracking.
 * getLaunchRentalInquiryEvent builds the tour inquiry event from the same home, contact info and
 * campaign id.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourTracker
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourFailureState
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import javax.inject.Inject
import kotlinx.coroutines.launch
import redfin.search.protos.ContactInfo

class RentalsTourFailureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val tracker: RentalsTourTracker,
    private val getCampaignIdUseCase: GetCampaignIdUseCase,
    private val getPreferredMoveInDate: GetRentalMoveInDateUseCase,
    bouncer: Bouncer,
) : BaseViewModel() {

    /**
     * Stays null until the coroutine in loadCampaignId completes, and remains null when the flag
     * is off. An inquiry event built before then carries a null campaign id.
     */
    var campaignId: String? = null
        private set

    /**
     * Held in Compose state, so composables reading state recompose whenever setState replaces the
     * value.
     */
    private val stateHolder = mutableStateOf(
        RentalsTourFailureState(),
    )

    private fun setState(state: RentalsTourFailureState) {
        stateHolder.value = state
    }

    val state: RentalsTourFailureState
        get() = stateHolder.value

    /**
     * Both lookups run during construction, and a missing key throws IllegalStateException, so the
     * view model is never created.
     */
    private val home = savedStateHandle.get<IHome>("RentalsTourFragment.HOME_KEY")
        ?: throw IllegalStateException("No home info for property")

    private val contactInfo = savedStateHandle.get<ContactInfo>("RentalsTourFragment.CONTACT_INFO_KEY")
        ?: throw IllegalStateException("No contact info for property")

    private val rentalsId: String?
        get() = home.rentalsInfo?.rentalsId

    private val propertyId: Long
        get() = home.propertyId

    /**
     * Must stay below the home and contactInfo declarations. Kotlin runs initializers in source
     * order, so handleScreenViewed would otherwise read home before it is set.
     */
    init {
        handleScreenViewed()

        if (bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)) {
            loadCampaignId()
        }
    }

    private fun loadCampaignId() {
        viewModelScope.launch {
            campaignId = getCampaignIdUseCase()
        }
    }

    /**
     * A null or unlisted type falls to the generic contact request failure, which sets no button
     * text or link.
     */
    fun load(failureType: FailureType? = null) {
        setState(
            when (failureType) {
                is FailureType.TourTimeUnavailable -> {
                    RentalsTourFailureState(
                        titleId = R.string.rentals_tour_failure_time_unavailable_title,
                        subtitleId = R.string.rentals_tour_failure_time_unavailable_subtitle,
                        buttonTextId = R.string.rentals_tour_button_go_back,
                    )
                }
                is FailureType.NoTourTimesAvailable -> {
                    RentalsTourFailureState(
                        titleId = R.string.rentals_tour_failure_no_times_unavailable_title,
                        subtitleId = R.string.rentals_tour_failure_no_times_unavailable_subtitle,
                        buttonTextId = R.string.rentals_tour_button_request_a_tour,
                        linkText = PhoneNumberVisualTransformation().filter(
                            contactInfo.mobileAppPhone.value,
                        ).text.text,
                        primaryButtonIsRequestATour = true,
                    )
                }
                else -> {
                    RentalsTourFailureState(
                        titleId = R.string.rental_contact_request_failed_title,
                        subtitleId = R.string.rental_contact_request_failed_message,
                    )
                }
            },
        )
    }

    /**
     * Tracking is skipped entirely when the home has no rentalsId; the same check applies in
     * onCloseClick.
     */
    private fun handleScreenViewed() {
        rentalsId?.let {
            tracker.onConfirmationViewed(
                rentalsId = it,
                propertyId = propertyId,
                isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
                revenuePerLead = home.rentalsInfo?.revenuePerLead,
            )
        }
    }

    fun onCloseClick() {
        rentalsId?.let {
            tracker.onConfirmationCloseClicked(
                rentalsId = it,
                propertyId = propertyId,
                revenuePerLead = home.rentalsInfo?.revenuePerLead,
                isCommercialPaid = home.rentalsInfo?.isCommercialPaid,
            )
        }
    }

    /**
     * Always marks the inquiry as a tour request. The preferred move-in date is recomputed from
     * home on every call.
     */
    fun getLaunchRentalInquiryEvent(): ListingDetailsEventManager.Event.LaunchRentalContactBox? =
        getLaunchRentalInquiryEventUseCase(
            home = home,
            contactInfo = contactInfo,
            isRequestATour = true,
            campaignId = campaignId,
            preferredMoveInDate = getPreferredMoveInDate.invoke(home),
        )

    /**
     * Only these two cases get specific screens; load treats anything else as a generic failure.
     */
    sealed class FailureType {
        data object NoTourTimesAvailable : FailureType()
        data object TourTimeUnavailable : FailureType()
    }
}
