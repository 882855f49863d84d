/*
 * Lays out a comparable-homes section in three stacked parts: a minimap, a bordered card, and a
 * row of page-indicator dots. Inside the card, the subject home's summary sits on the left and a
 * horizontally swiping pager of comparable homes fills the rest. The one pagerState created here
 * is shared by the minimap, the pager and the dots, so all three read the same current page.
 * Subject values arrive already formatted as strings, while the numeric price per square foot is
 * handed to each comparable card.
 */
package com.garraro.android.feature.ldp.redfinEstimate.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.garraro.android.compose.fadingEdge
import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateUiHandler
import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500

@Composable
internal fun ComparableHomesSection(
    imageUrl: String,
    hasRedfinEstimate: Boolean,
    listingPrice: String,
    predictedValue: String,
    beds: String,
    baths: String,
    sqft: String,
    pricePerSqft: Double,
    pricePerSqftString: String,
    comps: List<RedfinEstimateViewModel.ComparableHome>,
    uiHandler: RedfinEstimateUiHandler
) {
    // The page count is a lambda over comps, so it follows the list's size on each read; an empty
    // list gives zero pages and no dots.
    val pagerState = rememberPagerState(pageCount = { comps.size })

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Receives the same pagerState the pager below scrolls, so it sees the same current page.
        MinimapUI(comps = comps, pagerState = pagerState)
        Spacer(modifier = Modifier.height(spacing500))
        // Only the start side is padded and only the start corners are rounded, so the card runs
        // flush to the trailing edge.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing500)
                .wrapContentHeight(),
            shape = RoundedCornerShape(
                topStart = borderRadius150,
                bottomStart = borderRadius150
            ),
            border = BorderStroke(width = 1.dp, color = Color.LightGray)
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The subject home takes 32% of the row width; the pager takes the remaining space
                // through fillMaxSize.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.32f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Gets the formatted price-per-square-foot string, while each
                    // ComparableHomeCard gets the Double value.
                    MainCompHomeCard(
                        imageUrl = imageUrl,
                        listingPrice = listingPrice,
                        hasRedfinEstimate = hasRedfinEstimate,
                        predictedValue = predictedValue,
                        beds = beds,
                        baths = baths,
                        sqft = sqft,
                        pricePerSqft = pricePerSqftString
                    )
                }

                // The color stops stay black from the start through 90% of the width, then ramp to
                // transparent at 100%; this brush is what fadingEdge receives for the pager.
                val brush = Brush.horizontalGradient(
                    colorStops = arrayOf(
                        0.1f to Color.Black,
                        0.9f to Color.Black,
                        1.0f to Color.Transparent
                    )
                )
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .fadingEdge(brush = brush),
                    pageSize = object : PageSize {
                        // The custom page size keeps each page narrower than the viewport, so part
                        // of the next comparable stays on screen.
                        override fun Density.calculateMainAxisPageSize(
                            availableSpace: Int,
                            pageSpacing: Int
                        ): Int {
                            // Two page spacings are subtracted and 90% of the rest is kept; for
                            // example, 1000 px available with 20 px spacing gives (1000 - 40) *
                            // 0.9 = 864 px per page.
                            return ((availableSpace - (2 * pageSpacing)) * 0.9f).toInt()
                        }
                    },
                    pageContent = { page ->
                        ComparableHomeCard(
                            compHomePricePerSqft = pricePerSqft,
                            comp = comps[page],
                            page = page,
                            uiHandler = uiHandler
                        )
                    }
                )
            }
        }

        // Indicator dots are drawn below the card, centered horizontally, one for each comparable
        // home.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(vertical = spacing300),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Each pass reads pagerState.currentPage, so the highlighted dot moves when the pager
            // settles on another page.
            repeat(pagerState.pageCount) {
                val color =
                    if (pagerState.currentPage == it) Color.DarkGray else Color.LightGray
                // Padding comes before clip and background, so the spacing around each dot stays
                // uncolored and only the 8 dp circle is filled.
                Box(
                    modifier = Modifier
                        .padding(spacing200)
                        .clip(CircleShape)
                        .background(color)
                        .size(8.dp)
                )
            }
        }
    }
}
