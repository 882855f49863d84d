/*
 * Shows a placeholder while data loads: when isLoading is true, LoadingShimmer paints an animated
 * light-gray gradient over the space its content would take, and otherwise it shows the content as
 * is. Every frame, the animated float becomes the gradient's end point, so the band appears to
 * sweep sideways. ShimmerExampleItem lays out a sample list row of placeholder bars with any given
 * brush, and ShimmerPreview renders it with a still gradient for the IDE preview.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun LoadingShimmer(modifier: Modifier = Modifier, isLoading: Boolean, content: @Composable BoxScope.() -> Unit) {
    // The transition is created on every composition, whatever isLoading is, so it keeps running
    // after loading ends.
    val infiniteTransition = rememberInfiniteTransition()
    // The ends are opaque and the middle is faint, so a lighter band sits between two solid edges.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.9f),
        Color.LightGray.copy(alpha = 0.3f),
        Color.LightGray.copy(alpha = 0.9f)
    )
    // Goes from 0 to 1000 px linearly over 1500 ms, then jumps back to 0. For example, at 750 ms
    // the value is 500.
    val translate = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing)
        )
    )
    // Reading translate.value here makes this composition run again each frame. Only the end x
    // moves, so at 500 the gradient spans pixels 0 to 500, and past that point the last color is
    // held.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(0f, 0f),
        end = Offset(
            x = translate.value,
            y = 0f
        )
    )

    // The shimmer box takes the caller's modifier, so both branches get the same size and padding
    // rules.
    if (isLoading) {
        Box(
            modifier = modifier
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(4.dp)
                )
        ) {
            // Content keeps its size but stays hidden behind the shimmer
            Box(modifier = Modifier.alpha(0f)) {
                content()
            }
        }
    } else {
        Box(modifier = modifier) {
            content()
        }
    }
}

@Composable
private fun ShimmerExampleItem(brush: Brush) {
    // The row fills all the space it is given, so in a list it needs a height limit from outside.
    Row(
        Modifier
            .fillMaxSize()
            .padding(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Image Place holder
        Spacer(
            Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(brush = brush)
        )

        Spacer(modifier = Modifier.width(10.dp))

        // The three bars below fill 50%, 70% and 90% of the column's width. Each bar is clipped
        // before its background is drawn, so the brush only paints inside the rounded shape.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Title Place holder
            Spacer(
                Modifier
                    .height(20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth(0.5f)
                    .background(brush = brush)
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Description Place holder
            Spacer(
                Modifier
                    .height(20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth(0.7f)
                    .background(brush = brush)
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Description Place holder
            Spacer(
                Modifier
                    .height(20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth(.9f)
                    .background(brush = brush)
            )
        }
    }
}

@Preview
@Composable
fun ShimmerPreview() {
    val gradient = listOf(
        Color.LightGray.copy(alpha = .9f),
        Color.LightGray.copy(alpha = 0.4f),
        Color.LightGray.copy(alpha = .9f)
    )
    // With no start or end given, the gradient spans the whole drawing area and never moves.
    return ShimmerExampleItem(brush = Brush.linearGradient(gradient))
}
