package com.garraro.android.core.view.scene

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.transition.AutoTransition
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.comscore.util.log.Logger

class SceneLayout : FrameLayout {

  private var currentScene: Scene? = null

  var currentSceneHolder: SceneHolder? = null
    private set

  private val sceneCache = mutableMapOf<SceneHolder, Scene>()

  /**
   * Default for transition(); a null transition changes scenes without animation.
   */
  var sceneTransition: Transition? = AutoTransition()

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  /**
   * Applies the transition and sets the current scene.
   *
   * @param sceneHolder Scene holder to transition to
   * @param transition Transition to use for the scene change, defaults to [sceneTransition]
   */
  fun transition(sceneHolder: SceneHolder, transition: Transition? = sceneTransition) {
    val scene = getScene(sceneHolder)
    // Compares cached instances, so a repeated call for the same holder returns early and keeps
    // the current state.
    if (currentScene == scene) {
      Logger.w("SceneLayout", "Attempting to transition to current scene!")
      return
    }

    // Ends any transition still running on this layout so the new one starts from settled views.
    TransitionManager.endTransitions(this)
    TransitionManager.go(scene, transition)
    currentScene = scene
    currentSceneHolder = sceneHolder
  }

  /**
   * Retrieves the associated scene. Note that this method actually constructs a scene using the
   * layout resource ID and will create a new scene instance if not already cached.
   *
   * @see SceneHolder.createScene
   * @param sceneHolder Scene holder to get scene for
   * @return Created scene
   */
  private fun getScene(sceneHolder: SceneHolder) = sceneCache[sceneHolder] ?: sceneHolder.createScene(
    this,
    context
  ).also {
    sceneCache[sceneHolder] = it
  }
}
