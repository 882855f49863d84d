/*
 * Draws an app bar with an empty title and a single close icon button on the primary background
 * colour; tapping the button calls the caller's onCloseTapped.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary

@Composable
fun TopBar(onCloseTapped: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onCloseTapped) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                )
            }
        },
        backgroundColor = colorBackgroundPrimary,
    )
}
