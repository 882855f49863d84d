package com.garraro.android.core.view.scene

import android.content.Context
import android.view.ViewGroup
import androidx.transition.Scene

/**
 * Transition scene holders create a scene object given a layout ID. Implementations can also
 * provide their own enter and exit callbacks for the scene.
 *
 * @param layoutId Layout resource ID associated with scene
 */
abstract class SceneHolder(private val layoutId: Int) {

  /**
   * Non-null only while this holder's scene is entered, from just before onEnterScene until just
   * after onExitScene.
   */
  protected var currentSceneRoot: ViewGroup? = null
    private set

  /**
   * Creates the transition scene and sets the enter and exit action callbacks.
   *
   * @param sceneRoot Scene root associated with the scene
   * @param context Context
   * @return Created [Scene]
   */
  fun createScene(sceneRoot: ViewGroup, context: Context): Scene =
    Scene.getSceneForLayout(sceneRoot, layoutId, context).apply {
      setEnterAction {
        // Assigned before the callback so overrides of onEnterScene can already read
        // currentSceneRoot.
        currentSceneRoot = sceneRoot
        onEnterScene(context, sceneRoot)
      }

      setExitAction {
        onExitScene(context, sceneRoot)
        // Cleared only after onExitScene, so overrides still see the root while cleaning up.
        currentSceneRoot = null
      }
    }

  /**
   * Called after entering a scene; override to customize the scene.
   *
   * @param context Context
   * @param sceneRoot Scene root for entered scene, use to find views and set elements
   */
  open fun onEnterScene(context: Context, sceneRoot: ViewGroup) {
    // no-op stub
  }

  /**
   * Called immediately before exiting scene; override to customize the scene.
   *
   * @param context Context
   * @param sceneRoot Scene root for exiting scene, use to find and clean up views as necessary
   */
  open fun onExitScene(context: Context, sceneRoot: ViewGroup) {
    // no-op stub
  }
}
