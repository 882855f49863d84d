package com.garraro.android.core.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Requests another measure pass by flipping [remeasureRequesterState] and marks the
 * constraint set as dirty.
 */
class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Negating always yields a new value, so every call invalidates the readers of this state.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the constraint set as changed for the next measure pass.
        constraintSet.knownDirty = true
    }
}
