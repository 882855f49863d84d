/*
 * Hosts a Compose confirmation screen shown after a rental contact submission. Submission data
 * comes from a view model shared across the rental contact nav graph, and a suggested-rentals view
 * model is built from that data. A feature flag and the device type choose between a
 * suggested-rentals screen and a plain confirmation. Events from the suggested-rentals model
 * either finish the activity or ask the hosting activity to open a home.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.garraro.android.R
import com.garraro.android.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.feature.rentalcontactbox.confirmation.compose.RentalContactConfirmationUI
import com.garraro.android.feature.rentalcontactbox.confirmation.compose.SuggestedRentalsConfirmationScreen
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RentalContactConfirmationFragment : Hilt_RentalContactConfirmationFragment() {

    /**
     * The host activity implements this; when it doesn't, requests to open a home are ignored.
     */
    interface RdpLauncher {
        fun launchRdp(home: IHome)
    }

    @Inject
    lateinit var factory: SuggestedRentalsViewModel.Factory

    /**
     * Scoped to rental_contact_nav_graph, so contact data gathered by earlier destinations in that
     * graph is visible here.
     */
    private val viewModel: RentalContactFullScreenViewModel by hiltNavGraphViewModels(
        R.id.rental_contact_nav_graph
    )

    /**
     * Created lazily on first access, so the shared model's values are read once at that moment; a
     * null success message is passed as an empty string.
     */
    private val suggestedRentalsViewModel: SuggestedRentalsViewModel by viewModels {
        SuggestedRentalsViewModel.provideFactory(
            factory,
            viewModel.contactInfo.rentalId.value,
            viewModel.propertyId,
            viewModel.suggestedRentalsUserInfo,
            viewModel.rentalContactState.isRequestATour,
            viewModel.submissionSuccess,
            viewModel.successMessage.orEmpty(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // bouncer and displayUtil are provided by the base fragment
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_ADD_SUGGESTED_PROPERTIES_CONFIRM) && !displayUtil.isTablet()) {
                    SuggestedRentalsConfirmationScreen(suggestedRentalsViewModel)
                } else {
                    RentalContactConfirmationUI(
                        successMessage = viewModel.successMessage,
                        submissionSuccess = viewModel.submissionSuccess,
                    )
                }
            }
            // Collection runs in the fragment's lifecycleScope and touching the view model here
            // creates it even when the plain UI is shown.
            collectEvents()
        }
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            suggestedRentalsViewModel.event.collect { event ->
                if (event is SuggestedRentalsEvent.Finish) {
                    // Does nothing when the fragment is detached or the activity is already
                    // finishing.
                    activity?.takeIf { !it.isFinishing }?.finish()
                } else if (event is SuggestedRentalsEvent.LaunchRdp) {
                    val currentActivity = activity
                    if (currentActivity is RdpLauncher && !currentActivity.isFinishing) {
                        currentActivity.launchRdp(event.home)
                    }
                }
            }
        }
    }
}
