/*
 * Exposes the login flag that picks which terms notice renders.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQTermsAndConditionsFieldState {
    val isLoggedIn: Boolean
}
