/*
 * Keeps two fixed composable lambdas that show HaveWeMetPhoneDialog and HaveWeMetEmailDialog with
 * sample text, where every click handler is an empty lambda.
 */
package com.garraro.android.feature.haveWeMet.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsHaveWeMetDialogKt {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // The phone dialog is given an email-style string with asterisks as its phoneNumberText.
        HaveWeMetPhoneDialog(phoneNumberText = "b*******b@test.com", onClickCall = {}, onClickNotNow = {}, onClickHaventMet = {})
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        HaveWeMetEmailDialog(emailText = "billybob@test.com", onClickEmail = {}, onClickNotNow = {}, onClickHaveWeMet = {})
    }
}
