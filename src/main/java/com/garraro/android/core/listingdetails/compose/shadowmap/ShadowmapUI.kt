/*
 * Renders a sun-exposure section: a header, then either a Control layout (body text, bar chart,
 * link) or a Variant layout (animated score ring, dialog link, body text, link, divider, chart),
 * then an attribution line. State flows one way, from ShadowmapUIState into the composables, and
 * every user action flows back as a ShadowmapIntent through onIntent, so showing or hiding the
 * dialog only happens once the state changes. The chart and the score ring share one pattern: each
 * keeps an appeared flag that becomes true the first time its window bounds overlap the window
 * vertically. That flag then starts a LaunchedEffect that animates from zero to the target value.
 */
package com.garraro.android.core.listingdetails.compose.shadowmap

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapIntent
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapUIState
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapUIState.Data.Chart
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapUIState.Data.Control
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapUIState.Data.Variant
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapViewModel
import com.garraro.android.core.net.retrofit.shadowmap.SunExposureResponse
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineLarge
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.blueprintFontFamily
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.common.nonScaledSp
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.compose.ext.toPx
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Reads the current state from model.item and binds intents to model::onIntent, then delegates to
 * the stateless overload below. That overload takes plain state and a callback, so the previews
 * can drive the same layout without a ViewModel.
 */
@Composable
fun ShadowmapUI(
    model: ShadowmapViewModel = viewModel()
) {
    ShadowmapUI(
        state = model.item,
        onIntent = model::onIntent
    )
}

@Composable
internal fun ShadowmapUI(
    state: ShadowmapUIState,
    onIntent: (ShadowmapIntent) -> Unit
) {
    // Sends Impression through onFirstAppear on the outer column, so the impression is tied to
    // this whole section rather than to either layout.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacingMedium)
            .onFirstAppear { onIntent(ShadowmapIntent.Impression) },
        verticalArrangement = Arrangement.spacedBy(spacingMedium)
    ) {
        LdpSectionHeader(
            text = stringResource(R.string.ldp_shadowmap_title)
        )
        // Only Control and Variant have a body here; any other ShadowmapUIState shows just the
        // header and the attribution text.
        if(state is Control) {
            ShadowmapControlUI(state, onIntent)
        }
        else if (state is Variant) {
            ShadowmapVariantUI(state, onIntent)
        }
        Text(
            text = stringResource(R.string.ldp_shadowmap_provided_by),
            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary)
        )
    }
}

@Composable
private fun ShadowmapControlUI(
    control: Control,
    onIntent: (ShadowmapIntent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacingMedium)
    ) {
        Text(
            text = control.bodyText.asString(),
            color = colorTheme.colorTextPrimary
        )
        SunExposureChart(chart = control.chart)
        // The link is a clickable Text rather than a button, so its whole text bounds are the tap
        // target; it sends ViewSunSim.
        Text(
            text = stringResource(R.string.ldp_shadowmap_view_sun_sim_button),
            modifier = Modifier.clickable { onIntent(ShadowmapIntent.ViewSunSim) },
            style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextLink)
        )
    }
}

@Composable
private fun ShadowmapVariantUI(
    variant: Variant,
    onIntent: (ShadowmapIntent) -> Unit
) {
    // Read here during composition and captured by the drawBehind lambda, which runs at draw time.
    val secondaryColor = colorTheme.colorTextSecondary
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacingMedium)
    ) {
        Row(
            modifier = Modifier.padding(top = spacingXSmall),
            horizontalArrangement = Arrangement.spacedBy(spacingXMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes the raw sunscore; the meter maps 0 to 100 onto a 0 to 360 degree sweep.
            SunExposureScoreMeter(rating = variant.sunscore)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = variant.title.asString(),
                    color = colorTheme.colorTextPrimary,
                    style = bpFontHeadlineXS()
                )
                // Clicking sends SunscoreDialog.View; the dialog appears only after the state
                // comes back with showSunscoreDialog set.
                Text(
                    text = stringResource(R.string.ldp_shadowmap_variant_sunscore_dialog_link),
                    style = bpFontBodyBase(),
                    color = colorTheme.colorTextPrimary,
                    modifier = Modifier
                        .clickable { onIntent(ShadowmapIntent.SunscoreDialog.View) }
                        .drawBehind {
                            // Draws a dashed underline along the bottom edge of the text: 2dp
                            // dashes with 2dp gaps, 1dp thick, with the pattern shifted by the
                            // stroke width through phase.
                            val strokeWidth = 1.dp.toPx()
                            val start = Offset(0f, size.height)
                            val end = Offset(size.width, size.height)
                            val pathEffect = PathEffect.dashPathEffect(
                                intervals = floatArrayOf(2.dp.toPx(), 2.dp.toPx()),
                                phase = strokeWidth
                            )
                            drawLine(
                                start = start,
                                end = end,
                                color = secondaryColor,
                                strokeWidth = strokeWidth,
                                pathEffect = pathEffect
                            )
                        }
                )
            }
        }
        Text(
            text = variant.bodyText.asString(),
            color = colorTheme.colorTextPrimary,
            style = bpFontBodyBase()
        )
        Text(
            text = stringResource(R.string.ldp_shadowmap_variant_view_sun_sim_button),
            modifier = Modifier
                .padding(bottom = spacingXSmall)
                .clickable { onIntent(ShadowmapIntent.ViewSunSim) },
            style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextLink)
        )
        HorizontalDivider(
            color = colorTheme.colorBorderDivider
        )
        SunExposureChart(chart = variant.chart)
    }

    // The dialog's visibility comes entirely from state, so every way of closing it must send an
    // intent that clears showSunscoreDialog.
    if(variant.showSunscoreDialog) {
        SunscoreExplanationDialog(variant, onIntent)
    }
}

@Composable
private fun SunscoreExplanationDialog(variant: Variant, onIntent: (ShadowmapIntent) -> Unit) {
    // Dismissing outside the dialog, tapping confirm and tapping dismiss all send the same Dismiss
    // intent.
    BPAlertDialog(
        title = stringResource(R.string.ldp_shadowmap_variant_dialog_title),
        message = variant.dialogBody.asString(),
        confirmText = stringResource(R.string.done),
        onDismissRequest = { onIntent(ShadowmapIntent.SunscoreDialog.Dismiss) },
        onConfirmClick = { onIntent(ShadowmapIntent.SunscoreDialog.Dismiss) },
        onDismissClick = { onIntent(ShadowmapIntent.SunscoreDialog.Dismiss) }
    )
}

@Composable
private fun SunExposureChart(
    chart: Chart,
) {
    // Starts false and only ever flips to true; with no keys, remember keeps it, and the two
    // Animatables, for as long as this chart stays in composition.
    var appeared by remember { mutableStateOf(false) }
    val windowInfo = LocalWindowInfo.current
    val axisColor = colorTheme.colorBorderSecondary
    val juneColor = ShadowmapUIConstants.barColor
    val juneProgress = remember { Animatable(0f) }
    val decProgress = remember { Animatable(0f) }
    val textMeasurer = rememberTextMeasurer()
    // Labels are measured here in composition so the draw lambda can use their sizes both to
    // reserve headroom and to center them over the bars.
    val juneLabel = textMeasurer.measure(
       text = chart.juneLabel.asString(),
       style = bpFontBodySmall(),
    )
    val decemberLabel = textMeasurer.measure(
        text = chart.decemberLabel.asString(),
        style = bpFontBodySmall(),
    )

    Column(
        modifier = Modifier.onGloballyPositioned {
            if(!appeared) {
                val rect = it.boundsInWindow()
                // Counts as visible when the chart's window bounds overlap the window vertically:
                // the top is above the container's bottom and the bottom is below zero. With a
                // 2400px container, a chart whose top is at 2500 is skipped; once it scrolls to
                // 2300 it counts.
                if(rect.top < windowInfo.containerSize.height && rect.bottom > 0) {
                    appeared = true
                }
            }
        },
        verticalArrangement = Arrangement.spacedBy(spacingXSmall),
        horizontalAlignment = Alignment.Start
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(ShadowmapUIConstants.chartHeight),
            onDraw = {
                Path().apply {
                    // Draws the x-axis along the bottom edge of the canvas; the square cap extends
                    // the stroke half its width past each end.
                    reset()
                    moveTo(0f, size.height)
                    lineTo(size.width, size.height)
                }.also {
                    drawPath(
                        path = it,
                        color = axisColor,
                        style = Stroke(
                            width = ShadowmapUIConstants.xAxisWidth.toPx(),
                            cap = StrokeCap.Square
                        )
                    )
                }

                val halfSpacing = spacing700.toPx() / 2f
                val cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx())
                val juneBarWidth = size.width / 2f - spacingXSmall.toPx() * 2f - spacingXxSmall.toPx() - halfSpacing
                val scoreHeight = size.height - max(juneLabel.size.height, decemberLabel.size.height)

                val juneBarHeight = juneProgress.value * scoreHeight
                val juneTopLeft = size.height - juneBarHeight
                val endPadding = spacingXSmall.toPx() + spacingXxSmall.toPx()
                val juneBarXPos = endPadding
                Path().apply {
                    // Only the top corners are rounded, so the bar sits flat on the axis line.
                    addRoundRect(
                        RoundRect(
                            rect = Rect(
                                offset = Offset(juneBarXPos, juneTopLeft),
                                size = Size(juneBarWidth, juneBarHeight)
                            ),
                            topLeft = cornerRadius,
                            topRight = cornerRadius,
                            bottomLeft = CornerRadius.Zero,
                            bottomRight = CornerRadius.Zero
                        )
                    )
                }.also {
                    drawPath(path = it, color = juneColor)
                }
                (juneBarXPos + ((juneBarWidth / 2f) - (juneLabel.size.width / 2))).also {
                    drawText(
                        textLayoutResult = juneLabel,
                        topLeft = Offset(
                            x = it,
                            y = juneTopLeft-juneLabel.size.height
                        )
                    )
                }

                val decBarHeight = decProgress.value * scoreHeight
                val decTopLeft = size.height - decBarHeight
                val decBarXPos = (size.width / 2f) + spacingXSmall.toPx() + halfSpacing

                Path().apply {
                    // Uses the same width and color as the June bar so the two bars only differ in
                    // height.
                    addRoundRect(
                        RoundRect(
                            rect = Rect(
                                offset = Offset(decBarXPos, decTopLeft),
                                size = Size(juneBarWidth, decBarHeight)
                            ),
                            topLeft = cornerRadius,
                            topRight = cornerRadius,
                            bottomLeft = CornerRadius.Zero,
                            bottomRight = CornerRadius.Zero
                        )
                    )
                }.also {
                    drawPath(path = it, color = juneColor)
                }
                (decBarXPos + ((juneBarWidth / 2f) - (decemberLabel.size.width / 2))).also {
                    drawText(
                        textLayoutResult = decemberLabel,
                        topLeft = Offset(
                            x = it,
                            y = decTopLeft-decemberLabel.size.height
                        )
                    )
                }
            }
        )
        // Two equally weighted captions with a spacing700 spacer between them, so each caption is
        // centered on its half of the width and sits roughly under its bar.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ldp_shadowmap_graph_label_june),
                style = bpFontBodySmall().copy(textAlign = TextAlign.Center)
            )
            Spacer(Modifier.width(spacing700))
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.ldp_shadowmap_graph_label_december),
                style = bpFontBodySmall().copy(textAlign = TextAlign.Center)
            )
        }
    }

    // Animate the bars once the chart has scrolled into the window
    if(appeared) {
        // Keyed on Unit, the effect starts once when appeared first becomes true and is not
        // restarted while it stays in composition. The two child launches let both bars animate at
        // the same time instead of one after the other.
        LaunchedEffect(Unit) {
            launch { juneProgress.animateTo(chart.junePercentage.toFloat()) }
            launch { decProgress.animateTo(chart.decemberPercentage.toFloat()) }
        }
    }
}

@Composable
private fun SunExposureScoreMeter(rating: Int) {
    // Uses the same one-way visibility flag as the chart, so the ring animates only after it first
    // appears in the window.
    var appeared by remember { mutableStateOf(false) }
    val windowInfo = LocalWindowInfo.current
    val gaugeColors = ShadowmapUIConstants.gaugeColors
    // Holds the sweep angle in degrees, not the score; the text inside the ring derives the score
    // from it on every frame.
    val score = remember { Animatable(0f) }

    val strokeSizePx = 8.dp.toPx()
    val size = 90.dp

    Box(
        modifier = Modifier.onGloballyPositioned {
            if(!appeared) {
                val rect = it.boundsInWindow()
                if(rect.top < windowInfo.containerSize.height && rect.bottom > 0) {
                    appeared = true
                }
            }
        },
        contentAlignment = Alignment.Center
    ) {
        // Shrinks the oval by one stroke width and offsets it by half, so the stroke's outer edge
        // touches the 90dp bounds. For example, with an 8dp stroke at density 2, a 180px canvas
        // gets a 164px oval at offset 8.
        Canvas(
            modifier = Modifier.size(size),
            onDraw = {
                val sizeFull = Size(
                    width = this.size.width - strokeSizePx,
                    height = this.size.height - strokeSizePx
                )
                drawArc(
                    color = gaugeColors.track,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = Offset(strokeSizePx/2f, strokeSizePx/2f),
                    size = sizeFull,
                    style = Stroke(width = strokeSizePx, cap = StrokeCap.Round)
                )
                drawArc(
                    color = gaugeColors.bar,
                    startAngle = -90f,
                    sweepAngle = score.value,
                    useCenter = false,
                    topLeft = Offset(strokeSizePx/2f, strokeSizePx/2f),
                    size = sizeFull,
                    style = Stroke(width = strokeSizePx, cap = StrokeCap.Round)
                )
            }
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The animated value is a sweep angle in degrees; shown as a score out of 100
            Text(
                text = ((score.value / 360f) * 100f).roundToInt().toString(),
                color = colorTheme.colorTextPrimary,
                style = bpFontHeadlineLarge(),
            )
            // Fixed text set with explicit font settings and nonScaledSp sizes, not with a theme
            // text style like the number above it.
            Text(
                text = "/100",
                color = colorTheme.colorTextSecondary,
                fontFamily = blueprintFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp.nonScaledSp,
                lineHeight = 16.sp.nonScaledSp
            )
        }
    }

    if(appeared) {
        LaunchedEffect(Unit) {
            // Maps the rating to degrees: a rating of 66 gives 66 / 100 * 360 = 237.6 degrees,
            // which the text above shows as 66. During the animation the number counts up from 0
            // along with the arc.
            launch { score.animateTo(rating / 100f * 360f) }
        }
    }
}

@Preview("UI Control", locale = "en", showSystemUi = true)
@Composable
private fun PreviewShadowmapControlUI() {
    // Builds a fixed Control state from a positionally constructed response; the no-op onIntent
    // means clicks in the preview do nothing.
    val state by remember {
        mutableStateOf(
            Control(
                SunExposureResponse(
                    null, null, null, null, null, null, null, null,
                    22, null, null, null, null, 3.0, 6.0
                )
            )
        )
    }
    BPRedfinTheme {
        Surface(
            color = colorTheme.colorBackgroundPrimary,
            contentColor = colorTheme.colorTextPrimary
        ) {
            ShadowmapControlUI(control = state, onIntent = {})
        }
    }
}

@Preview("UI Sunscore", locale = "en", showSystemUi = true)
@Composable
private fun PreviewShadowmapVariantUI() {
    // Same setup as the Control preview, but it builds a Variant from a response that also fills
    // the tenth argument, and it renders the Variant layout.
    val state by remember {
        mutableStateOf(
            Variant(
                SunExposureResponse(
                    null, null, null, null, null, null, null, null,
                    22, 0.66, null, null, null, 3.0, 6.0
                )
            )
        )
    }
    BPRedfinTheme {
        Surface(
            color = colorTheme.colorBackgroundPrimary,
            contentColor = colorTheme.colorTextPrimary
        ) {
            ShadowmapVariantUI(variant = state, onIntent = {})
        }
    }
}
