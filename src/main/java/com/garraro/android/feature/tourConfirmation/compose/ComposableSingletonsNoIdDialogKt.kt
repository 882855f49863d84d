/*
 * Holds three composable lambdas as object-level singletons, each built once by
 * composableLambdaInstance with tracking off, so every caller reuses the same instance instead of
 * making a new lambda on each composition. One is an empty row slot. The other two render the
 * dialog's title text and message text from string resources.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garraro.android.R
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext

@Suppress("ObjectPropertyNaming", "UNCHECKED_CAST")
object `ComposableSingletons$NoIdDialogKt` {

    /**
     * Empty body for a RowScope slot. The cast exposes the call form the runtime uses: the
     * receiver, then the Composer, then an Int of change flags.
     */
    internal val lambda_1 = composableLambdaInstance(
        key = 1873644108,
        tracked = false,
        block = @Composable fun RowScope.() {}
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * The testTag lets UI tests find the title as "info_title". The message lambda below carries
     * no tag.
     */
    internal val lambda_2 = composableLambdaInstance(
        key = -1660685486,
        tracked = false,
        block = @Composable { Text(
            text = stringResource(R.string.confirmation_verify_identity_dialog_title),
            modifier = Modifier.testTag("info_title"),
            color = body,
            style = redfinTypography.subtitle1
        )
        }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3 = composableLambdaInstance(
        key = -1229768685,
        tracked = false,
        block = @Composable { Text(
            text = stringResource(R.string.confirmation_verify_identity_dialog_message),
            color = subtext,
            style = redfinTypography.body1
        )
        }
    ) as Function2<Composer, Int, Unit>
}
