/*
 * Launches the personal information screen and, on RESULT_OK, passes the caller a flag read from
 * the result's "back_pressed_saved_changes_key" extra. The callback is stored at launch time and
 * read when the result arrives, so each launch replaces the earlier callback.
 */
package com.garraro.feature.settings.ui.lifecycle

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import com.garraro.android.core.lifecycle.ActivityResultLifecycleObserver
import com.garraro.feature.settings.ui.activity.PersonalInformationActivity

class PersonalInformationLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle,
) : ActivityResultLifecycleObserver(registry, lifecycle) {

    /**
     * Null until the first launch, so a result that arrives before then is ignored.
     */
    private var onShouldShowSnackBar: ((Boolean) -> Unit)? = null

    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // A missing result intent or a missing extra both yield false.
            val shouldShowSnackBar =
                activityResult.data?.getBooleanExtra("back_pressed_saved_changes_key", false) ?: false
            onShouldShowSnackBar?.invoke(shouldShowSnackBar)
        }
    }

    fun launchPersonalInformation(context: Context, onShouldShowSnackBar: (Boolean) -> Unit) {
        this.onShouldShowSnackBar = onShouldShowSnackBar
        resultLauncher.launch(PersonalInformationActivity.IntentFactory.personalInformationIntent(context))
    }
}
