/*
 * Starts whichever AbstractPhotoGalleryActivity subclass the Config names and passes it the
 * gallery and home data as extras. It then reads back one Boolean flag. The result is true only
 * when the activity finishes with RESULT_OK and sets startScheduleTourFlow to true.
 */
package com.garraro.android.core.feature.activityResultContracts

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.garraro.android.core.activity.AbstractPhotoGalleryActivity
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.PhotoGalleryData
import java.io.Serializable

class PhotoGalleryResultContract : ActivityResultContract<PhotoGalleryResultContract.Config, Boolean>() {

    override fun createIntent(context: Context, input: Config): Intent {
        return Intent(context, input.activityClass).apply {
            // These casts throw ClassCastException unless the concrete PhotoGalleryData is
            // Serializable and the IHome is Parcelable. The receiving activity must read these
            // exact keys.
            putExtra("photoData", input.photoData as Serializable)
            putExtra("homeData", input.iHome as Parcelable)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        val resultIntent = if (resultCode == AppCompatActivity.RESULT_OK) {
            intent
        } else {
            null
        }

        return resultIntent?.getBooleanExtra("startScheduleTourFlow", false) ?: false
    }

    data class Config(
        val activityClass: Class<out AbstractPhotoGalleryActivity>,
        val photoData: PhotoGalleryData,
        val iHome: IHome
    )
}
