/*
 * Keeps a no-argument lambda, private to this file, that performs no work.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

private val PreviewOfferDeadlineUrgencyMessageUIClick: () -> Unit = {}
