/*
 * Debug launcher entry that reads a listing ID and a touring ID from a dialog and starts the
 * post-tour survey through a DAPostTourSurveyLifecycleObserver, showing a short Toast when the
 * observer reports success. attachToLifecycle creates the observer from the activity's result
 * registry and lifecycle, and it must run before onClick for the launch to happen.
 */
package com.garraro.android.fragment.debug.launcherItem

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.garraro.android.databinding.DaPostTourSurveyInputDialogBinding
import com.garraro.android.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.lifecycle.directAccess.DAPostTourSurveyLifecycleObserver

class DAPostTourSurveyLauncherItem : DebugActivityLauncherItem {

    private var daPostTourSurveyLifecycleObserver: DAPostTourSurveyLifecycleObserver? = null

    override val title = "DA Post Tour Survey"

    override fun attachToLifecycle(activity: FragmentActivity) {
        daPostTourSurveyLifecycleObserver = DAPostTourSurveyLifecycleObserver(
            activity.activityResultRegistry,
            activity.lifecycle
        )
    }

    override fun onClick(context: Context) {
        val dialogBinding = DaPostTourSurveyInputDialogBinding.inflate(LayoutInflater.from(context), null, false)

        val alertDialog = AlertDialog.Builder(context).apply {
            setView(dialogBinding.root)

            setPositiveButton("OK") { dialog, _ ->
                val listingID = dialogBinding.listingIDInput.text?.toString()?.toLongOrNull() ?: -1
                val touringID = dialogBinding.touringIDInput.text.toString()

                launchDAPostTourSurvey(context, listingID, touringID)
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
     * No failure callback is supplied, so only success gives feedback. Nothing runs if the
     * observer was never attached.
     */
    private fun launchDAPostTourSurvey(context: Context, listingID: Long, touringID: String) {
        daPostTourSurveyLifecycleObserver?.launchDAPostTourSurvey(
            context = context,
            listingID = listingID,
            touringID = touringID,
            onSuccess = {
                Toast.makeText(context, "Debug place holder - Thanks for feedback", Toast.LENGTH_SHORT).show()
            }
        )
    }
}
