/*
 * Creates a new assisted factory on each call, passing the owner's intent extras as default
 * arguments and the edit activity whose factory builds the model.
 */
package com.garraro.android.activity

import com.garraro.android.core.activity.SavedSearchEditActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class SavedSearchEditFactoryProvider(
    private val owner: FragmentActivity,
    private val activity: SavedSearchEditActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        SavedSearchEditAssistedViewModelFactory(owner, owner.intent.extras, activity)
}
