/*
 * Keeps a file-scoped lambda of ZonedDateTime to Unit whose empty body ignores the date.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import java.time.ZonedDateTime

private val PreviewOfferDeadlineUrgencyMessageUIDate: (ZonedDateTime) -> Unit = {}
