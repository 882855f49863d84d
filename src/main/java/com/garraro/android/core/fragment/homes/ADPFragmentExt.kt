/*
 * Starts a brokerage tour for a listing from the listing details fragment and routes the user to
 * tour checkout or an error dialog. The public entry point runs in the fragment's lifecycle scope.
 * It picks one of two start-tour use cases by feature flag, then asks canUserStartBrokerageTour
 * whether the user qualifies. On success the two private helpers run in order: the first writes
 * the tour configuration into tcInfoStateHolder, and the second sets the tour type and hands the
 * holder's current value to checkout.
 */
package com.garraro.android.core.fragment.homes

import androidx.lifecycle.lifecycleScope

import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.feature.ldp.tour.domain.CanUserStartBrokerageTourResult
import com.garraro.android.core.feature.ldp.tour.domain.StartBrokerageTourResult
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfo
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.util.Bouncer

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun ADPFragment.configureDataForBrokerageTour(listingId: Long, bouncer: Bouncer) {
    // The coroutine is tied to the fragment's lifecycle, so it is cancelled with the fragment,
    // including while it is suspended waiting for state.
    lifecycleScope.launch {
        val experiment = Experiment.RemoveAgentAvailabilityOnTcfTimeSelect
        // The experiment is started before the flag is read, on both branches.
        experimentTracker.startRiftExperiment(experiment)

        val brokerageTourResult = if (bouncer.isOnAndOfVariant(Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025)) {
            // Wait for the first LDP state that carries date picker data
            val currentLdpStateWithDatePickerData = ldpStateHolder.state.filter { it.datePickerData != null }.first()
            // first() suspends until some LDP state has non-null date picker data; if none ever
            // arrives, the tour never starts before the scope is cancelled.
            startBrokerageTourUseCase(listingId, currentLdpStateWithDatePickerData.datePickerData)
        } else {
            legacyStartBrokerageTourUseCase(listingId)
        }

        val touringQualificationResult = canUserStartBrokerageTour(brokerageTourResult)
        // Only the success case continues to checkout; both listed error results show the same
        // dialog.
        when (touringQualificationResult) {
            is CanUserStartBrokerageTourResult.SuccessUserCanTour -> {
                updateTcInfoToStartBrokerageTour(touringQualificationResult.result)
                startScheduleTourActivity()
            }
            is CanUserStartBrokerageTourResult.ErrorHomeAlreadyAddedToTour,
            is CanUserStartBrokerageTourResult.ErrorServiceError -> {
                showTouringErrorDialog()
            }
        }
    }
}

private fun ADPFragment.updateTcInfoToStartBrokerageTour(results: StartBrokerageTourResult.Success) {
    // Returns without touching the holder when the response has no qualifications result.
    val customerTouringQualificationsResult: CustomerTouringQualificationsResult = results.startTourResponse.customerTourQualificationsResult ?: return
    val isLikelyUnderContract = tourDatePickerViewModel.getLikelyUnderContractType()
    // The video flag chooses VideoChat, otherwise InPerson.
    val tourType = if (getIsVideoTour()) BrokerageTourType.VideoChat else BrokerageTourType.InPerson
    // Date and start time are left null and the support phone empty; cart ids and team phone fall
    // back to empty when the response lacks them.
    tcInfoStateHolder.reduce(
        TcInfoStateHolder.Mutation.SetLdpConfiguration(
            userQualifications = customerTouringQualificationsResult,
            selectedDate = null,
            startTime = null,
            cartIds = results.startTourResponse.addedCartItemIds ?: emptyList(),
            teamPhone = results.startTourResponse.tourHomeDataResult?.teamPhone.orEmpty(),
            supportPhone = "",
            likelyUnderContractType = isLikelyUnderContract,
            brokerageTourType = tourType,
            availableBinTourDays = results.availableBinTourDays,
        ),
    )
}

private fun ADPFragment.startScheduleTourActivity() {
    // Without an activity, neither the tour type is set nor checkout started.
    val context = redfinActivity ?: return

    tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.SetTourType(TcInfo.TourType.BROKERAGE))

    // The cast throws ClassCastException unless the holder's value is a TcInfoBrokerage after the
    // tour type reduce above.
    startTourCheckoutV3(context, tcInfoStateHolder.tcInfo.value as TcInfoBrokerage)
}
