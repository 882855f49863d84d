package com.garraro.android.uikit.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall

/**
 * A line of secondary caption text in the content of a screen.
 */
@Composable
fun ContentCaption(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = fontBodySmall().copy(color = colorTheme.colorTextSecondary),
    )
}
