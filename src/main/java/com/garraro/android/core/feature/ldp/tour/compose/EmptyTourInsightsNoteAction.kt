/*
 * A no-op zero-argument callback that ignores each call and returns Unit.
 */
package com.garraro.android.core.feature.ldp.tour.compose

private object EmptyTourInsightsNoteAction : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
