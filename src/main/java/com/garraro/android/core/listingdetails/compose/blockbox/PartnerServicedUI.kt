/*
 * Renders the partner-serviced block box through GenericBlockBoxUI and fills two content slots
 * from the loaded state's BlockedContactBoxData. The first slot names the working agent as a link
 * whose click sends agentUrl to the handler. The second slot tells the user whom to contact: it
 * shows the agent if there is one, and otherwise the team phone number, which is clickable and
 * sent to the handler. Two previews cover the agent path and the team path.
 */
package com.garraro.android.core.listingdetails.compose.blockbox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxState
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialBlockBoxUiHandler
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.HyperlinkText

@Composable
fun PartnerServicedUI(
    loadedState: BlockBoxState.Loaded,
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler
) {
    GenericBlockBoxUI(
        stringResource(R.string.block_partner_service_header),
        stringResource(R.string.block_partner_service_reason),
        loadedState.showContactSupport,
        {
            Spacer(Modifier.height(spacingMedium))
            // A null agentName leaves the first slot as only the spacer, and only the agent name
            // inside the formatted sentence is clickable.
            loadedState.data.agentName?.let { agentName ->
                HyperlinkText(
                    fullText = stringResource(
                        R.string.block_working_with_agent,
                        agentName
                    ),
                    clickableTexts = listOf(agentName),
                    clickableStyle = bpFontBodySmall().copy(color = colorTheme.colorTextAccent),
                    style = bpFontBodySmall(),
                    onClicked = remember(loadedState, handler) {
                        { _ -> loadedState.data.agentUrl?.let { handler.onAgentNameClicked(it) } }
                    }
                )
            }
        },
        {
            Spacer(Modifier.height(spacingMedium))
            // The agent branch runs only for a non-null, non-blank name and shows plain text that
            // can't be clicked; otherwise the team phone path runs.
            if (!loadedState.data.agentName.isNullOrBlank()) {
                Text(
                    text = stringResource(R.string.block_contact_agent, loadedState.data.agentName ?: ""),
                    style = bpFontBodySmall(),
                )
            } else {

                // With no phone number, nothing follows the spacer; a null teamName is formatted
                // as an empty string.
                loadedState.data.teamPhoneNumber?.let { phoneNumber ->
                    HyperlinkText(
                        fullText = stringResource(
                            R.string.block_contact_team,
                            loadedState.data.teamName ?: "",
                            phoneNumber
                        ),
                        clickableTexts = listOf(phoneNumber),
                        clickableStyle = bpFontBodySmall().copy(color = colorTheme.colorTextAccent),
                        style = bpFontBodySmall(),
                        onClicked = remember(handler, phoneNumber) {
                            { _ -> handler.onPhoneNumberClicked(phoneNumber) }
                        }
                    )
                }
            }
        },
        handler = handler
    )
}

@Composable
fun PartnerServicedUIPreview() {
    // Agent path: the name becomes a link to agentUrl, and the contact slot shows the agent
    // sentence.
    PartnerServicedUI(
        loadedState = BlockBoxState.Loaded(
            data = BlockedContactBoxData(
                blockedType = BlockedContactBoxType.CONNECT_AREA_REDFIN_AGENT,
                agentName = "Agent Name",
                agentUrl = "http://agentUrl"
            )
        )
    )
}

@Composable
fun PartnerServicedUINoAgentPreview() {
    // Team path: agentName is null, so the first slot is only a spacer, and the second makes
    // "(555) 010-0100" the clickable part of the team sentence.
    PartnerServicedUI(
        loadedState = BlockBoxState.Loaded(
            data = BlockedContactBoxData(
                blockedType = BlockedContactBoxType.CONNECT_AREA_REDFIN_AGENT,
                teamName = "Example Team",
                teamPhoneNumber = "(555) 010-0100"
            )
        )
    )
}
