/*
 * Plays a looping loading animation during a tour status check, then switches to a success state.
 * onEnterScene wires the close button and starts the loop. setSuccessful works on
 * currentSceneRoot, so it has an effect only after the scene is entered and does nothing while
 * that root is null. The success step fades in the close button, changes the status text, and lets
 * the animation run to its end once.
 */
package com.garraro.android.core.view.scene.directAccess

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.garraro.android.core.R
import com.garraro.android.core.util.animation.AnimationHelper
import com.garraro.android.core.util.extensions.animateTextChange
import com.garraro.android.core.view.scene.SceneHolder

class TourStatusCheckLoadingAndSuccessSceneHolder(
    private val onClose: () -> Unit
) : SceneHolder(R.layout.scene_directaccess_tour_status_check_loading_and_success) {

    override fun onEnterScene(context: Context, sceneRoot: ViewGroup) {
        sceneRoot.findViewById<View>(R.id.close_button).setOnClickListener { onClose() }
        sceneRoot.findViewById<LottieAnimationView>(R.id.animation_view).run {
            // Capping at frame 55 keeps the infinite loop within the opening frames. Later frames
            // are reached only after setSuccessful lifts the cap.
            setMaxFrame(55)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    fun setSuccessful() {
        currentSceneRoot?.run {
            findViewById<View>(R.id.close_button).run {
                visibility = View.VISIBLE
                // Alpha starts at 0 so the newly visible button does not flash at full opacity
                // before the 500 ms fade.
                alpha = 0f
                AnimationHelper.fadeInView(this, 500L)
            }
            findViewById<TextView>(R.id.status_text).run {
                animateTextChange(R.string.directaccess_tour_status_all_set, 500L)
            }
            findViewById<LottieAnimationView>(R.id.animation_view).run {
                // Raising max progress to 1 and removing repeats lets playback continue past frame
                // 55 to the end and stop there.
                setMaxProgress(1f)
                repeatCount = 0
            }
        }
    }
}
