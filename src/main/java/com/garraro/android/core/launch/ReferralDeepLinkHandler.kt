/*
 * Contract that yields at most one referral deep link per launching activity.
 */
package com.garraro.android.core.launch

import android.app.Activity
import io.reactivex.rxjava3.core.Maybe

interface ReferralDeepLinkHandler {
    fun getDeepLink(launchActivity: Activity): Maybe<ReferralDeepLink>
}
