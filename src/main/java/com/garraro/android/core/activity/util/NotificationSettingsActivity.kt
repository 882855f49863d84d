/*
 * Shows the system notification settings screen for this app and then reports back through a
 * ResultReceiver passed in the launch intent. Callers go through IntentBuilder, which adds
 * FLAG_ACTIVITY_NEW_TASK so that a non-Activity context can start it. onCreate launches the
 * settings screen only on a fresh start, not after recreation. When that screen returns, the
 * result callback notifies the receiver and finishes with a fade-out.
 */
package com.garraro.android.core.activity.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

/**
 * A simple activity that only exists to present the OS's Notification settings
 * page and pass the result back to the caller.
 *
 * In order to launch this activity, do this from a [Fragment]:
 * ```
 * NotificationSettingsActivity.IntentBuilder.directlyShowNotificationsSettings(
 *     notificationResultReceiver,
 *     requireContext()
 * )
 * ```
 */
@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() {

    companion object {
        private const val RESULT_RECEIVER = "RESULT_RECEIVER"
    }

    object IntentBuilder {
        fun directlyShowNotificationsSettings(
            resultReceiver: ResultReceiver,
            context: Context
        ) {
            val intent = Intent(context, NotificationSettingsActivity::class.java).apply {
                putExtra(RESULT_RECEIVER, resultReceiver)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Reads the extra again on every access, and the cast throws if the extra is missing or is not
     * a ResultReceiver.
     */
    private val resultReceiver: ResultReceiver
        get() = intent.getParcelableExtra<Parcelable>(RESULT_RECEIVER) as ResultReceiver

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. The callback ignores the result code, so both back and
     * OK trigger completion.
     */
    private val appSettingsRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            sendCompletion()
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity was recreated while settings was already open, so
        // launching again would stack a second settings screen.
        if (savedInstanceState == null) {
            appSettingsRequest.launch(com.garraro.android.core.activity.IntentBuilder.forAppNotificationSettings())
        }
    }

    /**
     * Every finish path replaces the default exit animation with the platform fade_out and uses no
     * enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    private fun sendCompletion() {
        // Always sends code 0 with an empty bundle, so the receiver only learns that the settings
        // screen closed, not what changed.
        resultReceiver.send(0, bundleOf())
        finish()
    }
}
