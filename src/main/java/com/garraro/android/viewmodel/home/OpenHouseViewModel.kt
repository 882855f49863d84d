/*
 * Turns a stream of house details into a single open-house display state for the UI. Once init is
 * called, each present MainHouseInfo goes through processMainHouseInfo. That method prefers video
 * open houses, then traditional ones, then none, and posts the result to a LiveStateProcessor that
 * starts at Loading. For video states, openHouseUseCase splits entries into upcoming and live, and
 * the time zone comes from home.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.domain.OpenHouseUseCase
import com.garraro.android.domain.model.VideoOpenHouseDisplay
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.OpenHouseDisplay
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MainHouseInfo
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveStateProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable
import java.time.ZoneId

class OpenHouseViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted val home: IHome,
    @Assisted val mainHouseInfoFlowable: Flowable<HomeDetails<MainHouseInfo>>,
    val visibilityHelper: VisibilityHelper,
    val openHouseUseCase: OpenHouseUseCase
) : BaseViewModel(statsDUseCase) {
    /**
     * VideoOpenHouse also carries the traditional list, so both kinds can be shown together.
     */
    sealed class State {
        object Loading : State()
        object NoOpenHouse : State()
        data class TraditionalOpenHouse(val openHouses: List<OpenHouseDisplay>) :
            State()

        data class VideoOpenHouse(
            val upcomingOpenHouses: List<VideoOpenHouseDisplay>,
            val liveOpenHouse: VideoOpenHouseDisplay?,
            val traditionalOpenHouses: List<OpenHouseDisplay>,
            val timeZoneToDisplay: ZoneId?,
            val isRedfinListing: Boolean
        ) : State()
    }

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    /**
     *  Reads: using [openHouseUseCase]
     *  Writes: using [openHouseUseCase]
     */
    var hasSeenVideoOpenHouseLdpWidget by openHouseUseCase::hasSeenVideoOpenHouseLdpWidget

    /**
     * This must be called for state to ever leave Loading; HomeDetails values other than Some are
     * dropped, so missing details leave the last posted state in place.
     */
    fun init() {
        mainHouseInfoFlowable
            .filter { it is HomeDetails.Some }
            .map { (it as HomeDetails.Some).value }
            .subscribeScoped(onNext = this::processMainHouseInfo)
    }

    /**
     * Video wins even when traditional open houses exist: one valid video entry plus two
     * traditional ones yields VideoOpenHouse holding both lists; no video but some traditional
     * gives TraditionalOpenHouse; neither gives NoOpenHouse.
     */
    internal fun processMainHouseInfo(mainHouseInfo: MainHouseInfo) {
        val validatedVideoOpenHouses = getValidatedVideoOpenHouses(mainHouseInfo)
        // A null list counts as empty, so with no video entries it falls through to NoOpenHouse.
        val traditionalOpenHouses = mainHouseInfo.openHouses ?: emptyList()
        when {
            validatedVideoOpenHouses.isNotEmpty() -> {
                _state.postIfNotDuplicate(
                    buildVideoOpenHouseState(
                        videoOpenHouses = validatedVideoOpenHouses,
                        traditionalOpenHouses = traditionalOpenHouses
                    )
                )
            }

            traditionalOpenHouses.isNotEmpty() -> {
                _state.postIfNotDuplicate(
                    State.TraditionalOpenHouse(
                        openHouses = traditionalOpenHouses
                    )
                )
            }

            else -> {
            _state.postIfNotDuplicate(State.NoOpenHouse)
            }
        }
    }

    private fun buildVideoOpenHouseState(
        videoOpenHouses: List<VideoOpenHouseDisplay>,
        traditionalOpenHouses: List<OpenHouseDisplay>
    ): State.VideoOpenHouse {
        // The split into upcoming and live entries happens in openHouseUseCase, not here.
        val processedVideoOpenHouses =
                openHouseUseCase.processVideoOpenHouseDisplays(
                        allVideoOpenHouses = videoOpenHouses
                )
        // A home with no listing gets false for the listing flag.
        return State.VideoOpenHouse(
            upcomingOpenHouses = processedVideoOpenHouses.upcomingVideoOpenHouses,
            liveOpenHouse = processedVideoOpenHouses.liveVideoOpenHouse,
            traditionalOpenHouses = traditionalOpenHouses,
            timeZoneToDisplay = getTimezoneToDisplay(),
            isRedfinListing = (home.listing?.isRedfinListing ?: false)
        )
    }
    /**
     * The home's zone is returned only when it differs from the device default; a home in
     * America/New_York viewed on a device set to America/Chicago gives New_York, while matching
     * zones give null.
     */
    private fun getTimezoneToDisplay(): ZoneId? =
        if (home.timeZone != ZoneId.systemDefault()) {
            home.timeZone
        } else {
            null
        }

    /**
     * Null raw entries and entries whose conversion returns null are both dropped, so an all-null
     * list counts as no video open houses.
     */
    private fun getValidatedVideoOpenHouses(mainHouseInfo: MainHouseInfo) =
        mainHouseInfo.getRawVideoOpenHouses().mapNotNull {
            it?.toDomainModel(
                homeTimeZone = home.timeZone
            )
        }


    /**
     * Callers supply home and the details stream; Dagger provides the other constructor
     * dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            home: IHome,
            mainHouseInfo: Flowable<HomeDetails<MainHouseInfo>>
        ): OpenHouseViewModel
    }
}
