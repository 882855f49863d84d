/*
 * Declares a private lambda receiving a ZonedDateTime; the empty body leaves the value untouched.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import java.time.ZonedDateTime

private val PreviewPopularHomeUrgencyMessageUIDate: (ZonedDateTime) -> Unit = {}
