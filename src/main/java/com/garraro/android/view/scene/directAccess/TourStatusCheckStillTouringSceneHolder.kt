/*
 * Scene telling the user a tour is still in progress. On each entry it loads the home hero shot
 * from homeHeroShotUrl into its image view with Glide, cross-fading from a placeholder drawable.
 * It also wires the close, got it and already left views to their callbacks.
 */
package com.garraro.android.view.scene.directAccess

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garraro.android.R
import com.garraro.android.view.scene.SceneHolder

class TourStatusCheckStillTouringSceneHolder(
    private val homeHeroShotUrl: String?,
    private val onClose: () -> Unit,
    private val onGotItClicked: () -> Unit,
    private val onAlreadyLeftLinkClicked: () -> Unit,
) : SceneHolder(R.layout.scene_directaccess_tour_still_in_progress) {

    override fun onEnterScene(context: Context, sceneRoot: ViewGroup) {
        // The placeholder drawable is shown until the image finishes loading, then cross-faded
        // out.
        Glide.with(context)
            .load(homeHeroShotUrl)
            .placeholder(R.drawable.home_card_bg_repeat)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(sceneRoot.findViewById<ImageView>(R.id.home_hero_shot))
        sceneRoot.findViewById<View>(R.id.close_button).setOnClickListener { onClose() }
        sceneRoot.findViewById<View>(R.id.got_it_button).setOnClickListener { onGotItClicked() }
        sceneRoot.findViewById<View>(R.id.already_left_link).setOnClickListener {
            onAlreadyLeftLinkClicked()
        }
    }
}
