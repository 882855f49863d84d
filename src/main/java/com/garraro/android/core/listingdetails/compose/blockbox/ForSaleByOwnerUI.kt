/*
 * Shows the for-sale-by-owner block box by filling GenericBlockBoxUI with the FSBO header and
 * reason strings and an empty body. Only showContactSupport is read from the loaded state. The
 * handler is passed through unchanged, so its callbacks come from the caller or from
 * trivialBlockBoxUiHandler.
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

//region For Sale by Owner
@Composable
fun ForSaleByOwnerUI(
    loadedState: BlockBoxState.Loaded,
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler,
) {
    // The empty bodyContent lambda means this box adds nothing beyond the header, the title and
    // whatever GenericBlockBoxUI draws for showContactSupport.
    GenericBlockBoxUI(
        header = stringResource(R.string.block_fsbo_header),
        title = stringResource(R.string.block_fsbo_reason),
        showContactSupport = loadedState.showContactSupport,
        bodyContent = {},
        handler = handler,
    )
}

@Preview
@Composable
fun ForSaleByOwnerUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // The Loaded state is built with only the FSBO box type given explicitly, so
    // showContactSupport takes the value that BlockBoxState.Loaded derives or defaults to.
    val placeholderState = BlockBoxState.Loaded(
        data = BlockedContactBoxData(BlockedContactBoxType.FSBO),
    )
    BPRedfinTheme(darkMode) {
        ForSaleByOwnerUI(placeholderState)
    }
}
//endregion
