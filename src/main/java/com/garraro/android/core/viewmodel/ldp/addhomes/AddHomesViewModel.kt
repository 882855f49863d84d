/*
 * Loads three lists of candidate homes (nearby similar, favorites and recently viewed) and drops
 * any listing whose id was passed in to be removed. It then exposes the result as a Loading,
 * Loaded or Error state. The fetch starts in init, and the three requests are zipped so the state
 * becomes Loaded only when all succeed. Card clicks toggle ids in one mutable selection set. Each
 * click emits an ItemClicked event whose cart-full and CTA flags are computed from that set plus
 * the number of homes already in the tour.
 */
package com.garraro.android.core.viewmodel.ldp.addhomes

import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.fragment.AddHomesFragmentArgs
import com.garraro.android.core.groupie.ldp.addhomes.AddHomesTabPage
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AddHomesViewModel @Inject constructor(
    private val tourUseCase: TourUseCase,
    args: AddHomesFragmentArgs
) : BaseViewModel() {

    data class AddHomesData(
        val nearbyHomes: List<CorgiHome>,
        val favoriteHomes: List<CorgiHome>,
        val recentlyViewedHomes: List<CorgiHome>,
        val selectedItems: Set<Long>
    )

    sealed class State {
        object Loading : State()
        data class Loaded(val addHomesData: AddHomesData) : State()
        object Error : State()
    }

    sealed class Event {
        data class ItemClicked(
            val isCartFull: Boolean,
            val isCtaEnabled: Boolean,
            val listingId: Long,
            val riftDescription: String,
            val isSelected: Boolean,
            val totalHomesSelected: Int
        ) : Event()
    }

    private val recentListingIds by lazy { args.recentListingIds.toList() }
    private val listingIdsToRemove by lazy { args.idsToRemove.toList() }
    private val listingId by lazy { args.listingId }
    // A tour id of -1 means there is no tour
    private val tourId by lazy { if (args.tourId == -1L) null else args.tourId }
    private val homesInTour by lazy { args.homesInTour }

    private val _selectedListingIds = mutableSetOf<Long>()
    /**
     * Read-only view of the same mutable set, so readers see every later toggle.
     */
    val selectedListingIds: Set<Long> = _selectedListingIds

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        // Runs once at construction; the error handler posts Error and the success handler posts
        // Loaded.
        subscribeScoped(getHomes(), {
            post(State.Error)
        }, {
            post(State.Loaded(it))
        })
    }

    private fun getHomes(): Single<AddHomesData> {
        val nearbyHomes = tourUseCase.getNearbySimilarListings(
            listingId,
            tourId
        ).map { filterAddedHomes(it.nearbySimilarListings) }

        val favoriteHomes = tourUseCase.getFavoriteHomes(
            tourId
        ).map { filterAddedHomes(it.favoriteHomesList) }

        val recentlyViewedHomes = tourUseCase.getRecentHomes(
            recentListingIds,
            tourId
        ).map { filterAddedHomes(it.recentHomesList) }

        // Zip waits for all four sources, and a failure in any one of them fails the whole Single.
        return Single.zip(
            nearbyHomes,
            favoriteHomes,
            recentlyViewedHomes,
            Single.just(_selectedListingIds)
        ) { nearby, favorites, recently, selected ->
            return@zip AddHomesData(
                nearbyHomes = nearby,
                favoriteHomes = favorites,
                recentlyViewedHomes = recently,
                selectedItems = selected
            )
        }
    }

    fun onHomeCardClicked(
        home: CorgiHome,
        homeTabOrder: AddHomesTabPage.HomeTabOrder
    ) {
        // Homes without a listing id all map to 0, so they share one selection slot.
        val id = home.listingId ?: 0L
        //Update the selected items set based on the current selection status
        when {
            _selectedListingIds.contains(id) -> {
                _selectedListingIds.remove(id)
            }
            else -> {
                _selectedListingIds.add(id)
            }
        }

        //The cart is full once selected + homes in Tour reach 6
        val isCartFull = (_selectedListingIds.size + homesInTour) >= 6

        //CTA is enabled only if user has selected atleast 1 item
        val isCtaEnabled = _selectedListingIds.size > 0

        _events.postEvent(
            Event.ItemClicked(
                isCartFull = isCartFull,
                isCtaEnabled = isCtaEnabled,
                listingId = id,
                riftDescription = homeTabOrder.riftDescription,
                isSelected = _selectedListingIds.contains(id),
                totalHomesSelected = homesInTour + _selectedListingIds.size

            )
        )
    }

    private fun filterAddedHomes(homes: List<CorgiHome>): List<CorgiHome> {
        // Removes homes already added or otherwise excluded; the lookup scans the id list for each
        // home.
        return homes.filterNot {
            listingIdsToRemove.contains(it.listingId)
        }
    }

    private fun post(state: State) {
        _state.postValue(state)
    }
}
