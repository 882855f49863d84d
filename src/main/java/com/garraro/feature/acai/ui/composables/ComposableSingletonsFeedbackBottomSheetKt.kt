/*
 * Holds three fixed composable lambdas, each created once as a val in this object and exposed
 * read-only through an internal getter, so every read returns the same instance. The first draws a
 * close icon. The other two place FeedbackBottomSheetContent in an identical styled Column with
 * empty callbacks. They differ only in whether the form is shown.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R as CoreR
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.compose.mediumPadding

@Suppress("kotlin:S100")
object `ComposableSingletons$FeedbackBottomSheetKt` {
    /**
     * The icon is sized to size700 and tinted with the theme's primary icon colour, and its close
     * label is read from the core string resources.
     */
    private val lambda1 = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.bp_close),
            contentDescription = stringResource(id = CoreR.string.close),
            modifier = Modifier.size(size700),
            tint = colorTheme.colorIconPrimary,
        )
    }

    private val lambda2 = @Composable {
        Column(
            modifier = Modifier
                .background(color = colorTheme.colorBackgroundPrimary)
                .padding(top = mediumPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Because every callback is empty, the form renders, but submitting, picking a
            // feedback option or typing has no effect outside the content.
            FeedbackBottomSheetContent(
                showForm = true,
                onSubmit = {},
                onFeedbackSelected = {},
                onTextChanged = {}
            )
        }
    }

    private val lambda3 = @Composable {
        Column(
            modifier = Modifier
                .background(color = colorTheme.colorBackgroundPrimary)
                .padding(top = mediumPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Same layout as lambda2 with showForm set to false, so only the content's non-form
            // state is drawn.
            FeedbackBottomSheetContent(
                showForm = false,
                onSubmit = {},
                onFeedbackSelected = {},
                onTextChanged = {},
            )
        }
    }

    /**
     * Each getter returns the private instance unchanged, so callers share one lambda.
     */
    internal val lambda_1: @Composable () -> Unit
        get() = lambda1

    internal val lambda_2: @Composable () -> Unit
        get() = lambda2

    internal val lambda_3: @Composable () -> Unit
        get() = lambda3
}
