/*
 * Snapshots a ConstraintLayoutScope's constraints as a RawConstraintSet on each call, filling the
 * start and end states while either is unset and otherwise passing the snapshot to a channel.
 */
package com.garraro.android.core.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    // The first snapshot seeds both states; later ones are sent through the channel.
    override fun invoke() {
        RawConstraintSet(scope.containerObject.clone()).let {
            // If only one state is null, this branch overwrites both, including the one already
            // set.
            if (start.value != null && end.value != null) channel.trySend(it) else {
                start.value = it
                // Reading start.value back gives end the very snapshot just stored, so both states
                // begin equal.
                end.value = start.value
            }
        }
    }
}
