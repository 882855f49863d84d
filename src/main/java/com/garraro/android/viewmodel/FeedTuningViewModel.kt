/*
 * Runs the tune-recommendations dialog for one feed item. A more-menu click remembers the item,
 * and tuning clears earlier edits and fetches the user's saved recommendation feedback before
 * posting the event that opens the dialog. Check changes and price picks build up changed place
 * and price preferences, and the save button state follows hasChangesToSave after each one. Saving
 * sends the feedback, may then remove the item from the feed, and always closes the dialog and
 * refreshes the feed afterwards. Events go out as one-shot LiveEvents, while the button state is
 * held in LiveData.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.domain.feed.FeedManager
import com.garraro.android.domain.feed.InstantRecommendationsUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.feed.FeedItem
import com.garraro.android.model.feed.FeedbackItem
import com.garraro.android.model.feed.FeedbackItemType
import com.garraro.android.model.feed.FeedbackOption
import com.garraro.android.net.retrofit.MaxPricePreference
import com.garraro.android.net.retrofit.PlacePreference
import com.garraro.android.net.retrofit.RecommendationsFeedback
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

private const val LOG_TAG: String = "FeedTuningVM"

class FeedTuningViewModel(
    private val feedManager: FeedManager,
    private val instantRecommendationsUseCase: InstantRecommendationsUseCase
) : BaseViewModel() {

    /**
     * The max price preference loaded from the server; it serves as the baseline for deciding
     * whether a picked price counts as a change.
     */
    private var existingMaxPricePreference: MaxPricePreference? = null
    /**
     * Non-null only after updateMaxPrice picks a price that shouldUpdateMaxPricePreference
     * accepts.
     */
    private var changedMaxPricePreference: MaxPricePreference? = null
    /**
     * The last loaded or picked price. It is 0 after a reset, and it is compared against the
     * listing price when deciding whether to remove the item.
     */
    private var startingPrice: Int = 0

    /**
     * Feedback items shown as checked, filled from the loaded preferences and from the user's
     * checks.
     */
    private val selectedFeedbackItems = mutableListOf<FeedbackItem>()
    private var existingPlacePreferences = setOf<PlacePreference>()
    /**
     * Places the user checked in this dialog; any entry at all counts as a change to save.
     */
    private var changedPlacePreferences = mutableSetOf<PlacePreference>()

    private val _refreshFeed = LiveEventProcessor<Unit>()
    val refreshFeed = _refreshFeed.asLiveEvent()

    private val _snackbarEvent = LiveEventProcessor<Int>()
    val snackbarEvent = _snackbarEvent.asLiveEvent()

    private val _recommendationMoreMenuClicked = LiveEventProcessor<FeedItem>()
    val recommendationMoreMenuClicked = _recommendationMoreMenuClicked.asLiveEvent()

    private val _shareRecommendationEvent = LiveEventProcessor<FeedItem>()
    val shareRecommendationEvent = _shareRecommendationEvent.asLiveEvent()

    private val _tuneRecommendationsEvent = LiveEventProcessor<FeedItem>()
    val tuneRecommendationsEvent = _tuneRecommendationsEvent.asLiveEvent()

    private val _closeTuneRecommendationsDialog = LiveEventProcessor<Unit>()
    val closeTuneRecommendationsDialog = _closeTuneRecommendationsDialog.asLiveEvent()

    /**
     * Starts as Disabled. While a save runs it is Loading, which also blocks cancel.
     */
    private val _saveRecommendationCriteriaButtonState = MutableLiveData<ButtonState>().apply { value = ButtonState.Disabled }
    val saveRecommendationCriteriaButtonState: LiveData<ButtonState> = _saveRecommendationCriteriaButtonState.asLiveData()

    private var currentSelectedFeedItemAndPosition: Pair<Int, FeedItem?>? = null

    fun onRecommendationMoreMenuClicked(feedItem: FeedItem, feedPosition: Int) {
        // The share, tune and save clicks carry no item of their own, so they act on the item
        // stored here.
        currentSelectedFeedItemAndPosition = Pair(feedPosition, feedItem)
        _recommendationMoreMenuClicked.postEvent(feedItem)
    }

    fun onShareRecommendationClicked() {
        currentSelectedFeedItemAndPosition?.second?.let { feedItem ->
            _shareRecommendationEvent.postEvent(feedItem)
        }
    }

    fun onTuneRecommendationsClicked() {
        currentSelectedFeedItemAndPosition?.second?.let { feedItem ->
            changedPlacePreferences.clear()
            changedMaxPricePreference = null
            selectedFeedbackItems.clear()
            existingMaxPricePreference = null
            startingPrice = 0
            requestExistingFeedback(feedItem)
        }
    }

    fun onDismissTuneRecsFlyout() = feedManager.onDismissTuneRecsFlyout()

    fun shouldDisplayTuneRecsFlyout() = feedManager.shouldDisplayTuneRecsFlyout()

    fun onCancelTuneRecommendationsClicked() {
        // Cancel is ignored while a save is in flight.
        if (_saveRecommendationCriteriaButtonState.value != ButtonState.Loading) {
            currentSelectedFeedItemAndPosition = null
            _closeTuneRecommendationsDialog.postEvent()
        }
    }

    /**
     * The item is removed if any place was checked or if its listing price is above the chosen
     * price. For example, a listing of 500000 with startingPrice 400000 is removed, and a listing
     * with no price counts as 0.
     */
    private fun shouldRemoveFeedItem(feedItem: FeedItem): Boolean{
        return changedPlacePreferences.isNotEmpty() ||
                (feedItem.home.listing?.price?:0) > startingPrice
    }

    fun onSaveTuneRecommendationsClicked() {
        currentSelectedFeedItemAndPosition?.second?.let { feedItem ->

            // Nothing to save when the criteria are unchanged
            if (hasChangesToSave().not()) {
                return
            }

            // The removal is chained with andThen, so it runs only after the feedback save
            // completes; a save error skips it.
            var compositeCompletable = getSaveRecommendationsFeedbackCompletable()

            if (shouldRemoveFeedItem(feedItem)) {
                compositeCompletable = compositeCompletable.andThen(feedManager.removeFeedItem(feedItem))
            }

            collectDisposable(compositeCompletable
                .doOnSubscribe { _saveRecommendationCriteriaButtonState.postValue(ButtonState.Loading) }
                .doFinally {
                    _closeTuneRecommendationsDialog.postEvent()
                    _saveRecommendationCriteriaButtonState.postValue(ButtonState.Disabled)
                    _refreshFeed.postEvent()
                }
                .subscribeBy(
                    onError = { error ->
                        Logger.exception("FeedTuningViewModel", "Error removing feed item", error)
                    },
                    onComplete = {
                        Logger.i("FeedTuningViewModel", "Successfully removed Feed Item: $feedItem")
                    }
                ))
        }
    }

    fun onFeedbackOptionCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean) {

        if(!isChecked){
            selectedFeedbackItems.remove(feedbackItem)
        } else {
            selectedFeedbackItems.add(feedbackItem)
        }

        if(feedbackItem.feedbackItemType == FeedbackItemType.LOCATION){
            // A location check is recorded as a PlacePreference built from the item's region id
            // and region type. Unchecking removes an equal preference.
            val pref = PlacePreference(feedbackItem.regionId, null, feedbackItem.regionTypeId, false)
            if(isChecked){
                changedPlacePreferences.add(pref);
            } else {
                changedPlacePreferences.remove(pref);
            }
        }

        updateSaveRecommendationCriteriaButtonState()
    }

    /**
     * When the saved max price preference is enabled and has a price, this returns the last option
     * whose "price" metadata is at or below that price; otherwise it returns prevDefault. For
     * example, options at 300000, 400000 and 500000 with a max of 450000 give 400000. An option
     * with no price metadata counts as 0, so it always qualifies.
     */
    fun getDefaultPriceFeedbackOption(
        feedbackOptions: List<FeedbackOption>,
        prevDefault: FeedbackOption
    ): FeedbackOption {
        var defaultOption = prevDefault
        existingMaxPricePreference?.let {
            it.maxPrice?.let { maxPrice ->
                if(existingMaxPricePreference?.isEnabled == true) {
                    val defaultFbOption = feedbackOptions.findLast { fo ->
                        val fbPriceStr: String? = fo.riftMetadata["price"]
                        val maxPriceFeedBack: Long = fbPriceStr?.toLong() ?: 0
                        maxPriceFeedBack <= maxPrice
                    }
                    if (defaultFbOption != null) {
                        defaultOption = defaultFbOption
                    }
                }
            }
        }
        // default to the initial value or what it was already
        return defaultOption
    }

    fun updateMaxPrice(newPrice: Int) {
        // Picking the same price again is ignored.
        if (startingPrice == newPrice) return

        startingPrice = newPrice;
        val newMaxPricePref = MaxPricePreference(newPrice, true)
        // If the picked preference equals the saved one, this becomes null, so picking the saved
        // price again clears the change.
        changedMaxPricePreference = newMaxPricePref.takeIf { shouldUpdateMaxPricePreference(it) }
        updateSaveRecommendationCriteriaButtonState()
    }

    private fun updateSaveRecommendationCriteriaButtonState() {
        _saveRecommendationCriteriaButtonState.postValue(
            if (hasChangesToSave()) {
                ButtonState.Enabled
            } else {
                ButtonState.Disabled
            }
        )
    }

    /**
     * For example, with a saved max of 400000, picking 500000 makes this true, and picking 400000
     * again makes it false.
     */
    private fun hasChangesToSave() =
        changedPlacePreferences.isNotEmpty() ||
            (changedMaxPricePreference != null &&
                changedMaxPricePreference?.maxPrice != existingMaxPricePreference?.maxPrice)

    /**
     * A failed fetch is only logged, and the dialog is not opened.
     */
    private fun requestExistingFeedback(feedItem: FeedItem) {
        collectDisposable(
            instantRecommendationsUseCase.recommendationsFeedback
                .subscribeBy(
                    onError = { error ->
                        Logger.exception(TAG, "Problem Requesting Feedback", error)
                    },
                    onSuccess = {
                        handleExistingRecommendationFeedbackUpdate(feedItem, it)
                        _tuneRecommendationsEvent.postEvent(feedItem)
                    }
                )
        )
    }

    private fun handleExistingRecommendationFeedbackUpdate(
        feedItem: FeedItem,
        recommendationsFeedback: RecommendationsFeedback
    ) {
        // Either part of the response may be null, and each part is applied on its own.
        recommendationsFeedback.maxPricePreference?.let { newPref ->
            updateExistingMaxPricePreference(newPref, feedItem)
        }

        recommendationsFeedback.placePreferences?.let { newPlacePrefs ->
            updateExistingPlacePreferences(newPlacePrefs.toSet(), feedItem)
        }
    }

    private fun updateExistingMaxPricePreference(newMaxPricePreference: MaxPricePreference, feedItem: FeedItem) {
        existingMaxPricePreference = newMaxPricePreference

        // A disabled preference leaves startingPrice at 0.
        if (newMaxPricePreference.isEnabled) {
            newMaxPricePreference.maxPrice?.let {
                startingPrice = it
            }
        }
        // The first PRICE item is marked selected whenever a max price preference is returned,
        // whether or not it is enabled.
        val maxPriceFeedbackItem = feedItem.feedbackItems.firstOrNull { it.feedbackItemType == FeedbackItemType.PRICE }
        maxPriceFeedbackItem?.let { selectedFeedbackItems.add(it) }
    }

    private fun updateExistingPlacePreferences(newPlacePrefs: Set<PlacePreference>, feedItem: FeedItem) {
        existingPlacePreferences = newPlacePrefs
        val locationFeedbackItems = feedItem.feedbackItems.filter{ fi -> fi.feedbackItemType == FeedbackItemType.LOCATION }

        // For each saved place, the first location item with the same region id and region type is
        // marked selected.
        existingPlacePreferences.forEach { pref ->
            locationFeedbackItems.firstOrNull { lfi -> lfi.regionId == pref.placeId && lfi.regionTypeId == pref.regionTypeId }?.let {
                selectedFeedbackItems.add(it)
            }
        }
     }

    private fun getSaveRecommendationsFeedbackCompletable(): Completable {
        return if (hasChangesToSave()) {
            // Only the changed preferences are sent, not the existing ones.
            instantRecommendationsUseCase.saveRecommendationFeedback(changedPlacePreferences, changedMaxPricePreference)
                .doOnComplete {
                    _snackbarEvent.postEvent(R.string.feed_tune_recommendations_success_message)
                }
                .doOnError { error ->
                    Logger.exception(TAG, "Problem saving recommendation feedback", error)
                    // The error still propagates after the snackbar, so the chained removal is
                    // skipped and the subscriber's onError logs it.
                    _snackbarEvent.postEvent(R.string.feed_tune_recommendations_error_message)
                }
        } else {
            Completable.complete()
        }
    }

    private fun shouldUpdateMaxPricePreference(newMaxPricePreference: MaxPricePreference): Boolean {
        // Update when the preference differs and either the existing or the new one is enabled.
        return existingMaxPricePreference != newMaxPricePreference &&
            (existingMaxPricePreference?.isEnabled == true || newMaxPricePreference.isEnabled)
    }

    fun isFeedbackItemSelected(feedbackItem: FeedbackItem): Boolean {
        // A PRICE item reads as selected whenever the saved price preference is enabled, even if
        // the item is not in the list.
        return selectedFeedbackItems.contains(feedbackItem) ||
            (feedbackItem.feedbackItemType == FeedbackItemType.PRICE &&
                existingMaxPricePreference?.isEnabled==true)
    }

    class Factory(
        private val feedManager: FeedManager,
        private val instantRecommendationsUseCase: InstantRecommendationsUseCase
    ) : ViewModelProvider.Factory {

        @SuppressWarnings("unchecked")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // The cast is unchecked: this factory builds a FeedTuningViewModel whatever modelClass
            // is asked for.
            return FeedTuningViewModel(feedManager, instantRecommendationsUseCase) as T
        }
    }

    /**
     * Enabled allows a tap, Disabled does not, and Loading marks a save in progress, which also
     * blocks cancel.
     */
    sealed class ButtonState(val enabled: Boolean, val loading: Boolean) {
        object Enabled : ButtonState(enabled = true, loading = false)
        object Disabled : ButtonState(enabled = false, loading = false)
        object Loading : ButtonState(enabled = false, loading = true)
    }

    companion object {
        private const val TAG = "FeedTuningVM"
    }
}
