/*
 * Shows a Google One Tap sign-in prompt in a short-lived, headless activity and hands the outcome
 * back through a ResultReceiver. A caller passes a BeginSignInResult and a receiver to
 * IntentBuilder.startGoogleOneTap. onCreate launches the result's pending intent once. The
 * launcher callback sends the returned intent to the receiver, then finishes.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.identity.BeginSignInResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class GoogleOneTapActivity : Hilt_GoogleOneTapActivity() {
    override val trackingPageName: String = "google_one_tap"

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the activity result API requires.
     */
    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { activityResult ->
            val bundle = Bundle()
            // The returned data intent is nullable, for example when the prompt is dismissed, so
            // receivers must cope with a missing intent.
            bundle.putParcelable(GOOGLE_ONE_TAP_INTENT, activityResult.data)

            getResultReceiver()?.send(
                GOOGLE_ONE_TAP_REQUEST,
                bundle,
            )
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.supportActionBar?.hide()

        // Launches only on a fresh create; after recreation the launcher redelivers the pending
        // result, so launching again would show a second prompt.
        if (savedInstanceState == null) getResult()?.let {
            IntentSenderRequest.Builder(it.pendingIntent).build()
                .also { req ->
                    resolutionForResult.launch(req)
                }
        }
    }

    private fun getResultReceiver(): ResultReceiver? {
        return intent.getParcelableExtra(RESULT_RECEIVER)
    }

    private fun getResult(): BeginSignInResult? {
        return intent.getParcelableExtra(BEGIN_SIGN_IN_RESULT)
    }

    object IntentBuilder {
        fun startGoogleOneTap(
            result: BeginSignInResult,
            resultReceiver: ResultReceiver,
            context: Context,
        ) {
            val intent = Intent(context, GoogleOneTapActivity::class.java).also {
                it.putExtra(BEGIN_SIGN_IN_RESULT, result)
                it.putExtra(RESULT_RECEIVER, resultReceiver)
                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // NEW_TASK lets a non-activity context, such as the application, start this
                // activity.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
