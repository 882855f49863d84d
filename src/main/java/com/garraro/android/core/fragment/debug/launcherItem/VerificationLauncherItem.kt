/*
 * Debug launcher entry that opens VerificationActivity through its direct-access intent, passing
 * 0L, which the title labels as Market 0; it needs no lifecycle hookup or cleanup, so those two
 * callbacks are empty.
 */
package com.garraro.android.core.fragment.debug.launcherItem

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.garraro.android.core.activity.VerificationActivity
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem

class VerificationLauncherItem : DebugActivityLauncherItem {
    override val title: String
        get() = "VerificationActivity (DirectAccess, Market 0)"

    override fun onClick(context: Context) {
        context.startActivity(VerificationActivity.IntentBuilder.forDirectAccess(context, 0L))
    }

    override fun attachToLifecycle(activity: FragmentActivity) {
    }

    override fun onDisposed() {
    }
}
