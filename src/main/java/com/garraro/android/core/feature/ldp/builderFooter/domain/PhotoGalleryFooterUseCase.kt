/*
 * Turns a loaded builder footer state into a simpler photo gallery footer state and gets the
 * builder footer view model for a given owner. getPrimaryTourBuilderStateOrNull reduces any Filled
 * state to one of three variants, Phone, Tour or Aaq. Only the primary button text, the listing id
 * and, for Phone, the phone number are kept. getLdpBuilderFooterViewModel needs the home's listing
 * id and builds the view model through a ViewModelProvider.
 */
package com.garraro.android.core.feature.ldp.builderFooter.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.UiState

@Deprecated("Use LDPStickyFooterViewModel instead")
object PhotoGalleryFooterUseCase {
    fun getPrimaryTourBuilderStateOrNull(uiState: UiState<LdpBuilderFooterUseCase.State>):
        LdpBuilderFooterUseCase.State.Filled? {
        // Any state other than loaded Filled data gives null.
        val primaryTourState = (uiState as? UiState.DataLoaded)?.data
            ?.let { it as? LdpBuilderFooterUseCase.State.Filled }
            ?.let {
                when (it) {
                    is LdpBuilderFooterUseCase.State.Filled.Phone -> {
                        // Because let is inline, this return leaves the whole function, not just
                        // the block, so a Phone state with no number gives null; after the check,
                        // phoneNumber is smart-cast to non-null.
                        it.phoneNumber ?: return null // Error case: Filled but phone number is missing
                        LdpBuilderFooterUseCase.State.Filled.Phone(
                            primaryButtonText = it.primaryButtonText,
                            listingId = it.listingId,
                            phoneNumber = it.phoneNumber
                        )
                    }
                    is LdpBuilderFooterUseCase.State.Filled.PhoneTour,
                    is LdpBuilderFooterUseCase.State.Filled.PhoneAaqTour,
                    is LdpBuilderFooterUseCase.State.Filled.AaqTour,
                    is LdpBuilderFooterUseCase.State.Filled.Tour -> {
                        // Each variant that offers a tour becomes a plain Tour; for example,
                        // PhoneTour keeps its button text and listing id, and nothing else carries
                        // over.
                        LdpBuilderFooterUseCase.State.Filled.Tour(
                            primaryButtonText = it.primaryButtonText,
                            listingId = it.listingId
                        )
                    }
                    is LdpBuilderFooterUseCase.State.Filled.PhoneAaq,
                    is LdpBuilderFooterUseCase.State.Filled.Aaq -> {
                        // Aaq, with or without a phone, maps to a plain Aaq in the same way.
                        LdpBuilderFooterUseCase.State.Filled.Aaq(
                            primaryButtonText = it.primaryButtonText,
                            listingId = it.listingId
                        )
                    }
                }
            }

        return primaryTourState ?: null
    }

    fun getLdpBuilderFooterViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        ldpBuilderFooterVmFactory: LdpBuilderFooterViewModel.Factory,
        loginManager: LoginManager,
        home: IHome,
        getString: (Int) -> String
    ): LdpBuilderFooterViewModel? {
        // A home without a listing id gets no footer view model.
        val listingId = home.listingId ?: return null // Listing ID required for builder footer
        // The page type depends on the home and on the current login's access level.
        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(
            home,
            Login.getAccessLevel(loginManager.currentLogin)
        )

        // The provider reuses any LdpBuilderFooterViewModel already stored for this owner, so the
        // factory below runs only when none exists yet, and it captures this home, page type and
        // getString.
        return ViewModelProvider(
            viewModelStoreOwner,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ldpBuilderFooterVmFactory.create(
                        propertyId = home.propertyId,
                        listingId = listingId,
                        pageType = pageType.detailsPageType,
                        getString = getString,
                        trackAnalytics = true
                    ) as T
            }
        )[LdpBuilderFooterViewModel::class.java]
    }
}
