/*
 * Drives the similar-nearby-rentals section of a listing details screen: it loads home cards for a
 * rental, exposes the section state to Compose, and turns card clicks, shares and impressions into
 * tracking calls and listing-details events. fetchSimilarNearbyRentals collects the use case's
 * flow, setting the state to Loading when collection starts, to Loaded with the cards on each
 * emission, or to HideSimilarNearbyRentals on error. The loaded list is kept so that later click
 * and share callbacks can map a property id back to its card position and home. Scroll position is
 * held in Compose state so the row can be restored.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.domain.ShareHomeUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.viewmodel.ListingDetailsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SimilarNearbyRentalsState
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SimilarNearbyRentalsViewModel @Inject constructor(
    override val home: IHome,
    private val shareHomeUseCase: ShareHomeUseCase,
    private val getSimilarNearbyRentalsUseCase: GetSimilarNearbyRentalsUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val tracker: NearbyRentalsTracker,
    experimentTracker: ExperimentTracker
) : BaseViewModel(),
    ListingDetailsItemViewModel<SimilarNearbyRentalsState>,
    SimilarNearbyRentalsUIHandler {

    /**
     * Starts as Loading so the section shows a loading state before any fetch emits; item reads it
     * and setItem writes it.
     */
    private val itemState: MutableState<SimilarNearbyRentalsState> =
        mutableStateOf(SimilarNearbyRentalsState.Loading)
    /**
     * Holds the list from the last successful emission; it stays empty until then, so clicks
     * before a load match no card.
     */
    private var nearbyRentals by mutableStateOf<List<HomeCardData>>(emptyList())
    /**
     * Null when the home has no rentalsInfo.
     */
    val isCommercialPaid: Boolean? = home.rentalsInfo?.isCommercialPaid
    val isSimilarNearbyRentalsBouncerOn = getSimilarNearbyRentalsUseCase.isSimilarNearbyRentalsFeatureOn
    private var scrollPosition by mutableIntStateOf(0)

    override val item: SimilarNearbyRentalsState
        get() = itemState.value

    private fun setItem(state: SimilarNearbyRentalsState) {
        itemState.value = state
    }

    init {
        // Runs once per view model instance, at construction.
        experimentTracker.startRiftExperiment(Experiment.NearbyRentals)
    }

    fun fetchSimilarNearbyRentals(
        context: Context,
        rentalId: String
    ) {
        // Each call starts a new collection in viewModelScope that is cancelled when the view
        // model is cleared; earlier collections are not cancelled here.
        viewModelScope.launch {
            // catch only handles errors from upstream and from onStart; an exception thrown inside
            // the collect block is not caught by it.
            getSimilarNearbyRentalsUseCase.invoke(context, rentalId)
                .onStart { handleLoadingState() }
                .catch { e -> handleError(e) }
                .collect { handleSuccessState(it) }
        }
    }

    @VisibleForTesting
    internal fun handleLoadingState() {
        setItem(SimilarNearbyRentalsState.Loading)
    }

    @VisibleForTesting
    internal fun handleError(exception: Throwable) {
        Logger.d(LOG_TAG, "Failed to fetch similar nearby rentals: $exception")
        // A failed fetch hides the section instead of showing an error.
        setItem(SimilarNearbyRentalsState.HideSimilarNearbyRentals)
    }

    @VisibleForTesting
    internal fun handleSuccessState(similarNearbyRentals: List<HomeCardData>) {
        // Stored before Loaded is set, so clicks on the newly shown cards resolve against this
        // list.
        nearbyRentals = similarNearbyRentals
        // An empty result is still tracked, with a count of 0, and still becomes Loaded.
        tracker.trackSimilarRentalsSectionImpression(similarNearbyRentals.size)
        setItem(SimilarNearbyRentalsState.Loaded(similarNearbyRentals))
    }

    fun hideSimilarNearbyRentals() {
        setItem(SimilarNearbyRentalsState.HideSimilarNearbyRentals)
    }
    
    override fun onSaveScrollPosition(position: Int) {
        scrollPosition = position
    }

    override fun onGetScrollPosition(): Int {
        return scrollPosition
    }

    override fun onLaunchRdp(
        selectedRentalPropertyId: Long,
    ) {
        // indexOfFirst gives -1 for an unknown id; getOrNull(-1) then yields null, so the click is
        // tracked with a null id and position -1 but no event is emitted.
        val cardPosition = nearbyRentals.indexOfFirst {
            it.propertyId == selectedRentalPropertyId
        }
        val homeData = nearbyRentals.getOrNull(cardPosition)?.home
        tracker.trackSimilarRentalHomeCardClick(homeData?.rentalsInfo?.rentalsId ?: null, cardPosition)
        homeData?.let {
            listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.LaunchRdp(it))
        }
    }

    override fun onShareClick(
        selectedRentalPropertyId: Long,
    ) {
        val cardPosition = nearbyRentals.indexOfFirst {
            it.propertyId == selectedRentalPropertyId
        }
        val selectedHome = nearbyRentals.getOrNull(cardPosition)?.home
        selectedHome?.let {
            // Each intent the observable emits opens the share sheet; an error is only logged.
            shareHomeUseCase.getShareHomeLinkIntentObservable(it)
                .doOnError { exception ->
                    Logger.d(LOG_TAG, "Error generating share link: $exception")
                }
                .run {
                    subscribeScoped { intent ->
                        listingDetailsEventManager.emitEvent(
                            ListingDetailsEventManager.Event.ShowShareSheet(intent)
                        )
                    }
                }
            // Tracked as soon as a matching card is found, whether or not the share link is
            // produced.
            tracker.trackSimilarRentalsHomeCardShareButtonClick(
                propertyId = selectedRentalPropertyId.toString(),
                position = cardPosition
            )
        }
    }

    override fun onHomeCardViewed(
        propertyId: Long,
        position: Int
    ) {
        // The position comes from the caller and is not looked up in nearbyRentals.
        tracker.trackSimilarRentalHomeCardImpression(
            propertyId.toString(),
            position
        )
    }

    companion object {
        const val LOG_TAG = "SimilarNearbyRentalsViewModel"
    }
}
