/*
 * Debug-menu entry that opens the buyer-safety flow through DABuyerSafetyLifecycleObserver.
 * attachToLifecycle must run first to build the observer from the activity's result registry and
 * lifecycle. onClick then shows a dialog with a thank-you checkbox, and OK hands that choice to
 * the observer, which reports granted or denied back as a toast.
 */
package com.garraro.android.core.fragment.debug.launcherItem

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.garraro.android.core.databinding.DaBuyerSafetyInputDialogBinding
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.core.lifecycle.directAccess.DABuyerSafetyLifecycleObserver

class DABuyerSafetyLauncherItem : DebugActivityLauncherItem {

    override val title: String
        get() = "DA Buyer Safety"
    /**
     * Null until attachToLifecycle runs; a launch before that is skipped silently by the safe call
     * below.
     */
    private var daBuyerSafetyLifecycleObserver: DABuyerSafetyLifecycleObserver? = null

    override fun attachToLifecycle(activity: FragmentActivity) {
        val registry: ActivityResultRegistry = activity.activityResultRegistry
        val lifecycle: Lifecycle = activity.lifecycle
        // Replaced on every attach, so launches always go through the most recently attached
        // activity's registry.
        daBuyerSafetyLifecycleObserver = DABuyerSafetyLifecycleObserver(registry, lifecycle)
    }

    override fun onDisposed() {}

    override fun onClick(context: Context) {
        // Inflated with no parent and attachToRoot false because the dialog supplies the container
        // through setView.
        val binding: DaBuyerSafetyInputDialogBinding =
            DaBuyerSafetyInputDialogBinding.inflate(LayoutInflater.from(context), null, false)
        val alert = AlertDialog.Builder(context).apply {
            setView(binding.root)
            // The checkbox is read when OK is pressed, so toggling it up to that moment counts.
            setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                launchDABuyerSafety(context, binding.checkShowThankYou.isChecked)
                dialog.dismiss()
            }
            setNegativeButton("CANCEL") { dialog: DialogInterface, _: Int -> dialog.cancel() }
        }
        alert.create().show()
    }


    private fun launchDABuyerSafety(context: Context, shouldShowThankYouMessaging: Boolean) {
        // The callbacks show toasts with the same Context that opened the dialog.
        daBuyerSafetyLifecycleObserver?.launchBuyerSafety(
            context,
            shouldShowThankYouMessaging = shouldShowThankYouMessaging,
            accessCallback = object : DABuyerSafetyLifecycleObserver.AccessCallback {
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
