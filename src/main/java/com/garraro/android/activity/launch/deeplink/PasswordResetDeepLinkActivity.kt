/*
 * Answers a password-reset deep link: when the bouncer reports Feature.FORGOT_PW_LINK_ANDROID on
 * with variant "Variant", it resolves to an intent for the reset screen carrying the link's token.
 * Otherwise it falls back to the browser.
 */
package com.garraro.android.activity.launch.deeplink

import android.content.Intent
import com.garraro.android.activity.PasswordResetActivity
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.model.bouncer.Feature
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class PasswordResetDeepLinkActivity : Hilt_PasswordResetDeepLinkActivity() {

    companion object {
        internal const val PASSWORD_RESET_TOKEN_KEY = "token"
    }

    /**
     * Built only on first use, so the token is read only when the feature check passes. A link
     * without a token passes an empty string on.
     */
    private val passwordResetIntent: Intent by lazy {
        val token = uri.getQueryParameter(PASSWORD_RESET_TOKEN_KEY) ?: ""
        PasswordResetActivity.Factory.newIntent(this, token)
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> =
        if (isPasswordResetEnabled())
            Single.just(DeepLinkResult.Success(passwordResetIntent))
        else
            Single.just(DeepLinkResult.FallbackToBrowser)

    private fun isPasswordResetEnabled() = bouncer.isOnAndOfVariant(Feature.FORGOT_PW_LINK_ANDROID, "Variant")
}
