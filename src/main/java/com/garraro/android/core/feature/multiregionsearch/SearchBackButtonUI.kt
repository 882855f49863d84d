/*
 * Draws a back-arrow icon button that calls the given callback when clicked, with a preview that
 * renders it.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R

@Composable
internal fun SearchBackButton(
    modifier: Modifier,
    onBackClicked: () -> Unit,
) {
    IconButton(
        modifier = modifier.clickable { onBackClicked() },
        onClick = onBackClicked
    ) {
        // The content description comes from a string resource, so it follows the device locale.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = stringResource(id = R.string.search_results_button_back),
        )
    }
}

@Preview
@Composable
fun SearchBackButtonPreview() {
    // Passes a plain Modifier and an empty lambda, so the preview shows only the icon and a tap
    // does nothing.
    SearchBackButton(modifier = Modifier) {}
}
