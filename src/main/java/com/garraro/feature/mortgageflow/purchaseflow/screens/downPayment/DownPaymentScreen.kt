/*
 * Draws the down-payment question screen. The entry composable gets a Hilt view model, collects
 * its state only while the lifecycle is at least started, and passes that snapshot plus the model
 * itself, as the handler, to a stateless content composable. The content maps the screen state
 * onto a multiple-choice section inside a scaffold with back navigation and a progress value. The
 * preview drives the same content with fixed text and a handler that does nothing.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSection
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionState
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen

@Composable
fun DownPaymentScreen(model: DownPaymentScreenViewModel = hiltViewModel()) {
  DownPaymentScreenContent(model.state.collectAsStateWithLifecycle().value, uiHandler = model)
}

@Composable
internal fun DownPaymentScreenContent(
  state: DownPaymentScreenState,
  uiHandler: DownPaymentScreenUiHandler
) {
  // Keying remember on the handler keeps the same back lambda across recompositions. A new one is
  // made only when the handler instance changes.
  val onBack = remember(uiHandler) { uiHandler::onBackClicked }

  ScaffoldScreen(onBack = onBack, progress = state.progress) {
    // The section's error flag comes from showErrorDialog. The section gets the whole handler
    // rather than single callbacks.
    MultipleChoiceSection(
      state = MultipleChoiceSectionState(
        question = state.title,
        subtitle = state.subtitle,
        options = state.optionList,
        selectedIndex = state.selectedIndex,
        hasError = state.showErrorDialog,
        errorTitle = state.errorTitle
      ),
      uiHandler = uiHandler
    )
  }
}

/**
 * Sample state selects index 0, so the first option shows as chosen. darkMode values come from
 * DarkModeProvider.
 */
@Composable
fun DownPaymentScreenPreview(
  @PreviewParameter(DarkModeProvider::class)
  darkMode: Boolean,
) {
  PreviewBPRedfinThemeWithBackground(darkMode) {
    DownPaymentScreenContent(
      state = DownPaymentScreenState(
        title = "How much down payment will you put down for your next home?",
        subtitle = "This affects your monthly payments and interest. Answer honestly. You can change this any time.",
        optionList = listOf(
          "Make a 3.5%, \$27.8K down payment. (Default)", "Put down 5%, \$40K. (Default)", "Put down 10%, \$80K. (Default)"
        ),
        selectedIndex = 0
      ),
      uiHandler = object : DownPaymentScreenUiHandler {
        // Interactions in the preview are ignored.
        override fun onOptionSelected(index: Int) {}
        override fun onNextClicked() {}
        override fun onBackClicked() {}
        override fun onErrorDismiss() {}
      }
    )
  }
}
