/*
 * Defines another file-private lambda with no parameters that returns Unit immediately.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

private val PreviewUrgencyMessageUITourTimesTomorrowClick2: () -> Unit = {}
