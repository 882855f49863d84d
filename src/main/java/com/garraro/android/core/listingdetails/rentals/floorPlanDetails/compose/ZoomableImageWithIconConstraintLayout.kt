/*
 * Composes a constraint layout's content: a zoomable floor-plan photo centered in the parent and
 * filling it, plus a zoom-in icon at the bottom end while the scale is below maxScale. After each
 * composition it snapshots the scope's container into a RawConstraintSet, which either fills start
 * and end or goes through the channel. The @file:Suppress allows the internal ConstraintLayout
 * declarations used here.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.rememberAsyncImagePainter
import com.garraro.android.core.R
import com.garraro.android.core.compose.noRippleClickable
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.uikit.compose.component.ZoomableImage
import kotlinx.coroutines.channels.Channel

@Composable
private fun ZoomableImageWithIconConstraintLayout(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    floorPlan: FloorPlan,
    scale: MutableFloatState,
    maxScale: Float
) {
    // Writes the state that ZoomableImageWithIconMeasurePolicy reads at the start of measure.
    contentTracker.value = Unit
    // Only an Unknown source is changed to Content, so a source already set stays as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resets the scope before createRefs so the constraints come from this composition alone.
    scope.reset()
    with(scope) {
        val (floorPlanImage, zoomCard) = createRefs()
        val imagePainter = rememberAsyncImagePainter(model = floorPlan.floorPlanPhoto)
        val floorPlanImageContentDescription = stringResource(R.string.floor_plan_image)
        ZoomableImage(
            modifier = Modifier
                .constrainAs(floorPlanImage) {
                    centerTo(parent)
                }
                .fillMaxSize(),
            painter = imagePainter,
            scale = scale,
            maxScale = maxScale,
            contentDescription = floorPlanImageContentDescription
        )
        // With maxScale 3.0, the icon shows at scale 1.5 and is left out at 3.0.
        if (scale.floatValue < maxScale) {
            Icon(
                modifier = Modifier
                    .constrainAs(zoomCard) {
                        bottom.linkTo(parent.bottom)
                        // this.end is the anchor of the constrain block, not the end parameter of
                        // this function.
                        this.end.linkTo(parent.end)
                    }
                    .padding(16.dp)
                    .noRippleClickable {
                        // Sets the shared scale directly to the maximum, so the icon is dropped on
                        // the next recomposition.
                        scale.floatValue = maxScale
                    },
                painter = painterResource(com.garraro.android.uikit.R.drawable.bp_zoom_in),
                contentDescription = "Zoom In"
            )
        }
    }
    // The first composition only records the constraint set; later ones hand it to the channel.
    SideEffect {
        val newState = RawConstraintSet(scope.containerObject.clone())
        // If either slot is empty, both take this first snapshot. trySend never suspends, and its
        // result is ignored.
        if (start.value == null || end.value == null) {
            start.value = newState
            end.value = start.value
        } else {
            channel.trySend(newState)
        }
    }
}
