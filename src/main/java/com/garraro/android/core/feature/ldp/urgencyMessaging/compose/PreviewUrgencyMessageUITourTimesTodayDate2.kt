/*
 * Stores another private ZonedDateTime lambda whose empty body ignores its argument.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import java.time.ZonedDateTime

private val PreviewUrgencyMessageUITourTimesTodayDate2: (ZonedDateTime) -> Unit = {}
