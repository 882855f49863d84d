/*
 * Opens the direct-access post tour survey for a listing and tour, and runs a success lambda when
 * the survey finishes with RESULT_OK. launchDAPostTourSurvey saves the lambda and asks getIntent
 * for an intent. It launches only a non-null intent, through the inherited resultLauncher.
 */
package com.garraro.android.core.lifecycle.directAccess

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import com.garraro.android.core.activity.directAccess.DAPostTourSurveyActivity
import com.garraro.android.core.lifecycle.ActivityResultLifecycleObserver
import com.garraro.android.logging.Logger

/**
 * Launches DA Post Tour Survey.
 */
class DAPostTourSurveyLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {

    private var onSuccess: (() -> Unit)? = null

    /**
     * Any result other than RESULT_OK, such as a canceled survey, runs nothing; there is no
     * failure path.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            onSuccess?.invoke()
        }
    }

    fun launchDAPostTourSurvey(context: Context, listingId: Long, tourId: String, onSuccess: () -> Unit) {
        // Saved before the listing id is checked, so it replaces any earlier lambda even when
        // nothing is launched.
        this.onSuccess = onSuccess

        getIntent(context = context, listingId = listingId, tourId = tourId)
            ?.let(resultLauncher::launch)
    }

    private fun getIntent(context: Context, listingId: Long, tourId: String): Intent? {
        // A negative listing id is treated as missing; nothing is launched then.
        return if (listingId < 0) {
            Logger.exception(TAG, "Listing id for DA Post Tour Survey is null")
            null
        } else {
            Intent(context, DAPostTourSurveyActivity::class.java)
                .putExtra("listingId", listingId)
                .putExtra("tourId", tourId)
        }
    }

    private companion object {
        const val TAG = "DAPostTourSurveyLifecycleObserver"
    }
}
