/*
 * Renders the agent section of a tour confirmation screen as one vertical stack: a header, the
 * agent's photo, name and rating, a welcome message, and an optional about-me block. The welcome
 * wording depends on two inputs: whether the client is touring for the first time, and whether an
 * associate agent is present. AgentUI is the only public entry point and keeps no state of its
 * own. It forwards taps upward as callbacks: the profile and review URLs as strings, and a
 * parameterless callback for the question link. When no welcome case applies, WelcomeRow falls
 * back to tappable email and phone rows that start intents from the local context. The previews at
 * the end render four input combinations from lazily built stub models.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourConfirmation.uiModels.AssociateAgent
import com.garraro.android.core.feature.tourConfirmation.uiModels.Client
import com.garraro.android.core.feature.tourConfirmation.uiModels.HighlightBadge
import com.garraro.android.core.feature.tourConfirmation.uiModels.RedfinAgent
import com.garraro.android.core.net.retrofit.tour.AgentBadgeType
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.component.ExpandableEllipsisText
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.RatingBar
import com.garraro.android.uikit.compose.component.RatingType
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Stacks the sections with a RowSpacer after each one. onAskAnyQuestionClicked is the last
 * parameter, so callers such as the previews can pass it as a trailing lambda.
 */
@Composable
fun AgentUI(
    modifier: Modifier = Modifier,
    redfinAgent: RedfinAgent,
    client: Client,
    associateAgent: AssociateAgent? = null,
    onAgentClick: (String) -> Unit,
    onReviewsClicked: (String) -> Unit,
    onAskAnyQuestionClicked: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        HeaderTitle(
            hasAssociateAgent = associateAgent != null,
            firstTimeTouring = client.firstTimeTouring
        )
        RowSpacer()
        AgentRow(
            redfinAgent = redfinAgent,
            onAgentClick = onAgentClick,
            onReviewsClicked = onReviewsClicked
        )
        RowSpacer()
        WelcomeRow(
            redfinAgent = redfinAgent,
            client = client,
            associateAgent = associateAgent,
            onAskAnyQuestionClicked = onAskAnyQuestionClicked
        )
        RowSpacer()
        // The about-me block needs both a non-null aboutMe and a first-time client. Its trailing
        // spacer sits inside the same condition, so no extra gap appears when the block is
        // skipped.
        redfinAgent.aboutMe?.let {
            if (client.firstTimeTouring) {
                AboutMeRow(it)
                RowSpacer()
            }
        }
    }
}

/**
 * The spacer is square at largeSpacerWidth, but inside the Column only its height adds visible
 * space.
 */
@Composable
private fun RowSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.size(largeSpacerWidth))
}

/**
 * The header resource is chosen by firstTimeTouring alone. Kotlin's uppercase() converts with
 * root-locale rules, so the result does not change with the device language.
 */
@Composable
private fun HeaderTitle(hasAssociateAgent: Boolean, firstTimeTouring: Boolean) {
    Text(
        text = stringResource(
            id = if (firstTimeTouring) {
                R.string.confirmation_first_tour_header
            } else {
                R.string.confirmation_already_toured_header
            }
        ).uppercase(),
        style = bpFontHeadlineXS(),
    )
}

@Composable
private fun AgentRow(
    redfinAgent: RedfinAgent,
    modifier: Modifier = Modifier,
    onAgentClick: (String) -> Unit,
    onReviewsClicked: (String) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The photo and its trailing gap are added together only when photoUrl is non-null.
        // Without a photo, the text column starts at the row's left edge.
        if (redfinAgent.photoUrl != null) {
            AgentIcon(agentImageUrl = redfinAgent.photoUrl)

            // Space between icon and text
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        }

        // weight(1f) gives the text column all the width left after the optional photo and gap.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The name is always clickable, but onAgentClick runs only when profileUrl is
            // non-null. With a null URL, a tap does nothing.
            Text(
                modifier = Modifier.clickable { redfinAgent.profileUrl?.let { onAgentClick.invoke(it) } },
                text = redfinAgent.fullName,
                style = bpFontHeadlineXS().copy(color = colorTheme.colorTextAccent),
            )

            Spacer(modifier = Modifier.size(tinySpacerWidth))

            Text(
                text = stringResource(id = R.string.confirmation_agent_label),
                style = redfinTypography.caption,
            )

            Spacer(modifier = Modifier.size(smallSpacerWidth))

            // Same pattern as the name: a review-count tap is dropped when reviewUrl is null.
            RatingRow(
                rating = redfinAgent.rating,
                numberOfReviews = redfinAgent.numberOfReviews,
                onReviewsClick = {
                    redfinAgent.reviewUrl?.let { onReviewsClicked.invoke(it) }
                }
            )
        }
    }
}

/**
 * The rating and the review count are independently optional. The number is the raw Float string,
 * so 4.7f shows as "4.7", while the stars are drawn by RatingBar with the ROUND_TO_CLOSEST_HALF
 * type.
 */
@Composable
private fun RatingRow(rating: Float?, numberOfReviews: Int?, onReviewsClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (rating != null) {
            Text(
                text = rating.toString(),
                style = bpFontBodyBase(),
            )

            Spacer(modifier = Modifier.size(tinySpacerWidth))

            RatingBar(
                rating = rating,
                type = RatingType.ROUND_TO_CLOSEST_HALF,
                starSize = 13.dp
            )
        }

        // The gap comes before the review count, so it appears even when there is no rating to
        // separate it from.
        if (numberOfReviews != null) {
            Spacer(modifier = Modifier.size(tinySpacerWidth))

            Text(
                text = stringResource(
                    id = R.string.confirmation_x_reviews,
                    numberOfReviews
                ),
                style = bpFontBodyBase().copy(
                    color = colorTheme.colorTextAccent,
                    textDecoration = TextDecoration.Underline
                ),
                modifier = Modifier.clickable { onReviewsClick.invoke() }
            )
        }
    }
}

/**
 * Chooses one of four cases from associate presence and first-time touring. Associate and first
 * time gives a title plus a subtitle naming the associate. No associate and first time gives a
 * title plus a subtitle with a clickable part. Associate and not first time gives only a subtitle.
 * No associate and not first time gives no text, and contact rows are shown instead.
 */
@Composable
private fun WelcomeRow(
    redfinAgent: RedfinAgent,
    client: Client,
    associateAgent: AssociateAgent?,
    onAskAnyQuestionClicked: () -> Unit
) {
    // These are filled in by the branches below and stay null for any case that does not set them;
    // the layout after the branches keys off which ones are null.
    var titleText: String? = null
    var subTitleText: String? = null
    var disclaimer: String? = null
    if (associateAgent != null && client.firstTimeTouring) {
        titleText = stringResource(
            id = R.string.confirmation_hi_im_x_meeting_on_tour,
            client.firstName,
            redfinAgent.firstName
        )

        subTitleText = stringResource(
            id = R.string.confirmation_x_will_take_you_on_tour,
            associateAgent.firstName.toString()
        )
    } else if (associateAgent == null && client.firstTimeTouring) {
        titleText = stringResource(
            id = R.string.confirmation_hi_x_im_x_working_with_you,
            client.firstName,
            redfinAgent.firstName
        )

        subTitleText = stringResource(
            id = R.string.confirmation_in_the_mean_time,
            redfinAgent.firstName
        )

        // The disclaimer is set only in this branch. It is handed to HyperlinkText as the single
        // hyperlink inside the subtitle, so only this case routes a tap to
        // onAskAnyQuestionClicked.
        disclaimer = stringResource(id = R.string.confirmation_in_the_mean_time_clickable_text)
    } else if (associateAgent != null && !client.firstTimeTouring) {
        subTitleText = stringResource(
            id = R.string.confirmation_if_flexable_on_time,
            redfinAgent.firstName
        )
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        titleText?.let {
            Text(text = it, style = bpFontHeadlineXS().copy(fontSize = 18.sp))
            Spacer(modifier = Modifier.size(smallSpacerWidth))
        }

        // A subtitle without a disclaimer is shown as plain text with no tap handling.
        subTitleText?.let {
            if (disclaimer != null) {
                HyperlinkText(
                    fullText = it,
                    hyperlinks = listOf(disclaimer),
                    textStyle = bpFontHeadlineXS(),
                    onClick = {
                        onAskAnyQuestionClicked.invoke()
                    }
                )
            } else {
                Text(text = it, style = bpFontHeadlineXS())
            }
        }

        // Both texts are null only in the no-associate, not-first-time case, which is the only
        // case that shows contact rows.
        if (titleText == null && subTitleText == null) {
            // LocalContext.current is a composable read and cannot be called inside the click
            // lambdas, so the context is captured here during composition.
            val context = LocalContext.current

            ContactRow(Icons.Outlined.Email, redfinAgent.emailAddress) {
                val intent = ContactIntentBuilder.buildEmailIntent(redfinAgent.emailAddress)
                // Passes no options bundle when starting the email intent.
                context.startActivity(intent, null)
            }

            // The phone row and its leading gap are added only when phoneNumber is non-null, so
            // email alone shows without a dangling gap.
            if (redfinAgent.phoneNumber != null) {
                Spacer(modifier = Modifier.size(mediumSpacerWidth))
                ContactRow(Icons.Outlined.Phone, redfinAgent.phoneNumber) {
                    val intent = ContactIntentBuilder.buildCallIntent(redfinAgent.phoneNumber)
                    context.startActivity(intent, null)
                }
            }

            // Adds a fixed 56dp of space after the contact rows; this space exists only in the
            // contact fallback case.
            Spacer(modifier = Modifier.size(56.dp))
        }
    }
}

/**
 * The whole row is the tap target, not just the text. The icon has a null content description, so
 * accessibility services read only the text.
 */
@Composable
private fun ContactRow(icon: ImageVector, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = icon, contentDescription = null, tint = colorTheme.colorIconAccent)

        Spacer(modifier = Modifier.size(smallSpacerWidth))

        Text(text = text, style = bpFontHeadlineXS().copy(color = colorTheme.colorTextAccent))
    }
}

/**
 * The body is collapsed to four lines; ExpandableEllipsisText is given the "more" and "show less"
 * labels to toggle it.
 */
@Composable
private fun AboutMeRow(content: String) {
    Column {
        Text(
            text = stringResource(id = R.string.confirmation_about_me),
            style = bpFontHeadlineSmall()
        )

        Spacer(modifier = Modifier.size(mediumSpacerWidth))

        ExpandableEllipsisText(
            text = content,
            style = bpFontBodyBase(),
            clickableText = stringResource(id = R.string.confirmation_agent_about_me_more),
            maxLines = 4,
            showLessText = stringResource(id = R.string.show_less)
        )
    }
}

/**
 * Preview of the associate-agent, first-time case: a title and an associate subtitle.
 */
@Preview
@Composable
private fun SampleAgentUIWithFirstTimeAssociateAgent(
    @PreviewParameter(
        DarkModeProvider::class
    ) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        AgentUI(
            redfinAgent = stubbedRedfinAgent,
            client = stubbedClient,
            associateAgent = stubbedAssociateAgent,
            onAgentClick = { },
            onReviewsClicked = { }
        ) {}
    }
}

/**
 * Preview of the associate-agent, returning-client case: a subtitle only, with no about-me block.
 */
@Preview
@Composable
private fun SampleAgentUIWithAssociateAgent(
    @PreviewParameter(
        DarkModeProvider::class
    ) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        AgentUI(
            redfinAgent = stubbedRedfinAgent,
            client = stubbedClient.copy(firstTimeTouring = false),
            associateAgent = stubbedAssociateAgent,
            onAgentClick = { },
            onReviewsClicked = { }
        ) {}
    }
}

/**
 * Preview with no associate for a first-time client, the case that shows the hyperlinked subtitle.
 */
@Preview
@Composable
private fun SampleAgentUIWithFirstTime(
    @PreviewParameter(
        DarkModeProvider::class
    ) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        AgentUI(
            redfinAgent = stubbedRedfinAgent,
            client = stubbedClient,
            onAgentClick = { },
            onReviewsClicked = { }
        ) {}
    }
}

/**
 * Preview with no associate and a returning client, the case that falls back to the email and
 * phone rows.
 */
@Preview
@Composable
private fun SampleAgentUIWithNotFirstTime(
    @PreviewParameter(
        DarkModeProvider::class
    ) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        AgentUI(
            redfinAgent = stubbedRedfinAgent,
            client = stubbedClient.copy(firstTimeTouring = false),
            onAgentClick = { },
            onReviewsClicked = { }
        ) {}
    }
}

/**
 * Built lazily, so the stub is created on first use by a preview. Its long aboutMe text exercises
 * the four-line collapse.
 */
private val stubbedRedfinAgent: RedfinAgent by lazy {
    RedfinAgent(
        firstName = "John",
        lastName = "Smith",
        emailAddress = "john.smith@mail.example",
        phoneNumber = "(555) 010-0100",
        photoUrl = "https://photos.example/system_files/images/19300/150x150/1_3.jpg",
        rating = 4.7f,
        numberOfReviews = 50,
        aboutMe = "I’ve lived in San Francisco for 15 years. I’ve lived in France and Germany, but San Francisco has my heart. I’m looking forward to helping you find your perfect home. May the force be with you." +
                "I’ve lived in San Francisco for 15 years. I’ve lived in France and Germany, but San Francisco has my heart. I’m looking forward to helping you find your perfect home. May the force be with you.",
        profileUrl = "/real-estate-agents/jane-doe-aa",
        reviewUrl = "/real-estate-agents/jane-doe-aa/reviews",
        highlightBadges = AgentBadgeType.values().mapIndexed { i, it ->
            when (i) {
                // Creates one badge per AgentBadgeType value. The first badge has a null count;
                // every later one has the index times five as a string, for example index 2 gives
                // "10".
                0 -> HighlightBadge(badgeCount = null, agentBadgeType = it)
                else -> HighlightBadge(badgeCount = "${i * 5}", agentBadgeType = it)
            }
        },
        agentId = 1L
    )
}

private val stubbedAssociateAgent: AssociateAgent by lazy {
    AssociateAgent(
        firstName = "Jax",
        lastName = "Smith",
        agentIconUrl = null,
        phoneNumber = "(555) 010-0101",
        agentUrl = "/real-estate-agents/jax-smith"
    )
}

/**
 * Defaults to a first-time client; two previews copy it with firstTimeTouring set to false to
 * reach the other cases.
 */
private val stubbedClient: Client by lazy {
    Client(
        firstName = "Zack",
        firstTimeTouring = true
    )
}
