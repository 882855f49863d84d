/*
 * Callable that builds a fresh saved-state toolbar factory on each call, passing the activity's
 * intent extras as default arguments.
 */
package com.garraro.android.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

internal class SearchToolbarFactoryProvider(private val activity : FragmentActivity, private val homeSearchActivity: HomeSearchActivity): () -> ViewModelProvider.Factory{
	override fun invoke()=
		SearchToolbarSavedStateFactory(activity, activity.intent.extras, homeSearchActivity)
}
