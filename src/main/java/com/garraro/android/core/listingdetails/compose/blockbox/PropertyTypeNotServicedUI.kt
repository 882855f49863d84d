/*
 * Builds the block box shown when a listing's property type is not serviced by filling the shared
 * GenericBlockBoxUI with fixed header and reason strings and a body listing the agent's contact
 * details. The same handler goes to both the agent section and the outer box, so their actions
 * reach one handler. A preview renders it inside the theme with sample data.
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

/**
 * Takes only the Loaded state because it reads the contact fields directly. The handler defaults
 * to trivialBlockBoxUiHandler, so callers such as the preview can leave it out.
 */
@Composable
fun PropertyTypeNotServicedUI(
    loadedState: BlockBoxState.Loaded,
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler,
) {
    GenericBlockBoxUI(
        header = stringResource(R.string.block_not_serviced_header),
        title = stringResource(R.string.block_not_serviced_reason),
        showContactSupport = loadedState.showContactSupport,
        bodyContent = {
            ContactListingAgent(
                agentName = loadedState.data.contactName,
                phoneNumber = loadedState.data.contactPhoneNumber,
                licenseInfo = loadedState.data.contactBrokerName,
                handler = handler,
            )
        },
        handler = handler,
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun PropertyTypeNotServicedUIPreview(
    @PreviewParameter(
        DarkModeProvider::class,
    ) darkMode: Boolean,
) {
    // DarkModeProvider supplies the darkMode values, and each value gives its own preview.
    BPRedfinTheme(darkMode) {
        PropertyTypeNotServicedUI(
            loadedState = BlockBoxState.Loaded(
                showContactSupport = true,
                data = BlockedContactBoxData(
                    blockedType = BlockedContactBoxType.PROPERTY_TYPE_NOT_SERVICED,
                    contactName = "Sample Agent",
                    contactPhoneNumber = "222 222 2222",
                    contactBrokerName = "Sample Broker",
                ),
            ),
        )
    }
}
