/*
 * Base for scenes shown by a SceneLayout. createScene builds a Scene from the layout id and routes
 * its enter and exit actions to the overridable hooks, while tracking the root that the scene is
 * shown in.
 */
package com.garraro.android.view.scene

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.transition.Scene

/**
 * Contains a layout resource id plus optional callbacks to use as the scene for a [SceneLayout].
 */
abstract class SceneHolder(@LayoutRes private val layoutId: Int) {

    /**
     * Set just before onEnterScene and cleared just after onExitScene, so subclasses see a
     * non-null root only while their scene is entered.
     */
    protected var currentSceneRoot: ViewGroup? = null
        private set

    fun createScene(sceneRoot: ViewGroup, context: Context): Scene {
        return Scene.getSceneForLayout(sceneRoot, layoutId, context).apply {
            setEnterAction {
                currentSceneRoot = sceneRoot
                onEnterScene(context, sceneRoot)
            }
            setExitAction {
                onExitScene(context, sceneRoot)
                currentSceneRoot = null
            }
        }
    }

    open fun onEnterScene(context: Context, sceneRoot: ViewGroup) {}

    open fun onExitScene(context: Context, sceneRoot: ViewGroup) {}
}
