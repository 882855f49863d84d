/*
 * Renders a full-width row that describes an associate agent: an optional icon, then a column with
 * a title built from the agent's full name and a body built from the first name. A sample
 * composable wraps this row in the app theme with a fixed stubbed agent. A constant test tag on
 * the row lets UI tests find it.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.garraro.android.R
import com.garraro.android.feature.tourConfirmation.uiModels.AssociateAgent
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme

/**
 * Set on the root Row, so tests match the whole agent block and not a single text.
 */
const val ASSOCIATE_AGENT_UI_TAG = "associateAgentUITag"

// Sample agent shown by the sample composable.
val stubbedAssociateAgent: AssociateAgent by lazy {
    AssociateAgent(
        firstName = "John",
        lastName = "Smith",
        agentIconUrl = "https://photos.example/system_files/images/19300/150x150/1_3.jpg"
    )
}

@Composable
fun SampleAssociateAgentUI() {
    // The theme wrapper lets the typography and background values resolve as they do in the app.
    RedfinTheme {
        AssociateAgentUI(
            agent = stubbedAssociateAgent
        )
    }
}

@Composable
fun AssociateAgentUI(
    agent: AssociateAgent,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = background)
            .testTag(ASSOCIATE_AGENT_UI_TAG),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When agentIconUrl is null, both the icon and its trailing spacer are skipped, so the
        // text column starts at the row's left edge.
        agent.agentIconUrl?.let {
            AgentIcon(it)
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        }

        // weight(1f) gives the column all the width left after the icon and spacer, so long text
        // wraps inside the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title format argument is the full name, while the body below gets only the first
            // name.
            val title = stringResource(
                R.string.confirmation_associate_agent_title, agent.fullName
            )
            // copy keeps every subtitle2 attribute except the font size, which becomes 18sp.
            Text(
                text = title,
                style = redfinTypography.subtitle2.copy(
                    fontSize = 18.sp
                )
            )
            // The width constant is used as a square size here, so it adds vertical space between
            // the title and the body.
            Spacer(modifier = Modifier.size(smallSpacerWidth))

            val blurb = stringResource(
                R.string.confirmation_associate_agent_body, agent.firstName
            )
            Text(
                text = blurb,
                style = redfinTypography.subtitle1
            )
        }
    }
}
