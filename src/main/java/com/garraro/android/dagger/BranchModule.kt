/*
 * Builds the singleton BranchDeepLinkHandler from Bouncer, LaunchHistoryUseCase and a
 * DeeplinkWrapper. The wrapper forwards session starts to the Branch singleton. Because the
 * handler depends only on that interface, it never calls Branch directly.
 */
package com.garraro.android.dagger

import android.app.Activity
import android.net.Uri

import com.garraro.android.domain.LaunchHistoryUseCase
import com.garraro.android.launch.BranchDeepLinkHandler
import com.garraro.android.launch.DeeplinkWrapper
import com.garraro.android.util.Bouncer

import dagger.Module
import dagger.Provides

import io.branch.referral.Branch

import javax.inject.Singleton

@Module
object BranchModule {

    @Provides
    @Singleton
    fun provideBranchDeepLinkHandler(
        bouncer: Bouncer,
        launchHistoryUseCase: LaunchHistoryUseCase
    ): BranchDeepLinkHandler {
        // Fetched once when the provider first runs, since the Singleton scope caches the handler.
        val branch = Branch.getInstance()
        return BranchDeepLinkHandler(object : DeeplinkWrapper {
            override fun initSession(
                callback: Branch.BranchReferralInitListener,
                data: Uri?,
                activity: Activity
            ): Boolean {
                // Passes the callback, the optional deep-link Uri and the activity straight to
                // Branch and returns its boolean result unchanged.
                return branch.initSession(callback, data, activity)
            }
        }, bouncer, launchHistoryUseCase)
    }
}
