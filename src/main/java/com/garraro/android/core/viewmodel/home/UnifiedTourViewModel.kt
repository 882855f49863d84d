/*
 * Works out and publishes the date-picker state for touring a home, plus a direct-access state,
 * through one LiveStateProcessor. Each home change asks TourUseCase for a preliminary tour status.
 * That status posts Disabled or Scheduled at once, or starts a date-picker data load that posts
 * Loading and then Ready or Error. A subscription to the ask-a-question state flow sets
 * isAskingBuilder and clears the picker. While that flag is set, home updates stop right after
 * disposing any pending load.
 */
package com.garraro.android.core.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.PreliminaryHomeTourStatus
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.home.DirectAccessInfo
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch

private const val LOG_TAG = "UnifiedTourVM"

class UnifiedTourViewModel @AssistedInject constructor(
    private val tourUseCase: TourUseCase,
    @Assisted private val askAQuestionState: Flowable<AskAQuestionViewModel.State>,
    @Assisted initialHome: IHome,
) : BaseViewModel() {
    /**
     * Set to true by AskTheBuilder and to false by AskAnAgent; any other state leaves it as it
     * was.
     */
    private var isAskingBuilder = false
    /**
     * Last successfully loaded data, written only in postFinalUnifiedTourState; it is not cleared
     * when the picker later becomes Disabled or Scheduled.
     */
    var datePickerData: DatePickerData? = null
        private set

    /**
     * Holds the in-flight getDatePickerData subscription so a newer home or builder mode can
     * dispose it before a stale result posts over the newer state.
     */
    private var datePickerDisposable: Disposable? = null

    /**
     * Starts with the picker Disabled and, by default, direct access Disabled.
     */
    private val _unifiedTourState =
        LiveStateProcessor(
            UnifiedTourState(
                datePickerState = DatePickerState.Disabled.toResult()
            )

        )

    val unifiedTourState: LiveState<UnifiedTourState> = _unifiedTourState.asLiveState()

    init {
        viewModelScope.launch {
            observeAskAQuestionState()
        }

        onHomeUpdate(initialHome)
    }

    fun setHome(home: IHome) {
        onHomeUpdate(home)
    }

    sealed class DatePickerState {
        data object Disabled : DatePickerState()
        data class Ready(
            val listingId: Long,
            val home: IHome,
            val datePickerData: DatePickerData,
        ) : DatePickerState()

        data class Scheduled(
            val scheduledTourRequest: TourRequest,
        ) : DatePickerState()

        /**
         * Wraps the state as Result.Available so it fits alongside Loading and Error results.
         */
        fun toResult(): Result<DatePickerState> = Result.Available(this)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            askAQuestionState: Flowable<AskAQuestionViewModel.State>,
            home: IHome,
        ): UnifiedTourViewModel
    }

    /**
     * Only the date-picker field is ever passed in this class, so every posted state carries the
     * default Disabled direct access.
     */
    data class UnifiedTourState(
        val datePickerState: Result<DatePickerState>,
        val directAccessState: DirectAccessState = DirectAccessState.Disabled,
    )

    /**
     * Whether the home can be toured on one's own (Direct Access), with where it stands and its lock's info.
     */
    sealed class DirectAccessState {
        data object Disabled : DirectAccessState()
        data class Enabled(
            val home: IHome,
            val homeLocation: GeoPoint,
            val directAccessInfo: DirectAccessInfo,
        ) : DirectAccessState()
    }

    private fun observeAskAQuestionState() {
        askAQuestionState.subscribeScoped { state ->
            if (state is AskAQuestionViewModel.State.AskTheBuilder) {
                // remove date picker state while asking the builder
                isAskingBuilder = true
                // Cancels a running load so that its later success cannot post Ready while the
                // builder is being asked.
                datePickerDisposable?.dispose()
                postUnifiedTourState(DatePickerState.Disabled.toResult())
            } else if (state is AskAQuestionViewModel.State.AskAnAgent) {
                isAskingBuilder = false
            }
        }
    }

    private fun onHomeUpdate(home: IHome) {
        // Disposal comes before the builder check, so even an ignored update cancels the previous
        // home's load.
        datePickerDisposable?.dispose()
        // prevent getting the new date picker overriding the one required by ask the builder.
        if (isAskingBuilder) return

        val status = tourUseCase.getPreliminaryHomeTourStatus(home)
        // For example, a Tourable status with listingId 5 posts Loading on subscribe and then
        // Ready(5, home, data); if the load fails, it logs and posts Error.
        when (status) {
            is PreliminaryHomeTourStatus.Inactive -> postUnifiedTourState(DatePickerState.Disabled.toResult())
            is PreliminaryHomeTourStatus.Scheduled -> postUnifiedTourState(
                DatePickerState.Scheduled(status.tourRequest).toResult(),
            )

            is PreliminaryHomeTourStatus.Tourable -> datePickerDisposable =
                tourUseCase.getDatePickerData(status.listingId)
                    .doOnSubscribe { postUnifiedTourState(Result.Loading()) }
                    .subscribeScoped(
                        onSuccess = { postFinalUnifiedTourState(status.listingId, home, it) },
                        onError = {
                            Logger.exception(LOG_TAG, "Error getting date picker data", it)
                            postUnifiedTourState(Result.Error(it))
                        },
                    )
        }
    }

    private fun postFinalUnifiedTourState(
        listingId: Long,
        home: IHome,
        datePickerData: DatePickerData,
    ) {
        // Stored before posting so the property already holds this data when observers receive
        // Ready.
        this.datePickerData = datePickerData
        postUnifiedTourState(DatePickerState.Ready(listingId, home, datePickerData).toResult())
    }

    /**
     * Replaces the whole state each time rather than copying the current one.
     */
    private fun postUnifiedTourState(datePickerState: Result<DatePickerState>) =
        _unifiedTourState.postValue(UnifiedTourState(datePickerState))
}
