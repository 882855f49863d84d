/*
 * Renders the rental promotions section of listing details with Jetpack Compose. The view-model
 * overload reads model.item and hands the model itself on as the UI handler to the stateless
 * overload, which branches on PromotionsState. A loaded state shows either a popularity message
 * with a tour request call-to-action or a swipeable pager of promotion cards followed by that
 * call-to-action. Loading shows a progress bar, and every other state draws nothing. Impression
 * tracking runs from the pager section, and a preview composes it with two sample promotions.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.Promotion
import com.garraro.android.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.listingdetails.viewmodel.PromotionsState
import com.garraro.android.listingdetails.viewmodel.RentalPromotionsUiHandler
import com.garraro.android.listingdetails.viewmodel.trivialRentalPromotionsUiHandler
import com.garraro.android.uikit.blueprint.corner200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.RedfinUiKitTheme
import com.garraro.android.uikit.compose.Weight
import com.garraro.android.uikit.compose.withWeight
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.component.RFIcon

const val POPULARITY_MESSAGING = "popularity_messaging"

/**
 * The default viewModel() call obtains the model from the nearest ViewModelStoreOwner, and the
 * same object serves both as the state source and as the RentalPromotionsUiHandler for clicks and
 * tracking.
 */
@Composable
fun PromotionsUI(
    model: PromotionsItemViewModel = viewModel()
) {
    PromotionsUI(
        state = model.item,
        uiHandler = model
    )
}

/**
 * The modifier parameter reaches only the loading indicator; the loaded branches lay out without
 * it.
 */
@Composable
fun PromotionsUI(
    state: PromotionsState,
    uiHandler: RentalPromotionsUiHandler,
    modifier: Modifier = Modifier
) {
    when (state) {
        is PromotionsState.Loaded -> {
            // The popularity branch needs all three conditions: no promotions, a top-ten-percent
            // listing, and more than 20 views. For example, viewCount 21 qualifies while 20 does
            // not. When it fails, the else branch runs, so a popular listing that has promotions
            // shows its promotions instead.
            if(!state.hasPromotions && state.isTopTenPercent && state.viewCount > 20) {
                // The popularity message receives the view count, and the tour CTA below it
                // receives the loaded date list.
                BPRentalPopularityUI(state.viewCount)
                Spacer(Modifier.height(spacing300))
                BPRequestRentalTourPopularCTA(state.dateList, uiHandler)
            } else {
                // A null or empty promotions list renders nothing.
                state.promotions?.takeIf { it.isNotEmpty() }?.let { promotions ->
                    PropertyPromotionUI(promotions, uiHandler, state.dateList)
                }
            }
        }
        // Loading draws only a full-width progress bar inset by spacing700 on every side.
        PromotionsState.Loading -> BlueLinearProgressIndicator(
            modifier = modifier
                .padding(horizontal = spacing700, vertical = spacing700)
                .fillMaxWidth()
        )
        // HidePromotions and any unknown state compose nothing, so the section takes no space.
        PromotionsState.HidePromotions -> {
            // no op
        }
        else -> {
            // no op
        }
    }
}

/**
 * Combines the promotion pager with the tour request CTA and records one impression while it is
 * shown.
 */
@Composable
fun PropertyPromotionUI(
    promotions: List<Promotion>,
    uiHandler: RentalPromotionsUiHandler,
    dateList: List<String>
) {
    // Keying on Unit makes tracking run once when this composable enters composition, not on every
    // recomposition; if it leaves and later returns, it fires again.
    LaunchedEffect(Unit){
        uiHandler.trackPromotionsImpression()
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BPPropertyPromotionUI(promotions)
        // The CTA appears only below a non-empty pager; the loaded-state caller already filters
        // out empty lists.
        if (promotions.isNotEmpty()) {
            BPRequestRentalTourPopularCTA(dateList = dateList, uiHandler = uiHandler)
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun BPPropertyPromotionUI(
    promotions: List<Promotion>,
    modifier: Modifier = Modifier
) {
    // The pager state survives recomposition and is shared with the indicator, so the dots follow
    // the page the user swipes to.
    val pagerState = rememberPagerState()
    // One page is created per promotion, and each page reads promotions[page], so page indices
    // stay within the list.
    HorizontalPager(
        count = promotions.size,
        modifier = modifier
            .fillMaxWidth(),
        state = pagerState
    ) { page ->
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = spacing500, end = spacing500, bottom = spacing700)
        ) {
            // The four refs stack vertically: each element links its top to the bottom of the one
            // before it, in the order image, title, description, indicator.
            val (image, title, description, indicator) = createRefs()
            // The icon header fills the page width on a backgroundTertiary fill with only the top
            // corners rounded.
            Column(
                modifier = Modifier
                    .constrainAs(image) { top.linkTo(parent.top) }
                    .background(
                        color = RedfinUiKitTheme.colors.backgroundTertiary,
                        shape = RoundedCornerShape(
                            topStart = corner200,
                            topEnd = corner200
                        )
                    )
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth()
                    .background(
                        color = RedfinUiKitTheme.colors.backgroundTertiary,
                        shape = RoundedCornerShape(
                            topStart = corner200,
                            topEnd = corner200
                        )
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RFIcon(
                    drawableResId = R.drawable.ic_popular,
                    contentDescription = "",
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                )
            }

            // The title is bold body text placed under the icon header and inset by spacing500 on
            // the start, end and top.
            Text(
                text = promotions[page].title,
                color = RedfinUiKitTheme.colors.textPrimaryColorSelector,
                style = RedfinUiKitTheme.typography.bodyText.withWeight(Weight.BOLD),
                modifier = Modifier
                    .constrainAs(title) { top.linkTo(image.bottom) }
                    .padding(start = spacing500, end = spacing500, top = spacing500)
                    .height(IntrinsicSize.Max)
                    .fillMaxWidth()
            )

            // The description text is shown compactly under the title with a small top gap.
            PromotionsCompactDescriptionUI(
                descriptionText = promotions[page].desc,
                modifier = Modifier
                    .constrainAs(description) { top.linkTo(title.bottom) }
                    .padding(top = spacing300)
                    .wrapContentSize()
            )

            // Dots appear only when there is more than one page to swipe between; a single
            // promotion gets no indicator.
            if (promotions.size > 1) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    activeColor = RedfinUiKitTheme.colors.backgroundTertiaryInvertedColorSelector,
                    inactiveColor = RedfinUiKitTheme.colors.backgroundTertiary,
                    modifier = Modifier
                        .constrainAs(indicator) { top.linkTo(description.bottom) }
                        .padding(bottom = spacing300)
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
            }

        }
    }
}


/**
 * The preview needs the experimental pager opt-in because it composes the pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Preview(showBackground = true)
@Composable
private fun PropertyPromotionUIPreview() {
    // Two entries make the pager swipeable and show the indicator, and the long first description
    // exercises the description layout with lengthy text.
    val promotions = listOf(
        Promotion(
            "Special Offer",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum."
        ),
        Promotion(
            "Special Offer",
            "Utilities included in monthly rent"
        )
    )

    RedfinTheme {
        // An empty date list is passed to the tour CTA, and trivialRentalPromotionsUiHandler
        // stands in for the view model.
        PropertyPromotionUI(promotions, trivialRentalPromotionsUiHandler, emptyList())
    }
}
