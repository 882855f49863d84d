/*
 * Builds the sale-pending block box by passing fixed header and reason strings to
 * GenericBlockBoxUI, with no body content. From the loaded state only showContactSupport is read,
 * so unlike the not-serviced box no agent contact is shown.
 */
package com.garraro.android.core.listingdetails.compose.blockbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxState
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialBlockBoxUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType

@Composable
fun SalePendingUI(
    loadedState: BlockBoxState.Loaded,
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler,
) {
    // No bodyContent is passed, so GenericBlockBoxUI uses its own default for the body.
    GenericBlockBoxUI(
        header = stringResource(R.string.block_sale_pending_header),
        title = stringResource(R.string.block_sale_pending_reason),
        showContactSupport = loadedState.showContactSupport,
        handler = handler,
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun SalePendingUIPreview(
    @PreviewParameter(
        DarkModeProvider::class,
    ) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        // The preview data uses the UNSUPPORTED_SHORT_SALE type, but SalePendingUI never reads
        // data, so that type has no effect on what is drawn.
        SalePendingUI(
            loadedState = BlockBoxState.Loaded(
                showContactSupport = true,
                data = BlockedContactBoxData(BlockedContactBoxType.UNSUPPORTED_SHORT_SALE),
            ),
        )
    }
}
