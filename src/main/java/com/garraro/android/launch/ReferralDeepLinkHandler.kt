/*
 * Contract for resolving a launch Activity's referral link, returned as a Maybe that can complete
 * without emitting one.
 */
package com.garraro.android.launch

import android.app.Activity
import io.reactivex.rxjava3.core.Maybe

private const val REFERRAL_TIMEOUT = 5L

interface ReferralDeepLinkHandler {
    fun getDeepLink(launchActivity: Activity): Maybe<ReferralDeepLink>
}
