/*
 * Drives a screen for one deal whose id comes from the assisted factory. Creation triggers a load
 * that pairs the deal with the current mobile config, then publishes the pair on `deal` and a
 * Dealroom state on `state`. Opening the document list or a single document pushes a Ready state
 * that wraps the one it came from, and back unwinds that chain before finishing. Task completion
 * is tracked in taskStateMap and reported through one-shot events. The ANDROID_MFA flag picks
 * which use-case calls run, and under it failures become ReauthRequired rather than Error or an
 * error event.
 */
package com.garraro.android.core.viewmodel.deal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garraro.android.core.domain.DealUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.deal.Deal
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.asLiveData
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith

class DealActivityViewModel @AssistedInject constructor(
    private val dealUseCase: DealUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val bouncer: Bouncer,
    @Assisted private val dealId: Long
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {
    /**
     * Starts as Loading, so a refresh that arrives before the first load reports back is ignored.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _deal = MutableLiveData<State.DealLoaded>()
    val deal: LiveData<State.DealLoaded> = _deal.asLiveData()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Callers get a read-only view of this same map, so they see every status change, but changes
     * are only announced through events.
     */
    private val _taskStateMap = mutableMapOf<Todo.MilestoneTask, TaskState>()
    val taskStateMap: Map<Todo.MilestoneTask, TaskState> = _taskStateMap

    /**
     * Must stay below the processor fields, since load() posts to _state and it would still be
     * null if this block ran first.
     */
    init {
        load()
    }

    /**
     * Read on every use, so a flag change applies from the next load or mark-done onward.
     */
    private val isMfaFeatureEnabled: Boolean
        get() = bouncer.isOn(Feature.ANDROID_MFA)

    fun onRefresh() {
        // Prevents a second request from starting while one is already in flight.
        if (_state.value is State.Loading) {
            return
        }
        load()
    }

    fun onBackPressed() {
        val currentState = _state.value
        // Back steps one level: Dealroom → DocumentsList → DocumentView unwinds to DocumentsList,
        // then Dealroom, then Finished. Any state without a previous one, such as Error, goes
        // straight to Finished.
        when (currentState) {
            is State.Ready.DocumentsList -> {
                // The flag is set on the state being returned to, so the view can tell a return
                // from a fresh entry.
                currentState.previousState.isBack = true
                _state.postValue(currentState.previousState)
            }

            is State.Ready.DocumentView -> {
                currentState.previousState.isBack = true
                _state.postValue(currentState.previousState)
            }

            else -> _state.postValue(State.Finished)
        }
    }

    fun onViewAllDocuments() {
        val currentState = _state.value ?: return
        // Only Ready states can navigate; the current state is stored as previousState so back can
        // return to it.
        if (currentState !is State.Ready) return
        _state.postValue(State.Ready.DocumentsList(currentState, currentState.deal))
    }

    fun onViewDocument(documentInstance: DocumentInstance) {
        val currentState = _state.value ?: return
        if (currentState !is State.Ready) return
        _state.postValue(State.Ready.DocumentView(currentState, currentState.deal, documentInstance))
    }

    fun onMarkDone(task: Todo.MilestoneTask) {
        // The task shows as in progress before the request starts; it becomes DONE on success and
        // goes back to PENDING on failure.
        _taskStateMap[task] = TaskState.MARKING_DONE
        _events.postEvent(Event.MarkingTaskDone(task))
        if (isMfaFeatureEnabled) {
            // Under MFA any failure is assumed to need reauthorization, so no MarkTaskDoneError is
            // sent on this path.
            dealUseCase.markTaskDone(task).subscribeScoped(
                {
                    Logger.exception(
                        LOG_TAG,
                        "Error marking task ${task.id} done treated as reauthorization required",
                        it
                    )
                    _taskStateMap[task] = TaskState.PENDING
                    //Flow is interrupted until re-auth completed
                    _state.postValue(State.ReauthRequired)
                },
                {
                    _taskStateMap[task] = TaskState.DONE
                    _events.postEvent(Event.MarkTaskDoneSuccess(task))
                }
            )
        } else {
            dealUseCase.markTaskDoneV2(task).subscribeScoped(
                {
                    Logger.exception(LOG_TAG, "Error marking task ${task.id} done", it)
                    _taskStateMap[task] = TaskState.PENDING
                    _events.postEvent(Event.MarkTaskDoneError(task))
                },
                {
                    _taskStateMap[task] = TaskState.DONE
                    _events.postEvent(Event.MarkTaskDoneSuccess(task))
                }
            )
        }
    }

    fun onAddAppointmentToCalendar(appointment: Todo.Appointment) {
        _events.postEvent(Event.AddAppointmentToCalendar(appointment))
    }

    private fun load() {
        // Re-posting Loading also blocks overlapping refreshes until this request settles.
        _state.postValue(State.Loading)

        if (isMfaFeatureEnabled) {
            // zipWith emits only when both sources succeed, so a failure in either the deal or the
            // config goes to the error handler.
            dealUseCase.getDeal(dealId, forceRefresh = true)
                .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
                .subscribeScoped(
                    {
                        Logger.exception(
                            LOG_TAG,
                            "Error loading $dealId treated as reauthorization required",
                            it
                        )
                        _state.postValue(State.ReauthRequired)
                    },
                    {
                        // The deal and config are posted before the state switches, so the
                        // Dealroom state can read them from `deal`.
                        _deal.postValue(State.DealLoaded(it.first,it.second))
                        _state.postValue(State.Ready.Dealroom(it.first))
                    }

                )
        } else {
            dealUseCase.getDealV1(dealId, forceRefresh = true)
                .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
                .subscribeScoped(
                    {
                        // Without MFA, failures become a plain Error state that onRefresh can
                        // retry.
                        _state.postValue(State.Error)
                        Logger.exception(LOG_TAG, "Error loading $dealId", it)
                    },
                    {
                        _deal.postValue(State.DealLoaded(it.first,it.second))
                        _state.postValue(State.Ready.Dealroom(it.first))
                    }
                )
        }
    }

    fun finish() {
        // A one-shot signal, separate from the Finished state that back navigation reaches.
        _events.postEvent(Event.Finish)
    }

    sealed class Event {
        data class MarkingTaskDone(val task: Todo.MilestoneTask) : Event()
        data class MarkTaskDoneSuccess(val task: Todo.MilestoneTask) : Event()
        data class MarkTaskDoneError(val task: Todo.MilestoneTask) : Event()
        data class AddAppointmentToCalendar(val appointment: Todo.Appointment) : Event()

        data object Finish : Event()
    }

    sealed class State {
        data object Loading: State()
        data object Error: State()
        data object Finished: State()
        data object ReauthRequired: State()

        /**
         * Although it is a State subtype, it is only published through `deal`, never through
         * `state`.
         */
        class DealLoaded(val deal: Deal, val mobileConfigV2: MobileConfigV2) : State()

        sealed class Ready(val deal: Deal) : State() {
            /**
             * Mutable and false by default; only onBackPressed sets it, on the state being
             * returned to.
             */
            var isBack: Boolean = false

            class Dealroom(
                deal: Deal,
            ) : Ready(deal)

            /**
             * previousState links form the chain that onBackPressed walks.
             */
            class DocumentsList(val previousState: Ready, deal: Deal) : Ready(deal)

            class DocumentView(
                val previousState: Ready,
                deal: Deal,
                val documentInstance: DocumentInstance
            ) : Ready(deal)
        }
    }

    enum class TaskState {
        PENDING,
        MARKING_DONE,
        DONE
    }

    /**
     * The caller supplies only dealId at creation; the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory { fun create(dealId: Long): DealActivityViewModel }

    companion object {
        private const val LOG_TAG = "DealActivityViewModel"
    }
}
