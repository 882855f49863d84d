/*
 * Defines a private lambda taking a ZonedDateTime that discards its argument without side effects.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import java.time.ZonedDateTime

private val PreviewHotMarketUrgencyMessageUIDate: (ZonedDateTime) -> Unit = {}
