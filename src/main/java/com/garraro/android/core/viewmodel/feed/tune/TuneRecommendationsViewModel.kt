/*
 * Backs a screen where the user tunes recommendations by toggling places and setting a maximum
 * price, and it also relays feed item menu actions such as share. A caller seeds the known places
 * with setCurrentActivePlaces and setRegionId. requestExistingFeedback then merges the fetched
 * preferences into existingPlacePreferences, copies them into changedPlacePreferences, and posts
 * State.Ready with the stored price. User edits touch only the copies and
 * changedMaxPricePreference, and every edit recomputes the save button state by comparing them
 * with the baseline. Saving, undoing and leaving settings send preferences through the use case,
 * while TuneRiftEvent reports each action with its metadata.
 */
package com.garraro.android.core.viewmodel.feed.tune

import com.garraro.feature.feed.ui.logic.InstantRecommendationsUseCase
import com.garraro.feature.feed.ui.logic.MaxPriceConverter
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.model.FeedbackItem
import com.garraro.feature.feed.ui.model.FeedbackItemType
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.service.MaxPricePreference
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.service.RecommendationsFeedback
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import javax.inject.Inject

private const val LOG_TAG = "TuneRecommendationsViewModel"

class TuneRecommendationsViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val instantRecommendationsUseCase: InstantRecommendationsUseCase,
    private val priceConverter: MaxPriceConverter
) : BaseViewModel(statsDUseCase) {

    /**
     * Posted only after an undo save succeeds, so observers reload the feed.
     */
    private val _refreshFeed = LiveEventProcessor<Unit>()
    val refreshFeed: LiveEvent<Unit> = _refreshFeed.asLiveEvent()

    /**
     * Carries the item whose menu was opened. The same item is kept in
     * currentSelectedFeedHomeItem, which the share, region and price lookups read later.
     */
    private val _recommendationMoreMenuClicked =
        LiveEventProcessor<RecommendationsFeedHomeItem>()
    val recommendationMoreMenuClicked: LiveEvent<RecommendationsFeedHomeItem> = _recommendationMoreMenuClicked.asLiveEvent()

    private val _shareRecommendationEvent = LiveEventProcessor<RecommendationsFeedHomeItem>()
    val shareRecommendationEvent: LiveEvent<RecommendationsFeedHomeItem> = _shareRecommendationEvent.asLiveEvent()

    private val _tuneRiftEvent = LiveEventProcessor<TuneRiftEvent>()
    val tuneRiftEvent: LiveEvent<TuneRiftEvent> = _tuneRiftEvent.asLiveEvent()

    private val _tuneRecommendationsEvent = LiveEventProcessor<TuneRecommendationsEvent>()
    val tuneRecommendationsEvent: LiveEvent<TuneRecommendationsEvent> = _tuneRecommendationsEvent.asLiveEvent()

    private val _cancelTuneRecommendations = LiveEventProcessor<Unit>()
    val cancelTuneRecommendations: LiveEvent<Unit> = _cancelTuneRecommendations.asLiveEvent()

    private val _saveTuneRecommendationsEvent = LiveEventProcessor<SavedTuneRecommendationsEvent>()
    val saveTuneRecommendationsEvent: LiveEvent<SavedTuneRecommendationsEvent> = _saveTuneRecommendationsEvent.asLiveEvent()

    private val _maxPriceEvents = LiveEventProcessor<MaxPriceEvent>()
    val maxPriceEvents: LiveEvent<MaxPriceEvent> = _maxPriceEvents.asLiveEvent()

    /**
     * Starts as Loading and becomes Ready only when fetched feedback arrives; nothing here moves
     * it back to Loading.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * Save starts disabled and is recomputed after each price edit or location toggle.
     */
    private val _saveButtonState = LiveStateProcessor(ButtonState(false))
    val saveButtonState: LiveState<ButtonState> = _saveButtonState.asLiveState()

    /**
     * Baseline preferences keyed by placeId, filled from setCurrentActivePlaces and from fetched
     * feedback. Edits are measured against it, and this same map is handed out in
     * SavedTuneRecommendationsEvent.Success.
     */
    var existingPlacePreferences: MutableMap<Long, PlacePreference> = mutableMapOf()
    /**
     * Included in SaveFeedback only when the price differs from the baseline. No code in this
     * class assigns it; onTuneRecommendationsClicked uses a local of the same name.
     */
    var priceRiftMetadata: MutableMap<String, String> = mutableMapOf()
    /**
     * Fetched preferences add default entries here only for regions that have no entry yet.
     */
    var locationsRiftMetadata: MutableMap<Long, Map<String, String>> = mutableMapOf()
    /**
     * Set only when fetched feedback has a max price preference. While it stays null, any non-null
     * changed price counts as a change.
     */
    private var existingMaxPricePreference: MaxPricePreference? = null
    private var currentRegionId: Long? = null
    private var currentSelectedFeedHomeItem: RecommendationsFeedHomeItem? = null

    /**
     * Stays null until feedback supplies a price or the user edits one; the save calls send this
     * value.
     */
    private var changedMaxPricePreference: MaxPricePreference? = null
    /**
     * Editable copies of the baseline. The rows in State.Ready are these same objects, so flipping
     * isEnabled on a row in onLocationCheckedChange edits this map directly.
     */
    private var changedPlacePreferences: MutableMap<Long, PlacePreference> = mutableMapOf()

    data class ButtonState(val enabled: Boolean)

    sealed class TuneRecommendationsEvent {
        data class Tune(
            val placePreferences: Set<PlacePreference>,
            val regionId: Long?,
            val priceRiftMetadata: Map<String, String>,
            val locationRiftMetadata: Map<Long, Map<String, String>>
        ) : TuneRecommendationsEvent()

        data class Settings(
            val placePreferences: Set<PlacePreference>,
            val locationRiftMetadata: Map<Long, Map<String, String>>
        ) : TuneRecommendationsEvent()
    }

    sealed class MaxPriceEvent {
        data class SliderMovedByUser(val price: String) : MaxPriceEvent()
        data class ExistingPrice(val price: String, val slideValue: Float, val noMax: Boolean) : MaxPriceEvent()
        data class PriceEntered(val slideValue: Float, val noMax: Boolean) : MaxPriceEvent()
    }

    sealed class SavedTuneRecommendationsEvent {
        data class Success(
            val existingPreferences: Map<Long, PlacePreference>,
            val maxPricePreference: MaxPricePreference?
        ) : SavedTuneRecommendationsEvent()

        object Error : SavedTuneRecommendationsEvent()
    }

    sealed class State {
        object Loading : State()

        data class Ready(
            val placePreferences: List<PlacePreference>,
            val maxPricePreference: MaxPricePreference?
        ) : State()
    }

    sealed class TuneRiftEvent {
        data class PriceSlider(val price: String) : TuneRiftEvent()
        data class SaveFeedback(
            val priceRiftMetadata: Map<String, String>?,
            val price: String,
            val locationRiftMetadata: Map<Long, Map<String, String>?>,
            val currentRegionId: Long?
        ) : TuneRiftEvent()
        data class ToggledLocation(val regionId: Long?, val regionTypeId: Long?, val toggleOn: Boolean) : TuneRiftEvent()
    }

    /**
     * Run this before share or tune, because those read the stored item.
     */
    fun onRecommendationMoreMenuClicked(feedItem: RecommendationsFeedHomeItem) {
        currentSelectedFeedHomeItem = feedItem
        _recommendationMoreMenuClicked.postEvent(feedItem)
    }

    /**
     * Does nothing if no item's menu has been opened yet.
     */
    fun onShareRecommendationClicked() {
        currentSelectedFeedHomeItem?.let {
            _shareRecommendationEvent.postEvent(it)
        }
    }

    /**
     * Slider moves not made by the user are ignored, so code that positions the slider records no
     * edit.
     */
    fun onMaxPriceSliderChanged(value: Float, fromUser: Boolean) {
        if (fromUser) {
            val convertedValue = priceConverter.convertSliderValueToPrice(value.toInt())
            // The preference is parsed from the scrubbed string, while the event carries the
            // converter's text unchanged.
            updateChangedMaxPricePreference(StringUtil.getScrubbedNumberString(convertedValue))
            _maxPriceEvents.postEvent(MaxPriceEvent.SliderMovedByUser(convertedValue))
        }
    }

    /**
     * Reports only the final slider position as a rift event. The changed preference was already
     * updated by onMaxPriceSliderChanged.
     */
    fun onStopTrackingTouchSlider(value: Float) {
        val priceValue = priceConverter.convertSliderValueToPrice(value.toInt())
        _tuneRiftEvent.postEvent(TuneRiftEvent.PriceSlider(StringUtil.getScrubbedNumberString(priceValue)))
    }

    private fun updateChangedMaxPricePreference(priceString: String?) {
        // A blank or null string means no maximum, stored as a null price with the preference
        // disabled. Digits beyond the Int range give a null price.
        changedMaxPricePreference = if (!priceString.isNullOrBlank()) {
            MaxPricePreference(priceString.toIntOrNull(), true)
        } else {
            MaxPricePreference(null, false)
        }
        // Reflects both the price and the location comparisons.
        _saveButtonState.postIfNotDuplicate(ButtonState(recommendationsPreferencesHasChanged()))
    }

    /**
     * Uses equals on the two preferences. For example, clearing the price when no baseline exists
     * makes the changed value (null, false) against a null baseline, which counts as a change.
     */
    private fun maxPricePreferenceHasChanged(): Boolean {
        return changedMaxPricePreference != existingMaxPricePreference
    }

    fun recommendationsPreferencesHasChanged(): Boolean {
        return maxPricePreferenceHasChanged() || placePreferencesHasChanged()
    }

    /**
     * A blank entry gives noMax true and a disabled preference with a null price.
     */
    fun onEditorActionDone(priceText: String) {
        val formattedText = StringUtil.getScrubbedNumberString(priceText)
        val sliderValue = priceConverter.convertToSlideValue(formattedText!!)
        updateChangedMaxPricePreference(formattedText)
        _maxPriceEvents.postEvent(MaxPriceEvent.PriceEntered(sliderValue, formattedText.isBlank()))
    }

    /**
     * Reads only the first tab group, through getAllFeedItemsFromFeedTabGroups.
     */
    fun onTuneRecommendationsClickedLegacy(feedTabGroups: List<FeedTabGroup>) {
        val feedItems = getAllFeedItemsFromFeedTabGroups(feedTabGroups)
        onTuneRecommendationsClicked(feedItems)
    }

    /**
     * Active places come from every feed item, but the region and the price metadata come only
     * from the selected item. With no selected item, the region is null and the price metadata is
     * an empty map.
     */
    fun onTuneRecommendationsClicked(feedItems: List<RecommendationsFeedHomeItem>) {
        val (activeLocationPreferences, locationsRiftMetadata) = getActivePlacesAndRiftMetadata(feedItems)
        val regionId = getRegionIdOrNull()
        val priceRiftMetadata =
            currentSelectedFeedHomeItem?.feedbackItems?.find { it.feedbackItemType == FeedbackItemType.PRICE }?.riftMetadata ?: mutableMapOf()
        _tuneRecommendationsEvent.postEvent(
            TuneRecommendationsEvent.Tune(
                activeLocationPreferences,
                regionId,
                priceRiftMetadata,
                locationsRiftMetadata,
            )
        )
    }

    /**
     * Returns null when no item is selected, when it has no LOCATION feedback, or when that
     * feedback has no region id.
     */
    private fun getRegionIdOrNull(): Long? {
        val currentSelectedFeedHomeItem = currentSelectedFeedHomeItem ?: return null
        return currentSelectedFeedHomeItem.feedbackItems?.find {
            it.feedbackItemType == FeedbackItemType.LOCATION
        }?.regionId
    }

    /**
     * Get only Active preference locations with region Id
     */
    private fun getActivePlacesAndRiftMetadata(feedItems: List<RecommendationsFeedHomeItem>): Pair<Set<PlacePreference>, Map<Long, Map<String, String>>> {
        val activePlaces = hashSetOf<PlacePreference>()
        val riftMetadataMap = hashMapOf<Long, Map<String, String>>()
        addActivePlacesFromList(activePlaces, feedItems, riftMetadataMap)
        return Pair(activePlaces, riftMetadataMap)
    }

    private fun addActivePlacesFromList(
        activePlaces: HashSet<PlacePreference>,
        feedItems: List<RecommendationsFeedHomeItem>,
        locationRiftMetadata: MutableMap<Long, Map<String, String>>
    ) {
        // Items without LOCATION feedback or without a regionId are skipped. Each added place is
        // enabled and has a null display name, so two items naming the same region and type
        // collapse into one set entry. The metadata from the later item replaces the earlier one.
        feedItems.forEach { feedItem ->
            val locationFeedbackItem = getLocationFeedbackItem(feedItem.feedbackItems)
            if (locationFeedbackItem != null) {
                locationFeedbackItem.regionId?.let { regionIdNonNull ->
                    activePlaces.add(
                        PlacePreference(
                            locationFeedbackItem.regionId,
                            null,
                            locationFeedbackItem.regionTypeId,
                            true
                        )
                    )
                    locationRiftMetadata[regionIdNonNull] = locationFeedbackItem.riftMetadata
                }
            }
        }
    }

    private fun getLocationFeedbackItem(feedbackItems: List<FeedbackItem>): FeedbackItem? = feedbackItems.find {
        it.feedbackItemType == FeedbackItemType.LOCATION
    }

    /**
     * Call this before requestExistingFeedback, because the ids it stores are the ones requested.
     */
    fun setCurrentActivePlaces(activePlaces: HashSet<PlacePreference>) {
        addToExistingPlacePreferences(activePlaces)
    }

    /**
     * Preferences without a placeId are dropped, and a later preference with the same id replaces
     * the earlier one.
     */
    private fun addToExistingPlacePreferences(placePreferences: Collection<PlacePreference>) {
        placePreferences.forEach {
            it.placeId?.let { regionId ->
                existingPlacePreferences[regionId] = it
            }
        }
    }

    /**
     * Clearing first drops copies of ids that are no longer in the baseline. The copies are
     * separate objects, so toggling them leaves the baseline's isEnabled values unchanged.
     */
    private fun createCopyOfExistingPlaces() {
        changedPlacePreferences.clear()
        existingPlacePreferences.forEach {
            changedPlacePreferences[it.key] = it.value.copy()
        }
    }

    /**
     * Requests feedback for the ids currently in existingPlacePreferences. On failure it only
     * logs, so the state stays Loading.
     */
    fun requestExistingFeedback() {
        subscribeScoped(
            instantRecommendationsUseCase.getRecommendationsFeedback(existingPlacePreferences.keys.toList()),
            { Logger.exception("TuneRecommendationsViewModel", "Problem Requesting Feedback", it) },
            { recommendationsFeedback ->
                handleExistingRecommendationFeedbackUpdate(recommendationsFeedback)
            }
        )
    }

    /**
     * Merges the fetched places before copying, so the copies include them.
     */
    private fun handleExistingRecommendationFeedbackUpdate(recommendationsFeedback: RecommendationsFeedback) {
        recommendationsFeedback.placePreferences?.let {
            addToExistingPlacePreferences(it)
            updateLocationsRiftMetadata(it)
        }
        // This runs even when the feedback has no places, so any toggles made before this point
        // are replaced by fresh copies.
        createCopyOfExistingPlaces()

        // Without a fetched max price preference, no price event is posted and both price fields
        // keep their earlier values.
        recommendationsFeedback.maxPricePreference?.let { maxPricePreference ->
            existingMaxPricePreference = maxPricePreference
            changedMaxPricePreference = maxPricePreference.copy()
            val maxPriceValue = maxPricePreference.maxPrice?.let {
                priceConverter.convertToSlideValue(it.toString()).toFloat()
            }

            // An enabled price gives its text and noMax false. Otherwise the text is empty and
            // noMax is true, yet the slider value still comes from any stored price. For example,
            // (500, disabled) posts an empty text with the slide value for 500, and a null price
            // posts 0f.
            if (maxPricePreference.maxPrice != null && maxPricePreference.isEnabled) {
                _maxPriceEvents.postEvent(MaxPriceEvent.ExistingPrice(maxPricePreference.maxPrice.toString(), maxPriceValue ?: 0f, false))
            } else {
                _maxPriceEvents.postEvent(MaxPriceEvent.ExistingPrice("", maxPriceValue ?: 0f, true))
            }
        }

        // compareBy orders false before true, so the current region comes first, then enabled
        // places, then places by displayName. For example, with current region 7 (disabled, "B"),
        // 3 (enabled, "C"), 5 (enabled, "A") and 9 (disabled, "A"), the order is 7, 5, 3, 9. With
        // a null currentRegionId, the first key is the same for every entry.
        val placePreferences =
            changedPlacePreferences.values
                .sortedWith(
                    compareBy(
                        { it.placeId != currentRegionId },
                        { !it.isEnabled },
                        { it.displayName }
                    )
                )

        // Ready carries the fetched price preference, which may be null, not the changed copy.
        _state.postValue(
            State.Ready(
                placePreferences,
                recommendationsFeedback.maxPricePreference,
            )
        )
    }

    /**
     * For example, region 42 with regionTypeId 3 gets {type=0, region_id=42, region_type_id=3}. A
     * null regionTypeId becomes the text "null".
     */
    private fun updateLocationsRiftMetadata(placePreferences: List<PlacePreference>) {
        placePreferences.forEach { preference ->
            preference.placeId?.let { regionId ->
                if (!locationsRiftMetadata.containsKey(regionId)) {
                    locationsRiftMetadata[regionId] = mutableMapOf(
                        "type" to "0",
                        "region_id" to regionId.toString(),
                        "region_type_id" to preference.regionTypeId.toString(),
                    )
                }
            }
        }
    }

    /**
     * Affects sorting only if set before feedback arrives, and it is also reported in
     * SaveFeedback.
     */
    fun setRegionId(regionId: Long) {
        currentRegionId = regionId
    }

    /**
     * New items are listed before old ones, and groups after the first are ignored.
     */
    private fun getAllFeedItemsFromFeedTabGroups(feedTabGroups: List<FeedTabGroup>): List<RecommendationsFeedHomeItem> = if (feedTabGroups.isEmpty()) {
        listOf()
    } else {
        feedTabGroups[0].newFeedItems + feedTabGroups[0].oldFeedItems
    }

    fun onSettingsButtonClickedLegacy(feedTabGroups: List<FeedTabGroup>) {
        onSettingsButtonClicked(getAllFeedItemsFromFeedTabGroups(feedTabGroups))
    }

    /**
     * Unlike Tune, this event carries no region and no price metadata.
     */
    fun onSettingsButtonClicked(feedItems: List<RecommendationsFeedHomeItem>) {
        val (activeLocationPreferences, locationsRiftMetadata) = getActivePlacesAndRiftMetadata(feedItems)
        _tuneRecommendationsEvent.postEvent(TuneRecommendationsEvent.Settings(activeLocationPreferences, locationsRiftMetadata))
    }

    fun onCancelTuneRecommendationsClicked() {
        _cancelTuneRecommendations.postEvent(Unit)
    }

    /**
     * The rift event is posted before the save starts, whatever the outcome. Success carries the
     * pre-edit baseline, in the form onUndoClicked takes.
     */
    fun onSaveTuneRecommendationsClicked() {
        postSaveRiftEvent()
        subscribeScoped(
            instantRecommendationsUseCase.saveRecommendationFeedback(getSetValues(changedPlacePreferences), changedMaxPricePreference),
            {
                Logger.exception("TuneRecommendationsViewModel", "Problem saving recommendation feedback", it)
                _saveTuneRecommendationsEvent.postEvent(SavedTuneRecommendationsEvent.Error)
            },
            {
                _saveTuneRecommendationsEvent.postEvent(SavedTuneRecommendationsEvent.Success(existingPlacePreferences, existingMaxPricePreference))
            }
        )
    }

    /**
     * Lists only the baseline regions that have no copy or whose enabled flag differs. Each value
     * is a copy of that region's metadata, or null if none was recorded. For example, baseline {3
     * on, 5 off} with copies {3 on, 5 on} lists only 5.
     */
    private fun postSaveRiftEvent() {
        val locationsRiftMetadataForEvent = mutableMapOf<Long, Map<String, String>?>()
        existingPlacePreferences.forEach { entry ->
            val id = entry.key
            val changedPlacePreference = changedPlacePreferences[id]
            if (changedPlacePreference == null || changedPlacePreference.isEnabled != entry.value.isEnabled) {
                locationsRiftMetadataForEvent[id] = locationsRiftMetadata[id]?.toMutableMap()
            }
        }

        _tuneRiftEvent.postEvent(
            TuneRiftEvent.SaveFeedback(
                if (maxPricePreferenceHasChanged()) priceRiftMetadata.toMutableMap() else null,
                "${changedMaxPricePreference?.maxPrice}",
                locationsRiftMetadataForEvent,
                currentRegionId,
            )
        )
    }

    /**
     * Sends copies with displayName cleared; the originals keep their names.
     */
    private fun getSetValues(placePreferences: Map<Long, PlacePreference>): Set<PlacePreference> {
        val setValues = hashSetOf<PlacePreference>()
        placePreferences.values.forEach { value ->
            setValues.add(value.copy(displayName = null))
        }
        return setValues
    }

    /**
     * The toggle applies only when placeId is set, but the rift event is posted either way, with a
     * null regionId in that case.
     */
    fun onLocationCheckedChange(placePreference: PlacePreference, isChecked: Boolean) {
        placePreference.placeId?.let {
            placePreference.isEnabled = isChecked
            _saveButtonState.postIfNotDuplicate(ButtonState(recommendationsPreferencesHasChanged()))
        }
        _tuneRiftEvent.postEvent(
            TuneRiftEvent.ToggledLocation(
                placePreference.placeId,
                placePreference.regionTypeId,
                isChecked,
            )
        )
    }

    private fun placePreferencesHasChanged(): Boolean {
        // Before the copies are made there is nothing to compare, which counts as no change.
        if (existingPlacePreferences.keys.size != changedPlacePreferences.size) return changedPlacePreferences.isNotEmpty()

        // With equal sizes, a baseline id that is missing from the copies or has a different
        // enabled flag counts as a change.
        existingPlacePreferences.forEach {
            val changedEventValue = changedPlacePreferences[it.key]
            if (changedEventValue == null || changedEventValue.isEnabled != it.value.isEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * Saves the given values as they are and asks the feed to refresh if the save succeeds; a
     * failure is only logged. This class's baseline and copies are left untouched.
     */
    fun onUndoClicked(existingPlacePreferences: Map<Long, PlacePreference>, existingMaxPricePreference: MaxPricePreference) {
        subscribeScoped(
            instantRecommendationsUseCase.saveRecommendationFeedback(getSetValues(existingPlacePreferences), existingMaxPricePreference),
            {
                Logger.exception(
                    "TuneRecommendationsViewModel",
                    "Problem undoing save recommendation feedback",
                    it
                )
            },
            {
                _refreshFeed.postEvent(Unit)
            }
        )
    }

    /**
     * The rift event is always posted, but the save runs only when something differs. Its result
     * is not posted to observers, and a failure is only logged.
     */
    fun onSettingsBackClicked() {
        postSaveRiftEvent()

        if (recommendationsPreferencesHasChanged()) {
            subscribeScoped(
                instantRecommendationsUseCase.saveRecommendationFeedback(getSetValues(changedPlacePreferences), changedMaxPricePreference),
                { Logger.exception("TuneRecommendationsViewModel", "Problem save recommendations in Feed settings", it) }
            )
        }
    }
}
