/*
 * Launches TourDetailsActivity for a TourRequest and reports whether it came back with the
 * tour-changed flag.
 */
package com.garraro.android.core.feature.activityResultContracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.garraro.android.core.activity.TourDetailsActivity
import com.garraro.android.core.model.tours.TourRequest

class TourDetailsResultContract : ActivityResultContract<TourRequest, Boolean>() {
    override fun createIntent(context: Context, input: TourRequest): Intent {
        return TourDetailsActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A result other than RESULT_OK turns the intent into null, so the safe call and the elvis
        // give false. Only RESULT_OK with the extra set to true gives true.
        return if (resultCode == AppCompatActivity.RESULT_OK) {
            intent
        } else {
            null
        }?.getBooleanExtra("com.garraro.android.core.activity.TourDetailsActivity.TOURCHANGED", false)
            ?: false
    }
}
