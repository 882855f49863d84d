package com.garraro.android.view.scene.directAccess

import com.garraro.android.core.R
import com.garraro.android.core.view.scene.SceneHolder

/** Scene to show while the door unlock is loading. */
class TapToUnlockLoadingSceneHolder : SceneHolder(R.layout.directaccess_door_unlock_loading)
