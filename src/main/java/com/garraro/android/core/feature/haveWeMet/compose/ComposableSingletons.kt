/*
 * Holds composable lambdas, each created once and kept as a property, that render the have-we-met
 * phone and email dialogs, a close icon and the content screen. They use fixed sample arguments
 * and empty callbacks. lambda_3 and lambda_5 reuse lambda_2 and lambda_4, placing them inside a
 * Surface with the theme's primary background colour.
 */
package com.garraro.android.core.feature.haveWeMet.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garraro.android.core.feature.haveWeMet.model.HaveWeMetContentData
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme

@Suppress("ktlint:standard:property-naming")
object ComposableSingletons {
    object HaveWeMetDialogKt {
        internal val lambda_1: @Composable () -> Unit = @Composable {
            // All three callbacks are empty, so interacting with the dialog does nothing.
            HaveWeMetPhoneDialog(
                "s*******r@mail.example",
                {},
                {},
                {},
            )
        }

        internal val lambda_2: @Composable () -> Unit = @Composable {
            HaveWeMetEmailDialog(
                "sample.user@mail.example",
                {},
                {},
                {},
            )
        }
    }

    object BPHaveWeMetContentKt {
        internal val lambda_1: @Composable () -> Unit = @Composable {
            // A null content description marks the icon as decorative for accessibility services.
            // Its tint comes from the theme's primary icon colour.
            Icon(
                painter = painterResource(id = R.drawable.bp_close),
                contentDescription = null,
                tint = colorTheme.colorIconPrimary,
            )
        }

        internal val lambda_2: @Composable () -> Unit = @Composable {
            BPHaveWeMetContent(
                {},
                {},
                {},
                {},
                HaveWeMetContentData.Email("jane.doe@mail.example"),
            )
        }

        internal val lambda_3: @Composable () -> Unit = @Composable {
            Surface(
                color = colorTheme.colorBackgroundPrimary,
                content = lambda_2,
            )
        }

        internal val lambda_4: @Composable () -> Unit = @Composable {
            BPHaveWeMetContent(
                {},
                {},
                {},
                {},
                HaveWeMetContentData.Phone("jan•••••••@mail.example"),
            )
        }

        internal val lambda_5: @Composable () -> Unit = @Composable {
            Surface(
                color = colorTheme.colorBackgroundPrimary,
                content = lambda_4,
            )
        }

        internal val lambda_6: @Composable () -> Unit = @Composable {
            // No lambda in this object wraps this one in a Surface, unlike lambda_2 and lambda_4.
            BPHaveWeMetContent(
                {},
                {},
                {},
                {},
                HaveWeMetContentData.Phone(""),
            )
        }
    }
}
