/*
 * Drives the neighborhood section of a listing details screen and turns raw neighborhood scores
 * into display items. The view model watches the shared listing state for each new home and resets
 * to Loading. It then fills its Compose state either from two parallel calls for lifestyle and
 * walk scores, or from a single walk-score call rendered as transit items, depending on the
 * bouncer variant. The tracking methods read `home`, so they need the first home to have arrived.
 * The top-level helpers clamp and round each score to one decimal on a 0 to 10 scale, pick
 * descriptor and definition string resources by score band, order the items by a fixed ranking and
 * keep at most six.
 */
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
import com.garraro.android.core.R
import com.garraro.android.core.model.lifeStyleScores.LifeStyleScores
import kotlin.math.roundToInt

/**
 * Exposes one `NeighborhoodInfoState` through `item`, and sends impression and click events for
 * the neighborhood and lifestyle cards through the injected tracker.
 */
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
     * Set only by the collector in `init`. Calling any tracking method before the first non-null
     * home arrives throws `UninitializedPropertyAccessException`.
     */
    override lateinit var home: IHome

    /**
     * Compose snapshot state, so composables that read `item` recompose when `setItem` replaces
     * the value.
     */
    private val itemState: MutableState<NeighborhoodInfoState> = mutableStateOf(NeighborhoodInfoState.Loading)

    /**
     * Read once at construction, so a flag change while this view model is alive does not reach
     * the `Loaded` states it builds.
     */
    private val isRdpRedesign = bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)

    init {
        viewModelScope.launch {
            // `distinctUntilChanged` ignores state updates that carry an equal home.
            // `collectLatest` cancels a load still running for the previous home, so a stale
            // result cannot overwrite the state for a newer one.
            ldpStateHolder.state.map { it.home }.filterNotNull().distinctUntilChanged().collectLatest { newHome ->
                home = newHome
                // Every new home shows Loading first, so results for the previous home never stay
                // visible while the new requests run.
                setItem(NeighborhoodInfoState.Loading)

                // Chooses between the lifestyle layout and the transit-only layout. The
                // transit-only branch is used whenever this variant is not on.
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_TEST_LDP_SHOW_LIFESTYLE)) {
                    // Both requests run on the IO dispatcher. `coroutineScope` waits for both
                    // children before the pair is returned.
                    val (scores, walkScoreData) = withContext(dispatchers.IO) {
                        coroutineScope {
                            val scoreResult = async {
                                // A failure here is logged and becomes null, so the walk-score
                                // request can still succeed and the walk, bike and transit items
                                // can still show.
                                runCatching { rentalsUseCase.getNeighborhoodStats(home.propertyId) }
                                    .onFailure { Logger.exception(TAG, "locationScore endpoint failed", it) }
                                    .getOrNull()
                            }
                            val walkResult = async {
                                runCatching { rentalsUseCase.getNeighborhoodInfo(home.propertyId) }
                                    .onFailure { Logger.exception(TAG, "walkScore endpoint failed", it) }
                                    .getOrNull()
                            }
                            // The two calls run concurrently, and the result is ready once the
                            // slower one finishes. The destructured pair is (lifestyle scores,
                            // walk score data).
                            Pair(scoreResult.await(), walkResult.await())
                        }
                    }
                    Logger.d(TAG, "Lifestyle scores: $scores, WalkScoreData: $walkScoreData")
                    // If both calls failed, or every score was missing or non-positive, the list
                    // is empty and the section is hidden rather than left on Loading.
                    val lifestyleItems = mapToLifestyleItems(scores, walkScoreData)
                    setItem(
                        if (lifestyleItems.isNotEmpty()) {
                            NeighborhoodInfoState.LifestyleLoaded(lifestyleItems)
                        } else {
                            NeighborhoodInfoState.HideNeighborhoodInfo
                        }
                    )
                } else {
                    // Any exception from this call hides the section. `onNeighborhoodInfoLoaded`
                    // runs only when the call succeeds.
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

    /**
     * Reads the snapshot state, so reading it inside composition subscribes the caller to later
     * `setItem` changes.
     */
    override val item: NeighborhoodInfoState
        get() = itemState.value

    /**
     * The transportation use case turns the walk-score data into transit items. An empty list
     * hides the section instead of rendering an empty card.
     */
    private fun onNeighborhoodInfoLoaded(walkScoreData: WalkScoreData) {
        val items = transportationScoreUseCase.getTransitScoreItems(walkScoreData)
        setItem(
            if (items.isNotEmpty()) {
                NeighborhoodInfoState.Loaded(
                    items = items,
                    isRdpRedesign = isRdpRedesign)
            } else {
                NeighborhoodInfoState.HideNeighborhoodInfo
            }
        )
    }

    /**
     * The rentals id is optional and is sent as null when the home has no rentals info.
     */
    fun trackNeighborhoodInfoImpression() {
        tracker.trackNeighborhoodInfoImpression(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId
        )
    }

    /**
     * Sends the section impression with the count supplied by the caller, and `isPremier` is fixed
     * to false.
     */
    fun trackLifestyleSectionImpression(numLifestyle: Int) {
        tracker.trackLifestyleSectionImpression(
            listingId = home.listingId,
            propertyId = home.propertyId,
            numLifestyle = numLifestyle,
            isPremier = false
        )
    }

    /**
     * Identifies the card to analytics by its type's target and score key, plus the rounded 0 to
     * 10 score shown on the card.
     */
    fun trackLifestyleCardImpression(item: LifestyleItem, numLifestyle: Int) {
        tracker.trackLifestyleCardImpression(
            target = item.type.riftTarget,
            scoreKey = item.type.riftScoreKey,
            score = item.score,
            listingId = home.listingId,
            propertyId = home.propertyId,
            isPremier = false
        )
    }

    /**
     * One card click sends two events in this order: a section click carrying the card count, then
     * a card click carrying the card's own type and score.
     */
    fun trackLifestyleCardClick(item: LifestyleItem, numLifestyle: Int) {
        tracker.trackLifestyleSectionClick(
            listingId = home.listingId,
            propertyId = home.propertyId,
            numLifestyle = numLifestyle,
            isPremier = false
        )
        tracker.trackLifestyleCardClick(
            target = item.type.riftTarget,
            scoreKey = item.type.riftScoreKey,
            score = item.score,
            listingId = home.listingId,
            propertyId = home.propertyId,
            isPremier = false
        )
    }
}

/**
 * Sets the display order of lifestyle cards. Because `mapToLifestyleItems` keeps only the first
 * six after sorting, types near the end are the first to be dropped.
 */
private val rankingOrder = listOf(
    LifestyleType.WALK,
    LifestyleType.BIKE,
    LifestyleType.TRANSIT,
    LifestyleType.QUIET,
    LifestyleType.WELLNESS,
    LifestyleType.GREENERY,
    LifestyleType.HISTORIC,
    LifestyleType.VIBRANCY,
)

/**
 * Walk score bands: 9 to 10, 7 to below 9, 5 to below 7, 2.5 to below 5, and anything lower. For
 * example 7.2 gives the very-walkable copy, and 2.4 gives car-required.
 */
private fun resolveWalk(score: Double): Pair<Int, Int> = when {
    score in 9.0..10.0 -> R.string.lifestyle_walk_descriptor_walkers_dream to R.string.lifestyle_walk_definition_walkers_dream
    score in 7.0..<9.0 -> R.string.lifestyle_walk_descriptor_very_walkable to R.string.lifestyle_walk_definition_very_walkable
    score in 5.0..<7.0 -> R.string.lifestyle_walk_descriptor_some_walkability to R.string.lifestyle_walk_definition_some_walkability
    score in 2.5..<5.0 -> R.string.lifestyle_walk_descriptor_car_dependent to R.string.lifestyle_walk_definition_car_dependent
    else -> R.string.lifestyle_walk_descriptor_car_required to R.string.lifestyle_walk_definition_car_required
}

/**
 * Bike has only four bands, so every score below 5.0, including 0.0, gets the some-bikeability
 * copy.
 */
private fun resolveBike(score: Double): Pair<Int, Int> = when {
    score in 9.0..10.0 -> R.string.lifestyle_bike_descriptor_bikers_dream to R.string.lifestyle_bike_definition_bikers_dream
    score in 7.0..<9.0 -> R.string.lifestyle_bike_descriptor_very_bikeable to R.string.lifestyle_bike_definition_very_bikeable
    score in 5.0..<7.0 -> R.string.lifestyle_bike_descriptor_bikeable to R.string.lifestyle_bike_definition_bikeable
    else -> R.string.lifestyle_bike_descriptor_some_bikeability to R.string.lifestyle_bike_definition_some_bikeability
}

/**
 * Uses the same band edges as walk, written as `in` checks against the `when` subject. For example
 * 5.0 gives the good copy and 4.9 gives some.
 */
private fun resolveTransit(score: Double): Pair<Int, Int> = when (score) {
    in 9.0..10.0 -> R.string.lifestyle_transit_descriptor_riders_dream to R.string.lifestyle_transit_definition_riders_dream
    in 7.0..<9.0 -> R.string.lifestyle_transit_descriptor_excellent to R.string.lifestyle_transit_definition_excellent
    in 5.0..<7.0 -> R.string.lifestyle_transit_descriptor_good to R.string.lifestyle_transit_definition_good
    in 2.5..<5.0 -> R.string.lifestyle_transit_descriptor_some to R.string.lifestyle_transit_definition_some
    else -> R.string.lifestyle_transit_descriptor_minimal to R.string.lifestyle_transit_definition_minimal
}

/**
 * The five lifestyle resolvers from here on split the scale into six bands at 9, 8, 6, 4 and 2,
 * with the lower bound inclusive. For example 8.0 gives quiet-area, and 1.9 falls to high-noise.
 */
private fun resolveQuiet(score: Double): Pair<Int, Int> = when {
    score in 9.0..10.0 -> R.string.lifestyle_quiet_descriptor_silent_zone to R.string.lifestyle_quiet_definition_silent_zone
    score in 8.0..<9.0 -> R.string.lifestyle_quiet_descriptor_quiet_area to R.string.lifestyle_quiet_definition_quiet_area
    score in 6.0..<8.0 -> R.string.lifestyle_quiet_descriptor_low_noise to R.string.lifestyle_quiet_definition_low_noise
    score in 4.0..<6.0 -> R.string.lifestyle_quiet_descriptor_some_noise to R.string.lifestyle_quiet_definition_some_noise
    score in 2.0..<4.0 -> R.string.lifestyle_quiet_descriptor_noisy_area to R.string.lifestyle_quiet_definition_noisy_area
    else -> R.string.lifestyle_quiet_descriptor_high_noise to R.string.lifestyle_quiet_definition_high_noise
}

/**
 * Same band edges as quiet. For example 6.0 gives healthy-area, and 5.9 gives some-amenities.
 */
private fun resolveWellness(score: Double): Pair<Int, Int> = when {
    score in 9.0..10.0 -> R.string.lifestyle_wellness_descriptor_active_hub to R.string.lifestyle_wellness_definition_active_hub
    score in 8.0..<9.0 -> R.string.lifestyle_wellness_descriptor_wellness_zone to R.string.lifestyle_wellness_definition_wellness_zone
    score in 6.0..<8.0 -> R.string.lifestyle_wellness_descriptor_healthy_area to R.string.lifestyle_wellness_definition_healthy_area
    score in 4.0..<6.0 -> R.string.lifestyle_wellness_descriptor_some_amenities to R.string.lifestyle_wellness_definition_some_amenities
    score in 2.0..<4.0 -> R.string.lifestyle_wellness_descriptor_limited_access to R.string.lifestyle_wellness_definition_limited_access
    else -> R.string.lifestyle_wellness_descriptor_few_amenities to R.string.lifestyle_wellness_definition_few_amenities
}

/**
 * Same band edges as quiet. For example 9.0 gives green-heaven, and 3.5 gives sparse-nature.
 */
private fun resolveGreenery(score: Double): Pair<Int, Int> = when {
    score in 9.0..10.0 -> R.string.lifestyle_greenery_descriptor_green_heaven to R.string.lifestyle_greenery_definition_green_heaven
    score in 8.0..<9.0 -> R.string.lifestyle_greenery_descriptor_lush_area to R.string.lifestyle_greenery_definition_lush_area
    score in 6.0..<8.0 -> R.string.lifestyle_greenery_descriptor_tree_filled to R.string.lifestyle_greenery_definition_tree_filled
    score in 4.0..<6.0 -> R.string.lifestyle_greenery_descriptor_some_greenery to R.string.lifestyle_greenery_definition_some_greenery
    score in 2.0..<4.0 -> R.string.lifestyle_greenery_descriptor_sparse_nature to R.string.lifestyle_greenery_definition_sparse_nature
    else -> R.string.lifestyle_greenery_descriptor_bare_area to R.string.lifestyle_greenery_definition_bare_area
}

/**
 * Same band edges as quiet. For example 4.0 gives few-landmarks, and 0.0 gives no-landmarks.
 */
private fun resolveHistoric(score: Double): Pair<Int, Int> = when {
    score in 9.0..10.0 -> R.string.lifestyle_historic_descriptor_rich_history to R.string.lifestyle_historic_definition_rich_history
    score in 8.0..<9.0 -> R.string.lifestyle_historic_descriptor_many_landmarks to R.string.lifestyle_historic_definition_many_landmarks
    score in 6.0..<8.0 -> R.string.lifestyle_historic_descriptor_some_history to R.string.lifestyle_historic_definition_some_history
    score in 4.0..<6.0 -> R.string.lifestyle_historic_descriptor_few_landmarks to R.string.lifestyle_historic_definition_few_landmarks
    score in 2.0..<4.0 -> R.string.lifestyle_historic_descriptor_sparse_history to R.string.lifestyle_historic_definition_sparse_history
    else -> R.string.lifestyle_historic_descriptor_no_landmarks to R.string.lifestyle_historic_definition_no_landmarks
}

/**
 * Same band edges as quiet. For example 2.0 gives mostly-calm, and 10.0 gives always-busy.
 */
private fun resolveVibrancy(score: Double): Pair<Int, Int> = when {
    score in 9.0..10.0 -> R.string.lifestyle_vibrancy_descriptor_always_busy to R.string.lifestyle_vibrancy_definition_always_busy
    score in 8.0..<9.0 -> R.string.lifestyle_vibrancy_descriptor_very_busy to R.string.lifestyle_vibrancy_definition_very_busy
    score in 6.0..<8.0 -> R.string.lifestyle_vibrancy_descriptor_quite_busy to R.string.lifestyle_vibrancy_definition_quite_busy
    score in 4.0..<6.0 -> R.string.lifestyle_vibrancy_descriptor_some_buzz to R.string.lifestyle_vibrancy_definition_some_buzz
    score in 2.0..<4.0 -> R.string.lifestyle_vibrancy_descriptor_mostly_calm to R.string.lifestyle_vibrancy_definition_mostly_calm
    else -> R.string.lifestyle_vibrancy_descriptor_always_calm to R.string.lifestyle_vibrancy_definition_always_calm
}

/**
 * Returns a pair of (descriptor, definition) string resource ids. This `when` has no `else`, so
 * the compiler requires a branch for every lifestyle type, and a new type must be added here.
 */
private fun resolveCopy(type: LifestyleType, score: Double): Pair<Int, Int> = when (type) {
    LifestyleType.WALK -> resolveWalk(score)
    LifestyleType.BIKE -> resolveBike(score)
    LifestyleType.TRANSIT -> resolveTransit(score)
    LifestyleType.QUIET -> resolveQuiet(score)
    LifestyleType.WELLNESS -> resolveWellness(score)
    LifestyleType.GREENERY -> resolveGreenery(score)
    LifestyleType.HISTORIC -> resolveHistoric(score)
    LifestyleType.VIBRANCY -> resolveVibrancy(score)
}

// WalkScoreData scores are divided by 10 to match the 0-10 lifestyle scale
internal fun mapToLifestyleItems(
    lifeStyleScores: LifeStyleScores?,
    walkScoreData: WalkScoreData?,
): List<LifestyleItem> {
    // Items are added in the same order as `rankingOrder`. A type whose score is null is skipped
    // by `addLifestyleItem` and leaves no gap.
    val all = buildList {
        // A walk score of zero or below counts as missing. A positive score is scaled down, so 87
        // becomes 8.7 before clamping and rounding.
        addLifestyleItem(
            LifestyleType.WALK,
            walkScoreData?.walkScore?.score
                ?.takeIf { it > 0 }
                ?.div(10.0)
        )
        addLifestyleItem(
            LifestyleType.BIKE,
            walkScoreData?.bikeScore?.score
                ?.takeIf { it > 0 }
                ?.div(10.0)
        )
        addLifestyleItem(
            LifestyleType.TRANSIT,
            walkScoreData?.transitScore?.score
                ?.takeIf { it > 0 }
                ?.div(10.0)
        )
        // Lifestyle scores are used as they come, with no positive check. A quiet score of 0.0
        // still adds a card, but null adds none.
        addLifestyleItem(LifestyleType.QUIET, lifeStyleScores?.quietScore)
        addLifestyleItem(LifestyleType.WELLNESS, lifeStyleScores?.wellnessScore)
        addLifestyleItem(LifestyleType.GREENERY, lifeStyleScores?.greeneryScore)
        addLifestyleItem(LifestyleType.HISTORIC, lifeStyleScores?.historicScore)
        addLifestyleItem(LifestyleType.VIBRANCY, lifeStyleScores?.vibrantScore)
    }

    // `sortedBy` is stable and the list is already in ranking order, so nothing is reordered here.
    // With all eight scores present, the historic and vibrancy cards are cut by `take(6)`.
    return all.sortedBy { rankingOrder.indexOf(it.type) }.take(6)
}

/**
 * Clamps the score to 0 to 10, then rounds it to one decimal. For example 8.76 becomes 87.6, then
 * 88, then 8.8, and 12.3 becomes 10.0. A null score returns early without adding an item.
 */
private fun MutableList<LifestyleItem>.addLifestyleItem(type: LifestyleType, score: Double?) {
    val clamped = score?.coerceIn(0.0, 10.0)?.let { ((it * 10).roundToInt()) / 10.0 } ?: return
    // The copy is chosen from the rounded value, so the band always matches the number shown. For
    // example 8.96 rounds to 9.0 and gets the top band, not the 7 to 9 band.
    val (descriptorRes, definitionRes) = resolveCopy(type, clamped)
    add(
        LifestyleItem(
            type,
            clamped,
            descriptorRes,
            definitionRes,
            type.flyoutDescription,
        )
    )
}
