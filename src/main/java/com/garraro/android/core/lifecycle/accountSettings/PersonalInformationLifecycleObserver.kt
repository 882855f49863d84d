/*
 * Launches the personal information screen through the inherited result launcher and tells the
 * caller whether a snackbar should show. launchPersonalInformation stores the callback before
 * launching, and onActivityResult reads it when the result comes back. Any result code other than
 * RESULT_OK leaves the callback uncalled.
 */
package com.garraro.android.core.lifecycle.accountSettings

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import com.garraro.android.core.activity.PersonalInformationActivity
import com.garraro.android.core.lifecycle.ActivityResultLifecycleObserver

/**
 * Responsible for launching the Personal Information feature.
 * @see PersonalInformationActivity
 * @see PersonalInformationActivity.IntentFactory
 */
class PersonalInformationLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {
    private var onShouldShowSnackBar: ((Boolean) -> Unit)? = null

    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // A missing result intent or extra both yield false.
            onShouldShowSnackBar?.invoke(activityResult.data?.getBooleanExtra("back_pressed_saved_changes_key", false) ?: false)
        }
    }

    fun launchPersonalInformation(
        context: Context,
        onShouldShowSnackBar: (Boolean) -> Unit
    ) {
        // Stored first because the result arrives later; a second launch replaces the earlier
        // callback.
        this.onShouldShowSnackBar = onShouldShowSnackBar
        resultLauncher.launch(PersonalInformationActivity.IntentFactory.personalInformationIntent(context))
    }
}
