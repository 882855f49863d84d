package com.garraro.android.launch

import android.app.Activity
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/*
 * Uses [BranchDeepLinkHandler] and [AppsFlyerDeepLinkHandler] to handle several
 * known deep link formats, taking the first deep link emitted within a timeout.
 */
@Singleton
class CompositeReferralDeepLinkHandler
@Inject constructor(
    branchDeepLinkHandler: BranchDeepLinkHandler,
    appsFlyerDeepLinkHandler: AppsFlyerDeepLinkHandler
) : ReferralDeepLinkHandler {

    private val handlers: List<ReferralDeepLinkHandler> = listOf(branchDeepLinkHandler, appsFlyerDeepLinkHandler)

    override fun getDeepLink(launchActivity: Activity): Maybe<ReferralDeepLink> {
        // convert back from list for mergeArray
        val maybes = handlers.map { it.getDeepLink(launchActivity) }

        // Both handlers run at once, and whichever emits first wins. If neither emits nor
        // completes within 5 seconds, the result fails with a timeout error.
        return Maybe.mergeArray(*maybes.toTypedArray())
            .firstElement()
            .timeout(5L, TimeUnit.SECONDS)
    }
}
