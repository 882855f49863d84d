/*
 * A scene shown when a tour status check fails, offering close, retry and safety-tips actions.
 * Each time the scene is entered, each view's click is wired to the matching constructor callback.
 */
package com.garraro.android.core.view.scene.directAccess

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.garraro.android.core.R
import com.garraro.android.core.view.scene.SceneHolder

class TourStatusCheckErrorSceneHolder(
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val onViewSafetyTips: () -> Unit
) : SceneHolder(R.layout.scene_directaccess_tour_status_check_error) {

    override fun onEnterScene(context: Context, sceneRoot: ViewGroup) {
        sceneRoot.findViewById<View>(R.id.close_button).setOnClickListener { onClose() }
        sceneRoot.findViewById<View>(R.id.retry_button).setOnClickListener { onRetry() }
        sceneRoot.findViewById<View>(R.id.safety_tips_link).setOnClickListener {
            onViewSafetyTips()
        }
    }
}
