package com.garraro.feature.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.feature.favorites.domain.FilterMethodMapper
import com.garraro.feature.favorites.domain.useCases.ApplyFiltersUseCase
import com.garraro.feature.favorites.domain.useCases.FavoritesFilterPreferencesUseCase
import com.garraro.feature.favorites.domain.useCases.FavoritesSortPreferencesUseCase
import com.garraro.feature.favorites.domain.useCases.GetHomeCardListUseCase
import com.garraro.feature.favorites.domain.useCases.SortHomesUseCase
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import com.garraro.feature.favorites.ui.mapper.ShortlistMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@HiltViewModel
class FavoritesViewModel
@Inject
constructor(
    private val stateHolder: FavoritesStateHolder,
    private val getHomeCardList: GetHomeCardListUseCase,
    private val applyFilters: ApplyFiltersUseCase,
    private val favoritesFilterPreferences: FavoritesFilterPreferencesUseCase,
    private val sortHomesUseCase: SortHomesUseCase,
    private val sortPreferences: FavoritesSortPreferencesUseCase,
    private val loginGroupsInfoUtil: LoginGroupsInfoUtil,
    private val shortlistMapper: ShortlistMapper,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val favoritesManager: FavoritesManager,
) : ViewModel(),
    FavoritesUiHandler {
    val state: StateFlow<FavoritesState> = stateHolder.state

    // These collections hold the result of the last load. Each one is cleared and refilled on
    // every login.
    private var allHomesMap: MutableMap<Long, GISHome> = mutableMapOf()
    private val myFavoritesIds = mutableSetOf<Long>()
    private val sharedFavoritesIds = mutableSetOf<Long>()
    private val commentedHomesIds = mutableSetOf<Long>()
    private val currentShortlistIds = mutableSetOf<Long>()
    private val currentFavoritesIds = mutableSetOf<Long>()

    private companion object

    fun onLoggedIn() {
        // Read before the Loading mutation below replaces the state, so the map or list choice
        // survives the reload. If the state is not Ready, the list view is used.
        val wasShowingMap = getReadyStateValue()?.showMapView ?: false
        stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(FavoritesState.Loading))

        viewModelScope.launch {
            try {
                // The three loads run concurrently. Each await rethrows a failed load into the
                // catch below.
                val myFavorites = async { loadMyFavorites(forceFresh = true) }
                val sharedFavorites = async { loadSharedFavorites(forceFresh = true) }
                val commentedFavorites = async { loadCommentedFavorites(forceFresh = true) }

                val myFavList = myFavorites.await()
                val sharedFavList = sharedFavorites.await()
                val commentedFavList = commentedFavorites.await()

                myFavoritesIds.clear()
                myFavoritesIds.addAll(myFavList.map { it.propertyId })

                sharedFavoritesIds.clear()
                sharedFavoritesIds.addAll(sharedFavList.map { it.propertyId })

                commentedHomesIds.clear()
                commentedHomesIds.addAll(commentedFavList.map { it.propertyId })

                // Keyed by propertyId, so a home in several lists is stored once. The later list
                // wins: commented over shared over own favorites.
                allHomesMap.clear()
                (myFavList + sharedFavList + commentedFavList).forEach { home ->
                    allHomesMap[home.propertyId] = home
                }

                currentShortlistIds.clear()
                // Only the user's own favorites can be shortlisted. Shared and commented homes are
                // never included.
                currentShortlistIds.addAll(myFavList.filter { it.isShortlisted }.map { it.propertyId })

                // The union counts a home that is both own and shared only once. For example, 3
                // own and 2 shared with 1 overlap gives 4. Homes that only have comments are not
                // counted as saved.
                val savedCount = (myFavoritesIds + sharedFavoritesIds).size
                currentFavoritesIds.clear()
                currentFavoritesIds.addAll(myFavoritesIds + sharedFavoritesIds)

                // Empty is shown only when no homes loaded at all. If filters hide every home, the
                // state is still Ready, with homesCount 0.
                if (getAllHomes().isEmpty()) {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(FavoritesState.Empty))
                } else {
                    val cobuyerName = getCobuyerName()
                    // A missing cobuyer name becomes an empty string, so an empty name means there
                    // is no cobuyer.
                    val hasCobuyer = cobuyerName.isNotEmpty()
                    val hasPendingInvite = loginGroupsInfoUtil.hasPendingCobuyerInvite()
                    val filterMethod = favoritesFilterPreferences.getFilterMethod()
                    val activeFilters = FilterMethodMapper.fromFilterMethod(filterMethod)
                    val listingTypes =
                        activeFilters
                            .map { it.toUi() }
                            .toSet()
                    val showMyFavorites = favoritesFilterPreferences.getShowMyFavorites()
                    val showHomesWithComments = favoritesFilterPreferences.getShowHomesWithComments()
                    val sortMethodName = sortPreferences.getSortMethod()
                    val isSortReversed = sortPreferences.isSortReversed()
                    val sortOption = FavoritesState.SortOption.fromMethodName(sortMethodName, isSortReversed)

                    // Apply filters then sort
                    val filteredHomes =
                        applyFilters(
                            allHomes = getAllHomes(),
                            activeFilters = activeFilters,
                            showMyFavorites = showMyFavorites,
                            showHomesWithComments = showHomesWithComments,
                            myFavoritesIds = myFavoritesIds,
                            sharedFavoritesIds = sharedFavoritesIds,
                            commentedHomesIds = commentedHomesIds,
                        )
                    val sortedHomes =
                        sortHomesUseCase(
                            filteredHomes,
                            sortOption.method,
                            sortOption.isReversed,
                        )

                    val cardList = getHomeCardList(sortedHomes)
                    // Counts homes after filtering, while savedCount counts them before filtering.
                    val homesCount = sortedHomes.size

                    val filterState =
                        FavoritesState.FilterState(
                            activeTypes = listingTypes,
                            showMyFavorites = showMyFavorites,
                            showHomesWithComments = showHomesWithComments,
                            cobuyerName = cobuyerName,
                            hasCobuyer = hasCobuyer,
                            hasPendingCobuyerInvite = hasPendingInvite,
                            homesCount = homesCount,
                            savedHomesCount = savedCount,
                        )
                    val sortState =
                        FavoritesState.SortState(
                            option = sortOption,
                        )

                    val readyState =
                        FavoritesState.Ready(
                            content = cardList,
                            filterState = filterState,
                            sortState = sortState,
                            showMapView = wasShowingMap,
                            maxShortlistSize = favoritesManager.getMaxShortlistSize(),
                            isNewToShortlist = favoritesManager.isNewToShortlist(),
                            isIrregular = true,
                            cobuyerImageUrl = cobuyerPhotoUrl,
                        )
                    // Ready is published first. The shortlist follows from its own coroutine after
                    // the mobile config arrives, and a failure there is not caught by this try.
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(readyState))

                    // Update shortlist
                    updateShortlistFromLocalData()
                }
            } catch (e: Exception) {
                // Falls back to a fixed text when the exception has no message.
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowError(e.message ?: "Unknown error"))
            }
        }
    }

    private fun updateShortlistFromLocalData() {
        viewModelScope.launch {
            val mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().await()
            // Keeps at most three homes, in the order they were added to the set (the order of the
            // own-favorites list). Ids with no loaded home are dropped.
            val shortlistedHomes = currentShortlistIds.mapNotNull { allHomesMap[it] }.take(3)
            val items = shortlistMapper.toShortlistItems(shortlistedHomes, mobileConfig)
            stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateShortlist(items))
        }
    }

    private fun getCobuyerName(): String = loginGroupsInfoUtil.getCobuyerName() ?: ""

}
