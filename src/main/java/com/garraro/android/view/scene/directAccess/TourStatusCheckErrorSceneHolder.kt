/*
 * Error scene for the tour status check. On each entry it wires its close, retry and safety tips
 * views to the matching callbacks given to the constructor.
 */
package com.garraro.android.view.scene.directAccess

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.garraro.android.R
import com.garraro.android.view.scene.SceneHolder

class TourStatusCheckErrorSceneHolder(
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val onViewSafetyTips: () -> Unit,
) : SceneHolder(R.layout.scene_directaccess_tour_status_check_error) {

    override fun onEnterScene(context: Context, sceneRoot: ViewGroup) {
        sceneRoot.findViewById<View>(R.id.close_button).setOnClickListener { onClose() }
        sceneRoot.findViewById<View>(R.id.retry_button).setOnClickListener { onRetry() }
        sceneRoot.findViewById<View>(R.id.safety_tips_link).setOnClickListener {
            onViewSafetyTips()
        }
    }
}
