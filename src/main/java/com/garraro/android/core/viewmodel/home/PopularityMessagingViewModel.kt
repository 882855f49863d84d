/*
 * Builds the popularity message state for a home screen by turning date-picker states into a tour
 * type and pairing each tour type with a popularity lookup. The date-picker stream is used alone
 * or, when direct access is enabled, zipped with the user's location status. Each tour type starts
 * a lookup through updatePopularityInfo, and the result is pushed as an Option to
 * popularityInfoProcessor. zipWith matches tour types and Options in arrival order to produce each
 * State. currentHome, currentPopularityInfo and popularityInfoDisposable hold the last lookup
 * between emissions, and nothing is posted until fetchInitialState is called.
 */
package com.garraro.android.core.viewmodel.home

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.directAccess.UserLocationStatus
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.home.PopularityInfo
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.processors.BehaviorProcessor

private const val LOG_TAG = "PopularityMessagingViewModel"

class PopularityMessagingViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val bouncer: Bouncer,
    private val tourUseCase: TourUseCase,
    @Assisted private val datePickerStateObservable: Flowable<TourDatePickerViewModel.State>,
) : BaseViewModel(statsDUseCase) {

    private val TAG = "PopularityMessagingViewModel"

    /**
     * Starts as Disabled and changes only when the zipped stream in fetchInitialState emits.
     */
    private val _state = LiveStateProcessor<State>(State.Disabled)
    val state: LiveState<State> = _state.asLiveState()
    /**
     * Carries one Option per lookup outcome; None stands for no info and Some for info ready to
     * show.
     */
    private val popularityInfoProcessor = BehaviorProcessor.create<Option<PopularityInfo>>()
    private var currentHome: IHome? = null
    /**
     * Null means nothing has been posted yet; once set it is always Some or None, which the cache
     * check in updatePopularityInfo relies on.
     */
    private var currentPopularityInfo: Option<PopularityInfo>? = null
    private var popularityInfoDisposable: Disposable? = null

    /**
     * Chooses how the tour type is derived, then hands the result to the private overload that
     * pairs it with popularity info.
     */
    fun fetchInitialState(
        isDirectAccessEnabled: Boolean,
        userDataFlowable: Flowable<UserLocationStatus>
    ) {
        val tourTypeFlowable = if (isDirectAccessEnabled) {
            // zipWith emits only once both streams have a new item, pairing the nth date-picker
            // state with the nth location status.
            datePickerStateObservable.zipWith(
                userDataFlowable,
                { datePickerState, userLocationStatus ->
                    when (userLocationStatus) {
                        is UserLocationStatus.AtTheHome -> {
                            // A known location status takes precedence over the date picker, and
                            // the home comes from the location status.
                            TourType.DirectAccess(userLocationStatus.home, true)
                        }

                        is UserLocationStatus.NotAtTheHome -> {
                            TourType.DirectAccess(userLocationStatus.home, false)
                        }

                        else -> {
                            // Any other location status falls back to the date picker, which
                            // yields a standard tour only when it is Ready.
                            if (datePickerState is TourDatePickerViewModel.State.Ready) {
                                TourType.StandardTour(datePickerState)
                            } else {
                                TourType.None
                            }
                        }
                    }
                })
        } else {
            datePickerStateObservable.map {
                if (it is TourDatePickerViewModel.State.Ready) {
                    TourType.StandardTour(it)
                } else {
                    TourType.None
                }
            }
        }

        fetchInitialState(tourTypeFlowable)
    }

    private fun fetchInitialState(tourTypeFlowable: Flowable<TourType>) {
        val tourTypeAndPopularityInfoFlowable = tourTypeFlowable
            .doOnNext {
                updatePopularityInfoFromTourType(tourType = it)
            }
            .zipWith(popularityInfoProcessor,
                { tourType, popularityInfoOption ->
                    when (popularityInfoOption) {
                        is None -> {
                            // No popularity info disables the message whatever the tour type.
                            return@zipWith State.Disabled
                        }

                        is Some -> {
                            val popularityInfo = popularityInfoOption.value

                            when (tourType) {
                                is TourType.None -> {
                                    State.Disabled
                                }

                                is TourType.StandardTour -> {
                                    State.Active.StandardTour(
                                        tourType.datePickerState.home,
                                        popularityInfo,
                                        tourType.datePickerState.datePickerData
                                    )
                                }

                                is TourType.DirectAccess -> {
                                    State.Active.DirectAccess(
                                        tourType.iHome,
                                        popularityInfo,
                                        tourType.isOnTheProperty
                                    )
                                }
                            }
                        }
                    }
                })

        // An error or completion ends the stream, so Disabled is posted as the final state.
        subscribeScoped(
            flowable = tourTypeAndPopularityInfoFlowable,
            onError = { exception ->
                Logger.exception(TAG, "State stream error", exception)
                _state.postValue(State.Disabled)
            },
            onComplete = {
                Logger.exception(TAG, "State stream completed unexpectedly")
                _state.postValue(State.Disabled)
            },
            onNext = { state ->
                _state.postValue(state)
            }
        )
    }

    private fun updatePopularityInfoFromTourType(tourType: TourType) {
        // With the feature off, None is posted for each tour type, so every state produced is
        // Disabled.
        if (bouncer.isOff(Feature.ANDROID_LDP_POPULARITY_MESSAGING)) {
            postPopularityInfo(
                null,
                null
            )
            return
        }

        if (tourType is TourType.None) {
            postPopularityInfo(
                null,
                null
            )
        } else if (tourType is TourType.StandardTour) {
            // Only a standard tour passes date-picker data to the lookup; direct access looks up
            // by home alone.
            updatePopularityInfo(tourType.datePickerState.home, tourType.datePickerState.datePickerData)
        } else if (tourType is TourType.DirectAccess) {
            updatePopularityInfo(tourType.iHome, null)
        }
    }

    private fun updatePopularityInfo(home: IHome, datePickerData: DatePickerData?) {
        // Captured before any post below, because postPopularityInfo overwrites both cached
        // fields.
        val previousPopularityInfo = currentPopularityInfo

        // Treated as a running fetch when a disposable exists and is not yet disposed.
        val alreadySubscribed =
            popularityInfoDisposable != null && popularityInfoDisposable?.isDisposed == false

        // A running fetch belongs to an earlier tour type, so None is posted in its place to keep
        // the pairing in step; the fetch is dropped below.
        if (alreadySubscribed) {
            postPopularityInfo(
                null,
                null
            )
        }

        // Drops the previous fetch so its late results cannot be paired with the new tour type.
        popularityInfoDisposable?.dispose()

        // Same home with a cached result: re-emit it instead of fetching again
        if (currentHome == home && previousPopularityInfo != null) {
            // If a fetch was still running, the post above set currentHome to null, so this branch
            // is skipped and a fresh fetch starts. For example, a second tour type for the same
            // home with no fetch in flight re-emits the cached Some(info).
            postPopularityInfo(currentHome, previousPopularityInfo.orNull())
            return
        }

        val listingId = home.listingId
        if (listingId != null) {
            // The Maybe posts once: its value with the home on success, or None on error or when
            // it completes empty.
            popularityInfoDisposable = subscribeScoped(
                maybe = tourUseCase.getPopularityInfo(listingId, datePickerData),
                onError = { exception ->
                    Logger.exception(TAG, "Error loading popularity info", exception)
                    postPopularityInfo(
                        null,
                        null
                    )
                },
                onComplete = {
                    postPopularityInfo(
                        null,
                        null
                    )
                },
                onSuccess = { info ->
                    postPopularityInfo(home, info)
                }
            )
        } else {
            // Without a listing id there is nothing to look up, so None is posted to keep this
            // tour type paired.
            Logger.exception(TAG, "Listing id required")
            postPopularityInfo(
                null,
                null
            )
        }
    }

    /**
     * Updates the cache and the processor together, so the cached pair always matches the last
     * emitted Option.
     */
    private fun postPopularityInfo(home: IHome?, popularityInfo: PopularityInfo?) {
        currentHome = home
        // toOption turns null into None, so the run block below fires on every call.
        currentPopularityInfo = popularityInfo.toOption()
        currentPopularityInfo?.run {
            popularityInfoProcessor.onNext(this)
        }
    }

    /**
     * Active variants carry everything the message needs, and Disabled hides it.
     */
    sealed class State {
        object Disabled : State()
        sealed class Active : State() {
            data class StandardTour(
                val home: IHome,
                val popularityInfo: PopularityInfo,
                val datePickerData: DatePickerData
            ) : Active()

            data class DirectAccess(
                val home: IHome,
                val popularityInfo: PopularityInfo,
                val isAtTheHome: Boolean
            ) : Active()
        }
    }

    /**
     * The intermediate form of each date-picker or location emission, before it is paired with
     * popularity info.
     */
    private sealed class TourType {
        object None : TourType()

        data class StandardTour(val datePickerState: TourDatePickerViewModel.State.Ready) :
            TourType()

        data class DirectAccess(val iHome: IHome, val isOnTheProperty: Boolean) : TourType()
    }

    @AssistedFactory
    interface Factory {
        /**
         * The flowable passed here becomes datePickerStateObservable, the source of every tour
         * type.
         */
        fun create(datePickerState: Flowable<TourDatePickerViewModel.State>): PopularityMessagingViewModel
    }

}
