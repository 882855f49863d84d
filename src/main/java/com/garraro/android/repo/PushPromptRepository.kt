/*
 * Exposes the photo push prompt's last-view time and view count as read-write properties delegated
 * to the injected store's matching properties, so this repository keeps no state of its own.
 */
package com.garraro.android.repo

import com.garraro.android.persistence.room.spao.PushPromptSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushPromptRepository @Inject constructor(
    pushPromptSPAO: PushPromptSPAO
) {
    var timeOfLastPhotoPushPromptView by pushPromptSPAO::timeOfLastPhotoPushPromptView
    var numOfPhotoPushPromptViews by pushPromptSPAO::numOfPhotoPushPromptViews
}
