/*
 * Builds the launch intent for PasswordResetActivity from the deep link's token query parameter,
 * and always reports success.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.content.Intent
import com.garraro.android.core.activity.PasswordResetActivity
import com.garraro.android.core.activity.launch.DeepLinkResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class PasswordResetDeepLinkActivity : Hilt_PasswordResetDeepLinkActivity() {

    companion object {
        const val PASSWORD_RESET_TOKEN_KEY = "token"
    }

    /**
     * Lazy, so uri is read only on first use. A missing token becomes an empty string instead of
     * failing.
     */
    private val passwordResetIntent: Intent by lazy {
        val token = uri.getQueryParameter(PASSWORD_RESET_TOKEN_KEY) ?: ""
        PasswordResetActivity.Factory.newIntent(this, token)
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> =
        Single.just(DeepLinkResult.Success(passwordResetIntent))
}
