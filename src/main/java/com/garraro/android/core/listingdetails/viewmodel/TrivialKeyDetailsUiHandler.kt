/*
 * Supplies a KeyDetailsUiHandler that ignores all three actions. It is compiled into JVM class
 * KeyDetailsItemViewModelKt.
 */
@file:JvmName("KeyDetailsItemViewModelKt")

package com.garraro.android.core.listingdetails.viewmodel

val trivialKeyDetailsUiHandler: KeyDetailsUiHandler = object : KeyDetailsUiHandler {
    override fun onMonthlyPaymentClick() {
        // no-op
    }

    override fun onRedfinEstimateClick() {
        // no-op
    }

    override fun launchSignInScreen() {
        // no-op
    }
}
