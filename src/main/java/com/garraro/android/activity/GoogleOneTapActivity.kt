/*
 * Shows a Google One Tap sign-in prompt for a caller that supplies a BeginSignInResult and a
 * ResultReceiver. IntentBuilder passes both as extras and starts this activity in a new task
 * without animation. onCreate launches the result's pending intent through the activity result
 * API, on first creation only. The callback puts the returned data in a bundle, sends it through
 * the receiver and finishes.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.auth.api.identity.BeginSignInResult

import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle key under which the returned Intent reaches the receiver.
 */
const val GOOGLE_ONE_TAP_INTENT = "result_intent"
private const val RESULT_RECEIVER = "result_receiver"
private const val BEGIN_SIGN_IN_RESULT = "begin_sign_in_result"
/**
 * Result code passed to ResultReceiver.send with that bundle.
 */
private const val GOOGLE_ONE_TAP_REQUEST = 1003

@AndroidEntryPoint
class GoogleOneTapActivity : Hilt_GoogleOneTapActivity() {

    /**
     * Each read goes back to the intent and gives null if the extra is missing.
     */
    private val resultReceiver: ResultReceiver?
        get() = intent.getParcelableExtra(RESULT_RECEIVER)

    private val result: BeginSignInResult?
        get() = intent.getParcelableExtra(BEGIN_SIGN_IN_RESULT)

    object IntentBuilder {
        fun startGoogleOneTap(
            result: BeginSignInResult,
            resultReceiver: ResultReceiver,
            context: Context) {
            val intent = Intent(context, GoogleOneTapActivity::class.java)
            intent.putExtra(BEGIN_SIGN_IN_RESULT, result)
            intent.putExtra(RESULT_RECEIVER, resultReceiver)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    // Hands the one-tap result back to the caller's receiver and closes this activity
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            val bundle = Bundle()
            // The data is sent whatever the result code, so the receiver must check for a null or
            // empty intent.
            bundle.putParcelable(GOOGLE_ONE_TAP_INTENT, activityResult.data)
            resultReceiver?.send(GOOGLE_ONE_TAP_REQUEST, bundle)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // A recreated activity skips the launch, so the prompt is not shown twice.
        if (savedInstanceState == null) result?.let { result ->
            result.pendingIntent.let {
                val intentSenderRequest = IntentSenderRequest.Builder(it).build()
                resolutionForResult.launch(intentSenderRequest)
            }
        }
    }
}
