/*
 * Defines a private lambda accepting a ZonedDateTime, returning Unit and ignoring the input.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import java.time.ZonedDateTime

private val PreviewUrgencyMessageUITourTimesTomorrowDate1: (ZonedDateTime) -> Unit = {}
