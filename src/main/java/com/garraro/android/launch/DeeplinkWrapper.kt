package com.garraro.android.launch

import android.app.Activity
import android.net.Uri
import io.branch.referral.Branch

/**
 * Interface for providing access to Branch features.
 */
interface DeeplinkWrapper {

    /**
     * Initiates Branch session.
     */
    fun initSession(
        callback: Branch.BranchReferralInitListener,
        data: Uri?,
        activity: Activity
    ): Boolean
}
