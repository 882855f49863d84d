/*
 * Debug launcher entry that, on click, builds a direct-access VerificationActivity intent for
 * market 0 and starts it from the given context. It keeps no state, so attachToLifecycle and
 * onDisposed do nothing.
 */
package com.garraro.android.fragment.debug.launcherItem

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.garraro.android.activity.VerificationActivity
import com.garraro.android.fragment.debug.DebugActivityLauncherItem

class VerificationLauncherItem : DebugActivityLauncherItem {

    override val title = "VerificationActivity (DirectAccess, Market 0)"

    override fun onClick(context: Context) {
        val intent = VerificationActivity.IntentBuilder.forDirectAccess(
            context = context,
            marketId = 0
        )
        context.startActivity(intent)
    }

    override fun attachToLifecycle(activity: FragmentActivity) {}

    override fun onDisposed() {}
}
