/*
 * Loads a monthly rental estimate for one home and exposes it as Compose state for a
 * listing-details section. On creation it fetches only when the bouncer reports the feature on in
 * its "Control" variant; otherwise the section stays Hidden. A fetch that succeeds fills the
 * stored estimate string and the found flag, then moves item to Loaded. Null, "$0 /mo" or a thrown
 * exception leave it Hidden. The learn-more click reads the found flag for tracking, then emits a
 * web-view event for the same home's rentals page.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.rentalToolsEntryPoints.analytics.RentalEstimateTracker
import com.garraro.android.core.listingdetails.rentalToolsEntryPoints.useCase.GetRentalEstimateUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalEstimateViewModel
    @Inject
    constructor(
        override val home: IHome,
        private val loginManager: LoginManager,
        private val getRentalEstimateUseCase: GetRentalEstimateUseCase,
        private val rentalEstimateTracker: RentalEstimateTracker,
        private val bouncer: Bouncer,
        private val listingDetailsEventManager: ListingDetailsEventManager,
        private val redfinUrlUseCase: RedfinUrlUseCase,
    ) : ViewModel(), RentalEstimateViewContract, ListingDetailsItemViewModel<RentalEstimateViewModel.RentalEstimateState> {
        // Starts Hidden, so the section shows nothing until a fetch succeeds. Being backed by
        // mutableStateOf, each reassignment triggers recomposition.
        override var item: RentalEstimateState by mutableStateOf(RentalEstimateState.Hidden)

        private val _event = LiveStateProcessor<RentalEstimateEvent>(RentalEstimateEvent.None)
        val event: LiveState<RentalEstimateEvent> = _event.asLiveState()

        // This string and hasRentalEstimate are written together, only inside the success block of
        // init. On null, "$0 /mo" or an error they keep "" and false.
        private var rentalEstimateString = ""
        // Read by learnMoreClick, so tracking reports whether a usable estimate was ever found.
        private val hasRentalEstimate = mutableStateOf(false)

        init {
            // turn on only if ANDROID_TEST_REMOVE_RENTAL_PLACEMENT_OMDP is set to Control
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_TEST_REMOVE_RENTAL_PLACEMENT_OMDP, "Control")) {
                viewModelScope.launch {
                    try {
                        // The fetch is keyed by the property id as a string plus the current
                        // access level. A result of "$2,400 /mo" leads to Loaded("$2,400 /mo"),
                        // while null or exactly "$0 /mo" skips the let block without touching
                        // state.
                        getRentalEstimateUseCase(
                            home.propertyId.toString(),
                            loginManager.getCurrentAccessLevel(),
                        )?.takeIf { rentalEstimate -> rentalEstimate != "$0 /mo" }?.let {
                            rentalEstimateString = it
                            hasRentalEstimate.value = true
                            // setLoadedState reads rentalEstimateString, so it must run after the
                            // assignment above.
                            setLoadedState()
                        }
                    } catch (error: Exception) {
                        // Any exception from the use case collapses the section to Hidden rather
                        // than showing an error.
                        setErrorState(error)
                    }
                }
            } else {
                item = RentalEstimateState.Hidden
            }
        }

        private fun setLoadedState() {
            item =
                RentalEstimateState.Loaded(
                    rentalEstimate = rentalEstimateString,
                )
        }

        private fun setErrorState(error: Exception) {
            item = RentalEstimateState.Hidden
        }

        override fun learnMoreClick() {
            rentalEstimateTracker.onLearnMoreClicked(home.propertyId, hasRentalEstimate.value)
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchWebView(
                    Uri
                        .Builder()
                        .scheme("https")
                        .authority(redfinUrlUseCase.webServer)
                        .path(RENTALS_LEARN_MORE_PATH)
                        .build()
                        .toString(),
                ),
            )
        }

        override fun onRentalEstimateSectionDisplayed() {
            rentalEstimateTracker.onRentalEstimateSectionDisplayed(home.propertyId)
        }

        // Hidden also implements EmptySection, marking the section as having no content. Loaded
        // carries the display string as returned by the use case.
        sealed class RentalEstimateState : ListingDetailsItem {
            object Hidden : RentalEstimateState(), EmptySection

            data class Loaded(
                val rentalEstimate: String,
            ) : RentalEstimateState()
        }

        sealed class RentalEstimateEvent {
            data object None : RentalEstimateEvent()

            data object OnLearnMoreClick : RentalEstimateEvent()
        }

        companion object {
            private const val RENTALS_LEARN_MORE_PATH = "/rentals/list-my-home-for-rent"
        }
    }
