/*
 * Defines file-private tracking section names for the unlock success and failure scenes.
 */
package com.garraro.android.view.scene.directAccess

private const val SUCCESS_SCENE_SECTION = "direct_access_unlock_success"

private const val FAILURE_SCENE_SECTION = "direct_access_unlock_failed"
