/*
 * Draws a half-circle market dial: three arc segments across the top half of a circle, filled
 * according to an integer progress from 0 to 100, with a knob at the current position. Progress is
 * split into three bands (0–40, 41–59, 60–100). Each band becomes a 0–1 fill fraction and then
 * degrees of its segment. The Canvas turns those sweeps into gradient arcs with grey remainders
 * and places the knob using trigonometry. Two corner labels are highlighted by market balance, and
 * an underlined bottom text invokes the click callback.
 */
package com.garraro.android.core.listingdetails.compose.marketInsights

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.MarketBalance
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.fontBodyXsmallBold
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.size2400
import com.garraro.android.uikit.blueprint.size3200
import com.garraro.android.uikit.blueprint.size900
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.dashedUnderline
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun MarketDialProgress(
    modifier: Modifier = Modifier,
    progress: Int,
    marketBalance: MarketBalance,
    marketBalanceText: String,
    onMarketBalanceClicked: () -> Unit,
) {
    val screenWidthDp = LocalWindowInfo.current.containerSize.width
    val density = LocalDensity.current.density
    // Container width is in pixels, so dividing by density gives dp. 13% of that, clamped between
    // size900 and size2400, pads the dial on each side. For example, 1080 px at density 2.625 is
    // about 411 dp, or roughly 53.5 dp before clamping.
    val dialSideSpacing = (screenWidthDp / density * 0.13f).coerceIn(size900.value, size2400.value).dp

    val clamped = progress.coerceIn(0, 100)
    // Each band gives a 0–1 fraction. Seller fills over 0–40 (20 gives 0.5), balanced uses
    // (p−40)/19 over 41–59 (50 gives about 0.53), and buyer uses (p−60)/40 over 60–100 (80 gives
    // 0.5). Earlier bands stay full and later bands stay empty.
    val sellerProgress   = (clamped.coerceAtMost(40) / 40f).coerceIn(0f, 1f)
    val balancedProgress = when {
        clamped < 41 -> 0f
        clamped > 59 -> 1f
        else         -> ((clamped - 40) / 19f).coerceIn(0f, 1f)
    }
    val buyerProgress    = if (clamped < 60) 0f else ((clamped - 60) / 40f).coerceIn(0f, 1f)
    // 48.666668° matches segmentSweep in the Canvas, so a fraction of 1 fills one segment exactly.
    val sellerSweep   = 48.666668f * sellerProgress
    val balancedSweep = 48.666668f * balancedProgress
    val buyerSweep    = 48.666668f * buyerProgress

    val emptyState = colorTheme.emptyState
    val darkerTeal = colorTheme.darkerTeal
    val activeTextStyle = fontBodyXsmallBold().copy(color = colorTheme.colorTextLink)


    // Gradient stops for each segment, applied left to right across that segment's third of the
    // dial.
    val sellersStrokeColors = listOf(
        colorTheme.lightTeal,
        colorTheme.normalTeal,
        colorTheme.normalTeal
    )
    val balancedStrokeColors = listOf(
        colorTheme.normalTeal,
        colorTheme.darkTeal
    )
    val buyersStrokeColors = listOf(
        colorTheme.darkTeal,
        colorTheme.darkerTeal
    )

    Box(
        modifier = Modifier.height(size3200),
        contentAlignment = Alignment.TopStart
    ) {

        // The left label uses the bold link style only for BUYERS_MARKET, and the right label does
        // the same only for SELLERS_MARKET.
        Text(
            text = stringResource(R.string.market_insights_buyers_market),
            style = if (marketBalance == MarketBalance.BUYERS_MARKET) activeTextStyle else fontBodyXsmall(),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = spacing500, top = spacing400)
        )

        Text(
            text = stringResource(R.string.market_insights_sellers_market),
            style = if (marketBalance == MarketBalance.SELLERS_MARKET) activeTextStyle else fontBodyXsmall(),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = spacing400, end = spacing500)
        )
        // This text is the only clickable element; neither the dial nor the labels take input.
        Text(
            text = marketBalanceText,
            style = fontBodyXsmallBold().copy(
                color = colorTheme.colorTextLink,
                fontSize = fontSize300
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .dashedUnderline(colorTheme.colorTextLink)
                .clickable(onClick = onMarketBalanceClicked)
        )
        // The caller's modifier is applied to this Canvas, not to the enclosing Box.
        Canvas(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = dialSideSpacing)
                .height(size3200)
        ) {
            val stroke = Stroke(width = 18.dp.toPx(), cap = StrokeCap.Round)
            // Inset by half the stroke so the thick arc's outer edge stays within the canvas
            // width.
            val radius = (size.width / 2f - stroke.width / 2f).coerceAtLeast(0f)
            val cx = size.width / 2f
            // The centre sits slightly below the canvas bottom, so the upper half of the circle
            // fills the canvas height.
            val cy = size.height + (radius * 0.01f) // 1% dy offset

            // Oval for an UPPER arc centered on (cx, cy)
            val oval = Rect(
                left = cx - radius,
                top = cy - radius,
                right = cx + radius,
                bottom = cy + radius
            )

            val segmentSweep = 48.666668f
            val gap = 12f
            // Angles follow drawArc: degrees clockwise from the positive x-axis with y pointing
            // down, so 180° is left and 270° is the top. Three 48.67° segments plus two 12° gaps
            // span 170°, from 185° to 355°, leaving 5° at each end.
            val start = 185f

            // Segment starts are 185°, about 245.67° and about 306.33°.
            fun segmentStart(index: Int) = start + index * (segmentSweep + gap)

            fun drawSegmentTrack(index: Int) {
                val segStart = segmentStart(index)

                // Capped at one segment's sweep, so the filled and grey arcs together always cover
                // exactly segmentSweep.
                val rawProgressSweep = when (index) {
                    0 -> sellerSweep
                    1 -> balancedSweep
                    else -> buyerSweep
                }.coerceIn(0f, segmentSweep)

                val segmentWidth = (oval.right - oval.left) / 3f
                val segmentLeft = oval.left + index * segmentWidth
                val segmentRight = segmentLeft + segmentWidth
                val centerY = oval.center.y

                // Each segment gets a horizontal gradient across its own third of the dial
                val colors = when (index) {
                    0 -> sellersStrokeColors
                    1 -> balancedStrokeColors
                    else -> buyersStrokeColors
                }
                val brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(segmentLeft, centerY),
                    end = Offset(segmentRight, centerY)
                )

                // Zero-length arcs are skipped, so at progress 0 only grey tracks are drawn.
                if (rawProgressSweep > 0f) {
                    drawArc(
                        brush = brush,
                        startAngle = segStart,
                        sweepAngle = rawProgressSweep,
                        useCenter = false,
                        topLeft = oval.topLeft,
                        size = oval.size,
                        style = stroke
                    )
                }
                val remaining = segmentSweep - rawProgressSweep
                // At progress 100 every segment is full and no grey arc is drawn.
                if (remaining > 0f) {
                    drawArc(
                        color = emptyState,
                        startAngle = segStart + rawProgressSweep,
                        sweepAngle = remaining,
                        useCenter = false,
                        topLeft = oval.topLeft,
                        size = oval.size,
                        style = stroke
                    )
                }
            }

            drawSegmentTrack(0)
            drawSegmentTrack(1)
            drawSegmentTrack(2)

            // The knob angle adds a full segment and gap for each band already passed. At 50 this
            // is 48.67 + 12 + 25.61 ≈ 86.3°, giving about 271.3°, just right of the top. Going
            // from 59 to 60 jumps the knob across the second gap, from 294.3° to 306.3°.
            val knobSweep = when {
                clamped <= 40 -> sellerSweep
                clamped <= 59 -> segmentSweep + gap + balancedSweep
                else          -> segmentSweep + gap + segmentSweep + gap + buyerSweep
            }
            val knobAngleRad = Math.toRadians((start + knobSweep).toDouble())
            val knobX = cx + radius * cos(knobAngleRad).toFloat()
            // Converts polar to Cartesian around (cx, cy). Because y grows downward, angles
            // between 180° and 360° land above the centre, on the drawn arc.
            val knobY = cy + radius * sin(knobAngleRad).toFloat()

            // The white dot is drawn after the teal disc so it sits on top. Their radii are 0.65
            // and 0.33 of the stroke width.
            drawCircle(color = darkerTeal,                   radius = stroke.width * 0.65f, center = Offset(knobX, knobY))
            drawCircle(color = Color.White, radius = stroke.width * 0.33f, center = Offset(knobX, knobY))
        }
    }
}


/**
 * Renders the dial once for each value from DarkModeProvider. Progress 1 gives a seller sweep of
 * about 1.2° (1/40 of 48.67°), so only a sliver of the first segment is filled.
 */
@Composable
private fun MarketDialProgressPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        MarketDialProgress(
            progress = 1,
            marketBalance = MarketBalance.BUYERS_MARKET,
            marketBalanceText = "Seller office for $1,199,999",
            onMarketBalanceClicked = {}
        )
    }


}
