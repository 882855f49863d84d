/*
 * Abstracts starting a Branch session, taking a callback, the launch URI and the activity.
 */
package com.garraro.android.core.launch

import android.app.Activity
import android.net.Uri
import io.branch.referral.Branch

interface DeeplinkWrapper {
    fun initSession(
        callback: Branch.BranchReferralInitListener,
        data: Uri?,
        activity: Activity,
    ): Boolean
}
