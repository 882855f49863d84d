/*
 * Two composable lambdas show the phone entry step: lambda-2 draws the tour checkout frame with a
 * stubbed footer and passes lambda-1 as its content, and lambda-1 shows the phone field with a
 * fixed number.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garraro.android.core.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.compose.stubbedTourCheckoutFooter

@Suppress("ClassName")
object `ComposableSingletons$VerificationEnterPhoneUiKt` {
    /**
     * The ColumnScope receiver from the frame is ignored, and onPhone drops every edit, so the
     * field always shows the literal number.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = composableLambdaInstance(
        -119388668,
        false
    ) @Composable { _: ColumnScope ->
        VerificationEnterPhoneUi(
            phone = "5555555555",
            onPhone = {},
        )
    } as @Composable ColumnScope.() -> Unit
    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        -218278028,
        false
    ) @Composable {
        TourCheckoutUi(
            footer = stubbedTourCheckoutFooter,
            content = `lambda-1`,
            onBackClick = {},
        )
    } as @Composable () -> Unit
}
