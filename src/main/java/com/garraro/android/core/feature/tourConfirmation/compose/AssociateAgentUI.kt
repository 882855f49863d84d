/*
 * Shows one associated agent as a full-width row: an optional agent icon, then a column with a
 * title built from the agent's full name and a body built from the first name. A preview renders
 * the row with fixed sample data under the theme, once per value that DarkModeProvider supplies.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourConfirmation.uiModels.AssociateAgent
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Applied to the row so UI tests can locate this component.
 */
const val ASSOCIATE_AGENT_UI_TAG = "associateAgentUITag"

/**
 * Sample data used only by the preview; lazy builds it on first read.
 */
private val stubbedAssociateAgent: AssociateAgent by lazy {
    AssociateAgent(
        firstName = "John",
        lastName = "Smith",
        agentIconUrl = "https://photos.example/system_files/images/19300/150x150/1_3.jpg",
        phoneNumber = "(123) 456-7890",
        agentUrl = "https://agents.example/agent/john-smith"
    )
}

@Composable
fun AssociateAgentUI(
    associateAgent: AssociateAgent,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so fillMaxWidth and the test tag are added after anything
    // the caller set.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag(ASSOCIATE_AGENT_UI_TAG),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When agentIconUrl is null, both the icon and its trailing spacer are skipped, so the
        // text starts at the row's left edge.
        associateAgent.agentIconUrl?.let {
            AgentIcon(agentImageUrl = it)
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        }
        // weight(1f) gives the column all width left after the icon, so long text wraps instead of
        // overflowing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Same base style as the body, with only the font size raised to 18sp.
            Text(
                text = stringResource(
                    id = R.string.confirmation_associate_agent_title,
                    associateAgent.fullName
                ),
                style = bpFontHeadlineXS().copy(fontSize = 18.sp)
            )
            // Inside a Column, the spacer's size acts as the vertical gap between title and body.
            Spacer(modifier = Modifier.size(smallSpacerWidth))
            Text(
                text = stringResource(
                    id = R.string.confirmation_associate_agent_body,
                    associateAgent.firstName
                ),
                style = bpFontHeadlineXS()
            )
        }
    }
}

@Preview
@Composable
fun SampleAssociateAgentUI(
    @PreviewParameter(provider = DarkModeProvider::class) dark: Boolean
) {
    // The dark flag from the provider picks the theme variant for this preview run.
    BPRedfinTheme(darkTheme = dark) {
        AssociateAgentUI(
            associateAgent = stubbedAssociateAgent
        )
    }
}
