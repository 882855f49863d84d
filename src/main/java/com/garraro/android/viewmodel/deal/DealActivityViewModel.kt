/*
 * Loads a deal together with the current mobile config and exposes a navigation state for a deal
 * screen: dealroom, documents list or document view. load runs at construction and on refresh. It
 * posts Loading, then either Error or a Ready.Dealroom state plus a DealLoaded value. Navigation
 * methods post a new Ready state that holds the previous one, and onBackPressed returns to it or
 * posts Finished. Task completion is tracked in a per-task map and reported through one-shot
 * events.
 */
package com.garraro.android.viewmodel.deal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.domain.DealUseCase
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.deal.Deal
import com.garraro.android.model.deal.Todo.Appointment
import com.garraro.android.model.deal.Todo.MilestoneTask
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith

/**
 * dealId is supplied through Factory at creation, while the other dependencies are injected.
 */
class DealActivityViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val dealUseCase: DealUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    @Assisted private val dealId: Long
) : BaseViewModel(statsDUseCase) {

    companion object {
        private const val LOG_TAG = "DealActivityViewModel"
    }

    @AssistedFactory
    interface Factory {
        fun create(dealId: Long): DealActivityViewModel
    }

    sealed class State {
        object Loading : State()
        object Error : State()
        object Finished : State()
        /**
         * Ready states form a back stack through previousState; Dealroom is the root and holds no
         * predecessor.
         */
        sealed class Ready(val deal: Deal) : State() {
            class Dealroom(deal: Deal) : Ready(deal)
            class DocumentsList(val previousState: Ready, deal: Deal) : Ready(deal)
            class DocumentView(
                val previousState: Ready,
                deal: Deal,
                val documentInstance: DocumentInstance
            ) : Ready(deal)

            /**
             * Set to true on the previous state instance when back navigation restores it, so the
             * same object that was stored is mutated rather than copied.
             */
            var isBack = false
        }

        /**
         * Posted on the separate deal LiveData, never on state.
         */
        class DealLoaded(val deal: Deal, val mobileConfigV2: MobileConfigV2) : State()
    }

    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Loading)
    val state: LiveState<State> = _state.asLiveState()
    private val _deal = MutableLiveData<State.DealLoaded>()
    val deal: LiveData<State.DealLoaded> = _deal.asLiveData()

    sealed class Event {
        data class MarkingTaskDone(val task: MilestoneTask) : Event()
        data class MarkTaskDoneSuccess(val task: MilestoneTask) : Event()
        data class MarkTaskDoneError(val task: MilestoneTask) : Event()
        data class AddAppointmentToCalendar(val appointment: Appointment) : Event()
        object Finish : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    enum class TaskState {
        PENDING, MARKING_DONE, DONE
    }

    /**
     * Keyed by task equality and not observable; callers read it after the task events. Entries
     * are overwritten but never removed.
     */
    private val _taskStateMap = mutableMapOf<MilestoneTask, TaskState>()
    val taskStateMap: Map<MilestoneTask, DealActivityViewModel.TaskState> = _taskStateMap

    init {
        load()
    }

    fun onRefresh() {
        // A load already in flight, including the one started from init, makes refresh a no-op.
        if (_state.value is State.Loading) {
            return
        }
        load()
    }

    fun onBackPressed() {
        // A DocumentView opened from a list holds that DocumentsList as previousState. Back from
        // it goes to the list, and back again goes to Dealroom. From Dealroom, Loading or Error
        // the result is Finished.
        when (val state = _state.value) {
            is State.Ready.DocumentsList -> _state.postValue(state.previousState.also { it.isBack = true })
            is State.Ready.DocumentView -> _state.postValue(state.previousState.also { it.isBack = true })
            else -> _state.postValue(State.Finished)
        }
    }

    fun onViewAllDocuments() {
        val state = _state.value
        // Ignored during Loading, Error or Finished, since no deal is available to carry over.
        if (state !is State.Ready) {
            return
        }

        // The current state becomes previousState, so Dealroom leads to DocumentsList(Dealroom).
        _state.postValue(State.Ready.DocumentsList(state, state.deal))
    }

    fun onViewDocument(documentInstance: DocumentInstance) {
        val state = _state.value
        if (state !is State.Ready) {
            return
        }

        // Either Dealroom or DocumentsList can be the previous state here.
        _state.postValue(State.Ready.DocumentView(state, state.deal, documentInstance))
    }

    fun onMarkDone(task: MilestoneTask) {
        // The map is set before the request starts. It reverts to PENDING on failure and becomes
        // DONE on success, each with a matching event.
        _taskStateMap[task] = TaskState.MARKING_DONE
        _events.postEvent(Event.MarkingTaskDone(task))
        subscribeScoped(
            dealUseCase.markTaskDone(task),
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

    fun onAddAppointmentToCalendar(appointment: Appointment) {
        _events.postEvent(Event.AddAppointmentToCalendar(appointment))
    }

    private fun load() {
        // Posting Loading first is what makes onRefresh skip further calls until this load ends.
        _state.postValue(State.Loading)
        val dealObservable = dealUseCase.getDeal(dealId)
        val mobileConfigObservable = mobileConfigUseCase.currentMobileConfig
        subscribeScoped(
            dealObservable.zipWith(mobileConfigObservable),
            {
                _state.postValue(State.Error)
                Logger.exception(LOG_TAG, "Error loading $dealId", it)
            },
            {
                _deal.postValue(State.DealLoaded(it.first, it.second))
                // A successful reload replaces any navigation stack with a fresh Dealroom root.
                _state.postValue(State.Ready.Dealroom(it.first))
            }
        )
    }

    fun finish() {
        // Only emits an event; the state stays unchanged.
        _events.postEvent(Event.Finish)
    }
}
