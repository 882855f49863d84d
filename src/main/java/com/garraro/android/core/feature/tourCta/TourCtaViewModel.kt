/*
 * Builds the tour call-to-action for one home. On creation it caches the home and asks the tour
 * use case whether the home is tourable. Only for a tourable home does it zip the date picker data
 * with the checkout setup data into a TourCta and publish the result as Compose state. For any
 * other status the state stays Initialized. Subscriptions are held through the delegated
 * CollectDisposable.
 */
package com.garraro.android.core.feature.tourCta

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.tourCheckout.GetFormattedNextTourTime
import com.garraro.android.core.feature.ldp.uimodels.CurrentExistingTour
import com.garraro.android.core.feature.ldp.uimodels.TourCta
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.PreliminaryHomeTourStatus
import com.garraro.android.core.model.tours.TourCheckoutSetupDataResult
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.tours.DatePickerData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TourCtaViewModel @Inject constructor(
    tourUseCase: TourUseCase,
    private val loginManager: LoginManager,
    homeUseCase: HomeUseCase,
    private val getScheduleTourCtaCopyUseCase: GetScheduleTourCtaCopyUseCase,
    private val getFormattedNextTourTime: GetFormattedNextTourTime,
    iHome: IHome
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {
    object HideTourCta : UiState<TourCta>

    private var _uiStateTourCta by mutableStateOf<UiState<TourCta>>(UiState.Initialized())
    val uiStateTourCta get() = _uiStateTourCta

    init {
        val cacheHome = homeUseCase.cacheHome(iHome)
        // The cache call runs without any success or error handling. Only its disposable is kept.
        cacheHome.subscribe().collectDisposable()
        when (val preliminaryStatus = tourUseCase.getPreliminaryHomeTourStatus(iHome)) {
            is PreliminaryHomeTourStatus.Tourable -> {
                // Single.zip emits only after both the date picker and checkout requests succeed.
                // It fails if either request fails, so the mapping to TourCta runs once with both
                // results.
                val tourStatus = Single.zip(
                    tourUseCase.getDatePickerData(preliminaryStatus.listingId),
                    tourUseCase.getCheckoutSetupData()
                ) { datePickerData: DatePickerData, checkoutSetupData: TourCheckoutSetupDataResult ->
                    toTourCta(datePickerData, iHome, checkoutSetupData)
                }
                // Only the success path assigns the state, so the CTA state changes once, to
                // whatever toUiState emits.
                tourStatus.toUiState().subscribeScoped(onSuccess = {
                    _uiStateTourCta = it
                })
            }

            else -> Unit
        }
    }

    /**
     * This is true when the home's tour agent type is CONNECT or the current login is assigned to
     * a partner agent. A null policy or no login makes that part false.
     */
    private fun isPartnerService(iHome: IHome): Boolean {
        return iHome.servicePolicy?.tourWithAgentType == AgentType.CONNECT ||
            loginManager.currentLogin?.isCurrentlyAssignedToPartnerAgent == true
    }

    private fun toTourCta(
        datePickerData: DatePickerData,
        iHome: IHome,
        tourCheckoutSetupDataResult: TourCheckoutSetupDataResult
    ): TourCta {
        // This is null when the date picker has no first available time. A null here suppresses
        // the sub text below.
        val firstAvailableTourTime = datePickerData.getFirstAvailableTourTime()?.date
        // Only the first existing tour is used, paired with the date picker's zone id. An empty
        // list gives null, which means no current tour.
        val currentTour =
            datePickerData.existingTours.firstOrNull()?.let { CurrentExistingTour(it, datePickerData.zoneId) }
        // With no current tour, the header copy comes from the copy use case. Otherwise the header
        // is the add-to-tour string.
        return TourCta(
            buttonHeader = if (currentTour == null) getScheduleTourCtaCopyUseCase() else R.string.ldp_footer_add_to_tour,
            buttonSubText = if (isPartnerService(iHome) || iHome.servicePolicy?.tourWithAgentType == null || currentTour != null || firstAvailableTourTime == null) {
                null
            } else {
                getFormattedNextTourTime(firstAvailableTourTime, datePickerData.zoneId)
            },
            isPartnerService = isPartnerService(iHome),
            currentExistingTour = currentTour,
            isFirstTour = tourCheckoutSetupDataResult.isFirstTour
        )
    }
}
