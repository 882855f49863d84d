/*
 * Takes a snapshot of the layout scope's current constraint JSON as a RawConstraintSet. The first
 * snapshot fills both the start and end states. Each later snapshot goes onto the channel.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        // The snapshot is cloned so it stays separate from the container object, which the next
        // composition resets and fills again.
        val rawConstraintSet = RawConstraintSet(json = scope.containerObject.clone())

        // If either state is null, no set has been recorded yet, so both states get the same
        // snapshot. trySend never suspends.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value
        } else {
            channel.trySend(rawConstraintSet)
        }
    }
}
