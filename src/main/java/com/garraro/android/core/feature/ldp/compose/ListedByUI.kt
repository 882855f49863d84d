/*
 * Renders the "listed by" section of a listing detail screen from a ListedBy model plus optional
 * broker and agent phone data. The view-model entry point draws nothing until its listed-by state
 * is DataLoaded, then hands the data to ListedByUI, which stacks one private row composable per
 * field in a fixed order. RemodelListedByUI draws a variant in the secondary text style: the
 * source line sits after a fixed spacer, there is no last-updated line, and the contact text is
 * not selectable. Every row checks its own input and emits nothing when it is blank, null or
 * empty, so missing fields simply collapse. Phone rows ask shouldShowPhone whether each number's
 * display level is visible at the viewer's access level, and tapping a shown number launches a
 * call intent.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.uimodels.ListedBy
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.agent.BrokerAndAgentDisplay
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun ListedByUI(homeDetailsViewModel: HomeDetailsViewModel) {
    // Loading or failed states fall through the check below and render nothing, not even the
    // spacer.
    val listedByState = homeDetailsViewModel.listedByState
    if (listedByState is UiState.DataLoaded) {
        // The top gap is added only alongside loaded data, so no empty space is left when the
        // section is hidden.
        Spacer(modifier = Modifier.size(largeVerticalPadding))
        ListedByUI(listedByState.data)
    }
}

/**
 * With the default empty list, no phone rows appear, and the default PUBLIC access hides every
 * agent-only number. The call order below fixes the on-screen order of the rows.
 */
@Composable
fun ListedByUI(
    listedBy: ListedBy,
    list: List<BrokerAndAgentDisplay> = listOf(),
    accessLevel: AccessLevel = AccessLevel.PUBLIC
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AgentRow(name = listedBy.listedByName)
        ContactRow(contactInfo = listedBy.listingContactInfo)
        AdditionalInfoRow(info = listedBy.additionalInfo)
        // Only the first entry of the list is ever read; later entries are ignored.
        PhoneNumbersRow(list = list, accessLevel = accessLevel)
        SourceRow(listedBy = listedBy)
        LastCheckRow(text = listedBy.lastChecked)
        LastUpdatedRow(text = listedBy.lastUpdated)
    }
}

/**
 * Unlike ListedByUI, the rows here use bpFontBodySmallSecondary, and there is no last-updated line
 * even when that field is set.
 */
@Composable
fun RemodelListedByUI(
    listedBy: ListedBy,
    list: List<BrokerAndAgentDisplay> = listOf(),
    accessLevel: AccessLevel = AccessLevel.PUBLIC
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (listedBy.listedByName.isNotBlank()) {
            // The label and the name are separate Texts placed directly in the Column, so the name
            // appears on its own line beneath the label rather than beside it.
            Text(
                text = stringResource(R.string.ldp_listed_by) + ":",
                style = bpFontBodySmallSecondary()
            )
            Text(
                text = listedBy.listedByName,
                style = bpFontBodySmallSecondary()
            )
        }

        // The contact text is passed to String.format with the resource string as the pattern. It
        // is plain Text here, without the SelectionContainer that ContactRow uses.
        listedBy.listingContactInfo?.let {
            if (it.isNotBlank()) {
                Text(
                    text = stringResource(R.string.ldp_listed_by_contact).format(it),
                    style = bpFontBodySmallSecondary()
                )
            }
        }

        AdditionalInfoRow(info = listedBy.additionalInfo)
        PhoneNumbersRow(list = list, accessLevel = accessLevel)
        // This fixed gap is emitted even when every row above it is blank, so the source block
        // always keeps the same offset.
        Spacer(modifier = Modifier.height(spacing400))
        // The MLS id and the broker logo are tied to a non-blank source; without a source neither
        // appears, even if both are set.
        if (listedBy.source.isNotBlank()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Const reference so Kotlin can smart cast to non-nullable type
                val mlsId = listedBy.mlsId
                // isNullOrBlank treats both null and whitespace-only ids as absent. In that case
                // only the bare source name is shown; otherwise both values fill the formatted
                // resource.
                if (!mlsId.isNullOrBlank()) {
                    Text(
                        text = stringResource(R.string.ldp_listed_by_mls_info, listedBy.source, mlsId),
                        style = bpFontBodySmallSecondary()
                    )
                } else {
                    Text(
                        text = listedBy.source,
                        style = bpFontBodySmallSecondary()
                    )
                }
                // Show optional broker logo
                listedBy.iconUrl?.let {
                    // The logo URL also serves as the test tag, so UI tests can find the image by
                    // the URL they supplied. Coil loads it asynchronously through the painter.
                    if (it.isNotBlank()) {
                        val context = LocalContext.current
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(context)
                                    .data(it)
                                    .build()
                            ),
                            contentDescription = stringResource(R.string.ldp_listed_by_broker_logo),
                            modifier = Modifier.testTag(it)
                        )
                    }
                }
            }
        }
        // Here the timestamp is a plain second Text prefixed with a space, not underlined as it is
        // in LastCheckRow.
        if (listedBy.lastChecked.isNotBlank()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.ldp_listed_by_last_checked),
                    style = bpFontBodySmallSecondary()
                )
                Text(
                    text = " ${listedBy.lastChecked}",
                    style = bpFontBodySmallSecondary()
                )
            }
        }
    }
}

@Composable
private fun AgentRow(
    name: String
) {
    // The label and the name are joined with one space into a single Text.
    if (name.isNotBlank()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.ldp_listed_by) + " $name",
                style = fontBodySmall(),
            )
        }
    }
}

@Composable
private fun AdditionalInfoRow(
    info: String
) {
    // The additional info is shown verbatim, with no label.
    if (info.isNotBlank()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = info,
                style = fontBodySmall(),
            )
        }
    }
}

@Composable
private fun LastCheckRow(
    text: String
) {
    // Only the timestamp is underlined; the title and its trailing space are unstyled. With
    // lastChecked "1 minute ago", the line reads as the resource title, a space, then "1 minute
    // ago" underlined.
    if (text.isNotBlank()) {
        val lastCheckedTitle = stringResource(R.string.ldp_listed_by_last_checked)
        val annotatedString = buildAnnotatedString {
            append("$lastCheckedTitle ")
            withStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(text)
            }
        }
        // fillMaxWidth lets the annotated line use the full row width, unlike the other rows,
        // which wrap their content.
        Text(
            text = annotatedString,
            modifier = Modifier.fillMaxWidth(),
            style = fontBodySmall(),
        )
    }
}

@Composable
private fun LastUpdatedRow(
    text: String
) {
    // The trailing space on the label Text separates it from the date in the second Text.
    if (text.isNotBlank()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.ldp_listed_by_last_updated) + " ",
                style = fontBodySmall(),
            )
            Text(
                text = text,
                style = fontBodySmall(),
            )
        }
    }
}

@Composable
private fun SourceRow(
    listedBy: ListedBy
) {
    // Same logic as the source block in RemodelListedByUI, only styled with fontBodySmall; changes
    // to one should be checked against the other.
    if (listedBy.source.isNotBlank()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Const reference so Kotlin can smart cast to non-nullable type
            val mlsId = listedBy.mlsId
            if (!mlsId.isNullOrBlank()) {
                Text(
                    text = stringResource(R.string.ldp_listed_by_mls_info, listedBy.source, mlsId),
                    style = fontBodySmall(),
                )
            } else {
                Text(
                    text = listedBy.source,
                    style = fontBodySmall(),
                )
            }
            // Show optional broker logo
            listedBy.iconUrl?.let {
                if (it.isNotBlank()) {
                    val context = LocalContext.current
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(context)
                                .data(it)
                                .build()
                        ),
                        contentDescription = stringResource(R.string.ldp_listed_by_broker_logo),
                        modifier = Modifier.testTag(it)
                    )
                }
            }
        }
    }
}

@Composable
private fun PhoneNumbersRow(
    list: List<BrokerAndAgentDisplay>,
    accessLevel: AccessLevel
) {
    // The isNotEmpty check and firstOrNull both guard the empty case; only the first broker/agent
    // entry drives the phone rows.
    if (list.isNotEmpty()) {
        list.firstOrNull()?.let { brokerAndAgentDisplay ->
            val context = LocalContext.current
            // Either phone may be null, and so may the number inside it; each is checked
            // separately below.
            val brokerPhone = brokerAndAgentDisplay.brokerPhoneNumber
            val agentPhone = brokerAndAgentDisplay.agentPhoneNumber

            // Highlighted when a shown number is restricted to agents
            val isHighlighted =
                (
                    brokerPhone?.let {
                        // A number counts toward highlighting only if it will be shown, is
                        // non-blank and is agent-only. Because shouldShowPhone passes
                        // AGENT_ACCESSIBLE only for AGENT access, highlighting happens only for
                        // agent viewers. Example: broker ACCESSIBLE, agent AGENT_ACCESSIBLE,
                        // viewer AGENT gives true, so both rows use the brand color; the same data
                        // with a PUBLIC viewer hides the agent number and gives false.
                        shouldShowPhone(it.displayLevel, accessLevel) && !it.phoneNumber.isNullOrBlank() &&
                            it.displayLevel == DisplayLevel.AGENT_ACCESSIBLE
                    } ?: false
                    ) || (
                    agentPhone?.let {
                        shouldShowPhone(it.displayLevel, accessLevel) && !it.phoneNumber.isNullOrBlank() &&
                            it.displayLevel == DisplayLevel.AGENT_ACCESSIBLE
                    } ?: false
                )

            // The broker row is drawn before the agent row, and each appears independently of the
            // other.
            brokerPhone?.let {
                if (shouldShowPhone(brokerPhone.displayLevel, accessLevel)) {
                    brokerPhone.phoneNumber?.let { phoneNumber ->
                        if (phoneNumber.isNotBlank()) {
                            // Although named as a modifier, this is a TextStyle; the one flag
                            // colors the label and owner suffix in both rows together.
                            val phoneModifier = if (isHighlighted) {
                                fontBodySmall().copy(
                                    color = colorTheme.colorTextBrand
                                )
                            } else {
                                fontBodySmall()
                            }

                            // The number itself always uses the accent color, whatever the
                            // highlight state.
                            val phoneTextModifier = fontBodySmall().copy(
                                color = colorTheme.colorTextAccent
                            )

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = stringResource(R.string.ldp_phone_label),
                                    style = phoneModifier
                                )
                                Text(
                                    text = phoneNumber,
                                    modifier = Modifier.clickable {
                                        // The click lambda captures this row's number and the
                                        // composition's context, then starts the intent built by
                                        // ContactIntentBuilder.
                                        val intent = ContactIntentBuilder.buildCallIntent(phoneNumber)
                                        context.startActivity(intent)
                                    },
                                    style = phoneTextModifier
                                )
                                Text(
                                    text = " " + stringResource(R.string.ldp_broker_phone_owner),
                                    style = phoneModifier
                                )
                            }
                        }
                    }
                }
            }

            // Mirrors the broker row exactly except for the owner suffix resource.
            agentPhone?.let {
                if (shouldShowPhone(agentPhone.displayLevel, accessLevel)) {
                    agentPhone.phoneNumber?.let { phoneNumber ->
                        if (phoneNumber.isNotBlank()) {
                            val phoneModifier = if (isHighlighted) {
                                fontBodySmall().copy(
                                    color = colorTheme.colorTextBrand
                                )
                            } else {
                                fontBodySmall()
                            }

                            val phoneTextModifier = fontBodySmall().copy(
                                color = colorTheme.colorTextAccent
                            )

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = stringResource(R.string.ldp_phone_label),
                                    style = phoneModifier
                                )
                                Text(
                                    text = phoneNumber,
                                    modifier = Modifier.clickable {
                                        val intent = ContactIntentBuilder.buildCallIntent(phoneNumber)
                                        context.startActivity(intent)
                                    },
                                    style = phoneTextModifier
                                )
                                Text(
                                    text = " " + stringResource(R.string.ldp_agent_phone_owner),
                                    style = phoneModifier
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Null display levels are never shown. ACCESSIBLE is shown to every viewer, AGENT_ACCESSIBLE only
 * to AGENT access, and any other level falls to the else branch and stays hidden.
 */
private fun shouldShowPhone(displayLevel: DisplayLevel?, levelAccess: AccessLevel): Boolean {
    if (displayLevel == null) {
        return false
    }

    return when (displayLevel) {
        DisplayLevel.ACCESSIBLE -> true
        DisplayLevel.AGENT_ACCESSIBLE -> levelAccess == AccessLevel.AGENT
        else -> false
    }
}

@Composable
private fun ContactRow(
    contactInfo: String?
) {
    // The text goes through the same format call as in RemodelListedByUI, but the
    // SelectionContainer makes it selectable and copyable.
    contactInfo?.let { info ->
        if (info.isNotBlank()) {
            // Lets the user select and copy the contact text
            SelectionContainer {
                Text(
                    text = stringResource(R.string.ldp_listed_by_contact).format(info),
                    style = fontBodySmall(),
                )
            }
        }
    }
}

/**
 * Sample data for the previews, built lazily on first use. No phone list goes with it, so the
 * previews show no phone rows.
 */
private val stubbedListedBy: ListedBy by lazy {
    ListedBy(
        listedByName = "Jane Doe, Example Homes",
        lastChecked = "1 minute ago",
        lastUpdated = "Feb 14, 2022",
        source = "RMLS",
        iconUrl = "https://cdn.example/v423.2.0/images/logos/nwmls_small.png",
        "",
        false,
        listingContactInfo = "jane.doe@homes.example (555) 555-0100"
    )
}

/**
 * Renders ListedByUI with the sample data inside BPRedfinTheme, once per dark-mode flag supplied
 * by DarkModeProvider.
 */
@Composable
private fun SampleListedByUI(
    @PreviewParameter(provider = DarkModeProvider::class)
    isDarkMode: Boolean
) = BPRedfinTheme(isDarkMode) {
        ListedByUI(
            listedBy = stubbedListedBy
        )
}

/**
 * Same as above for RemodelListedByUI, so both layouts can be compared in light and dark themes.
 */
@Composable
private fun SampleRemodelListedByUI(
    @PreviewParameter(provider = DarkModeProvider::class)
    isDarkMode: Boolean
) = BPRedfinTheme(isDarkMode) {
        RemodelListedByUI(
            listedBy = stubbedListedBy
        )
}
