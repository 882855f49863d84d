/*
 * Animates the June chart value: after the shared delay it tweens the Animatable from its current
 * value to junePercentage over 1000 ms with FastOutSlowInEasing. Being suspend, invoke must run in
 * a coroutine, and cancelling that coroutine stops the wait or the animation.
 */
package com.garraro.android.core.listingdetails.compose.shadowmap

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

import com.garraro.android.core.listingdetails.viewmodel.ShadowmapUIState

import kotlinx.coroutines.delay

internal class SunExposureChartJuneAnimation(
    private val juneAnimatable: Animatable<Float, AnimationVector1D>,
    private val state: ShadowmapUIState.Data.Chart,
) {

    suspend operator fun invoke() {
        delay(ShadowmapUIConstants.animationDelay)
        // The target is junePercentage converted to Float and used unscaled; animateTo suspends
        // until the target is reached or the animation is interrupted.
        juneAnimatable.animateTo(
            state.junePercentage.toFloat(),
            animationSpec = tween(
                durationMillis = ShadowmapUIConstants.animationDurationMillis,
                easing = FastOutSlowInEasing
            )
        )
    }
}
