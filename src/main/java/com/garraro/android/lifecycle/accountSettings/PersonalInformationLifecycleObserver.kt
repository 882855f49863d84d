/*
 * Launches the personal information screen and reports whether the user saved changes, so the
 * caller can decide whether to show a snack bar. The caller's lambda is stored when the screen is
 * launched and called from the result handler. A later launch replaces the lambda from an earlier
 * one.
 */
package com.garraro.android.lifecycle.accountSettings

import android.app.Activity
import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle

import com.garraro.android.activity.PersonalInformationActivity
import com.garraro.android.lifecycle.ActivityResultLifecycleObserver

class PersonalInformationLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : ActivityResultLifecycleObserver(registry, lifecycle) {
    private var onShouldShowSnackBar: ((didSaveChanges: Boolean) -> Unit)? = null

    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // If the data or the extra is missing, the value falls back to false, so RESULT_OK
            // with no extras reports that nothing was saved. Other result codes call nothing.
            val didSaveChanges = activityResult.data?.getBooleanExtra(
                "back_pressed_saved_changes_key",
                false
            ) ?: false
            onShouldShowSnackBar?.invoke(didSaveChanges)
        }
    }

    fun launchPersonalInformation(
        context: Context,
        onShouldShowSnackBar: (didSaveChanges: Boolean) -> Unit
    ) {
        this.onShouldShowSnackBar = onShouldShowSnackBar
        resultLauncher.launch(PersonalInformationActivity.IntentFactory.personalInformationIntent(context))
    }
}
