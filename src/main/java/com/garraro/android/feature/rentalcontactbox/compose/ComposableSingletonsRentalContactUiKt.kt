/*
 * Defines two composable lambdas that draw the same full-width label: the preferred move-in label
 * string, a space, then the optional marker string tinted gray3. The two differ only in the base
 * text style, body1 from the app typography in the first and bpFontBodySmall in the second. Both
 * resolve strings through stringResource, so they must be invoked inside composition.
 */
package com.garraro.android.feature.rentalcontactbox.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.compose.gray3
import com.garraro.android.uikit.compose.redfinTypography

internal val lambda1: @Composable () -> Unit = {
    Text(
        text = buildAnnotatedString {
            append(stringResource(id = R.string.rental_contact_preferred_move_in_label))
            // The space keeps the label and the optional marker from running together in the
            // rendered text.
            append(" ")
            // Only text appended inside this block takes the gray color, while the label keeps the
            // Text style's color.
            withStyle(
                style = SpanStyle(
                    color = gray3,
                )
            ) {
                append(stringResource(id = R.string.rental_contact_optional))
            }
        },
        style = redfinTypography.body1,
        modifier = Modifier.fillMaxWidth(),
    )
}

internal val lambda2: @Composable () -> Unit = {
    Text(
        text = buildAnnotatedString {
            append(stringResource(id = R.string.rental_contact_preferred_move_in_label))
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = gray3,
                )
            ) {
                append(stringResource(id = R.string.rental_contact_optional))
            }
        },
        style = bpFontBodySmall,
        modifier = Modifier.fillMaxWidth(),
    )
}
