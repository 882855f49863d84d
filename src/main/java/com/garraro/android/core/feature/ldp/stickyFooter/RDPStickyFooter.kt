package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.listingdetails.compose.ContactBoxUI
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Sticky footer of the rental details page (shown by RDPStickyFooterCompose under the photo
 * gallery): the rental's contact box, whose view model sends its contact, tour and dial actions
 * through RDPStickyFooterEventEmitter to the hosting activity.
 */
@Composable
fun RDPStickyFooter(
    modifier: Modifier = Modifier,
    model: ContactBoxItemViewModel = viewModel()
) {
    BPRedfinTheme {
        ContactBoxUI(
            modifier = modifier.fillMaxWidth(),
            model = model
        )
    }
}
