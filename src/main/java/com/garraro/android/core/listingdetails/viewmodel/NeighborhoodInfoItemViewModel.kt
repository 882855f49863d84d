package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.listingdetails.rentals.TransportationScoreUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class NeighborhoodInfoItemViewModel @Inject constructor(
    private val rentalsUseCase: RentalUseCase,
    private val tracker: ListingDetailsTracker,
    private val ldpStateHolder: LDPStateHolder,
    private val transportationScoreUseCase: TransportationScoreUseCase,
    bouncer: Bouncer,
    private val dispatchers: RedfinDispatchers = RedfinDispatchers()
) : ViewModel(), ListingDetailsItemViewModel<NeighborhoodInfoState>, CollectDisposable by CollectDisposableImpl() {

    companion object {
        const val TAG = "NeighborhoodInfoItemViewModel"
        const val NINETY_SCORE = 90
        const val SEVENTY_SCORE = 70
        const val FIFTY_SCORE = 50
        const val TWENTY_FIVE_SCORE = 25
    }

    /**
     * Set on each new home. Tracking calls made before the first home arrives throw because it is
     * still uninitialized.
     */
    override lateinit var home: IHome

    private val itemState: MutableState<NeighborhoodInfoState> = mutableStateOf(NeighborhoodInfoState.Loading)

    /**
     * Read once at construction. A flag change later does not affect this instance.
     */
    private val isRdpRedesign = bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)

    init {
        viewModelScope.launch {
            // collectLatest cancels a load still running for the previous home, so an older
            // response can never overwrite state for the newer home. distinctUntilChanged skips
            // reloading when the same home is emitted again.
            ldpStateHolder.state.map { it.home }.filterNotNull().distinctUntilChanged().collectLatest { newHome ->
                home = newHome
                // Reset first so the previous home's scores are not shown while the new ones load.
                setItem(NeighborhoodInfoState.Loading)

                if (bouncer.isOnAndOfVariant(Feature.ANDROID_TEST_LDP_SHOW_LIFESTYLE)) {
                    // Both requests run in parallel on IO. Each is wrapped in runCatching, so one
                    // failing yields null for its half instead of cancelling the other.
                    // coroutineScope returns only after both finish.
                    val (scores, walkScoreData) = withContext(dispatchers.IO) {
                        coroutineScope {
                            val scoreResult = async {
                                runCatching { rentalsUseCase.getNeighborhoodStats(home.propertyId) }
                                    .onFailure { Logger.exception(TAG, "locationScore endpoint failed", it) }
                                    .getOrNull()
                            }
                            val walkResult = async {
                                runCatching { rentalsUseCase.getNeighborhoodInfo(home.propertyId) }
                                    .onFailure { Logger.exception(TAG, "walkScore endpoint failed", it) }
                                    .getOrNull()
                            }
                            Pair(scoreResult.await(), walkResult.await())
                        }
                    }
                    Logger.d(TAG, "Lifestyle scores: $scores, WalkScoreData: $walkScoreData")
                    // Whichever half succeeded is passed on. A null half simply contributes
                    // nothing.
                    val lifestyleItems = mapToLifestyleItems(scores, walkScoreData)
                    setItem(
                        if (lifestyleItems.isNotEmpty()) {
                            NeighborhoodInfoState.LifestyleLoaded(lifestyleItems)
                        } else {
                            // Nothing usable came back, possibly because both calls failed, so the
                            // section is hidden rather than left loading.
                            NeighborhoodInfoState.HideNeighborhoodInfo
                        }
                    )
                } else {
                    try {
                        val neighborhoodInfo = withContext(dispatchers.IO) {
                            rentalsUseCase.getNeighborhoodInfo(home.propertyId)
                        }
                        onNeighborhoodInfoLoaded(walkScoreData = neighborhoodInfo)
                    } catch (e: Exception) {
                        setItem(NeighborhoodInfoState.HideNeighborhoodInfo)
                    }
                }
            }
        }
    }

    private fun setItem(state: NeighborhoodInfoState) {
        itemState.value = state
    }

    override val item: NeighborhoodInfoState
        get() = itemState.value

    private fun onNeighborhoodInfoLoaded(walkScoreData: WalkScoreData) {
        val items = transportationScoreUseCase.getTransitScoreItems(walkScoreData)
        setItem(
            if (items.isNotEmpty()) {
                NeighborhoodInfoState.Loaded(
                    transportItems = items,
                    isRental = home.isRental,
                    isRentalPremium = false,
                    isRdpRedesign = isRdpRedesign)
            } else {
                // An empty transit list hides the section instead of showing an empty card.
                NeighborhoodInfoState.HideNeighborhoodInfo
            }
        )
    }

    fun trackNeighborhoodInfoImpression() {
        tracker.trackNeighborhoodInfoImpression(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId
        )
    }

    fun trackLifestyleSectionImpression(numLifestyle: Int) {
        tracker.trackLifestyleSectionImpression(
            listingId = home.listingId,
            propertyId = home.propertyId,
            numLifestyle = numLifestyle,
            isRentalPremium = false
        )
    }

    fun trackLifestyleCardImpression(item: LifestyleItem, numLifestyle: Int) {
        tracker.trackLifestyleCardImpression(
            lifestyle = item.type.riftTarget,
            lifestyleScoreKey = item.type.riftScoreKey,
            lifestyleScore = item.score,
            listingId = home.listingId,
            propertyId = home.propertyId,
            isRentalPremium = false
        )
    }

    /**
     * One click records both a section-level and a card-level event, in that order.
     */
    fun trackLifestyleCardClick(item: LifestyleItem, numLifestyle: Int) {
        tracker.trackLifestyleSectionClick(
            listingId = home.listingId,
            propertyId = home.propertyId,
            numLifestyle = numLifestyle,
            isRentalPremium = false
        )
        tracker.trackLifestyleCardClick(
            lifestyle = item.type.riftTarget,
            lifestyleScoreKey = item.type.riftScoreKey,
            lifestyleScore = item.score,
            listingId = home.listingId,
            propertyId = home.propertyId,
            isRentalPremium = false
        )
    }
}
