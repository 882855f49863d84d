/*
 * Renders a comparable-homes section with three parts: a minimap, a bordered card, and a row of
 * page dots. The card holds the subject home pinned on the left and a swipeable pager of
 * comparable homes on the right. One pager state, whose page count is read from comps, is shared
 * by MinimapUI, the pager and the dots, so all three follow the same current page. A max-height
 * state is created here, set once, and passed to every ComparableHomeCard.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.garraro.android.core.compose.fadingEdge
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateUiHandler
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500

@Composable
fun ComparableHomesSection(imageUrl: String, hasRedfinEstimate: Boolean, listingPrice: String, predictedValue: String, beds: String, baths: String, sqft: String, pricePerSqft: Double, pricePerSqftString: String, comps: List<RedfinEstimateViewModel.ComparableHome>, uiHandler: RedfinEstimateUiHandler) {
    // The page count is a lambda over comps.size, so it is read from the current list rather than
    // fixed at creation. An empty comps list gives zero pages, which leaves the pager blank and
    // draws no dots.
    val pagerState =
        rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f, pageCount = { comps.size })

    val maxHeightState = rememberMaxHeightState()
    // Keyed on Unit, this effect runs only once, on first composition. It sets the shared height
    // to 130 and does not reset it on later recompositions.
    LaunchedEffect(Unit,
        block = {
            maxHeightState.height = 130
        })

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        MinimapUI(comparableHomes = comps, pagerState = pagerState)

        Spacer(modifier = Modifier.height(spacing500))

        // Only the left corners are rounded, while the right side stays square.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing500).wrapContentHeight(),
            shape = RoundedCornerShape(
                topStart = borderRadius150,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = borderRadius150,
            ),
            border = BorderStroke(1.dp, Color.LightGray),
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The subject-home box takes 35% of the row width. The pager's fillMaxSize then
                // takes whatever width is left.
                val halfCardPercentage = .35f
                Box(
                    modifier = Modifier.fillMaxWidth(halfCardPercentage).fillMaxHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    MainCompHomeCard(imageUrl, listingPrice, hasRedfinEstimate, predictedValue, beds, baths, sqft, pricePerSqftString)
                }

                // The gradient stays opaque from 10% to 90% of the width and becomes fully
                // transparent at the right edge. This fades the partly visible next page as it
                // runs into the card border.
                HorizontalPager(state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .fadingEdge(
                            brush = Brush.horizontalGradient(
                                colorStops = arrayOf(
                                    0.1f to Color.Black,
                                    0.9f to Color.Black,
                                    1.0f to Color.Transparent,
                                )
                            )
                        ),
                    pageSize = object : PageSize {
                        override fun Density.calculateMainAxisPageSize(
                            availableSpace: Int,
                            pageSpacing: Int
                        ): Int {
                            // Each page is 90% of the space left after subtracting two page
                            // spacings, so part of the next page shows. For example, 1000 px with
                            // 0 spacing gives 900 px per page, and 1000 px with 20 px spacing
                            // gives (1000 - 40) * 0.9 = 864 px.
                            return ((availableSpace - 2 * pageSpacing) * 0.9f).toInt()
                        }
                    }) { page ->
                        ComparableHomeCard(pricePerSqft,
                            comps[page], page, uiHandler, maxHeightState
                        )
                    }
            }
        }
        Row(
            modifier = Modifier.fillMaxHeight().fillMaxWidth().padding(vertical = spacing300),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // One dot is drawn per page. The current page's dot is dark gray and the rest are
            // light gray. Because currentPage is read from the shared pager state, the dots
            // recompose as the user swipes.
            for (i in 0 until pagerState.pageCount) {
                val color = if (pagerState.currentPage == i) Color.DarkGray else Color.LightGray
                Box(
                    modifier = Modifier.padding(spacing200).clip(CircleShape).background(color).size(spacing300),
                )
            }
        }
    }
}
