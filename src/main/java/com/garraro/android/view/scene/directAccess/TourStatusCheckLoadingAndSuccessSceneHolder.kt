/*
 * Scene that first loops the loading part of a Lottie animation and later switches to a success
 * state. onEnterScene wires the close button and loops frames up to
 * LOADING_ANIMATION_LOOP_MAX_FRAME without end. setSuccessful, called while the scene is entered,
 * fades in the close button and fades the status text to the all-set message. It also lets the
 * animation run once to its end.
 */
package com.garraro.android.view.scene.directAccess

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.garraro.android.R
import com.garraro.android.util.animation.fadeInView
import com.garraro.android.util.extensions.animateTextChange
import com.garraro.android.view.scene.SceneHolder

class TourStatusCheckLoadingAndSuccessSceneHolder(
    private val onClose: () -> Unit,
) : SceneHolder(R.layout.scene_directaccess_tour_status_check_loading_and_success) {

    override fun onEnterScene(context: Context, sceneRoot: ViewGroup) {
        sceneRoot.findViewById<View>(R.id.close_button).setOnClickListener { onClose() }

        val lottieAnimationView = sceneRoot.findViewById<LottieAnimationView>(R.id.animation_view)
        lottieAnimationView.setMaxFrame(LOADING_ANIMATION_LOOP_MAX_FRAME)
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        lottieAnimationView.playAnimation()
    }

    // Switches the scene from the loading state to the success state
    fun setSuccessful() {
        // If the scene is not entered, currentSceneRoot is null and the call does nothing.
        currentSceneRoot?.let { sceneRoot ->
            sceneRoot.findViewById<View>(R.id.close_button).apply {
                visibility = View.VISIBLE
                // Alpha is reset to zero first so the fade-in starts from transparent.
                alpha = 0F
                fadeInView(this, FADE_ANIMATION_DURATION)
            }
            sceneRoot.findViewById<TextView>(R.id.status_text)
                .animateTextChange(R.string.directaccess_tour_status_all_set, FADE_ANIMATION_DURATION)
            sceneRoot.findViewById<LottieAnimationView>(R.id.animation_view).apply {
                // let the animation play through to completion
                this.setMaxProgress(1.0F)
                this.repeatCount = 0 // The animation should not loop
            }
        }
    }
}
