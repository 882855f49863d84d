/*
 * Holds fixed composable lambdas that render FFDebugUI and FFDebugDataKeysUI with hard-coded
 * sample inputs and no-op callbacks. Each lambda is a single val on an object, so every reference
 * gets the same instance, and the screens show only the literals written here, never live view
 * model data.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel
import com.garraro.android.core.viewmodel.UiState

@Suppress("ktlint")
object `ComposableSingletons$FFDebugUIKt` {
  // Preview content with a loaded list of templates
  @JvmField
  val lambda_1: @Composable () -> Unit = @Composable {
    FFDebugUI(
        templates = UiState.DataLoaded(
            data = listOf(
              FFTemplateInfo("Test"),
              FFTemplateInfo("Apple"),
              FFTemplateInfo("Zooman"),
              FFTemplateInfo("Best of the best"),
              FFTemplateInfo("Somewhere")
            )
        ),
        signature = "",
        isUsingProxy = true,
        generateClick = {},
        change = {},
        updateTemplate = {},
        updateUseProxy = {},
        generateSingle = {}
    )
  }

  // Preview content for the not-authorized error state
  @JvmField
  val lambda_2: @Composable () -> Unit = @Composable {
    // Arguments match lambda_1 except templates, so the two differ only in the UiState passed:
    // Error carrying FFDebugViewModel.NotAuth instead of DataLoaded.
    FFDebugUI(
        templates = UiState.Error(FFDebugViewModel.NotAuth),
        signature = "",
        isUsingProxy = true,
        generateClick = {},
        change = {},
        updateTemplate = {},
        updateUseProxy = {},
        generateSingle = {}
    )
  }
}

@Suppress("ktlint")
object `ComposableSingletons$FFDebugDataKeysUIKt` {
  @JvmField
  val lambda_1: @Composable () -> Unit = @Composable {
    // Two of the three keys have empty values, so keys with and without a value appear together;
    // addNewKey ignores both arguments, so adding a key changes nothing.
    FFDebugDataKeysUI(
        keys = mutableMapOf(
            "TestKey" to "TestValue",
            "AnotherKey" to "",
            "OneMore" to ""
        ),
        addNewKey = { _, _ -> }
    )
  }
}
