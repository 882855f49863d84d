/*
 * Drives the screens where a user tunes recommendations by choosing which places to keep and a
 * maximum price, then saving or undoing that feedback. Places found in feed items, or passed to
 * setCurrentActivePlaces, seed existingPlacePreferences. requestExistingFeedback then loads stored
 * feedback, fills default location metadata, copies each place into changedPlacePreferences and
 * publishes a Ready state and the stored price. Slider, text and checkbox callbacks edit only the
 * copies and the edited price, and the save button and change checks compare them with the stored
 * values. Saving, leaving settings and undo all call the same save use case, and tracking data for
 * each step goes out through tuneRiftEvent.
 */
package com.garraro.android.viewmodel.feed.tune

import com.garraro.android.domain.feed.InstantRecommendationsUseCase
import com.garraro.android.domain.feed.MaxPriceConverter
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.feed.FeedTabGroup
import com.garraro.android.model.feed.FeedbackItem
import com.garraro.android.model.feed.FeedbackItemType
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.net.retrofit.MaxPricePreference
import com.garraro.android.net.retrofit.PlacePreference
import com.garraro.android.net.retrofit.RecommendationsFeedback
import com.garraro.android.util.StringUtil
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import javax.inject.Inject

class TuneRecommendationsViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val instantRecommendationsUseCase: InstantRecommendationsUseCase,
    private val priceConverter: MaxPriceConverter
) : BaseViewModel(statsDUseCase) {

    /**
     * Set only by onRecommendationMoreMenuClicked and read by share, tune and getRegionIdOrNull.
     * Before any more-menu click, share does nothing and tune sends a null region and empty price
     * metadata.
     */
    private var currentSelectedFeedHomeItem: RecommendationsFeedHomeItem? = null

    private val _recommendationMoreMenuClicked = LiveEventProcessor<RecommendationsFeedHomeItem>()
    val recommendationMoreMenuClicked: LiveEvent<RecommendationsFeedHomeItem> = _recommendationMoreMenuClicked.asLiveEvent()

    fun onRecommendationMoreMenuClicked(feedItem: RecommendationsFeedHomeItem) {
        currentSelectedFeedHomeItem = feedItem
        _recommendationMoreMenuClicked.postEvent(feedItem)
    }

    private val _shareRecommendationEvent = LiveEventProcessor<RecommendationsFeedHomeItem>()
    val shareRecommendationEvent = _shareRecommendationEvent.asLiveEvent()

    fun onShareRecommendationClicked() {
        currentSelectedFeedHomeItem?.let {
            _shareRecommendationEvent.postEvent(it)
        }
    }

    private val _tuneRiftEvent = LiveEventProcessor<TuneRiftEvent>()
    val tuneRiftEvent = _tuneRiftEvent.asLiveEvent()

    sealed class TuneRiftEvent {
        data class ToggledLocation(
            val regionId: Long?,
            val regionTypeId: Long?,
            val toggleOn: Boolean
        ) : TuneRiftEvent()

        data class PriceSlider(
            val price: String
        ) : TuneRiftEvent()

        data class SaveFeedback(
            val priceRiftMetadata: MutableMap<String, String>?,
            val price: String,
            val locationRiftMetadata: Map<Long, MutableMap<String, String>?>,
            val currentRegionId: Long?
        ) : TuneRiftEvent()
    }

    private val _tuneRecommendationsEvent = LiveEventProcessor<TuneRecommendationsEvent>()
    val tuneRecommendationsEvent = _tuneRecommendationsEvent.asLiveEvent()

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

    private val _cancelTuneRecommendations = LiveEventProcessor<Unit>()
    val cancelTuneRecommendations = _cancelTuneRecommendations.asLiveEvent()

    private val _saveTuneRecommendationsEvent =
        LiveEventProcessor<SavedTuneRecommendationsEvent>()
    val saveTuneRecommendationsEvent = _saveTuneRecommendationsEvent.asLiveEvent()

    sealed class SavedTuneRecommendationsEvent {
        data class Success(
            val existingPreferences: MutableMap<Long, PlacePreference>,
            val maxPricePreference: MaxPricePreference?
        ) : SavedTuneRecommendationsEvent()

        object Error : SavedTuneRecommendationsEvent()
    }

    private val _maxPriceEvents = LiveEventProcessor<MaxPriceEvent>()
    val maxPriceEvents = _maxPriceEvents.asLiveEvent()

    sealed class MaxPriceEvent {
        data class ExistingPrice(
            val price: String,
            val slideValue: Float,
            val noMax: Boolean
        ) : MaxPriceEvent()

        data class SliderMovedByUser(
            val price: String
        ) : MaxPriceEvent()

        data class PriceEntered(
            val slideValue: Float,
            val noMax: Boolean
        ) : MaxPriceEvent()
    }

    private val _refreshFeed = LiveEventProcessor<Unit>()
    val refreshFeed = _refreshFeed.asLiveEvent()

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    private val _saveButtonState = LiveStateProcessor<ButtonState>(ButtonState(false))
    val saveButtonState: LiveState<ButtonState> = _saveButtonState.asLiveState()

    /**
     * Read only when the save tracking event is built, and sent only when the max price has
     * changed. It is public, so the view can fill it.
     */
    var priceRiftMetadata: Map<String, String> = mutableMapOf()
    /**
     * Per-region tracking data keyed by place id. updateLocationsRiftMetadata adds defaults only
     * for ids that are not already present, so entries put here earlier win.
     */
    var locationsRiftMetadata: MutableMap<Long, MutableMap<String, String>> = mutableMapOf()

    /**
     * Stored preferences as loaded, keyed by place id. Its keys are the ids requested in
     * requestExistingFeedback, so setCurrentActivePlaces must run first for those places to be
     * queried. Edits never touch these objects, which keeps them as the baseline for change checks
     * and undo.
     */
    var existingPlacePreferences: MutableMap<Long, PlacePreference> = mutableMapOf()
    /**
     * Edited copies, filled only by createCopyOfExistingPlaces and changed in place by
     * onLocationCheckedChange.
     */
    private var changedPlacePreferences: MutableMap<Long, PlacePreference> = mutableMapOf()
    private var changedMaxPricePreference: MaxPricePreference? = null
    private var existingMaxPricePreference: MaxPricePreference? = null

    /**
     * Set by setRegionId. It puts the matching place first in Ready and is sent with the save
     * tracking event.
     */
    private var currentRegionId: Long? = null

    /**
     * Moves with fromUser false, such as the slider being set after an ExistingPrice event, are
     * ignored, so only user moves alter the edited price. The view gets the converted price, while
     * the preference gets its scrubbed form.
     */
    fun onMaxPriceSliderChanged(value: Float, fromUser: Boolean) {
        if (fromUser) {
            val price = priceConverter.convertSliderValueToPrice(value.toInt())
            updateChangedMaxPricePreference(StringUtil.getScrubbedNumberString(price))
            _maxPriceEvents.postEvent(MaxPriceEvent.SliderMovedByUser(price))
        }
    }

    /**
     * Tracking is posted once when the slider is released, not on every move.
     */
    fun onStopTrackingTouchSlider(value: Float) {
        val price = priceConverter.convertSliderValueToPrice(value.toInt())
        _tuneRiftEvent.postEvent(TuneRiftEvent.PriceSlider(StringUtil.getScrubbedNumberString(price)))
    }

    /**
     * Turns a scrubbed price into the edited preference: "250" gives maxPrice 250 and enabled,
     * while "" gives a null price and disabled. The save button is then recomputed from the price
     * comparison alone.
     */
    private fun updateChangedMaxPricePreference(priceString: String?) {
        changedMaxPricePreference = when {
            // A blank price means "no max" and is stored disabled. Otherwise digits beyond Int
            // range give a null maxPrice.
            priceString.isNullOrBlank() -> MaxPricePreference(
                maxPrice = null,
                isEnabled = false
            )
            else -> MaxPricePreference(
                maxPrice = priceString.toIntOrNull(),
                isEnabled = true
            )
        }
        _saveButtonState.postIfNotDuplicate(ButtonState(maxPricePreferenceHasChanged()))
    }

    // true == maxPricePreference has changed, false == maxPricePreference has not changed
    private fun maxPricePreferenceHasChanged() =
        changedMaxPricePreference != existingMaxPricePreference

    // true == MaxPricePreference or PlacePreference has changed, false otherwise
    fun recommendationsPreferencesHasChanged() =
        maxPricePreferenceHasChanged() || placePreferencesHasChanged()

    /**
     * The same scrubbed string sets the slider position, the edited preference and noMax, so typed
     * text that scrubs to blank means no maximum.
     */
    fun onEditorActionDone(priceText: String) {
        val price = StringUtil.getScrubbedNumberString(priceText)
        val slideValue = priceConverter.convertToSlideValue(price)
        updateChangedMaxPricePreference(price)
        _maxPriceEvents.postEvent(MaxPriceEvent.PriceEntered(slideValue, price.isBlank()))
    }

    /**
     * Entry point that first flattens feed tab groups into a list of items.
     */
    fun onTuneRecommendationsClickedLegacy(
        feedTabGroups: List<FeedTabGroup>
    ) {
        val items = getAllFeedItemsFromFeedTabGroups(feedTabGroups)
        onTuneRecommendationsClicked(items)
    }

    /**
     * Takes places from all given items, but takes the region and the price metadata only from the
     * item chosen through the more menu.
     */
    fun onTuneRecommendationsClicked(
        feedItems: List<RecommendationsFeedHomeItem>
    ) {
        val (activePlacePreferences, locationRiftMetadata) =
            getActivePlacesAndRiftMetadata(feedItems)

        _tuneRecommendationsEvent.postEvent(
            TuneRecommendationsEvent.Tune(
                placePreferences = activePlacePreferences,
                regionId = getRegionIdOrNull(),
                priceRiftMetadata = currentSelectedFeedHomeItem?.feedbackItems?.firstOrNull {
                    // The first PRICE feedback item wins. With no selection, or no such item, an
                    // empty map is sent.
                    it.feedbackItemType == FeedbackItemType.PRICE
                }?.riftMetadata ?: mutableMapOf(),
                locationRiftMetadata = locationRiftMetadata
            )
        )
    }

    private fun getRegionIdOrNull() =
        currentSelectedFeedHomeItem?.feedbackItems?.firstOrNull {
            it.feedbackItemType == FeedbackItemType.LOCATION
        }?.regionId

    /**
     * Returns the enabled place preferences plus their tracking metadata keyed by region id. For
     * example, two items whose LOCATION feedback both have regionId 7 and the same regionTypeId
     * give one set entry, since the HashSet keeps one of equal preferences. They also give one map
     * key, holding the metadata of the later item.
     */
    private fun getActivePlacesAndRiftMetadata(
        feedItems: List<RecommendationsFeedHomeItem>
    ): Pair<Set<PlacePreference>, Map<Long, Map<String, String>>> {
        var activePlaces = HashSet<PlacePreference>()
        var locationRiftMetadata = HashMap<Long, Map<String, String>>()

        activePlaces.addActivePlacesFromList(feedItems, locationRiftMetadata)

        return Pair(activePlaces, locationRiftMetadata)
    }

    private fun HashSet<PlacePreference>.addActivePlacesFromList(
        feedItems: List<RecommendationsFeedHomeItem>,
        locationRiftMetadata: MutableMap<Long, Map<String, String>>
    ) {
        feedItems.forEach { feedItem ->
            val locationFeedbackItem = feedItem.feedbackItems.getLocationFeedbackItem()
            // An item without a LOCATION feedback item, or whose one has a null regionId, adds
            // nothing.
            if (locationFeedbackItem != null) {
                locationFeedbackItem.regionId?.let { regionId ->
                    this.add(
                        PlacePreference(
                            placeId = locationFeedbackItem.regionId,
                            displayName = null,
                            regionTypeId = locationFeedbackItem.regionTypeId,
                            isEnabled = true
                        )
                    )
                    locationRiftMetadata[regionId] = locationFeedbackItem.riftMetadata
                }
            }
        }
    }

    /**
     * Only the first LOCATION item of a list counts.
     */
    private fun List<FeedbackItem>.getLocationFeedbackItem(): FeedbackItem? =
        this.firstOrNull { it.feedbackItemType == FeedbackItemType.LOCATION }

    fun setCurrentActivePlaces(activePlaces: HashSet<PlacePreference>) {
        addToExistingPlacePreferences(activePlaces)
    }

    /**
     * A preference with a null placeId is dropped because it has no key, and a repeated id
     * replaces the earlier entry.
     */
    private fun addToExistingPlacePreferences(placePreferences: Collection<PlacePreference>) {
        placePreferences.forEach { pref ->
            pref.placeId?.let { id ->
                existingPlacePreferences[id] = pref
            }
        }
    }

    /**
     * Copies are needed because onLocationCheckedChange flips isEnabled on the objects shown.
     * Editing shared objects would change the baseline too and hide every change. Clearing first
     * drops the edits from an earlier load.
     */
    private fun createCopyOfExistingPlaces() {
        changedPlacePreferences.clear()
        existingPlacePreferences.forEach { (id, placePreference) ->
            changedPlacePreferences[id] = placePreference.copy()
        }
    }

    /**
     * Failures are only logged, so the state stays Loading until a first success.
     */
    fun requestExistingFeedback() {
        subscribeScoped(
            instantRecommendationsUseCase.getRecommendationsFeedback(
                existingPlacePreferences.keys.toList()
            ),
            { t ->
                Logger.exception(
                    "TuneRecommendationsViewModel",
                    "Problem Requesting Feedback",
                    t
                )
            },
            { recFeedback ->
                handleExistingRecommendationFeedbackUpdate(recFeedback)
            }
        )
    }

    /**
     * Order matters: stored places are merged and their metadata filled before copying, so the
     * copies and the Ready list include places returned by the server.
     */
    private fun handleExistingRecommendationFeedbackUpdate(recommendationsFeedback: RecommendationsFeedback) {
        recommendationsFeedback.placePreferences?.let {
            addToExistingPlacePreferences(it)
            updateLocationsRiftMetadata(it)
        }

        createCopyOfExistingPlaces()

        // When the response has no price preference, the stored and edited prices stay as they
        // were.
        recommendationsFeedback.maxPricePreference?.let { preference ->
            existingMaxPricePreference = preference
            changedMaxPricePreference = preference.copy()
            val price = preference.maxPrice
            // A null price maps to slider position 0.
            val slideValue = price?.run {
                priceConverter.convertToSlideValue(price.toString())
            } ?: 0.0f
            // A disabled preference is shown as no maximum even when it carries a price.
            if (price != null && preference.isEnabled) {
                _maxPriceEvents.postEvent(
                    MaxPriceEvent.ExistingPrice(
                        price = price.toString(),
                        slideValue = slideValue,
                        noMax = false
                    )
                )
            } else {
                _maxPriceEvents.postEvent(
                    MaxPriceEvent.ExistingPrice(
                        price = "",
                        slideValue = slideValue,
                        noMax = true
                    )
                )
            }
        }

        // compareBy puts false before true, so the current region comes first, then enabled
        // places, then places by displayName. For example, with currentRegionId 3 the places {3
        // disabled}, {8 enabled "B"}, {9 disabled "C"} and {5 enabled "A"} sort to 3, 5, 8, 9. The
        // list holds the very copies from changedPlacePreferences, so toggling one passed back
        // from it edits that map.
        _state.postValue(
            State.Ready(
                placePreferences = changedPlacePreferences.values.sortedWith(
                    compareBy(
                        { it.placeId != currentRegionId },
                        { !it.isEnabled },
                        { it.displayName }
                    )
                ),
                maxPricePreference = recommendationsFeedback.maxPricePreference
            )
        )
    }

    /**
     * For example, placeId 12 with regionTypeId 4 and no entry yet gets type "0", region_id "12"
     * and region_type_id "4".
     */
    private fun updateLocationsRiftMetadata(placePreferences: List<PlacePreference>) {
        placePreferences.forEach { preference ->
            preference.placeId?.let { regionId ->
                if (!locationsRiftMetadata.containsKey(regionId)) {
                    val riftMetadata: MutableMap<String, String> = mutableMapOf(
                        "type" to "0",
                        "region_id" to preference.placeId.toString(),
                        "region_type_id" to preference.regionTypeId.toString()
                    )

                    locationsRiftMetadata[regionId] = riftMetadata
                }
            }
        }
    }

    /**
     * Read when Ready is built and at save time, so it must be set before feedback arrives for the
     * sort to use it.
     */
    fun setRegionId(regionId: Long) {
        currentRegionId = regionId
    }

    sealed class State {
        object Loading : State()
        data class Ready(
            val placePreferences: List<PlacePreference>,
            val maxPricePreference: MaxPricePreference?
        ) : State()
    }

    data class ButtonState(val enabled: Boolean)

    /**
     * Only the first group is used, with new items before old ones. No groups gives an empty list.
     */
    private fun getAllFeedItemsFromFeedTabGroups(feedTabGroups: List<FeedTabGroup>): List<RecommendationsFeedHomeItem> =
        if (feedTabGroups.isEmpty()) {
            listOf()
        } else {
            feedTabGroups[0].newFeedItems + feedTabGroups[0].oldFeedItems
        }

    fun onSettingsButtonClickedLegacy(feedTabGroups: List<FeedTabGroup>) {
        val feedItems = getAllFeedItemsFromFeedTabGroups(feedTabGroups)
        onSettingsButtonClicked(feedItems)
    }

    /**
     * Like the tune path, but sends neither region nor price metadata, so it needs no selected
     * item.
     */
    fun onSettingsButtonClicked(
        feedItems: List<RecommendationsFeedHomeItem>
    ) {
        val (activePlacePreferences, locationRiftMetadata) =
            getActivePlacesAndRiftMetadata(feedItems)

        _tuneRecommendationsEvent.postEvent(
            TuneRecommendationsEvent.Settings(
                placePreferences = activePlacePreferences,
                locationRiftMetadata = locationRiftMetadata
            )
        )
    }

    fun onCancelTuneRecommendationsClicked() {
        _cancelTuneRecommendations.postEvent(Unit)
    }

    /**
     * Tracking is posted before the request, whatever the outcome. Success carries the baseline
     * from before the edits, so the view can pass it back to onUndoClicked.
     */
    fun onSaveTuneRecommendationsClicked() {
        postSaveRiftEvent()
        subscribeScoped(
            instantRecommendationsUseCase.saveRecommendationFeedback(
                getSetValues(changedPlacePreferences),
                changedMaxPricePreference
            ),
            { t ->
                Logger.exception(
                    "TuneRecommendationsViewModel",
                    "Problem saving recommendation feedback",
                    t
                )
                _saveTuneRecommendationsEvent.postEvent(SavedTuneRecommendationsEvent.Error)
            },
            {
                _saveTuneRecommendationsEvent.postEvent(
                    SavedTuneRecommendationsEvent.Success(
                        existingPlacePreferences,
                        existingMaxPricePreference
                    )
                )
            }
        )
    }

    /**
     * A place counts as changed when its copy is missing or its isEnabled differs. Its metadata is
     * copied, or is null when none is recorded. For example, stored {5 enabled, 6 enabled} and
     * edited {5 disabled, 6 enabled} give only key 5. Price metadata is included only when the
     * price changed.
     */
    private fun postSaveRiftEvent() {
        val changedLocationRiftMetadata: MutableMap<Long, MutableMap<String, String>?> =
            mutableMapOf()
        existingPlacePreferences.forEach { (placeId, existingPlace) ->
            val changedPlace = changedPlacePreferences[placeId]
            if (!(changedPlace != null && changedPlace.isEnabled == existingPlace.isEnabled)) {
                changedLocationRiftMetadata[placeId] = locationsRiftMetadata[placeId]?.toMutableMap()
            }
        }

        _tuneRiftEvent.postEvent(
            TuneRiftEvent.SaveFeedback(
                if (maxPricePreferenceHasChanged()) priceRiftMetadata.toMutableMap() else null,
                changedMaxPricePreference?.maxPrice.toString(),
                changedLocationRiftMetadata,
                currentRegionId
            )
        )
    }

    /**
     * Display names are cleared on copies before sending, so the objects in the maps are left
     * untouched.
     */
    private fun getSetValues(placePreferences: Map<Long, PlacePreference>): Set<PlacePreference> {
        val set: MutableSet<PlacePreference> = HashSet()
        placePreferences.values.forEach { pref ->
            set.add(pref.copy(displayName = null))
        }
        return set
    }

    /**
     * The object is edited in place. With a null placeId it is left alone and the button is not
     * updated, yet tracking is still posted. Here the button reflects only place changes.
     */
    fun onLocationCheckedChange(placePreference: PlacePreference, isChecked: Boolean) {
        placePreference.placeId?.let {
            placePreference.isEnabled = isChecked
            _saveButtonState.postIfNotDuplicate(ButtonState(placePreferencesHasChanged()))
        }

        _tuneRiftEvent.postEvent(
            TuneRiftEvent.ToggledLocation(
                regionId = placePreference.placeId,
                regionTypeId = placePreference.regionTypeId,
                toggleOn = isChecked
            )
        )
    }

    // true == existing PlacePreferences have changed, false == existing PlacePreferences have not changed
    private fun placePreferencesHasChanged(): Boolean {
        // Before the feedback copy is made the edited map is empty, which is no change; a place
        // added to the stored map after the copy is one.
        if (existingPlacePreferences.size != changedPlacePreferences.size) return changedPlacePreferences.isNotEmpty()

        // With equal sizes, any missing id or differing isEnabled counts as a change. displayName
        // and other fields are ignored.
        existingPlacePreferences.forEach { (id, existingPlacePreference) ->
            val changedPlacePreference = changedPlacePreferences[id]
            if (changedPlacePreference == null ||
                changedPlacePreference.isEnabled != existingPlacePreference.isEnabled
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Re-saves the given baseline. Only success triggers a feed refresh, and a failure is only
     * logged.
     */
    fun onUndoClicked(
        existingPlacePreferences: MutableMap<Long, PlacePreference>,
        existingMaxPricePreference: MaxPricePreference,
    ) {
        subscribeScoped(
            instantRecommendationsUseCase.saveRecommendationFeedback(
                getSetValues(existingPlacePreferences),
                existingMaxPricePreference
            ),
            { t ->
                Logger.exception(
                    "TuneRecommendationsViewModel",
                    "Problem undoing save recommendation feedback",
                    t
                )
            },
            {
                _refreshFeed.postEvent(Unit)
            }
        )
    }

    /**
     * Tracking is posted on every back press, but a save request goes out only when place or price
     * edits differ from the stored values. Its result is not reported, and failures are only
     * logged.
     */
    fun onSettingsBackClicked() {
        postSaveRiftEvent()
        if (recommendationsPreferencesHasChanged()) {
            subscribeScoped(
                instantRecommendationsUseCase.saveRecommendationFeedback(
                    getSetValues(changedPlacePreferences),
                    changedMaxPricePreference
                ), { t ->
                    Logger.exception(
                        "TuneRecommendationsViewModel",
                        "Problem save recommendations in Feed settings",
                        t
                    )
                }
            )
        }
    }
}
