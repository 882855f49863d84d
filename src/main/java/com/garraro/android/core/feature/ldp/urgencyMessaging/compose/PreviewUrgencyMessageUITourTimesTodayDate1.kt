/*
 * Stores a private lambda that takes a ZonedDateTime and returns Unit without using it.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import java.time.ZonedDateTime

private val PreviewUrgencyMessageUITourTimesTodayDate1: (ZonedDateTime) -> Unit = {}
