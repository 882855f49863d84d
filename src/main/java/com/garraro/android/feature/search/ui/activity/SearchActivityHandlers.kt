package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.activity.MapRentalSaveSearchConfirmationActivity
import com.garraro.android.core.activity.MapSaveSearchConfirmationActivity
import com.garraro.android.core.feature.feed.FeedBadgeStore
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter
import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter
import kotlinx.coroutines.coroutineScope

// The handlers SearchActivity calls, each handing its work to the collector or task of this
// package that does it.

internal suspend fun handleActivityEvent(activity: SearchActivity, event: SearchActivityEventEmitter.Event) =
    SearchActivityEventCollector(activity).emit(event)

internal suspend fun handleSearchEvent(activity: SearchActivity, event: SearchEventEmitter.Event) =
    SearchEventCollector(activity).emit(event)

internal suspend fun handleHomeCardEvent(activity: SearchActivity, event: SearchHomeCardEmitter.Event) =
    HomeCardEventCollector(activity).emit(event)

internal suspend fun handleMapFiltersDialogEvent(activity: SearchActivity, event: FiltersDialogRepository.Event) =
    MapFiltersDialogEventCollector(activity).emit(event)

internal suspend fun handleFavoritesDataEvent(activity: SearchActivity, event: FavoritesDataEventRelay.Event) =
    FavoritesDataEventCollector(activity).emit(event)

internal suspend fun brokerageSavedSearchResultHandler(
    activity: SearchActivity,
    result: MapSaveSearchConfirmationActivity.Result,
) = activity.handleBrokerageSavedSearchResult(result)

internal suspend fun rentalSavedSearchResultHandler(
    activity: SearchActivity,
    result: MapRentalSaveSearchConfirmationActivity.Result,
) = SaveRentalSavedSearchResultTask(activity, result).execute()

internal fun showSaveSearchConfirmationOnboardingSheet(activity: SearchActivity) =
    SaveSearchConfirmationSnackbar(true, activity).execute()

/**
 * Location permission was granted without asking: the map centers on the user.
 */
internal suspend fun showLocationPermissionGranted(activity: SearchActivity) =
    activity.centerMapOnUserOnPermission()

internal fun SearchActivity.signInLoginCallback(isFavorited: Boolean, home: GISHome): LoginCallback =
    SignInFavoriteLoginCallback(isFavorited, this, home)

/**
 * While the activity is created: the activity, search, home card and filters dialog events.
 */
internal suspend fun observeOnboardingCreated(activity: SearchActivity) = coroutineScope {
    ObserveEventsTask(activity).execute(this)
}

/**
 * While the activity is started: the current search is refreshed every two minutes.
 */
internal suspend fun observeOnboardingStarted(activity: SearchActivity) =
    RefreshCurrentSearchLoop(activity).execute()

/**
 * One-off events of the display view model: snackbars and the login flow.
 */
internal suspend fun observeOnboardingChanges(activity: SearchActivity) =
    activity.searchDisplayViewModel.events.collect(OnboardingEventCollector(activity))

/**
 * A home card shown on the map hides the Join Now snackbar.
 */
internal suspend fun observeOnboardingSheets(activity: SearchActivity) {
    activity.mapHomeCardViewModel.state.collect(MapHomeCardStateCollector(activity))
}

internal suspend fun observeFeedTabCountChanges(activity: SearchActivity) {
    FeedBadgeStore.badgeCount.collect(FeedTabCountCollector(activity))
}
