/*
 * Provides a file-private lambda that takes nothing and does nothing when called.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

private val PreviewPriceDropUrgencyMessageUIClick: () -> Unit = {}
