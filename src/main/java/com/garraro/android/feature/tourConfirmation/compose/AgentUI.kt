/*
 * Renders the agent section of a tour confirmation screen as one vertical column: an uppercase
 * header, the agent's photo, name and rating, a welcome message, and for first-time clients an
 * about-me block. AgentUI is the only public entry point and hands each section to a private
 * composable. Each section decides what to show from the agent's nullable fields and from two
 * flags: whether an associate agent is given and client.firstTimeTouring. Taps on the profile
 * name, the reviews link and the question link go up to the caller as callbacks, while the email
 * and phone rows start activities themselves through LocalContext. The lazily built sample data
 * and four previews exercise all four flag combinations.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.feature.tourConfirmation.uiModels.AssociateAgent
import com.garraro.android.feature.tourConfirmation.uiModels.Client
import com.garraro.android.feature.tourConfirmation.uiModels.HighlightBadge
import com.garraro.android.feature.tourConfirmation.uiModels.RedfinAgent
import com.garraro.android.net.retrofit.tour.AgentBadgeType
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.component.ExpandableEllipsisText
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.RatingBar
import com.garraro.android.uikit.compose.component.RatingType
import com.garraro.android.util.ContactIntentBuilder

/**
 * Built once on first access and shared by every preview. Badges get one entry per AgentBadgeType
 * in declaration order: the first has null sub text and each later one shows its index times five,
 * so index 2 gives "10".
 */
val stubbedRedfinAgent by lazy {
    RedfinAgent(
        firstName = "John",
        lastName = "Smith",
        emailAddress = "john.smith@agents.example",
        phoneNumber = "(555) 010-0100",
        photoUrl = "https://photos.example/system_files/images/19300/150x150/1_3.jpg",
        rating = 4.7f,
        numberOfReviews = 50,
        aboutMe = "I’ve lived in San Francisco for 15 years. I’ve lived in France and Germany, but San Francisco has my heart. I’m looking forward to helping you find your perfect home. May the force be with you." +
                "I’ve lived in San Francisco for 15 years. I’ve lived in France and Germany, but San Francisco has my heart. I’m looking forward to helping you find your perfect home. May the force be with you.",
        profileUrl = "/real-estate-agents/sample-agent",
        reviewUrl = "/real-estate-agents/sample-agent/reviews",
        badges = AgentBadgeType.values().mapIndexed { index, badgeType ->
            HighlightBadge(
                badgeType = badgeType,
                badgeSubText = if (index == 0) null else (index * 5).toString()
            )
        },
        tourId = 1
    )
}

/**
 * A first-time client; the previews get the returning case through copy(firstTimeTouring = false),
 * leaving this instance unchanged.
 */
val stubbedClient by lazy {
    Client(
        firstName = "Sam",
        firstTimeTouring = true
    )
}

/**
 * Sections are placed top to bottom, each followed by a RowSpacer. The profile and review
 * callbacks receive URLs from redfinAgent only when those URLs are non-null, so a missing URL
 * turns the tap into a no-op instead of passing null up.
 */
@Composable
fun AgentUI(
    modifier: Modifier = Modifier,
    redfinAgent: RedfinAgent,
    client: Client,
    associateAgent: AssociateAgent? = null,
    onAgentClick: (String) -> Unit,
    onReviewsClicked: (String) -> Unit,
    onAskAnyQuestionClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the presence of the associate agent is derived here. HeaderTitle receives it, but
        // its text is chosen from isFirstTimeTouring alone.
        val clientHasAssociateAgent = associateAgent != null
        HeaderTitle(
            clientHasAssociateAgent = clientHasAssociateAgent,
            isFirstTimeTouring = client.firstTimeTouring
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

        // The about-me block and its trailing spacer need both a non-null aboutMe and a first-time
        // client; otherwise the column ends with the spacer after WelcomeRow.
        redfinAgent.aboutMe?.let { aboutMe ->
            if (client.firstTimeTouring) {
                AboutMeRow(aboutMe)

                RowSpacer()
            }
        }
    }
}

/**
 * Sizes the spacer to largeSpacerWidth in both dimensions; inside a Column it is the height that
 * separates the sections.
 */
@Composable
private fun RowSpacer(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier.size(size = largeSpacerWidth)
    )
}

@Composable
private fun HeaderTitle(
    clientHasAssociateAgent: Boolean,
    isFirstTimeTouring: Boolean
) {
    // A first-time client gets the first-tour header, with or without an associate agent.
    val resId = if (isFirstTimeTouring) {
        R.string.confirmation_first_tour_header
    } else {
        R.string.confirmation_already_toured_header
    }

    // Kotlin's uppercase() uses invariant-locale rules, so the result does not change with the
    // device language setting.
    Text(
        text = stringResource(resId).uppercase(),
        style = redfinTypography.subtitle2,
        color = subtext
    )
}

/**
 * The photo and the gap after it appear only when photoUrl is non-null. The text column takes
 * weight 1f, so it fills whatever width is left with or without a photo.
 */
@Composable
private fun AgentRow(
    redfinAgent: RedfinAgent,
    modifier: Modifier = Modifier,
    onAgentClick: (String) -> Unit,
    onReviewsClicked: (String) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        redfinAgent.photoUrl?.let { photoUrl ->
            AgentIcon(photoUrl = photoUrl)

            Spacer(
                modifier = Modifier.size(size = largeSpacerWidth),
            )
        }

        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The name stays clickable even when profileUrl is null; the tap then does nothing.
            Text(
                text = redfinAgent.fullName,
                modifier = Modifier.clickable {
                    redfinAgent.profileUrl?.let { profileUrl ->
                        onAgentClick(profileUrl)
                    }
                },
                style = redfinTypography.subtitle1.copy(
                    color = link,
                )
            )

            Spacer(modifier = Modifier.size(size = tinySpacerWidth))

            Text(
                text = stringResource(id = R.string.confirmation_agent_label),
                style = redfinTypography.caption
            )

            Spacer(modifier = Modifier.size(size = smallSpacerWidth))

            // RatingRow only sees a no-argument callback, so the reviewUrl null check happens here
            // before the URL goes to the caller.
            RatingRow(
                rating = redfinAgent.rating,
                numberOfReviews = redfinAgent.numberOfReviews,
                onReviewsClicked = {
                    redfinAgent.reviewUrl?.let { agentUrl ->
                        onReviewsClicked(agentUrl)
                    }
                }
            )
        }
    }
}

/**
 * The rating part and the review-count part appear independently. A null rating hides both the
 * number and the stars, a null count hides the link, and if both are null the Row is empty. When
 * only the count is present, its leading tiny spacer still comes first.
 */
@Composable
private fun RatingRow(
    rating: Float?,
    numberOfReviews: Int?,
    onReviewsClicked: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        rating?.let {
            Text(
                text = rating.toString(),
                style = redfinTypography.body1
            )

            Spacer(modifier = Modifier.size(size = tinySpacerWidth))

            RatingBar(
                rating = rating,
                ratingType = RatingType.ROUND_TO_CLOSEST_HALF,
                starSize = 13.dp
            )
        }

        numberOfReviews?.let { reviews ->
            Spacer(modifier = Modifier.size(size = tinySpacerWidth))

            Text(
                text = stringResource(R.string.confirmation_x_reviews, reviews),
                modifier = Modifier.clickable(onClick = onReviewsClicked),
                style = redfinTypography.body1.copy(
                    color = link,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}

/**
 * The three values are declared without initial values, and the compiler requires each branch of
 * the when to assign all three. Any new branch has to set every one, even if it sets some to null.
 */
@Composable
private fun WelcomeRow(
    redfinAgent: RedfinAgent,
    client: Client,
    associateAgent: AssociateAgent?,
    onAskAnyQuestionClicked: () -> Unit,
) {
    val headline: String?
    val subtitle: String?
    val linkText: String?

    when {
        // The three explicit branches cover three of the four combinations of associate presence
        // and firstTimeTouring. The else branch is reached only by a returning client with no
        // associate agent.
        associateAgent != null && client.firstTimeTouring -> {
            headline = stringResource(
                R.string.confirmation_hi_im_x_meeting_on_tour,
                client.firstName, redfinAgent.firstName
            )

            subtitle = stringResource(
                R.string.confirmation_x_will_take_you_on_tour,
                associateAgent.firstName.toString()
            )

            linkText = null
        }

        // This is the only branch that sets linkText, so it is the only case that shows a tappable
        // question link.
        associateAgent == null && client.firstTimeTouring -> {
            headline = stringResource(
                R.string.confirmation_hi_x_im_x_working_with_you,
                client.firstName, redfinAgent.firstName
            )

            subtitle = stringResource(
                R.string.confirmation_in_the_mean_time,
                redfinAgent.firstName
            )

            linkText = stringResource(R.string.confirmation_in_the_mean_time_clickable_text)
        }

        // A returning client with an associate agent gets a subtitle but no headline. That is
        // enough to keep the contact rows hidden below.
        associateAgent != null && !client.firstTimeTouring -> {
            headline = null

            subtitle = stringResource(
                R.string.confirmation_if_flexable_on_time,
                redfinAgent.firstName
            )

            linkText = null
        }

        else -> {
            headline = null
            subtitle = null
            linkText = null
        }
    }


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        headline?.let { nonNullHeadline ->
            Text(
                text = nonNullHeadline,
                style = redfinTypography.subtitle2.copy(
                    fontSize = 18.sp
                )
            )

            Spacer(modifier = Modifier.size(size = smallSpacerWidth))
        }

        // When linkText is present, the subtitle goes to HyperlinkText with linkText as its single
        // link entry, and a tap on the link calls onAskAnyQuestionClicked. Otherwise the subtitle
        // is plain text.
        subtitle?.let { nonNullSubtitle ->
            if (linkText != null) {
                HyperlinkText(
                    fullText = nonNullSubtitle,
                    linkTextList = listOf(linkText),
                    style = redfinTypography.subtitle1,
                    onLinkClick = {
                        onAskAnyQuestionClicked()
                    }
                )
            } else {
                Text(
                    text = nonNullSubtitle,
                    style = redfinTypography.subtitle1
                )
            }
        }

        // Both values are null only in the else branch, so the contact rows appear just for a
        // returning client without an associate agent. The context is read here during composition
        // because the click lambdas are not composable and cannot read LocalContext themselves.
        if (headline == null && subtitle == null) {
            val context = LocalContext.current

            // The email row is shown whenever this block runs. Its intent comes from
            // ContactIntentBuilder and starts with null options.
            ContactRow(
                vector = Icons.Outlined.Email,
                redfinAgent.emailAddress,
                onClicked = {
                    ContextCompat.startActivity(
                        context,
                        ContactIntentBuilder.buildEmailIntent(
                            redfinAgent.emailAddress
                        ),
                        null
                    )
                }
            )

            // The phone row and the spacer above it are added only when phoneNumber is non-null.
            // Without a phone number the block shows the email row followed by the bottom space.
            redfinAgent.phoneNumber?.let { phoneNumber ->
                Spacer(modifier = Modifier.size(size = mediumSpacerWidth))

                ContactRow(
                    vector = Icons.Outlined.Phone,
                    text = phoneNumber,
                    onClicked = {
                        ContextCompat.startActivity(
                            context,
                            ContactIntentBuilder.buildCallIntent(phoneNumber),
                            null
                        )
                    }
                )
            }

            // Additional 56 dp of space at the bottom of the content
            Spacer(
                modifier = Modifier.size(56.dp)
            )
        }
    }
}

/**
 * The whole row, icon included, is one click target. The icon has a null contentDescription, so
 * accessibility services announce only the text; it is tinted with link to match the text color.
 */
@Composable
private fun ContactRow(
    vector: ImageVector,
    text: String,
    onClicked: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.clickable(onClick = onClicked)
    ) {
        Icon(
            imageVector = vector,
            contentDescription = null,
            tint =  link
        )

        Spacer(modifier = Modifier.size(size = smallSpacerWidth))

        Text(
            text = text,
            style = redfinTypography.subtitle2.copy(
                color = link
            )
        )
    }
}

/**
 * Shows an "about me" title, then passes the text with maxLines = 4 and the "more" label from
 * resources to ExpandableEllipsisText.
 */
@Composable
private fun AboutMeRow(aboutMe: String) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.confirmation_about_me),
            style = redfinTypography.h5.copy(
                fontSize = 22.sp
            )
        )

        Spacer(modifier = Modifier.size(size = mediumSpacerWidth))

        ExpandableEllipsisText(
            text = aboutMe,
            ellipsisText = stringResource(id = R.string.confirmation_agent_about_me_more),
            maxLines = 4
        )
    }

}

/**
 * This preview is a first-time client with an associate agent, which hits the first WelcomeRow
 * branch: a headline and a subtitle, no link and no contact rows.
 */
@Preview(showBackground = true)
@Composable
private fun SampleAgentUIWithFirstTimeAssociateAgent() {
    RedfinTheme {
        AgentUI(
            redfinAgent = stubbedRedfinAgent,
            client = stubbedClient,
            associateAgent = AssociateAgent("Casey"),
            onAgentClick = {},
            onReviewsClicked = {},
            onAskAnyQuestionClicked = {}
        )
    }
}

/**
 * This preview is a returning client with an associate agent, which hits the third branch: a
 * subtitle only.
 */
@Preview(showBackground = true)
@Composable
private fun SampleAgentUIWithAssociateAgent() {
    RedfinTheme {
        AgentUI(
            redfinAgent = stubbedRedfinAgent,
            client = stubbedClient.copy(firstTimeTouring = false),
            associateAgent = AssociateAgent("Casey"),
            onAgentClick = {},
            onReviewsClicked = {},
            onAskAnyQuestionClicked = {}
        )
    }
}

/**
 * This preview is a first-time client without an associate agent, the only case that shows the
 * question link.
 */
@Preview(showBackground = true)
@Composable
private fun SampleAgentUIWithFirstTime() {
    RedfinTheme {
        AgentUI(
            redfinAgent = stubbedRedfinAgent,
            client = stubbedClient,
            associateAgent = null,
            onAgentClick = {},
            onReviewsClicked = {},
            onAskAnyQuestionClicked = {}
        )
    }
}
/**
 * This preview is a returning client without an associate agent, which falls to the else branch
 * and shows the email and phone contact rows.
 */
@Preview(showBackground = true)
@Composable
private fun SampleAgentUIWithNotFirstTime() {
    RedfinTheme {
        AgentUI(
            redfinAgent = stubbedRedfinAgent,
            client = stubbedClient.copy(firstTimeTouring = false),
            associateAgent = null,
            onAgentClick = {},
            onReviewsClicked = {},
            onAskAnyQuestionClicked = {}
        )
    }
}
