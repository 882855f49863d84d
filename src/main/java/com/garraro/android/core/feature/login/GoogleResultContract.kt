/*
 * Activity result contract that launches the injected client's Google sign-in intent and hands the
 * returned intent back unchanged.
 */
package com.garraro.android.core.feature.login

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import javax.inject.Inject

class GoogleResultContract @Inject constructor(
    private val googleSignInClient: GoogleSignInClient,
) : ActivityResultContract<Unit, Intent?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        val client = googleSignInClient

        return client.signInIntent
    }

    /**
     * The result code is ignored, so a canceled or null result reaches the caller as it came.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        return intent
    }
}
