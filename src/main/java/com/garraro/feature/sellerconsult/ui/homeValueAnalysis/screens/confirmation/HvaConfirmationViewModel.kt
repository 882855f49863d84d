/*
 * Drives the confirmation screen by forwarding user actions to HvaConfirmationTracker and
 * publishing navigation as HvaEvent values on hvaEvent. Listing id, inquiry id and entrypoint are
 * supplied at creation through the assisted factory, and the inquiry id is handed to the tracker
 * at construction. The owner dashboard action goes back when the flow began at the dashboard.
 * Otherwise it looks up the claimed home for the listing before navigating.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents.HVAFlowEntrypoint
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaEvent
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaBaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class HvaConfirmationViewModel @AssistedInject constructor(
    val myHomeUseCase: MyHomeUseCase,
    @param:Assisted("listingId") val listingId: String,
    @param:Assisted("inquiryId") val inquiryId: Int,
    @param:Assisted("entrypoint") val entrypoint: HVAFlowEntrypoint,
    private val tracker: HvaConfirmationTracker
) : BaseViewModel(), HvaBaseViewModel {

    /**
     * No replay or buffer, so emit suspends until current collectors take the event, and an event
     * emitted with no collector is lost.
     */
    private val _event = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _event

    /**
     * Runs before any tracking call, so every event's parameters include the inquiry id.
     */
    init {
        tracker.setInquiryId(inquiryId)
    }

    fun onViewOwnerDashboardTapped() {
        tracker.onOwnerDashboardClicked()
        if (entrypoint == HVAFlowEntrypoint.OWNER_DASHBOARD) {
            // If already have entered the flow from owner dashboard, just go back to it
            viewModelScope.launch {
                _event.emit(HvaEvent.NavigateBack)
            }
        } else {
            viewModelScope.launch {
                // Takes the first claimed home whose listing id, as text, equals listingId; a failed
                // fetch does nothing.
                val claimedHomes = runCatching { myHomeUseCase.fetchClaimedHomes() }.getOrNull() ?: return@launch
                // Stops at the first matching listing even if it yields no claimed home id; no
                // match means no event.
                claimedHomes.homes.forEach { home: GISHome ->
                    if (home.listingId.toString() == listingId) {
                        // Homes that are not proto wrappers, or that lack a claimed id, produce
                        // neither tracking nor navigation.
                        val claimedHomeId = (home as? GISProtoHomeWrapper)?.getClaimedHomeId()?.toString()
                        if (claimedHomeId != null) {
                            tracker.onOwnerDashboardViewed()
                            _event.emit(HvaEvent.ViewOwnerDashboard(claimedHomeId))
                        }
                        return@launch
                    }
                }
            }
        }
    }

    fun onFaqTapped(target: String) = tracker.onFaqClicked(target)

    /**
     * One screen impression sends both the screen impression and the FAQ impression.
     */
    fun onScreenImpression() {
        tracker.onScreenViewed()
        tracker.onFaqViewed()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("listingId") listingId: String,
            @Assisted("inquiryId") inquiryId: Int,
            @Assisted("entrypoint") entrypoint: HVAFlowEntrypoint
        ): HvaConfirmationViewModel
    }

    companion object {
        /**
         * Binds the assisted values so a ViewModelProvider can build the view model; the cast
         * assumes the requested class is HvaConfirmationViewModel.
         */
        fun provideFactory(
            factory: Factory,
            listingId: String,
            inquiryId: Int,
            entrypoint: HVAFlowEntrypoint
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(listingId, inquiryId, entrypoint) as T
            }
        }
    }
}
