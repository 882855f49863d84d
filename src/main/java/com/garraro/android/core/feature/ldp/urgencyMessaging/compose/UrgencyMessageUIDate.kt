/*
 * Holds a private lambda from ZonedDateTime to Unit whose empty body discards the date.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import java.time.ZonedDateTime

private val UrgencyMessageUIDate: (ZonedDateTime) -> Unit = {}
