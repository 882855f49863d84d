/*
 * Fills all available space and shows a single accent-colored circular progress indicator near the
 * center, as a generic loading placeholder with no parameters.
 */
package com.garraro.android.core.chat.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.spacing900

@Composable
fun DefaultLoadingScreen() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Padding comes after the fixed size, so the top inset is taken from inside the size1100
        // box. This shrinks the drawn ring and pushes it below the exact center of the screen.
        CircularProgressIndicator(
            modifier = Modifier
                .size(size = size1100)
                .padding(top = spacing900)
                .align(Alignment.Center),
            color = colorTheme.colorIconAccent
        )
    }
}
