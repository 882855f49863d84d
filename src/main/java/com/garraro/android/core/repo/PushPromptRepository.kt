/*
 * Exposes the photo push-prompt view time and count as properties stored in PushPromptSPAO.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.PushPromptSPAO

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushPromptRepository @Inject constructor(
    pushPromptSPAO: PushPromptSPAO
) {
    /**
     * Delegates through the imported getValue/setValue extensions on property references, so every
     * read and write goes straight to the SPAO.
     */
    var timeOfLastPhotoPushPromptView: Long by pushPromptSPAO::timeOfLastPhotoPushPromptView
    var numOfPhotoPushPromptViews: Int by pushPromptSPAO::numOfPhotoPushPromptViews
}
