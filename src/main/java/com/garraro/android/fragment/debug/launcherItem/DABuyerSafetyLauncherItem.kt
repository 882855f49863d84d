/*
 * Debug launcher entry that opens a dialog with a thank-you checkbox and, on OK, starts the buyer
 * safety flow through a DABuyerSafetyLifecycleObserver, reporting the granted or denied result
 * with a Toast. attachToLifecycle must run before onClick, because it creates the observer from
 * the activity's result registry and lifecycle; until then the launch call is skipped silently.
 */
package com.garraro.android.fragment.debug.launcherItem

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.garraro.android.databinding.DaBuyerSafetyInputDialogBinding
import com.garraro.android.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.lifecycle.directAccess.DABuyerSafetyLifecycleObserver

class DABuyerSafetyLauncherItem : DebugActivityLauncherItem {

    /**
     * Null until attachToLifecycle runs; each later call replaces it with an observer tied to the
     * activity passed in.
     */
    private var daBuyerSafetyLifecycleObserver: DABuyerSafetyLifecycleObserver? = null

    override val title = "DA Buyer Safety"

    override fun attachToLifecycle(activity: FragmentActivity) {
        daBuyerSafetyLifecycleObserver = DABuyerSafetyLifecycleObserver(
            activity.activityResultRegistry,
            activity.lifecycle
        )
    }

    override fun onClick(context: Context) {
        val dialogBinding = DaBuyerSafetyInputDialogBinding.inflate(LayoutInflater.from(context), null, false)

        val alertDialog = AlertDialog.Builder(context).apply {
            setView(dialogBinding.root)

            setPositiveButton("OK") { dialog, _ ->

                launchDABuyerSafety(context, dialogBinding.checkShowThankYou.isChecked)
                dialog.dismiss()
            }
            setNegativeButton("CANCEL") { dialog, _ ->
                dialog.cancel()
            }
        }.create()

        alertDialog.show()
    }

    override fun onDisposed() {

    }

    /**
     * The safe call means a click before attachToLifecycle does nothing, not even a Toast. The
     * checkbox state is passed through unchanged.
     */
    private fun launchDABuyerSafety(context: Context, shouldShowThankYouMessaging: Boolean) {
        daBuyerSafetyLifecycleObserver?.launchBuyerSafety(
            context,
            shouldShowThankYouMessaging,
                object : DABuyerSafetyLifecycleObserver.AccessCallback {
                    override fun onGranted() {
                        Toast.makeText(context, "On Granted", Toast.LENGTH_LONG).show()
                    }

                override fun onDenied() {
                    Toast.makeText(context, "On Denied", Toast.LENGTH_LONG).show()
                }
            }
        )
    }
}
