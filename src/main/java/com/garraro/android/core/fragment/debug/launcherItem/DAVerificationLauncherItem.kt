/*
 * Debug-menu entry that starts the verification flow directly on click, with no input dialog.
 * attachToLifecycle builds the observer from the activity's result registry and lifecycle. onClick
 * then launches verification with a fixed market ID and shows a toast for a verified or
 * not-verified result.
 */
package com.garraro.android.core.fragment.debug.launcherItem

import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.core.lifecycle.directAccess.DAVerificationLifecycleObserver

class DAVerificationLauncherItem : DebugActivityLauncherItem {

    override val title = "DA Verification with callback"
    /**
     * Null until attachToLifecycle; clicks before that do nothing.
     */
    private var daVerificationLifecycleObserver: DAVerificationLifecycleObserver? = null

    override fun attachToLifecycle(activity: FragmentActivity) {
        val registry: ActivityResultRegistry = activity.activityResultRegistry
        val lifecycle: Lifecycle = activity.lifecycle
        daVerificationLifecycleObserver = DAVerificationLifecycleObserver(registry, lifecycle)
    }

    override fun onDisposed() {}

    override fun onClick(context: Context) {
        // Both callbacks use the clicked Context for their toasts.
        daVerificationLifecycleObserver?.launchVerification(
            context,
            marketId = 0,
            verificationCallback = object : DAVerificationLifecycleObserver.VerificationCallback {
                override fun onVerified() {
                    Toast.makeText(context, "On Verified", Toast.LENGTH_LONG).show()
                }

                override fun onNotVerified() {
                    Toast.makeText(context, "On Not Verified", Toast.LENGTH_LONG).show()
                }
            }
        )
    }
}
