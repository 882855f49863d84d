package com.garraro.android.view.scene

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.transition.AutoTransition
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.comscore.util.log.Logger

/**
 * A [FrameLayout] that holds a number of different "scenes" that can be transitioned to and from,
 * with the default transition being [AutoTransition] unless otherwise specified (via
 * [sceneTransition]).
 */
class SceneLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /** The currently active [Scene] */
    private var currentScene: Scene? = null
    /** The [SceneHolder] of the currently active [Scene] */
    var currentSceneHolder: SceneHolder? = null
        private set
    /** Used for tracking scenes that already have been instantiated */
    private val sceneCache = mutableMapOf<SceneHolder, Scene>()
    /** The transition to use when changing scenes - defaults to [AutoTransition]. */
    var sceneTransition: Transition? = AutoTransition()

    /**
     * The default is read from sceneTransition at call time, so later changes to it apply to
     * subsequent calls.
     */
    fun transition(sceneHolder: SceneHolder, transition: Transition? = sceneTransition) {
        val scene = getScene(sceneHolder)

        // getScene returns the same cached Scene for a holder, so repeating the current holder
        // only logs a warning.
        if (currentScene != scene) {
            // End any previous transitions and go to the next scene
            TransitionManager.endTransitions(this)
            // A null transition switches scenes with no animation.
            TransitionManager.go(scene, transition)
            // Store as the current scene and scene holder for tracking
            currentScene = scene
            currentSceneHolder = sceneHolder
        } else {
            Logger.w("SceneLayout", "Attempting to transition to current scene!")
        }
    }

    /**
     * Gets the [Scene] associated with a [SceneHolder], instantiating one if it doesn't already
     * exist.
     */
    private fun getScene(sceneHolder: SceneHolder): Scene {
        // Keyed by holder instance, so each holder creates its Scene only once, and its enter and
        // exit actions are attached then.
        val existingScene = sceneCache[sceneHolder]
        return existingScene ?: sceneHolder.createScene(this, context).also { newScene ->
            sceneCache[sceneHolder] = newScene
        }
    }
}
