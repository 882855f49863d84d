/*
 * Pinch zoom and pan for one image. Gesture input writes the shared scale and a local offset, and
 * the graphics layer reads both when the image is drawn. The caller may own the scale, but the
 * offset always stays inside this composable.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale

/**
 * An image that pinch-zooms and pans. The zoom lives in [scale], so a caller can also change it
 * (for example from a zoom button); it stays between 1 and [maxScale]. Back at 1 the image is
 * centred again.
 */
@Composable
fun ZoomableImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    scale: MutableFloatState = remember { mutableFloatStateOf(1f) },
    maxScale: Float = 3f,
) {
    // The pan offset is remembered at this call site and is not shared with the caller.
    var offset by remember { mutableStateOf(Offset.Zero) }
    Image(
        painter = painter,
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
        modifier = modifier
            .pointerInput(maxScale) {
                // Keyed on maxScale, so the gesture detector restarts and clamps to the new limit
                // when it changes.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, maxScale)
                    // Example: at scale 1.5 a pinch zoom of 0.5 gives 0.75, which is clamped to 1;
                    // at 1 the offset resets to zero, so panning only adds up while zoomed in.
                    offset = if (scale.floatValue > 1f) offset + pan else Offset.Zero
                }
            }
            .graphicsLayer {
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                // Offset is ignored at scale 1 even if it is nonzero, which covers a caller
                // setting the scale back to 1 while an earlier pan is still stored.
                translationX = if (scale.floatValue > 1f) offset.x else 0f
                translationY = if (scale.floatValue > 1f) offset.y else 0f
            }
    )
}
