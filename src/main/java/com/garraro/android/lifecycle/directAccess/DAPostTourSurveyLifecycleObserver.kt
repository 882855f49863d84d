/*
 * Opens the direct access post-tour survey for a listing and tour, and runs a success lambda when
 * the survey returns RESULT_OK. launchDAPostTourSurvey stores the lambda first, then builds the
 * intent through getIntent. A negative listing id logs an exception and skips the launch, and
 * nothing runs for results that are not OK.
 */
package com.garraro.android.lifecycle.directAccess

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle

import com.garraro.android.activity.directAccess.DAPostTourSurveyActivity
import com.garraro.android.lifecycle.ActivityResultLifecycleObserver
import com.garraro.android.logging.Logger

/**
 * This will manage the result launcher for the DA Post Tour Survey screen.
 *
 */
class DAPostTourSurveyLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {
    private var onSuccess: (() -> Unit)? = null

    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            onSuccess?.invoke()
        }
    }

    fun launchDAPostTourSurvey(context: Context, listingId: Long, tourId: String, onSuccess: () -> Unit) {
        this.onSuccess = onSuccess
        getIntent(context, listingId, tourId)?.let { intent ->
            resultLauncher.launch(intent)
        }
    }

    private fun getIntent(context: Context, listingId: Long, tourId: String): Intent? {
        // Only negative ids are rejected: listingId -1 returns null, while 0 still builds an
        // intent.
        return if (listingId < 0) {
            Logger.exception(TAG, "Listing id for DA Post Tour Survey is null")
            null
        } else {
            // An explicit intent to the survey activity that carries listingId and tourId as
            // extras.
            Intent(context, DAPostTourSurveyActivity::class.java).apply {
                putExtra("listingId", listingId)
                putExtra("tourId", tourId)
            }
        }
    }

    /**
     * The tag for the exception that getIntent logs.
     */
    private companion object {
        const val TAG = "DAPostTourSurveyLifecycleObserver"
    }
}
