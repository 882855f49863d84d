/*
 * Renders a back-arrow icon button that calls the given callback when tapped, plus a preview that
 * draws it with an empty callback.
 */
package com.garraro.android.feature.multiregionsearch

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun SearchBackButton(modifier: Modifier, onBackClicked: () -> Unit) {
    IconButton(
        onClick = onBackClicked,
        modifier = modifier.clickable { onBackClicked() },
        content = {
            Icon(Icons.Filled.ArrowBack, contentDescription = "Navigate up")
        }
    )
}

@Preview
@Composable
fun SearchBackButtonPreview() {
    // The bare Modifier and a no-op lambda let the preview draw the icon with no layout changes
    // and no action.
    SearchBackButton(modifier = Modifier, onBackClicked = {})
}
