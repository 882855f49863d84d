/*
 * Declares confirmation-screen callbacks: shown, closed, three FAQ taps, and opening the owner
 * dashboard.
 */
package com.garraro.android.feature.sellerConsultationFlow.viewmodel

interface ConfirmationViewInteractions {
    fun onViewPresented()
    fun onCloseTapped()
    fun onFirstFaqTapped()
    fun onSecondFaqTapped()
    fun onThirdFaqTapped()
    fun openOwnerDashboard()
}
