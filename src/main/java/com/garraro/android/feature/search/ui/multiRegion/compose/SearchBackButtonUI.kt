/*
 * Draws a back-arrow icon button that runs the caller's lambda when pressed, with a preview that
 * renders it using a bare Modifier and an empty lambda.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun SearchBackButton(modifier: Modifier, onBackClicked: () -> Unit) {
    IconButton(onClick = onBackClicked, modifier = modifier) {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back"
        )
    }
}

@Preview
@Composable
fun SearchBackButtonPreview() {
    SearchBackButton(modifier = Modifier, onBackClicked = {})
}
