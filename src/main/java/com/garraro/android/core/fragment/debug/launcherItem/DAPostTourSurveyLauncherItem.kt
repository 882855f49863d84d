/*
 * Debug-menu entry that opens the post-tour survey through DAPostTourSurveyLifecycleObserver.
 * After attachToLifecycle creates the observer, onClick shows a dialog asking for a listing ID and
 * a touring ID. OK parses them and launches the survey, and a short placeholder toast is shown
 * when the completion lambda runs.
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
import com.garraro.android.core.databinding.DaPostTourSurveyInputDialogBinding
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.core.lifecycle.directAccess.DAPostTourSurveyLifecycleObserver

class DAPostTourSurveyLauncherItem : DebugActivityLauncherItem {

    override val title: String
        get() = "DA Post Tour Survey"
    /**
     * Null until attachToLifecycle; the launch below is skipped while it is null.
     */
    private var daPostTourSurveyLifecycleObserver: DAPostTourSurveyLifecycleObserver? = null

    override fun attachToLifecycle(activity: FragmentActivity) {
        val registry: ActivityResultRegistry = activity.activityResultRegistry
        val lifecycle: Lifecycle = activity.lifecycle
        daPostTourSurveyLifecycleObserver = DAPostTourSurveyLifecycleObserver(registry, lifecycle)
    }

    override fun onDisposed() {}

    override fun onClick(context: Context) {
        val binding: DaPostTourSurveyInputDialogBinding =
            DaPostTourSurveyInputDialogBinding.inflate(LayoutInflater.from(context), null, false)
        val alert = AlertDialog.Builder(context).apply {
            setView(binding.root)
            setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                val listingId = binding.listingIDInput.text?.toString()?.toLongOrNull() ?: -1
                launchDAPostTourSurvey(
                    context,
                    listingId = listingId,
                    touringId = binding.touringIDInput.text.toString()
                )
                dialog.dismiss()
            }
            setNegativeButton("CANCEL") { dialog: DialogInterface, _: Int -> dialog.cancel() }
        }
        alert.create().show()
    }


    private fun launchDAPostTourSurvey(context: Context, listingId: Long, touringId: String) {
        // The trailing lambda is the observer's completion callback.
        daPostTourSurveyLifecycleObserver?.launchDAPostTourSurvey(context, listingId, touringId) {
            Toast.makeText(context, "Debug place holder - Thanks for feedback", Toast.LENGTH_SHORT).show()
        }
    }
}
