package com.garraro.android.core.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Makes HomeSearchActivity's search toolbar view model through its assisted factory, in the form of
 * the other *AssistedViewModelFactory classes (HomeSearchActivityAssistedViewModel hands it out).
 */
@Suppress("UNCHECKED_CAST")
class HomeSearchActivityAssistedViewModelFactory(
    owner: FragmentActivity,
    defaultArgs: Bundle?,
    private val activity: HomeSearchActivity,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Key, modelClass and handle are not used; the toolbar reports through the activity's
        // tracking controller.
        return activity.searchToolbarVmFactory.create(activity.trackingController) as T
    }
}
