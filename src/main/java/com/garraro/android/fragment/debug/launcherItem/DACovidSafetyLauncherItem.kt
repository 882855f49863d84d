/*
 * Debug launcher entry that collects a support phone number and two flags in a dialog, then starts
 * the Covid safety flow through a DACovidSafetyLifecycleObserver and shows a Toast for the granted
 * or denied outcome. attachToLifecycle builds the observer from the activity's result registry and
 * lifecycle, so that call has to come before onClick.
 */
package com.garraro.android.fragment.debug.launcherItem

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.garraro.android.databinding.DaCovidSafetyInputDialogBinding
import com.garraro.android.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.lifecycle.directAccess.DACovidSafetyLifecycleObserver

class DACovidSafetyLauncherItem : DebugActivityLauncherItem {

    /**
     * Stays null until attachToLifecycle; launchDACovidSafety skips the launch while it is null.
     */
    private var daCovidSafetyLifecycleObserver: DACovidSafetyLifecycleObserver? = null

    override val title = "DA Covid Safety"

    override fun attachToLifecycle(activity: FragmentActivity) {
        daCovidSafetyLifecycleObserver = DACovidSafetyLifecycleObserver(
            activity.activityResultRegistry,
            activity.lifecycle
        )
    }

    override fun onClick(context: Context) {
        val dialogBinding = DaCovidSafetyInputDialogBinding.inflate(LayoutInflater.from(context), null, false)

        val alertDialog = AlertDialog.Builder(context).apply {
            setView(dialogBinding.root)

            // A missing phone field text becomes an empty string, so the observer always receives
            // a non-null number. The checkShowContinue box maps to isUnlocking and
            // checkShowEntryTerms maps to showCovid19EntryTerms.
            setPositiveButton("OK") { dialog, _ ->
                launchDACovidSafety(
                    context = context,
                    supportPhoneNumber = dialogBinding.supportPhoneInput.text?.toString() ?: "",
                    isUnlocking = dialogBinding.checkShowContinue.isChecked,
                    showCovid19EntryTerms = dialogBinding.checkShowEntryTerms.isChecked,
                )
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
     * Named arguments forward the dialog values one to one, and the callback only shows Toasts.
     */
    private fun launchDACovidSafety(context: Context, supportPhoneNumber: String, isUnlocking: Boolean, showCovid19EntryTerms: Boolean) {
        daCovidSafetyLifecycleObserver?.launchCovidSafety(
            context = context,
            supportPhoneNumber = supportPhoneNumber,
            isUnlocking = isUnlocking,
            showCovid19EntryTerms = showCovid19EntryTerms,
            callback = object : DACovidSafetyLifecycleObserver.AccessCallback {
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
