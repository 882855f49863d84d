/*
 * Opens a caller-chosen photo gallery activity with photo and home data as extras, and reports
 * whether it asked to start the schedule-tour flow.
 */
package com.garraro.android.feature.activityResultContracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.garraro.android.activity.AbstractPhotoGalleryActivity
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.PhotoGalleryData

class PhotoGalleryResultContract : ActivityResultContract<PhotoGalleryResultContract.Config, Boolean>() {

    /**
     * activityClass picks which AbstractPhotoGalleryActivity subclass starts; the other two values
     * become intent extras.
     */
    data class Config(
            val activityClass: Class<out AbstractPhotoGalleryActivity>,
            val photoData: PhotoGalleryData,
            val iHome: IHome
    )

    override fun createIntent(context: Context, input: Config): Intent {
        return Intent(context, input.activityClass).also {
            it.putExtra("photoData", input.photoData)
            it.putExtra("homeData", input.iHome)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Returns false unless the result is RESULT_OK with an intent whose
        // "startScheduleTourFlow" extra is true, so a cancel and a missing extra look the same.
        return intent?.takeIf { resultCode == Activity.RESULT_OK }?.getBooleanExtra("startScheduleTourFlow", false) ?: false
    }
}
