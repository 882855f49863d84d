/*
 * Picks a layout from the caller-supplied isTablet flag: tablets get the width-capped TabletFrame
 * column, phones a plain box, and both receive the same modifier.
 */
package com.garraro.android.uikit.compose.component.containers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TabletOrPhoneFrame(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    content: @Composable () -> Unit,
) {
    // Phones render content with no width cap or centering.
    if(isTablet) {
        TabletFrame(modifier = modifier) { content() }
    } else {
        Box(modifier = modifier) { content() }
    }
}
