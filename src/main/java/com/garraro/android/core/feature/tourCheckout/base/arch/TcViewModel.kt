/*
 * Holds a screen's state in a StateFlow and sends one-off effects through a SharedFlow. Subclasses
 * supply the first state, change it with emitState and send effects with emitEffect, which
 * launches the emit in viewModelScope. Rx disposables gathered through the delegated
 * CollectDisposable are cleared in onCleared.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class TcViewModel<State : TcViewState, Effect : TcViewSideEffect>:
    ViewModel(),
    CollectDisposable by CollectDisposableImpl() {

    /**
     * Lazy, so createInitialState runs on first use, after subclass fields are initialized.
     */
    private val _state: MutableStateFlow<State> by lazy {
        MutableStateFlow(createInitialState())
    }
    val state: StateFlow<State> by lazy {
        _state.asStateFlow()
    }

    /**
     * With no replay or buffer, an effect emitted while nothing collects is lost.
     */
    private val _effect: MutableSharedFlow<Effect> = MutableSharedFlow()
    val effect: SharedFlow<Effect> = _effect

    private val currentState: State
        get() = state.value

    fun emitState(reduce: State.() -> State) {
        _state.update { currentState.reduce() }
    }

    protected fun emitEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { _effect.emit(effectValue) }
    }

    /**
     * Must override to create the initial state with the respective starting params
     * */
    protected abstract fun createInitialState(): State

    override fun onCleared() {
        super.onCleared()
        clearCompositeDisposable()
    }
}
