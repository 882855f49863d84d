/*
 * Dagger module that builds one app-wide BranchDeepLinkHandler. It hides the Branch SDK instance
 * behind a DeeplinkWrapper, so the handler calls initSession through that interface and not on
 * Branch itself; the bouncer and the launch history use case are passed straight through.
 */
package com.garraro.android.core.dagger

import android.app.Activity
import android.net.Uri
import com.garraro.android.core.domain.LaunchHistoryUseCase
import com.garraro.android.core.launch.BranchDeepLinkHandler
import com.garraro.android.core.launch.DeeplinkWrapper
import com.garraro.android.core.util.Bouncer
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
        // Read once, when Dagger first builds the singleton; the wrapper keeps this instance for
        // every later initSession call.
        val branch = Branch.getInstance()
        val deeplinkWrapper = object : DeeplinkWrapper {
            override fun initSession(
                callback: Branch.BranchReferralInitListener,
                data: Uri?,
                activity: Activity
            ): Boolean {
                return branch.initSession(callback, data, activity)
            }
        }
        return BranchDeepLinkHandler(
            deeplinkWrapper,
            bouncer,
            launchHistoryUseCase
        )
    }
}
