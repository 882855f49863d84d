/*
 * Holds the edit session for a recommendations feed's tuning screen: which places are enabled and
 * what the maximum price is. Place preferences given through setCurrentActivePlaces and those
 * returned by requestExistingFeedback are kept twice, as the loaded existingPlacePreferences and
 * an edited copy, changedPlacePreferences. The max price is kept the same way, so each toggle or
 * price edit can be compared with what was loaded to drive the save button. Saving sends the
 * edited copies through InstantRecommendationsUseCase, and results reach the UI as one-shot
 * LiveEvents and as the State and ButtonState LiveStates. Save and back actions also post a
 * TuneRiftEvent built from the rift metadata maps.
 */
package com.garraro.feature.feed.ui.viewModel.tune

import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger
import com.garraro.feature.feed.ui.logic.InstantRecommendationsUseCase
import com.garraro.feature.feed.ui.logic.MaxPriceConverter
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.model.FeedbackItem
import com.garraro.feature.feed.ui.model.FeedbackItemType
import com.garraro.feature.feed.ui.model.FeedbackOption
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.service.MaxPricePreference
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.service.RecommendationsFeedback
import javax.inject.Inject

class TuneRecommendationsViewModel @Inject constructor(
    private val instantRecommendationsUseCase: InstantRecommendationsUseCase,
    private val priceConverter: MaxPriceConverter
) : BaseViewModel() {

    /**
     * Only the first tab group is read; see getAllFeedItemsFromFeedTabGroups.
     */
    fun onTuneRecommendationsClickedLegacy(feedTabGroups: List<FeedTabGroup>) {
        onTuneRecommendationsClicked(getAllFeedItemsFromFeedTabGroups(feedTabGroups))
    }

    /**
     * The region id and price metadata come from the item last passed to
     * onRecommendationMoreMenuClicked. With none selected, regionId is null and priceRiftMetadata
     * is an empty map. The place set is gathered from every given item.
     */
    fun onTuneRecommendationsClicked(feedItems: List<RecommendationsFeedHomeItem>) {
        val (activePlaces, locationRiftMetadata) = getActivePlacesAndRiftMetadata(feedItems)
        _tuneRecommendationsEvent.postEvent(
            TuneRecommendationsEvent.Tune(
                placePreferences = activePlaces,
                regionId = getRegionIdOrNull(),
                priceRiftMetadata = currentSelectedFeedHomeItem?.feedbackItems
                    ?.find { it.feedbackItemType == FeedbackItemType.PRICE }
                    ?.riftMetadata ?: mutableMapOf(),
                locationRiftMetadata = locationRiftMetadata
            )
        )
    }

    fun onSettingsButtonClickedLegacy(feedTabGroups: List<FeedTabGroup>) {
        onSettingsButtonClicked(getAllFeedItemsFromFeedTabGroups(feedTabGroups))
    }

    /**
     * Unlike Tune, Settings carries nothing from the selected item, only the places and their
     * metadata gathered from the given items.
     */
    fun onSettingsButtonClicked(feedItems: List<RecommendationsFeedHomeItem>) {
        val (activePlaces, locationRiftMetadata) = getActivePlacesAndRiftMetadata(feedItems)
        _tuneRecommendationsEvent.postEvent(TuneRecommendationsEvent.Settings(activePlaces, locationRiftMetadata))
    }

    fun onCancelTuneRecommendationsClicked() {
        _cancelTuneRecommendations.postEvent(Unit)
    }

    /**
     * The rift event is posted before the save runs, so it goes out even if the save fails.
     * Success carries the loaded, pre-edit place map and max price, which can later be passed to
     * onUndoClicked to save them back.
     */
    fun onSaveTuneRecommendationsClicked() {
        postSaveRiftEvent()
        subscribeScoped(
            completable = instantRecommendationsUseCase.saveRecommendationFeedback(
                getSetValues(changedPlacePreferences),
                changedMaxPricePreference
            ),
            onError = {
                Logger.exception(
                    "TuneRecommendationsViewModel",
                    "Problem saving recommendation feedback",
                    it
                )
                _saveTuneRecommendationsEvent.postEvent(SavedTuneRecommendationsEvent.Error)
            },
            onComplete = {
                _saveTuneRecommendationsEvent.postEvent(
                    SavedTuneRecommendationsEvent.Success(
                        existingPreferences = existingPlacePreferences,
                        maxPricePreference = existingMaxPricePreference
                    )
                )
            }
        )
    }

    /**
     * A loaded place is reported when its edited copy is missing or its enabled flag differs.
     * Example: loaded {5: on, 7: on} and edited {5: off, 7: on} keeps only 5, mapped to a mutable
     * copy of its locationsRiftMetadata entry, or to null when it has none. Price metadata is sent
     * only when the max price differs from the loaded one.
     */
    private fun postSaveRiftEvent() {
        _tuneRiftEvent.postEvent(
            TuneRiftEvent.SaveFeedback(
                priceRiftMetadata = if (maxPricePreferenceHasChanged()) priceRiftMetadata.toMutableMap() else null,
                price = changedMaxPricePreference?.maxPrice.toString(),
                locationRiftMetadata = existingPlacePreferences
                    .filter { placePreference ->
                        // Only tune for the location that was modified.
                        val changedPlacePreference = changedPlacePreferences[placePreference.key]
                        // A missing copy counts, so before createCopyOfExistingPlaces has run,
                        // every loaded place is reported.
                        changedPlacePreference == null ||
                        changedPlacePreference.isEnabled != placePreference.value.isEnabled
                    }
                    .mapValues {
                        locationsRiftMetadata[it.key]?.toMutableMap()
                    }
                    .toMutableMap(),
                currentRegionId = currentRegionId
            )
        )
    }

    /**
     * Because the result is a set, entries that become equal once displayName is cleared are sent
     * only once.
     */
    private fun getSetValues(
        placePreferences: Map<Long, PlacePreference>
    ): Set<PlacePreference> {
        val placePreferenceSet = HashSet<PlacePreference>()
        placePreferences.values.forEach { placePreference ->
            // Exclude displayName field
            placePreferenceSet.add(placePreference.copy(displayName = null))
        }
        return placePreferenceSet
    }

    /**
     * The passed object is changed in place, so the edit reaches changedPlacePreferences only when
     * it is one of that map's values, as the State.Ready list entries and the dialog rows routed
     * through onFeedbackItemCheckChanged are. A preference with no placeId is left unchanged and
     * the button is not re-evaluated.
     */
    fun onLocationCheckedChange(placePreference: PlacePreference, isChecked: Boolean) {
        placePreference.placeId?.let {
            placePreference.isEnabled = isChecked
            // The save button state here follows both the place and the price comparisons.
            _saveButtonState.postIfNotDuplicate(
                ButtonState(
                    recommendationsPreferencesHasChanged()
                )
            )
        }
        // Posted whether or not placeId is null, so in that case the toggle is reported with a
        // null region id.
        _tuneRiftEvent.postEvent(
            TuneRiftEvent.ToggledLocation(
                placePreference.placeId,
                placePreference.regionTypeId,
                isChecked
            )
        )
    }

    private fun placePreferencesHasChanged(): Boolean {
        // Before createCopyOfExistingPlaces has run, the sizes differ, so this reports no change
        // and the save button stays disabled. A place added after the copies counts as a change.
        if (existingPlacePreferences.keys.size != changedPlacePreferences.size) {
            return changedPlacePreferences.isNotEmpty()
        }
        // True if any existing place is missing from the edited copy or has a different enabled state
        var hasChanged = false
        // Example: loaded {5: on, 7: on} and edited {5: on, 7: off} becomes true at 7. An id
        // missing from the edited copy compares null with the loaded flag, so it also counts.
        existingPlacePreferences.forEach { (placeId, placePreference) ->
            hasChanged = hasChanged ||
                changedPlacePreferences[placeId]?.isEnabled != placePreference.isEnabled
        }
        return hasChanged
    }

    /**
     * The maps are saved back through the use case without touching this ViewModel's loaded or
     * edited state. Success only asks the feed to refresh, and a failure is only logged.
     */
    fun onUndoClicked(
        existingPlacePreferences: Map<Long, PlacePreference>,
        existingMaxPricePreference: MaxPricePreference
    ) {
        subscribeScoped(
            completable = instantRecommendationsUseCase.saveRecommendationFeedback(
                getSetValues(existingPlacePreferences),
                existingMaxPricePreference
            ),
            onError = {
                Logger.exception(
                    "TuneRecommendationsViewModel",
                    "Problem undoing save recommendation feedback",
                    it
                )
            },
            onComplete = {
                _refreshFeed.postEvent(Unit)
            }
        )
    }

    /**
     * Nothing is posted when no item has been selected.
     */
    fun onShareRecommendationClicked() {
        currentSelectedFeedHomeItem?.let {
            _shareRecommendationEvent.postEvent(it)
        }
    }

    /**
     * Stores the item that Tune events, the region lookup and sharing read until the next menu
     * click.
     */
    fun onRecommendationMoreMenuClicked(feedItem: RecommendationsFeedHomeItem) {
        currentSelectedFeedHomeItem = feedItem
        _recommendationMoreMenuClicked.postEvent(feedItem)
    }

    /**
     * The rift event is posted on every back press, but a save runs only when something differs
     * from what was loaded. Its outcome posts no event, and a failure is only logged.
     */
    fun onSettingsBackClicked() {
        postSaveRiftEvent()
        if (recommendationsPreferencesHasChanged()) {
            subscribeScoped(
                completable = instantRecommendationsUseCase.saveRecommendationFeedback(
                    getSetValues(changedPlacePreferences),
                    changedMaxPricePreference
                ),
                onError = {
                    Logger.exception(
                        "TuneRecommendationsViewModel",
                        "Problem save recommendations in Feed settings",
                        it
                    )
                })
        }
    }
    /**
     * Region of the selected item's first LOCATION feedback item. It is null when no item is
     * selected or the item has no such feedback.
     */
    private fun getRegionIdOrNull(): Long? {
        return currentSelectedFeedHomeItem?.feedbackItems?.find {
            it.feedbackItemType == FeedbackItemType.LOCATION
        }?.regionId
    }

    private fun getActivePlacesAndRiftMetadata(
        feedItems: List<RecommendationsFeedHomeItem>
    ): Pair<Set<PlacePreference>, Map<Long, Map<String, String>?>> {
        val activePlaces = HashSet<PlacePreference>()
        val locationRiftMetadata = HashMap<Long, Map<String, String>?>()
        addActivePlacesFromList(activePlaces, feedItems, locationRiftMetadata)

        return Pair(activePlaces, locationRiftMetadata)
    }

    private fun getAllFeedItemsFromFeedTabGroups(
        feedTabGroups: List<FeedTabGroup>
    ): List<RecommendationsFeedHomeItem> {
        // Only the first group is read, its new items before its old ones; an empty list yields no
        // items.
        return if (feedTabGroups.isEmpty()) {
            listOf()
        } else {
            feedTabGroups[0].newFeedItems + feedTabGroups[0].oldFeedItems
        }
    }

    private fun addActivePlacesFromList(
        activePlaces: HashSet<PlacePreference>,
        feedItems: List<RecommendationsFeedHomeItem>,
        locationRiftMetadata: MutableMap<Long, Map<String, String>?>
    ) {
        // An item adds nothing when it has no LOCATION feedback item or that item's regionId is
        // null. Each added place is enabled with no display name, so repeated regions collapse in
        // the set. The metadata map keeps the last item's metadata for a region.
        feedItems.forEach { homeItem ->
            getLocationFeedbackItem(homeItem.feedbackItems)?.let { locationFeedbackItem ->
                locationFeedbackItem.regionId?.let { regionId ->
                    activePlaces.add(
                        PlacePreference(
                            placeId = locationFeedbackItem.regionId,
                            displayName = null, // don't even care about the display name
                            regionTypeId = locationFeedbackItem
                                .regionTypeId,
                            isEnabled = true
                        )
                    )
                    locationRiftMetadata[regionId] = locationFeedbackItem
                        .riftMetadata
                }
            }
        }
    }

    /**
     * When several LOCATION items exist, only the first is used.
     */
    private fun getLocationFeedbackItem(feedbackItems: List<FeedbackItem>): FeedbackItem? {
        return feedbackItems.find { it.feedbackItemType == FeedbackItemType.LOCATION }
    }

    private var currentSelectedFeedHomeItem: RecommendationsFeedHomeItem? = null
    private val _refreshFeed = LiveEventProcessor<Unit>()
    val refreshFeed: LiveEvent<Unit> = _refreshFeed.asLiveEvent()

    private val _recommendationMoreMenuClicked = LiveEventProcessor<RecommendationsFeedHomeItem>()
    val recommendationMoreMenuClicked: LiveEvent<RecommendationsFeedHomeItem> =
        _recommendationMoreMenuClicked.asLiveEvent()

    private val _shareRecommendationEvent = LiveEventProcessor<RecommendationsFeedHomeItem>()
    val shareRecommendationEvent: LiveEvent<RecommendationsFeedHomeItem> =
        _shareRecommendationEvent.asLiveEvent()

    private val _tuneRiftEvent = LiveEventProcessor<TuneRiftEvent>()
    val tuneRiftEvent: LiveEvent<TuneRiftEvent> = _tuneRiftEvent.asLiveEvent()

    private val _tuneRecommendationsEvent = LiveEventProcessor<TuneRecommendationsEvent>()
    val tuneRecommendationsEvent: LiveEvent<TuneRecommendationsEvent> =
        _tuneRecommendationsEvent.asLiveEvent()

    private val _cancelTuneRecommendations = LiveEventProcessor<Unit>()
    val cancelTuneRecommendations: LiveEvent<Unit> = _cancelTuneRecommendations.asLiveEvent()

    private val _saveTuneRecommendationsEvent =
        LiveEventProcessor<SavedTuneRecommendationsEvent>()
    val saveTuneRecommendationsEvent: LiveEvent<SavedTuneRecommendationsEvent> =
        _saveTuneRecommendationsEvent.asLiveEvent()

    private val _maxPriceEvents = LiveEventProcessor<MaxPriceEvent>()
    val maxPriceEvents: LiveEvent<MaxPriceEvent> = _maxPriceEvents.asLiveEvent()
    /**
     * Moves with fromUser false are ignored, so setting the slider from code cannot mark the price
     * as edited. The float is truncated to an int before conversion. The edited preference stores
     * the scrubbed price, while the event carries the converted text.
     */
    fun onMaxPriceSliderChanged(value: Float, fromUser: Boolean) {
        if (fromUser) {
            val price = priceConverter.convertSliderValueToPrice(value.toInt())
            updateChangedMaxPricePreference(StringUtil.getScrubbedNumberString(price))
            _maxPriceEvents.postEvent(
                MaxPriceEvent.SliderMovedByUser(
                    price = price
                )
            )
        }
    }

    /**
     * Only reports the final price; the edited preference was already updated during the user's
     * moves.
     */
    fun onStopTrackingTouchSlider(value: Float) {
        val price = priceConverter.convertSliderValueToPrice(value.toInt())
        _tuneRiftEvent.postEvent(
            TuneRiftEvent.PriceSlider(
                StringUtil.getScrubbedNumberString(price)
            )
        )
    }

    /**
     * The scrubbed text drives both the slider position and the edited preference. Blank text
     * means no maximum, so noMax is true and the preference becomes disabled.
     */
    fun onEditorActionDone(priceText: String) {
        val price = StringUtil.getScrubbedNumberString(priceText)
        val slideValue = priceConverter.convertToSlideValue(price)
        updateChangedMaxPricePreference(price)
        _maxPriceEvents.postEvent(
            MaxPriceEvent.PriceEntered(
                slideValue = slideValue,
                noMax = price.isBlank()

            )
        )
    }

    /**
     * Example: "250" gives MaxPricePreference(250, enabled), while "" or null gives (null,
     * disabled). Non-blank text that toIntOrNull cannot parse yields an enabled preference with a
     * null price.
     */
    private fun updateChangedMaxPricePreference(priceString: String?) {
        changedMaxPricePreference =
            if (!priceString.isNullOrBlank()) {
                MaxPricePreference(
                    maxPrice = priceString.toIntOrNull(),
                    isEnabled = true
                )
            } else {
                MaxPricePreference(
                    maxPrice = null,
                    isEnabled = false
                )
            }
        // The save button state here follows both the price and the place comparisons.
        _saveButtonState.postIfNotDuplicate(ButtonState(recommendationsPreferencesHasChanged()))
    }

    /**
     * Before feedback loads, both are null, so no change is reported. Any price edit made before
     * then makes them differ.
     */
    private fun maxPricePreferenceHasChanged(): Boolean {
        return changedMaxPricePreference != existingMaxPricePreference
    }

    fun recommendationsPreferencesHasChanged(): Boolean {
        return maxPricePreferenceHasChanged() || placePreferencesHasChanged()
    }

    /**
     * Edited copies keyed by place id, refilled by createCopyOfExistingPlaces; toggles mutate
     * these values in place.
     */
    private var changedPlacePreferences: MutableMap<Long, PlacePreference> = mutableMapOf()
    // Preferences as last loaded; changedPlacePreferences holds the edited copy
    var existingPlacePreferences: MutableMap<Long, PlacePreference> = mutableMapOf()

    /**
     * Set from outside; read only when a save rift event reports a changed price.
     */
    var priceRiftMetadata: Map<String, String> = mutableMapOf()
    /**
     * Per-place metadata keyed by place id. Entries set from outside are kept, and loaded places
     * without one get defaults in updateLocationsRiftMetadata.
     */
    var locationsRiftMetadata: MutableMap<Long, Map<String, String>> = mutableMapOf()
    /**
     * Edited and loaded max price. Both stay null until feedback with a max price arrives.
     */
    private var changedMaxPricePreference: MaxPricePreference? = null
    private var existingMaxPricePreference: MaxPricePreference? = null

    /**
     * Stays Loading until handleExistingRecommendationFeedbackUpdate posts Ready, so it remains
     * Loading if the feedback request fails.
     */
    private val _state =
        LiveStateProcessor<State>(State.Loading)
    /**
     * Must run before requestExistingFeedback, since that request asks only for ids already in
     * existingPlacePreferences.
     */
    fun setCurrentActivePlaces(activePlaces: HashSet<PlacePreference>) {
        addToExistingPlacePreferences(activePlaces)
    }

    /**
     * Keyed by placeId: a later preference with the same id replaces the earlier one, and one with
     * a null id is dropped.
     */
    private fun addToExistingPlacePreferences(placePreferences: Collection<PlacePreference>) {
        placePreferences.forEach { pref ->
            pref.placeId?.let {
                existingPlacePreferences[it] = pref
            }
        }
    }

    /**
     * Clearing first drops copies of places that are no longer loaded. Copying each value keeps
     * toggles on the edited map from changing the loaded one.
     */
    private fun createCopyOfExistingPlaces() {
        changedPlacePreferences.clear()
        existingPlacePreferences.forEach { (t, u) ->
            changedPlacePreferences[t] = u.copy()
        }
    }

    /**
     * A failure is only logged, leaving state Loading and the edited copies as they were.
     */
    fun requestExistingFeedback() {
        subscribeScoped(
            single = instantRecommendationsUseCase.getRecommendationsFeedback(
                existingPlacePreferences.keys.toList()
            ),
            onError = {
                Logger.exception(
                    "TuneRecommendationsViewModel",
                    "Problem Requesting Feedback",
                    it
                )
            },
            onSuccess = { handleExistingRecommendationFeedbackUpdate(it) }
        )
    }

    /**
     * Returned places are merged into the loaded map before the copies are made, so the edited
     * copy matches and placePreferencesHasChanged starts false. Place edits made before the
     * response are overwritten.
     */
    private fun handleExistingRecommendationFeedbackUpdate(
        recommendationsFeedback: RecommendationsFeedback
    ) {
        recommendationsFeedback.placePreferences?.let { existingPrefs ->
            addToExistingPlacePreferences(existingPrefs)
            updateLocationsRiftMetadata(existingPrefs)
        }
        createCopyOfExistingPlaces()
        // Process Max Price Updates
        recommendationsFeedback.maxPricePreference?.let { maxPricePref ->
            existingMaxPricePreference = maxPricePref
            // The edited price starts equal to the loaded one, so maxPricePreferenceHasChanged
            // starts false. A response without a max price leaves both as they were.
            changedMaxPricePreference = maxPricePref.copy()
            val maxPrice = maxPricePref.maxPrice
            val slideValue = maxPrice?.let { priceConverter.convertToSlideValue(maxPrice.toString()) }
            // A disabled preference, or one with no price, is shown as no maximum with empty text.
            // The slider still follows any stored price, or sits at 0 when there is none. Example:
            // (300, disabled) gives price "", noMax true and the slide value for "300".
            if (maxPrice != null && maxPricePref.isEnabled) {
                _maxPriceEvents.postEvent(
                    MaxPriceEvent.ExistingPrice(
                        price = maxPrice.toString(),
                        slideValue = slideValue ?: 0f,
                        noMax = false
                    )
                )
            } else {
                _maxPriceEvents.postEvent(
                    MaxPriceEvent.ExistingPrice(
                        price = "",
                        slideValue = slideValue ?: 0f,
                        noMax = true
                    )
                )
            }
        }

        // The edited copies themselves are listed, so rows the UI toggles are those same objects.
        // Order: current region first, then enabled before disabled, then by displayName with null
        // names first. Example: current region 9 off, 4 "A" on, 3 "B" on and 5 off sort as 9, 4,
        // 3, 5.
        val locations = changedPlacePreferences.values.sortedWith(
            compareBy(
                { !(it.placeId == currentRegionId) },
                { !it.isEnabled },
                { it.displayName }
            )
        )

        // Ready carries the max price exactly as returned, which is null when the response had
        // none, even if one was loaded earlier.
        _state.postValue(
            State.Ready(
                placePreferences = locations,
                maxPricePreference = recommendationsFeedback.maxPricePreference
            )
        )
    }

    private fun updateLocationsRiftMetadata(placePreferences: List<PlacePreference>) {
        placePreferences.forEach { pref ->
            pref.placeId?.let {
                // Existing entries are never overwritten. Only places without one get a default
                // map of type, region id and region type id.
                if (!locationsRiftMetadata.containsKey(it)) {
                    locationsRiftMetadata[it] = mutableMapOf(
                        "type" to "0",
                        "region_id" to pref.placeId.toString(),
                        "region_type_id" to pref.regionTypeId.toString()
                    )
                }
            }
        }
    }

    /**
     * For the feedback dialog's price row: the last option, in list order, whose "price" is at
     * most the loaded max price, when that preference is enabled; otherwise prevDefault. An option
     * with no "price" entry counts as 0.
     */
    fun getDefaultPriceFeedbackOption(
        feedbackOptions: List<FeedbackOption>,
        prevDefault: FeedbackOption
    ): FeedbackOption {
        // Example: options priced "10", "20" and "50" with an enabled max of 30 give the "20"
        // option. A disabled or missing max, or no option at or under it, returns prevDefault.
        val maxPrice = existingMaxPricePreference?.takeIf { it.isEnabled }?.maxPrice ?: return prevDefault
        return feedbackOptions.findLast { option ->
            (option.riftMetadata[FeedbackItem.PRICE_OPTION_KEY]?.toLongOrNull() ?: 0) <= maxPrice
        } ?: prevDefault
    }

    /**
     * A feedback dialog row starts checked when its place is enabled in the edited preferences,
     * or, for the price row, when the edited max price is enabled.
     */
    fun isFeedbackItemSelected(feedbackItem: FeedbackItem): Boolean = when (feedbackItem.feedbackItemType) {
        FeedbackItemType.LOCATION -> feedbackItem.regionId?.let { changedPlacePreferences[it]?.isEnabled } == true
        FeedbackItemType.PRICE -> changedMaxPricePreference?.isEnabled == true
        FeedbackItemType.UNKNOWN -> false
    }

    /**
     * A feedback dialog row checked or unchecked: a place row toggles its edited place, a price
     * row sets the max price to its selected option or clears it. A row set to the state it
     * already has (as each checked row is when the dialog shows it) changes nothing.
     */
    fun onFeedbackItemCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean) {
        // Repeated notifications for a row already in the requested state toggle nothing and touch
        // no price.
        if (isFeedbackItemSelected(feedbackItem) == isChecked) return
        when (feedbackItem.feedbackItemType) {
            // A region with no edited copy does nothing.
            FeedbackItemType.LOCATION -> feedbackItem.regionId?.let { changedPlacePreferences[it] }
                ?.let { onLocationCheckedChange(it, isChecked) }
            // A checked price row passes its option's price, and an unchecked one passes blank
            // text, which clears the max price. A checked row with no selected option or no price
            // entry also clears it.
            FeedbackItemType.PRICE -> onEditorActionDone(
                if (isChecked) feedbackItem.selectedOption?.riftMetadata?.get(FeedbackItem.PRICE_OPTION_KEY).orEmpty() else ""
            )
            FeedbackItemType.UNKNOWN -> Unit
        }
    }

    /**
     * Used to sort the current region first and sent with save rift events; null until setRegionId
     * is called.
     */
    private var currentRegionId: Long? = null
    fun setRegionId(regionId: Long) {
        currentRegionId = regionId
    }

    /**
     * One-shot updates for the price slider and text field.
     */
    sealed class MaxPriceEvent {
        data class SliderMovedByUser(val price: String) : MaxPriceEvent()
        data class PriceEntered(val slideValue: Float, val noMax: Boolean) : MaxPriceEvent()
        data class ExistingPrice(
            val price: String,
            val slideValue: Float,
            val noMax: Boolean
        ) : MaxPriceEvent()
    }

    val state: LiveState<State> = _state.asLiveState()

    sealed class State {
        object Loading : State()

        data class Ready(
            val placePreferences: List<PlacePreference>,
            val maxPricePreference: MaxPricePreference?
        ) : State()
    }

    /**
     * Tune is built from the selected item and the feed items; Settings is built from the feed
     * items only.
     */
    sealed class TuneRecommendationsEvent {
        data class Tune(
            val placePreferences: Set<PlacePreference>,
            val regionId: Long?,
            val priceRiftMetadata: Map<String, String>,
            val locationRiftMetadata: Map<Long, Map<String, String>?>
        ) : TuneRecommendationsEvent()

        data class Settings(
            val placePreferences: Set<PlacePreference>,
            val locationRiftMetadata: Map<Long, Map<String, String>?>
        ) : TuneRecommendationsEvent()
    }

    /**
     * Error carries no cause; the exception is only logged.
     */
    sealed class SavedTuneRecommendationsEvent {
        data class Success(
            val existingPreferences: MutableMap<Long, PlacePreference>,
            val maxPricePreference: MaxPricePreference?
        ) : SavedTuneRecommendationsEvent()

        object Error : SavedTuneRecommendationsEvent()
    }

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
            val locationRiftMetadata: MutableMap<Long, MutableMap<String, String>?>,
            val currentRegionId: Long?
        ) : TuneRiftEvent()
    }

    /**
     * Starts disabled and is recomputed after each place toggle or price edit.
     */
    private val _saveButtonState = LiveStateProcessor<ButtonState>(
        ButtonState(
            false
        )
    )
    val saveButtonState: LiveState<ButtonState> = _saveButtonState.asLiveState()

    data class ButtonState(val enabled: Boolean)
}
