/*
 * Starts the tour details screen for a TourRequest and reports whether that screen returned with
 * the tour marked as changed.
 */
package com.garraro.android.feature.activityResultContracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.garraro.android.activity.TourDetailsActivity
import com.garraro.android.model.tours.TourRequest

class TourDetailsResultContract : ActivityResultContract<TourRequest, Boolean>() {
    override fun createIntent(context: Context, input: TourRequest): Intent {
        return TourDetailsActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A non-OK code, a null intent or an absent extra all yield false, so callers cannot tell
        // "unchanged" from "canceled".
        return intent?.takeIf { resultCode == Activity.RESULT_OK }?.getBooleanExtra("com.garraro.android.activity.TourDetailsActivity.TOURCHANGED", false) ?: false
    }
}
