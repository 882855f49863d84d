/*
 * A scene saying the tour is still in progress, showing the home's hero photo and three actions.
 * On entry, Glide loads the photo into the hero image with a cross-fade, and the close, got-it and
 * already-left views forward taps to their callbacks.
 */
package com.garraro.android.core.view.scene.directAccess

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garraro.android.core.R
import com.garraro.android.core.view.scene.SceneHolder

class TourStatusCheckStillTouringSceneHolder(
    private val homeHeroShotUrl: String?,
    private val onClose: () -> Unit,
    private val onGotItClicked: () -> Unit,
    private val onAlreadyLeftLinkClicked: () -> Unit
) : SceneHolder(R.layout.scene_directaccess_tour_still_in_progress) {

    override fun onEnterScene(context: Context, sceneRoot: ViewGroup) {
        // If homeHeroShotUrl is null, Glide shows the placeholder, since no fallback or error
        // drawable is set. Otherwise the placeholder covers the load until the cross-fade.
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
