/*
 * Holds one stored composable lambda that draws SearchThisArea in a gray full-width column,
 * followed by a red DEBUG label and a button. A single remembered boolean feeds the state given to
 * SearchThisArea and is also changed by two paths: the button flips it, and SearchThisArea's
 * onClose sets it to false.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.garraro.android.feature.search.ui.map.searchThisArea.viewModel.SearchThisAreaState
import com.garraro.android.uikit.compose.component.SecondaryButton

object `ComposableSingletons$SearchThisAreaKt` {
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(2026424742, false,
    @Composable {
        // The flag starts as true, and remember keeps it across recompositions, so each toggle or
        // close stays in effect while this lambda is in composition.
        val isSearchThisArea = remember { mutableStateOf(true) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Gray)
        ) {
            // The state is rebuilt from the flag on every recomposition; once onClose sets it to
            // false, only the toggle button can set it back to true.
            SearchThisArea(
                modifier = Modifier,
                state = SearchThisAreaState(
                    isSearchThisArea.value
                ),
                onClose = {
                    isSearchThisArea.value = false
                }
            )

            Text(
                text = "DEBUG",
                modifier = Modifier
                    .background(Color.Red)
                    .fillMaxWidth(),
            )

            SecondaryButton(
                "Toggle Search this area",
                onClick = {
                    isSearchThisArea.value = !isSearchThisArea.value
                },
            )
        }
    }) as @Composable () -> Unit
}
