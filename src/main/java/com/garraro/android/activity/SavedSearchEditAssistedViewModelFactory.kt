/*
 * Builds the saved-search edit view model through the activity's own factory, handing it the saved
 * search ID read from the launching intent; the requested key, class and saved-state handle are
 * not consulted.
 */
package com.garraro.android.activity

import com.garraro.android.core.activity.SavedSearchEditActivity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

@Suppress("UNCHECKED_CAST")
class SavedSearchEditAssistedViewModelFactory(
    owner: FragmentActivity,
    defaultArgs: Bundle?,
    private val activity: SavedSearchEditActivity,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // A missing EXTRA_SAVED_SEARCH_ID extra yields -1L, and the cast to T is unchecked, so the
        // model comes back as whatever type was requested.
        return activity.factory.create(
            activity.intent.getLongExtra("EXTRA_SAVED_SEARCH_ID", -1L)
        ) as T
    }
}
