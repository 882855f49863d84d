/*
 * A top-level no-op lambda of type () -> Unit.
 */
package com.garraro.android.feature.ldp.tour.compose

val TourInsightsNoteDefaultOnShowMore = {}
