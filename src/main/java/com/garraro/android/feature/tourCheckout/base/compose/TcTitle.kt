/*
 * Renders a tour-checkout title as one Text in the blueprint headline-small style. It takes either
 * a string resource id or a ready-made string, and a preview shows the resource variant inside the
 * theme.
 */
package com.garraro.android.feature.tourCheckout.base.compose

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall

/**
 * Resource overload: the id is resolved with stringResource during composition, and the modifier
 * is passed through unchanged.
 */
@Composable
fun TcTitle(
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int
) {
    Text(
        modifier = modifier,
        text = stringResource(titleResId),
        style = bpFontHeadlineSmall
    )
}

/**
 * String overload for titles built at runtime. It uses the same style as the resource overload, so
 * both look identical.
 */
@Composable
fun TcTitle(
    modifier: Modifier = Modifier,
    title: String
) {
    Text(
        modifier = modifier,
        text = title,
        style = bpFontHeadlineSmall
    )
}

@Preview
@Composable
fun TcTitlePreview() {
    BPRedfinTheme {
        TcTitle(titleResId = R.string.tc_date_and_time)
    }
}
