/*
 * Builds the add-homes screen's data by fetching nearby, favorite and recently viewed homes
 * through the tour use case, dropping any listing ids passed in to remove, and publishing Loading,
 * then Error or Loaded, as state. The fetch starts once, in init. Card clicks toggle ids in a
 * selection set that the loaded data shares, and each click posts an ItemClicked event carrying
 * cart and button flags. Navigation arguments are read lazily, on first use.
 */
package com.garraro.android.viewmodel.ldp.addhomes

import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.fragment.AddHomesFragmentArgs
import com.garraro.android.groupie.ldp.addhomes.AddHomesTabPage
import com.garraro.android.model.homes.CorgiHome
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * [AddHomesViewModel] provides data to the [AddHomesFragment]
 */
class AddHomesViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val tourUseCase: TourUseCase,
    args: AddHomesFragmentArgs
) : BaseViewModel(statsDUseCase) {

    private val recentListingIds by lazy { args.recentListingIds.toList() }
    private val listingIdsToRemove by lazy { args.idsToRemove.toList() }
    private val listingId by lazy { args.listingId }
    /**
     * A tour id of zero or below becomes null before it is passed to the use case calls.
     */
    private val tourId by lazy { args.tourId.takeIf { it > 0 } }
    private val homesInTour by lazy { args.homesInTour }

    private val _selectedListingIds = mutableSetOf<Long>()
    val selectedListingIds: Set<Long> = _selectedListingIds

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        // Runs the fetch once per view model instance; a failure of any of the three requests ends
        // in Error, and nothing here retries it.
        subscribeScoped(
            single = getHomes(),
            onError = { post(State.Error) },
            onSuccess = { homes -> post(State.Loaded(homes)) }
        )
    }

    private fun getHomes(): Single<AddHomesData> {

        val nearbyHomes = tourUseCase.getNearbySimilarListings(listingId, tourId)
            .map { it.nearbySimilarListings.filterAddedHomes() }
        val favoriteHomes = tourUseCase.getFavoriteHomes(tourId)
            .map { it.favoriteHomesList.filterAddedHomes() }
        val recentHomes = tourUseCase.getRecentHomes(recentListingIds, tourId)
            .map { it.recentHomesList.filterAddedHomes() }

        // zip emits only after all four sources succeed. The selection set is passed by reference,
        // so selectedItems in Loaded is the same mutable set that later clicks change.
        return Single.zip(
            nearbyHomes, favoriteHomes, recentHomes,
            Single.just(_selectedListingIds)
        ) { nearbyHomes, favoriteHomes, recentHomes, selectedHomes ->
            AddHomesData(nearbyHomes, favoriteHomes, recentHomes, selectedHomes)
        }
    }

    /**
     * Called each time an item is clicked in one of the tabs
     */
    fun onHomeCardClicked(home: CorgiHome, homeTabOrder: AddHomesTabPage.HomeTabOrder) {
        // A home without a listing id is toggled under key 0, so all such homes share one
        // selection entry.
        val selectedListingId = home.listingId ?: 0L
        if (_selectedListingIds.contains(selectedListingId)) {
            _selectedListingIds.remove(selectedListingId)
        } else {
            _selectedListingIds.add(selectedListingId)
        }

        // The cart holds at most 6 homes, counting those already in the tour
        val isCartFull = (_selectedListingIds.size + homesInTour) >= 6
        // Only new selections enable the call-to-action; homes already in the tour do not count.
        val isCtaEnabled = _selectedListingIds.size > 0
        val isSelected = _selectedListingIds.contains(selectedListingId)
        // This is the same sum the cart check uses: with 4 homes in the tour and 2 selected, it is
        // 6 and the cart is full.
        val totalHomesSelected = homesInTour + _selectedListingIds.size
        _events.postEvent(
            Event.ItemClicked(
                isCartFull,
                isCtaEnabled,
                selectedListingId,
                homeTabOrder.riftDescription,
                isSelected,
                totalHomesSelected
            )
        )
    }

    /**
     * Remove from the given [List] of [CorgiHome] any whose listing id is in [listingIdsToRemove]
     */
    private fun List<CorgiHome>.filterAddedHomes(): List<CorgiHome> {
        // The homes that remain keep their original order.
        return this.filterNot { corgiHome -> listingIdsToRemove.contains(corgiHome.listingId) }
    }

    private fun post(state: State) {
        _state.postValue(state)
    }

    /**
     * The lists hold homes after removal filtering, while selectedItems holds listing ids.
     */
    data class AddHomesData(
        val nearbyHomes: List<CorgiHome>,
        val favoriteHomes: List<CorgiHome>,
        val recentlyViewedHomes: List<CorgiHome>,
        val selectedItems: Set<Long>
    )

    sealed class State {
        object Loading : State()
        object Error : State()
        data class Loaded(val addHomesData: AddHomesData) : State()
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
}
