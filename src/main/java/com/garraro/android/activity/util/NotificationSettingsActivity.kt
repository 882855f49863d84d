package com.garraro.android.activity.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

private const val RESULT_RECEIVER = "RESULT_RECEIVER"

/**
 * [NotificationSettingsActivity] opens the app notification settings with
 * [ActivityResultContracts.StartActivityForResult] and reports the completion to a [ResultReceiver].
 *
 * i.e.:
 *   Activity A -> Starts NotificationSettingsActivity with a ResultReceiver
 *   NotificationSettingsActivity -> Notification settings with [ActivityResultContracts.StartActivityForResult]
 *   Notification settings -> NotificationSettingsActivity
 *   NotificationSettingsActivity -> ResultReceiver -> Activity A
 */
@AndroidEntryPoint
class NotificationSettingsActivity : AppCompatActivity() {

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, as the result API requires.
     */
    private val appSettingsRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Forward the completion
        sendCompletion()
        finish()
    }

    /**
     * Read on each access. If the extra is missing, casting null to ResultReceiver throws.
     */
    private val resultReceiver: ResultReceiver
        get() = intent.getParcelableExtra<Parcelable>(RESULT_RECEIVER) as ResultReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Immediately launch the app notification settings.
        if (savedInstanceState == null) {
            val intent = com.garraro.android.activity.IntentBuilder.forAppNotificationSettings()
            appSettingsRequest.launch(intent)
        }
    }

    override fun finish() {
        super.finish()
        // With FLAG_ACTIVITY_NO_ANIMATION on launch, this activity has no enter transition and
        // only fades out when closed.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    private fun sendCompletion() {
        // Only the completion is reported; no data is returned
        resultReceiver.send(Activity.RESULT_CANCELED, bundleOf())
        finish()
    }

    object IntentBuilder {

        fun directlyShowNotificationsSettings(
            resultReceiver: ResultReceiver,
            context: Context,
        ) {
            Intent(context, NotificationSettingsActivity::class.java)
                .apply {
                    putExtra(RESULT_RECEIVER, resultReceiver)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    // Needed because context may be a non-Activity Context, and one of those
                    // cannot start an activity without a new task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                .also { context.startActivity(it) }
        }
    }
}
