/*
 * Asks the Branch and AppsFlyer handlers for a deep link in parallel and keeps whichever link is
 * emitted first.
 */
package com.garraro.android.core.launch

import android.app.Activity
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompositeReferralDeepLinkHandler @Inject constructor(
    branchDeepLinkHandler: BranchDeepLinkHandler,
    appsFlyerDeepLinkHandler: AppsFlyerDeepLinkHandler,
) : ReferralDeepLinkHandler {

    private val handlers: List<ReferralDeepLinkHandler> = listOf(branchDeepLinkHandler, appsFlyerDeepLinkHandler)

    override fun getDeepLink(launchActivity: Activity): Maybe<ReferralDeepLink> {
        val maybes = handlers.map { it.getDeepLink(launchActivity) }.toTypedArray()

        // If nothing arrives within 5 seconds, the Maybe errors with TimeoutException. If every
        // handler completes empty first, it completes empty.
        return Maybe.mergeArray(*maybes)
            .firstElement()
            .timeout(5L, TimeUnit.SECONDS)
    }
}
