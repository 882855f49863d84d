/*
 * Immutable snapshot of the reschedule flow; every field defaults to null, so a fresh state has
 * nothing loaded or selected.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule

import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTime

data class RescheduleTourFlowState(
    val tourRequest: TourRequest? = null,
    val selectedTourDay: TourDay? = null,
    val selectedTourTime: TourTime? = null
)
