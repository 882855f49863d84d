/*
 * Combines the ask-a-question state stream and the current home into one observable state for the
 * tour section, made of a date picker result and a direct access state. Construction subscribes to
 * the ask-a-question stream first, then evaluates the initial home, and later homes arrive through
 * setHome. The home's preliminary tour status picks the branch: inactive disables the picker,
 * tourable loads picker data asynchronously (loading, then error or final state), and scheduled
 * shows the existing request. While the builder is being asked, both sections stay disabled and
 * home updates post nothing; isAskingBuilder and datePickerDisposable carry this shared state
 * between the stream callback and home updates.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.home.DirectAccessInfo
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.tours.PreliminaryHomeTourStatus
import com.garraro.android.model.tours.TourRequest
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Tag passed to Logger.exception when loading date picker data fails.
 */
private const val LOG_TAG = "UnifiedTourVM"

/**
 * ViewModel that maintains the state of the preliminary tour flow ([PreliminaryHomeTourStatus]),
 * and exposes the state in the unified tour view.
 */
class UnifiedTourViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val tourUseCase: TourUseCase,
    private val directAccessUseCase: DirectAccessUseCase,
    @Assisted private val askAQuestionState: Flowable<AskAQuestionViewModel.State>,
    @Assisted initialHome: IHome,
) : BaseViewModel(statsDUseCase) {

    @AssistedFactory
    interface Factory {
        fun create(
            askAQuestionState: Flowable<AskAQuestionViewModel.State>,
            home: IHome,
        ): UnifiedTourViewModel
    }

    /**
     * Only the date picker part is wrapped in Result, so it alone can show loading and error
     * states, while direct access is always a settled value.
     */
    data class UnifiedTourState(
        val datePickerState: Result<DatePickerState>,
        val directAccessState: DirectAccessState,
    )

    sealed class DatePickerState {

        object Disabled : DatePickerState()

        data class Scheduled(
            val scheduledTourRequest: TourRequest,
        ) : DatePickerState()

        data class Ready(
            val listingId: Long,
            val home: IHome,
            val datePickerData: DatePickerData,
        ) : DatePickerState()

        /**
         * Every posted picker state except loading and error goes through this wrapper as
         * Result.Available.
         */
        fun toResult(): Result<DatePickerState> {
            return Result.Available(this)
        }
    }

    sealed class DirectAccessState {

        object Disabled : DirectAccessState()

        data class Enabled(
            val home: IHome,
            val homeLocation: GeoPoint,
            val directAccessInfo: DirectAccessInfo,
        ) : DirectAccessState()
    }

    /**
     * Must be declared above init, because init already posts to it through onHomeUpdate; until
     * then observers see both sections disabled.
     */
    private val _unifiedTourState = LiveStateProcessor(
        value = UnifiedTourState(
            datePickerState = DatePickerState.Disabled.toResult(),
            directAccessState = DirectAccessState.Disabled,
        )
    )

    /**
     * Holds the in-flight date picker load so a later home update or a switch to asking the
     * builder can cancel it before its result overwrites newer state.
     */
    private var datePickerDisposable: Disposable? = null
    /**
     * Set and cleared only by the ask-a-question stream, and read by onHomeUpdate to skip posting.
     */
    private var isAskingBuilder: Boolean = false

    /**
     * Keeps the last successfully loaded data, and later home updates do not reset it.
     */
    private var datePickerData: DatePickerData? = null

    /**
     * Subscribing before the first home update means that if the stream delivers AskTheBuilder
     * during subscription, the flag is already set when the initial home is evaluated.
     */
    init {
        observeAskAQuestionState()
        onHomeUpdate(initialHome)
    }

    val unifiedTourState: LiveState<UnifiedTourState> = _unifiedTourState.asLiveState()

    fun getDatePickerData(): DatePickerData? = datePickerData
    fun setHome(home: IHome) = onHomeUpdate(home)

    private fun observeAskAQuestionState() {
        subscribeScoped(askAQuestionState) { aaqState ->
            when (aaqState) {
                // if asking builder, disable other unified tour sections
                is AskAQuestionViewModel.State.AskTheBuilder -> {
                    // Disposing the pending load keeps a late success from replacing the disabled
                    // state with a Ready picker.
                    isAskingBuilder = true
                    datePickerDisposable?.dispose()
                    postUnifiedTourState(
                        datePickerState = DatePickerState.Disabled.toResult(),
                        directAccessState = DirectAccessState.Disabled,
                    )
                }
                is AskAQuestionViewModel.State.AskAnAgent -> {
                    // Only the flag is cleared and nothing is reposted, so the sections stay
                    // disabled until the next setHome call.
                    isAskingBuilder = false
                } // else do nothing
                else -> {}
            }
        }
    }

    private fun onHomeUpdate(home: IHome) {
        // Disposal happens before the early return, so even an update ignored while asking the
        // builder cancels the previous home's load.
        datePickerDisposable?.dispose()

        if (isAskingBuilder) {
            // if asking builder, do not update states - others are already disabled
            return
        }

        // Computed once here and captured by the asynchronous callbacks below, so loading, error
        // and final states all carry the same direct access value.
        val directAccessState = getDirectAccessState(home)
        val preliminaryHomeTourStatus = tourUseCase.getPreliminaryHomeTourStatus(home)

        when (preliminaryHomeTourStatus) {
            // disable date picker - do not populate DPP
            is PreliminaryHomeTourStatus.Inactive -> {
                postUnifiedTourState(
                    datePickerState = DatePickerState.Disabled.toResult(),
                    directAccessState = directAccessState,
                )
            }
            // tourable - load date picker data for the listing
            is PreliminaryHomeTourStatus.Tourable -> {
                val datePickerDataSingle = tourUseCase
                    .getDatePickerData(preliminaryHomeTourStatus.listingId)
                    // result is "loading" while VM waits for single
                    .doOnSubscribe {
                        // Posted when the load is subscribed, so the picker shows loading while
                        // direct access already appears.
                        postUnifiedTourState(
                            datePickerState = Result.Loading(),
                            directAccessState = directAccessState,
                        )
                    }

                datePickerDisposable = subscribeScoped(datePickerDataSingle,
                    onError = { throwable ->
                        Logger.exception(LOG_TAG, "Error getting date picker data", throwable)
                        postUnifiedTourState(
                            datePickerState = Result.Error(throwable),
                            directAccessState = directAccessState,
                        )
                    },
                    onSuccess = { datePickerData ->
                        postFinalUnifiedTourState(
                            listingId = preliminaryHomeTourStatus.listingId,
                            home = home,
                            datePickerData = datePickerData,
                            directAccessState = directAccessState,
                        )
                    },
                )
            }
            // enable DPP displaying post-request information
            is PreliminaryHomeTourStatus.Scheduled -> {
                // A scheduled tour always disables direct access, whatever getDirectAccessState
                // returned above.
                postUnifiedTourState(
                    datePickerState = DatePickerState.Scheduled(
                        scheduledTourRequest = preliminaryHomeTourStatus.tourRequest
                    ).toResult(),
                    directAccessState = DirectAccessState.Disabled,
                )
            }
        }
    }

    private fun postFinalUnifiedTourState(
        listingId: Long,
        home: IHome,
        datePickerData: DatePickerData,
        directAccessState: DirectAccessState,
    ) {
        // Example: with no existing tours and direct access enabled, the picker is Disabled; with
        // two existing tours the listing is not on, it is Ready even with direct access; with
        // direct access disabled, it is always Ready.
        val datePickerState = when {
            // date picker is disabled when direct access is available, unless there are
            // existing tours that the listing is not on
            (datePickerData.existingTours.isEmpty() || datePickerData.isListingOnExistingTour) &&
                directAccessState !is DirectAccessState.Disabled -> {
                DatePickerState.Disabled.toResult()
            }
            else -> {
                DatePickerState.Ready(
                    listingId = listingId,
                    home = home,
                    datePickerData = datePickerData,
                ).toResult()
            }
        }

        // Cached only on successful loads, before posting, so getDatePickerData returns data
        // consistent with a Ready state just emitted.
        this.datePickerData = datePickerData
        postUnifiedTourState(
            datePickerState = datePickerState,
            directAccessState = directAccessState,
        )
    }

    /**
     * Direct access is Enabled only when both the use case returns info and the home has a
     * geoPoint; either one missing yields Disabled.
     */
    private fun getDirectAccessState(home: IHome): DirectAccessState {
        val directAccessInfo = directAccessUseCase.getEnabledDirectAccessInfo(home)
        val homeLocation = home.geoPoint
        return if (directAccessInfo != null && homeLocation != null) {
            DirectAccessState.Enabled(
                home = home,
                homeLocation = homeLocation,
                directAccessInfo = directAccessInfo,
            )
        } else {
            DirectAccessState.Disabled
        }
    }

    private fun postUnifiedTourState(
        datePickerState: Result<DatePickerState>,
        directAccessState: DirectAccessState,
    ) {
        // Each post replaces the whole state, so callers must always pass both parts, not just the
        // one that changed.
        _unifiedTourState.postValue(
            UnifiedTourState(
                datePickerState = datePickerState,
                directAccessState = directAccessState,
            )
        )
    }
}
