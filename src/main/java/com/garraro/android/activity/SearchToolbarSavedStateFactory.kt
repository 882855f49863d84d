/*
 * Saved-state factory that ignores the key, class and handle. It delegates creation to the
 * activity's toolbar view-model factory with its tracking controller, then casts the result to the
 * requested type.
 */
package com.garraro.android.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class SearchToolbarSavedStateFactory(owner: FragmentActivity, args: Bundle?,private val homeSearchActivity: HomeSearchActivity) : AbstractSavedStateViewModelFactory(owner, args){
	override fun  <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle)=
		(homeSearchActivity.searchToolbarVmFactory.create(homeSearchActivity.trackingController) as T)
}
