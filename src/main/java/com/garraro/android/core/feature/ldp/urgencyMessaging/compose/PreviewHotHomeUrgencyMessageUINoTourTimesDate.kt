/*
 * Holds a file-private lambda that accepts a ZonedDateTime, ignores it, and returns Unit.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import java.time.ZonedDateTime

private val PreviewHotHomeUrgencyMessageUINoTourTimesDate: (ZonedDateTime) -> Unit = {}
