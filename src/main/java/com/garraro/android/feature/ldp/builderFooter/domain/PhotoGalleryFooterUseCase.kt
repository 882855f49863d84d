/*
 * Builds the builder-footer view model for a home's listing page, and reduces a loaded footer
 * state to a state with only its primary action. The first function returns null when the home has
 * no listing id. Otherwise it works out an analytics page type from the home and the current
 * login's access level. It then gets the view model from the owner's store through a small factory
 * that passes to the injected factory. The second function reads only DataLoaded states and maps
 * each filled variant to a single-action variant.
 */
package com.garraro.android.feature.ldp.builderFooter.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.Login
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.UiState

object PhotoGalleryFooterUseCase {
    fun getLdpBuilderFooterViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        ldpBuilderFooterVmFactory: LdpBuilderFooterViewModel.Factory,
        loginManager: LoginManager,
        home: IHome,
        getString: (resId: Int) -> String,
    ): LdpBuilderFooterViewModel? {
        // A home without a listing id gets no footer view model at all.
        val listingId = home.listingId ?: return null
        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(
            home,
            Login.getAccessLevel(loginManager.currentLogin)
        )
        // ViewModelProvider looks the model up by class in the owner's store. If one already
        // exists, it is returned, and this factory, with this home's values, is never called.
        return ViewModelProvider(viewModelStoreOwner, object : ViewModelProvider.Factory {
            // The cast is unchecked because modelClass is ignored. It is only safe because the
            // provider asks for LdpBuilderFooterViewModel alone.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ldpBuilderFooterVmFactory.create(
                    home.propertyId,
                    listingId,
                    pageType.detailsPageType,
                    getString,
                    false
                ) as T
        })[LdpBuilderFooterViewModel::class.java]
    }

    /**
     * Reduces a loaded footer state to a state holding only its primary action,
     * or null if nothing is loaded or a phone footer has no number.
     */
    fun getPrimaryTourBuilderStateOrNull(uiState: UiState<LdpBuilderFooterUseCase.State>): LdpBuilderFooterUseCase.State.Filled? {
        // Loading and error states, and any non-filled data, give null.
        val data = if (uiState is UiState.DataLoaded) uiState.data else null
        val filled = data as? LdpBuilderFooterUseCase.State.Filled ?: return null
        // For example, PhoneAaqTour and PhoneTour both become Tour, keeping their primary text and
        // listing id, with null as the second argument.
        return when (filled) {
            is LdpBuilderFooterUseCase.State.Filled.PhoneAaqTour,
            is LdpBuilderFooterUseCase.State.Filled.PhoneTour,
            is LdpBuilderFooterUseCase.State.Filled.AaqTour,
            is LdpBuilderFooterUseCase.State.Filled.Tour ->
                LdpBuilderFooterUseCase.State.Filled.Tour(filled.primaryButtonText, null, filled.listingId)
            is LdpBuilderFooterUseCase.State.Filled.PhoneAaq,
            is LdpBuilderFooterUseCase.State.Filled.Aaq ->
                LdpBuilderFooterUseCase.State.Filled.Aaq(filled.primaryButtonText, null, filled.listingId)
            is LdpBuilderFooterUseCase.State.Filled.Phone ->
                filled.phoneNumber?.let { phoneNumber ->
                    LdpBuilderFooterUseCase.State.Filled.Phone(filled.primaryButtonText, null, filled.listingId, phoneNumber)
                }
        }
    }
}
