/*
 * Holds four composable lambdas, each built once when this object is first read and then reused.
 * The first draws a close icon in the theme's primary icon color. The other three render
 * HaveWeMetDialog with do-nothing callbacks, differing only in the data passed and in whether a
 * background is painted behind it.
 */
package com.garraro.android.core.compose.haveWeMetDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme

// Shared composable lambdas: the close icon and the HaveWeMetDialog previews.
internal object `ComposableSingletons$HaveWeMetDialogKt` {
    /**
     * The cast exposes the lambda as a function of a Composer and an Int, which is how the runtime
     * invokes composable content.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(359045437, false,
        @Composable {
            // A null contentDescription makes accessibility services skip this icon.
            Icon(
                painterResource(R.drawable.bp_close),
                contentDescription = null,
                tint = colorTheme.colorIconPrimary,
            )
        }) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1986922768, false,
        @Composable {
            // The Box paints the theme's primary background behind the dialog.
            Box(Modifier.background(colorTheme.colorBackgroundPrimary)) {
                // Four empty lambdas fill the callback parameters, so interactions do nothing.
                HaveWeMetDialog(
                    { },
                    { },
                    { },
                    { },
                    HaveWeMetDialogData.Email("sample.user@mail.example"))
            }
        }) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(107450562, false,
        @Composable {
            Box(Modifier.background(colorTheme.colorBackgroundPrimary)) {
                // Same layout as lambda_2, but with the Phone variant.
                HaveWeMetDialog(
                    { },
                    { },
                    { },
                    { },
                    HaveWeMetDialogData.Phone("sam•••••••@mail.example"))
            }
        }) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1850144171, false,
        @Composable {
            // Without a Box wrapper, no background is painted behind the dialog.
            HaveWeMetDialog(
                { },
                { },
                { },
                { },
                HaveWeMetDialogData.Phone(""))
        }) as Function2<Composer, Int, Unit>
}
