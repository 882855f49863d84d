/*
 * Backs the home valuation confirmation screen by reporting screen, FAQ and dashboard interactions
 * to the tracker and turning a dashboard tap into a navigation event. The assisted factory
 * supplies the listing and inquiry ids when the view model is created. The dashboard handler looks
 * up the claimed home for that listing before emitting ViewOwnerDashboard on hvaEvent.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HvaConfirmationViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    val myHomeUseCase: MyHomeUseCase,
    @Assisted("listingId") val listingId: String,
    @Assisted("inquiryId") val inquiryId: Int,
    private val tracker: HvaConfirmationTracker,
) : BaseViewModel(statsDUseCase), HvaBaseViewModel {

    /**
     * With no replay, events emitted while nothing is collecting hvaEvent are dropped rather than
     * delivered later.
     */
    private val _event = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _event

    init {
        // Runs before any other tracker call, so every later tracked event can carry this inquiry.
        tracker.setInquiryId(inquiryId)
    }

    fun onViewOwnerDashboardTapped() {
        tracker.onOwnerDashboardClicked()
        viewModelScope.launch {
            // Find the claimed home matching this listing; without one there is no dashboard to open
            val claimedHomeId = withContext(Dispatchers.IO) {
                // blockingGet waits for the result, so it runs on the IO dispatcher; any thrown
                // error becomes null and the coroutine returns without an event.
                runCatching { myHomeUseCase.getClaimedHomes().blockingGet() }.getOrNull()
            }
                ?.homes?.firstOrNull {
                    "${it.listingId}" == listingId
                }?.let {
                    (it as? GISProtoHomeWrapper)?.getClaimedHomeId()
                } ?: return@launch
            // Reached only when a matching claimed home id was found, so a failed lookup logs the
            // click but not the view.
            tracker.onOwnerDashboardViewed()
            _event.emit(HvaEvent.ViewOwnerDashboard(claimedHomeId.toString()))
        }
    }

    fun onFaqTapped(target: String) {
        tracker.onFaqClicked(target)
    }

    fun onScreenImpression() {
        tracker.onScreenViewed()
        tracker.onFaqViewed()
    }

    companion object {

        fun provideFactory(
            factory: Factory,
            listingId: String,
            inquiryId: Int
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Ignores modelClass and builds this view model from the captured ids, so the
                    // unchecked cast holds only when a HvaConfirmationViewModel is requested.
                    return factory.create(listingId, inquiryId) as T
                }
            }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("listingId") listingId: String,
            @Assisted("inquiryId") inquiryId: Int
        ): HvaConfirmationViewModel
    }
}
