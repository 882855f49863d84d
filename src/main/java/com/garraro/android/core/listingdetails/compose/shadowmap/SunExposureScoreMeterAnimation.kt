/*
 * Animates a score meter: after the shared delay it tweens ratingAnimatable to an angle derived
 * from rating, using the same duration and easing as the chart animations.
 */
package com.garraro.android.core.listingdetails.compose.shadowmap

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

import kotlinx.coroutines.delay

internal class SunExposureScoreMeterAnimation(
    private val ratingAnimatable: Animatable<Float, AnimationVector1D>,
    private val rating: Int,
) {

    /**
     * The Float division keeps fractions, so rating 75 gives 0.75 * 360 = 270 degrees; values
     * above 100 go past 360.
     */
    suspend operator fun invoke() {
        delay(ShadowmapUIConstants.animationDelay)
        // Maps the 0-100 rating to a sweep angle in degrees.
        ratingAnimatable.animateTo(
            (rating / 100f) * 360f,
            animationSpec = tween(
                durationMillis = ShadowmapUIConstants.animationDurationMillis,
                easing = FastOutSlowInEasing
            )
        )
    }
}
