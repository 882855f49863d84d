/*
 * Drives the mortgage pre-approval entry point. It reports an impression when the view is shown
 * and uses a feature flag to decide whether the banner appears. On a click it logs the event and
 * asks an assigned MortgageRatesViewModel to open the lender-connect URL, in an external browser
 * when a second flag is on.
 */
package com.garraro.android.core.viewmodel.ldp.rsdp

import android.content.Context
import androidx.lifecycle.ViewModel
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class RsdpMortgageEntryPointViewModel @Inject constructor(
    private val bouncer: Bouncer,
    private val mortgageRiftTracker: MortgageRiftTracker,
) : ViewModel() {
    /**
     * Assigned by the caller after construction, not injected; while it is null a click still
     * records the tracking event but opens nothing.
     */
    var mortgageRatesViewModel: MortgageRatesViewModel? = null
    var city: String = ""

    fun onGetPreApprovedClicked(context: Context) {
        // Tracking runs before the flag check, so every click is logged whichever path follows and
        // even when no rates view model is set.
        mortgageRiftTracker.onMortgageRsdpEntryPointClick()

        // The flag only picks external versus in-app opening; both branches pass the same
        // analytics context, so the click is attributed the same way.
        if (bouncer.isOnAndOfVariant(Feature.LENDER_CONNECT_EXTERNAL_BROWSER_ANDROID)) {
            mortgageRatesViewModel?.openLenderConnectUrlExternal(
                context,
                MortgageCalculatorInfo.AnalyticContext.LC_RSDP_ENTRYPOINT_ANDROID
            )
        } else {
            mortgageRatesViewModel?.openLenderConnectUrl(
                context,
                MortgageCalculatorInfo.AnalyticContext.LC_RSDP_ENTRYPOINT_ANDROID
            )
        }
    }

    fun onViewShown() = mortgageRiftTracker.onMortgageRsdpEntryPointImpression()

    /**
     * Read on each call, so the answer follows the current flag state rather than a value cached
     * at construction.
     */
    fun shouldShowBanner(): Boolean = bouncer.isOnAndOfVariant(Feature.MORTGAGE_ABOVE_FOLD_RSDP_ANDROID_ENTRYPOINT)
}
