/*
 * Renders the attribution block for a loaded listing as a vertical stack of small secondary text
 * lines: one line per listing agent, an optional contact line, one line per buying agent, then
 * exactly one source line. formatMlsAgentName merges agent and broker names, and an agent whose
 * merged name is blank produces no line. The preview renders a block with no agents, once for each
 * darkMode value that DarkModeProvider supplies.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItem
import com.garraro.android.core.model.agent.BrokerAndAgentDisplay
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun MlsAttributionUI(item: MlsAttributionItem.Loaded) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium)
            .padding(top = spacingXxSmall, bottom = spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each listing agent yields at most one line, built by joining the label and the name with
        // a single space rather than by passing the name as a format argument.
        item.listingAgents.forEach { agent ->
            val name = formatMlsAgentName(agent)
            if (name.isNotBlank()) {
                Text(
                    text = stringResource(R.string.ldp_listed_by) + " " + name,
                    style = bpFontBodySmallSecondary(),
                )
            }
        }

        // Null and blank contact strings are both skipped, so no contact line is shown for them.
        item.listingContactInfo?.takeIf { it.isNotBlank() }?.let { contact ->
            Text(
                text = stringResource(R.string.ldp_listed_by_contact, contact),
                style = bpFontBodySmallSecondary(),
            )
        }

        item.buyingAgents.forEach { agent ->
            val name = formatMlsAgentName(agent)
            if (name.isNotBlank()) {
                Text(
                    text = stringResource(R.string.ldp_bought_with) + " " + name,
                    style = bpFontBodySmallSecondary(),
                )
            }
        }

        // Only a null sourceName falls back to the prime_mls string; a blank but non-null name is
        // used as is.
        val source = item.sourceName ?: stringResource(R.string.prime_mls)
        val mlsId = item.mlsId
        // With a null or blank MLS id, the line shows only the source; otherwise both source and
        // id fill the format, for example the source with MLS12345.
        if (mlsId.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.ldp_listed_by_source) + " " + source,
                style = bpFontBodySmallSecondary(),
            )
        } else {
            Text(
                text = stringResource(R.string.ldp_listed_by_mls_info, source, mlsId),
                style = bpFontBodySmallSecondary(),
            )
        }
    }
}

/**
 * Both names present gives "Agent, Broker", one present gives that name alone, and neither gives
 * an empty string, which the caller treats as nothing to show. Null names become empty through
 * orEmpty, and whitespace-only names count as absent.
 */
private fun formatMlsAgentName(agent: BrokerAndAgentDisplay): String {
    val agentName = agent.agentInfo?.agentName.orEmpty()
    val brokerName = agent.brokerName.orEmpty()
    return when {
        agentName.isNotBlank() && brokerName.isNotBlank() -> "$agentName, $brokerName"
        agentName.isNotBlank() -> agentName
        brokerName.isNotBlank() -> brokerName
        else -> ""
    }
}

@Preview(showBackground = true)
@Composable
private fun MlsAttributionUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Empty agent lists mean the preview shows only the contact line and the MLS-id branch of the
    // source line.
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        MlsAttributionUI(
            item = MlsAttributionItem.Loaded(
                listingAgents = emptyList(),
                listingContactInfo = "123-456-7890",
                buyingAgents = emptyList(),
                mlsId = "MLS12345",
                sourceName = "Redfin MLS",
            )
        )
    }
}
