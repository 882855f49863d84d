/*
 * Renders a scrolling confirmation page from a KtcConfirmationState: a title, a body sentence with
 * the state's date string filled in, and a small home thumbnail with a price overlay, followed by
 * an optional agent block. KtcConfirmationScreen is the only non-private entry point; it hands
 * pieces of the state to the private HomeImage and AgentInfoSection helpers, which read nothing
 * else. A missing nullable value usually drops its element together with the spacer before it,
 * rather than showing an empty slot. The preview builds an anonymous state so the full layout can
 * be seen.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcConfirmationAgentInfo
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyXSBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.DarkOverlay
import com.garraro.android.uikit.compose.component.addDarkOverlay

@Composable
internal fun KtcConfirmationScreen(state: KtcConfirmationState) {
    // The outer column holds the scroll state and has no horizontal padding, so the divider below
    // can use its own narrower inset of spacing300 while the text sections pad themselves by
    // spacing500.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds the title, body and thumbnail with the shared spacing500 side padding; the agent
        // section repeats this padding on its own column so both sections line up.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                stringResId = R.string.ktc_confirmation_title,
            )
            Spacer(Modifier.height(spacing500))
            // The date string is passed as a format argument, so the resource text decides where
            // it appears in the sentence.
            Text(
                text = stringResource(R.string.ktc_confirmation_main_body, state.dateString),
                style = bpFontBodyBase
            )
            Spacer(modifier = Modifier.height(spacing900))
            HomeImage(state.homeImageUrl, state.homePrice)
        }
        // The divider, the spacer above it and the whole agent block appear only when agentInfo is
        // non-null; the trailing spacer after this block sits outside it, so the bottom gap is
        // always present.
        state.agentInfo?.let { agentInfo ->
            Spacer(modifier = Modifier.height(spacing900))
            Divider(
                modifier = Modifier
                    .padding(horizontal = spacing300),
                color = colorBorderDivider,
                thickness = 1.dp
            )
            AgentInfoSection(agentInfo, state.userFirstName)
        }
        Spacer(modifier = Modifier.height(spacing900))
    }
}

@Composable
private fun HomeImage(imageUrl: String?, homePrice: String?) {
    // A fixed 108 by 66 dp box stacks its children, so the price text, drawn second, lies on top
    // of the photo.
    Box(
        Modifier
            .height(66.dp)
            .width(108.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // With no URL the image is skipped entirely, but the price can still be drawn inside the
        // otherwise empty box.
        imageUrl?.let {
            Image(
                painter = rememberImagePainter(
                    data = it,
                    builder = {
                        scale(Scale.FILL)
                    }
                ),
                contentDescription = stringResource(R.string.home_icon_desc),
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape = RoundedCornerShape(borderRadius75))
                    .addDarkOverlay(DarkOverlay.BottomToTop(0.6f)),
                contentScale = ContentScale.Crop,
            )
        }
        // The price is anchored to the bottom centre and lifted 9 dp from the box's lower edge.
        homePrice?.let {
            Text(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 9.dp),
                text = it,
                color = colorGray0,
                style = bpFontBodyXSBold
            )
        }
    }
}

@Composable
private fun AgentInfoSection(agentInfo: KtcConfirmationAgentInfo, userFirstName: String?) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The "meet agent" heading needs the agent's name, so it and its spacer are left out when
        // fullName is null; String.format fills the name into the resource using the default
        // locale.
        agentInfo.fullName?.let { name ->
            Spacer(modifier = Modifier.height(spacing700))
            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                text = String.format(stringResource(R.string.ktc_confirmation_meet_agent), name)
            )
        }

        Spacer(modifier = Modifier.height(spacing700))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Unlike the home photo, this image is always drawn; the placeholder drawable is
            // supplied to the loader, and the 108 dp square is cropped and clipped to rounded
            // corners.
            Image(
                painter = rememberImagePainter(
                    data = agentInfo.imageUrl,
                    builder = {
                        placeholder(com.garraro.android.uikit.R.drawable.bp_agent)
                        scale(Scale.FIT)
                    }
                ),
                contentDescription = stringResource(R.string.ktc_agent_image_content_description),
                modifier = Modifier
                    .size(width = 108.dp, height = 108.dp)
                    .clip(shape = RoundedCornerShape(borderRadius75)),
                contentScale = ContentScale.Crop,
            )
            // The name and brokerage stack to the right of the photo, set off by spacing500.
            Column(
                modifier = Modifier.padding(start = spacing500),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // fullName is shown here as well as in the heading above, so a null name removes
                // both.
                agentInfo.fullName?.let { fullName ->
                    Text(
                        text = fullName,
                        style = bpFontHeadlineXS
                    )
                }
                // The spacer belongs to the brokerage line, so a missing brokerage leaves no extra
                // gap under the name.
                agentInfo.brokerage?.let { brokerage ->
                    Spacer(modifier = Modifier.height(spacing500))
                    Text(
                        text = brokerage,
                        style = bpFontBodyBaseBold
                    )
                }
            }
        }
        // The greeting depends only on userFirstName, but because it lives in this function it is
        // shown only when agent data exists.
        userFirstName?.let { firstName ->
            Spacer(modifier = Modifier.height(spacing700))
            Text(
                text = String.format(stringResource(R.string.ktc_confirmation_hi_user), firstName),
                style = bpFontHeadlineXS
            )
        }
        // The "about me" heading and the bio text are gated together on bio, so the heading never
        // appears without text under it.
        agentInfo.bio?.let { agentBio ->
            Spacer(modifier = Modifier.height(spacing500))
            Text(
                text = stringResource(R.string.ktc_confirmation_about_me),
                style = bpFontHeadlineXS
            )
            Spacer(modifier = Modifier.height(spacing400))
            Text(
                text = agentBio,
                style = bpFontBodyBase
            )
        }
    }
}

@Composable
@Preview
private fun KtcConfirmationScreenPreview() {
    RedfinTheme {
        KtcConfirmationScreen(
            state = object : KtcConfirmationState.Initial() {
                override val dateString = "Friday, May 20, 2022"
                override val homeImageUrl = "https://cdn.example/home-photo.jpeg"
                // A long bio is given so the preview shows wrapping text and that the screen
                // scrolls.
                override val agentInfo = KtcConfirmationAgentInfo(
                    licenseNumber = "1",
                    fullName = "Jordan Sample",
                    bio = "A Real Estate Professional holding Certified Negotiation Expert (CNE) certification, Jordan is equipped to aggressively negotiate home purchases and sales for clients. Jordan can help first-time home buyers make the transition from renting to buying.",
                    brokerage = "Example Realty",
                    imageUrl = "https://media.example/pictures/agent.jpg"
                )
                override val userFirstName = "Alex"
            }
        )
    }
}
