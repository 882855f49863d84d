/*
 * Renders the owner dashboard toolbar. The stateful entry point collects the view model's State
 * flow and passes it to a stateless UI, with the view model as handler. The UI draws the action
 * bar and, while isBottomSheetExpanded is true, a modal bottom sheet. Clicks go back to the
 * handler, which updates State and so triggers recomposition.
 */
package com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpTrailingIcon
import com.garraro.android.uikit.compose.component.ModalBottomSheet

@Composable
fun OwnerDashboardToolbar(
    toolbarViewModel: OwnerDashboardToolbarViewModel = viewModel()
) {
    // collectAsState recomposes on each new State, so flipping the flag in the view model shows or
    // hides the sheet.
    val state by toolbarViewModel.state.collectAsState()
    OwnerDashboardToolbarUi(
        state = state,
        handler = toolbarViewModel
    )
}

@Composable
private fun OwnerDashboardToolbarUi(
    state: OwnerDashboardToolbarViewModel.State,
    handler: OwnerDashboardToolbarUiHandler
) {
    // The sheet stays in composition only while the flag is true, so onDismiss must reset it
    // through the handler.
    if (state.isBottomSheetExpanded) {
        ModalBottomSheet(
            onDismiss = { handler.onBottomSheetDismissed() },
            shape = RoundedCornerShape(
                topStart = borderRadius150,
                topEnd = borderRadius150
            ),
            content = {}
        )
    }

    // The options icon opens the sheet through onMoreButtonClicked.
    BpActionBar(
        iconType = BpActionBarIconType.Back,
        text = stringResource(R.string.owner_dashboard_toolbar_title),
        onClick = { handler.onBackButtonClicked() },
        trailingIcon = BpTrailingIcon(
            iconType = BpActionBarIconType.Options,
            onClick = { handler.onMoreButtonClicked() }
        )
    )
}

@Composable
@Preview
private fun OwnerDashboardToolbarPreview() {
    OwnerDashboardToolbar()
}
