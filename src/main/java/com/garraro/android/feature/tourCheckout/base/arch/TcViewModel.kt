/*
 * Base view model for checkout screens, holding one state flow and one side-effect stream.
 * Subclasses provide the initial state, change it with emitState reducers and send one-off events
 * with emitEffect. The view collects state for rendering and effect for actions. Collection of
 * disposables is delegated to CollectDisposableImpl.
 */
package com.garraro.android.feature.tourCheckout.base.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.rxjava.CollectDisposableImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class TcViewModel<State : TcViewState, Effect : TcViewSideEffect> : ViewModel() ,
    CollectDisposable by CollectDisposableImpl() {

    protected abstract fun createInitialState(): State

    /**
     * Lazy so that createInitialState is not called during base-class construction, while subclass
     * fields may still be uninitialized.
     */
    private val _state by lazy { MutableStateFlow(createInitialState()) }
    val state by lazy { _state.asStateFlow() }

    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    private val currentState
        get()= state.value

    protected fun emitState(reduce: State.() -> State) {
        // Replaces the whole state with the reducer's result; StateFlow emits nothing when the new
        // value equals the old one.
        _state.value = currentState.reduce()
    }

    protected fun emitEffect(builder: () -> Effect) {
        // Build the effect on the caller's thread, then emit it asynchronously
        val effectValue = builder()
        // With no replay or buffer, emit suspends until current collectors take the effect, and an
        // effect emitted while nothing collects is dropped.
        viewModelScope.launch { _effect.emit(effectValue) }
    }
}
