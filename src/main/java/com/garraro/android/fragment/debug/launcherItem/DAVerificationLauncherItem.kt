/*
 * Debug launcher entry that starts verification as soon as it is clicked, with no input dialog,
 * through a DAVerificationLifecycleObserver and shows a Toast for verified or not verified. The
 * observer comes from attachToLifecycle, which uses the activity's result registry and lifecycle.
 */
package com.garraro.android.fragment.debug.launcherItem

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.garraro.android.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.lifecycle.directAccess.DAVerificationLifecycleObserver

class DAVerificationLauncherItem : DebugActivityLauncherItem {

    private var daVerificationLifecycleObserver: DAVerificationLifecycleObserver? = null

    override val title = "DA Verification with callback"

    override fun attachToLifecycle(activity: FragmentActivity) {
        daVerificationLifecycleObserver = DAVerificationLifecycleObserver(
            activity.activityResultRegistry,
            activity.lifecycle
        )
    }

    override fun onClick(context: Context) {
        // The second argument is fixed at 0L. If attachToLifecycle has not run, the safe call
        // skips the launch and no Toast appears.
        daVerificationLifecycleObserver?.launchVerification(
            context,
            0L,
            object : DAVerificationLifecycleObserver.VerificationCallback {
                override fun onVerified() {
                    Toast.makeText(context, "On Verified", Toast.LENGTH_LONG).show()
                }

                override fun onNotVerified() {
                    Toast.makeText(context, "On Not Verified", Toast.LENGTH_LONG).show()
                }
            }
        )
    }

    override fun onDisposed() {
    }
}
