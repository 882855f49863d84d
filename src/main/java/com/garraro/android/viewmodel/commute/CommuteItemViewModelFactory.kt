/*
 * Builds a CommuteItemViewModel for ViewModelProvider from fixed constructor arguments, defaulting
 * to an empty Commute, formatted addresses and the application's resources.
 */
package com.garraro.android.viewmodel.commute

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.RedfinApplication
import com.garraro.android.domain.CommuteUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.model.commute.Commute

class CommuteItemViewModelFactory(
    private val propertyId : Long,
    private val loginManager: LoginManager,
    private val commuteUseCase: CommuteUseCase,
    private val commute: Commute = Commute(),
    private val isAddressFormatted: Boolean = true,
    private val resources: Resources = RedfinApplication.getApplication().resources
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The requested modelClass is not consulted: every call returns a new CommuteItemViewModel
     * cast to T, so this factory fits only requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = CommuteItemViewModel(propertyId, loginManager, commuteUseCase, commute, isAddressFormatted, resources)
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
