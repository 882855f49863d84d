/*
 * Supplies a ViewModelProvider.Factory on demand, building a new
 * HomeSearchActivityAssistedViewModelFactory from the activity, its intent extras and
 * homeSearchActivity.
 */
package com.garraro.android.core.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class HomeSearchActivityAssistedViewModel(
    private val activity: FragmentActivity,
    private val homeSearchActivity: HomeSearchActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Extras are read at each call and are null when the intent carries none.
        return HomeSearchActivityAssistedViewModelFactory(
            activity,
            activity.intent.extras,
            homeSearchActivity
        )
    }
}
