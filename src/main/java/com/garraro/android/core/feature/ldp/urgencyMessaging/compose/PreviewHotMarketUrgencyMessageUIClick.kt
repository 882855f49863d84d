/*
 * Defines a private no-op lambda; invoking it has no effect and returns Unit.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

private val PreviewHotMarketUrgencyMessageUIClick: () -> Unit = {}
