/*
 * Supplies ViewModelProvider with a CommuteListViewModel built from stored arguments, where
 * propertyId may stay null and resources default to the application's.
 */
package com.garraro.android.viewmodel.commute

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.RedfinApplication
import com.garraro.android.domain.CommuteUseCase
import com.garraro.android.domain.LoginManager

class CommuteListViewModelFactory(
    private val commuteUseCase: CommuteUseCase,
    private val loginManager: LoginManager,
    private val propertyId: Long? = null,
    private val resources: Resources = RedfinApplication.getApplication().resources
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns a new CommuteListViewModel cast to T, so only requests
     * for that class get a usable result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel =  CommuteListViewModel(commuteUseCase, loginManager, propertyId, resources)
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
