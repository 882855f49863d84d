/*
 * Debug-menu entry that opens the COVID-safety flow through DACovidSafetyLifecycleObserver.
 * attachToLifecycle has to run before any click so the observer exists. Clicking shows an input
 * dialog with a support phone field and two checkboxes. Pressing OK reads all three and passes
 * them to the observer, which reports granted or denied as a toast.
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
import com.garraro.android.core.databinding.DaCovidSafetyInputDialogBinding
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.core.lifecycle.directAccess.DACovidSafetyLifecycleObserver

class DACovidSafetyLauncherItem : DebugActivityLauncherItem {

    override val title: String = "DA Covid Safety"
    /**
     * Stays null until attachToLifecycle; until then OK does nothing beyond closing the dialog.
     */
    private var daCovidSafetyLifecycleObserver: DACovidSafetyLifecycleObserver? = null

    override fun attachToLifecycle(activity: FragmentActivity) {
        val registry: ActivityResultRegistry = activity.activityResultRegistry
        val lifecycle: Lifecycle = activity.lifecycle
        // Each attach builds a fresh observer, dropping the one tied to any earlier activity.
        daCovidSafetyLifecycleObserver = DACovidSafetyLifecycleObserver(registry, lifecycle)
    }

    override fun onDisposed() {}

    override fun onClick(context: Context) {
        val binding: DaCovidSafetyInputDialogBinding =
            DaCovidSafetyInputDialogBinding.inflate(LayoutInflater.from(context), null, false)
        val alert = AlertDialog.Builder(context).apply {
            setView(binding.root)
            setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                val supportPhone = binding.supportPhoneInput.text?.toString() ?: ""
                // The "show continue" checkbox drives isUnlocking, and the entry-terms checkbox
                // drives showCovid19EntryTerms.
                launchDACovidSafety(
                    context,
                    supportPhoneNumber = supportPhone,
                    isUnlocking = binding.checkShowContinue.isChecked,
                    showCovid19EntryTerms = binding.checkShowEntryTerms.isChecked
                )
                dialog.dismiss()
            }
            setNegativeButton("CANCEL") { dialog: DialogInterface, _: Int -> dialog.cancel() }
        }
        alert.create().show()
    }


    private fun launchDACovidSafety(
        context: Context,
        supportPhoneNumber: String,
        isUnlocking: Boolean,
        showCovid19EntryTerms: Boolean
    ) {
        // The safe call means a missing observer skips the launch and neither callback fires.
        daCovidSafetyLifecycleObserver?.launchCovidSafety(
            context,
            supportPhoneNumber = supportPhoneNumber,
            isUnlocking = isUnlocking,
            showCovid19EntryTerms = showCovid19EntryTerms,
            accessCallback = object : DACovidSafetyLifecycleObserver.AccessCallback {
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
