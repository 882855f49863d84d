/*
 * Parameterless events for launching the privacy policy or the terms of use.
 */
package com.garraro.android.feature.sellerContactFlows.base

sealed class ScfEvent {
    object LaunchPrivacyPolicy : ScfEvent()
    object LaunchTermsOfUse : ScfEvent()
}
