/*
 * Defines another private ZonedDateTime lambda that returns Unit without reading the date.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import java.time.ZonedDateTime

private val PreviewUrgencyMessageUITourTimesTomorrowDate2: (ZonedDateTime) -> Unit = {}
