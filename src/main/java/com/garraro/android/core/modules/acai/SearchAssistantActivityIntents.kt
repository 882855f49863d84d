/*
 * Builds an explicit Intent for the search assistant activity, whose fully qualified name is
 * assembled from the three nested package constants.
 */
package com.garraro.android.core.modules.acai

import android.content.Context
import android.content.Intent

object SearchAssistantActivityIntents {

    private const val BASE_PACKAGE = "com.garraro.feature.acai.ui"
    private const val ACTIVITY_PACKAGE = "$BASE_PACKAGE.activity"
    private const val SEARCH_ASSISTANT_ACTIVITY = "$ACTIVITY_PACKAGE.SearchAssistantActivity"

    // The activity class is resolved by name at runtime.
    private fun getSearchAssistantActivity(): Class<*> {
        // Class.forName throws ClassNotFoundException if no class with that name is present in the
        // app.
        return Class.forName(SEARCH_ASSISTANT_ACTIVITY)
    }

    @JvmStatic
    fun getIntent(context: Context?): Intent {
        return Intent(context, getSearchAssistantActivity())
    }
}
