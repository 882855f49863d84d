/*
 * Holds a destination route, as sent by ScfNavListener whenever the route is non-null.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

data class ScfScreenChange(val route: String)
