/*
 * Shows the confirmation screen after a rental contact submission, choosing in Compose between a
 * suggested-rentals screen and a plain success or failure message. It reads the submission results
 * from a view model shared across the rental contact nav graph, and passes them into a
 * fragment-scoped suggested-rentals view model. Events from that view model either hand a home to
 * the host activity or close the activity.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.core.feature.rentalcontactbox.confirmation.compose.RentalContactConfirmationUI
import com.garraro.android.core.feature.rentalcontactbox.confirmation.compose.SuggestedRentalsConfirmationScreen
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RentalContactConfirmationFragment : Hilt_RentalContactConfirmationFragment() {

    @Inject
    lateinit var factory: SuggestedRentalsViewModel.Factory

    /**
     * Scoped to the nav graph, so it holds the state filled in by earlier contact steps; the graph
     * must still be on the back stack when this is first read.
     */
    private val viewModel by hiltNavGraphViewModels<RentalContactFullScreenViewModel>(R.id.rental_contact_nav_graph)

    /**
     * The factory lambda runs only on first access, so it passes the values current at that
     * moment; a null success message becomes an empty string.
     */
    private val suggestedRentalsViewModel by viewModels<SuggestedRentalsViewModel> {
        SuggestedRentalsViewModel.provideFactory(
            factory,
            viewModel.contactInfo.rentalId.value,
            viewModel.propertyId,
            viewModel.getSuggestedRentalsUserInfo(),
            viewModel.rentalContactState.isRequestATour,
            viewModel.submissionSuccess,
            viewModel.successMessage ?: "",
            viewModel.isCommercialPaid,
            viewModel.revenuePerLead,
            viewModel.rentalContactState.preferredMoveInDate,
            viewModel.inquirySource,
            viewModel.campaignId
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(inflater.context).apply {
            setContent {
                // Suggested rentals are shown only on phones with the feature enabled
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_ADD_SUGGESTED_PROPERTIES_CONFIRM) && !displayUtil.isTablet()) {
                    BPRedfinTheme {
                        SuggestedRentalsConfirmationScreen(suggestedRentalsViewModel)
                    }
                } else {
                    BPRedfinTheme {
                        RentalContactConfirmationUI(
                            message = viewModel.successMessage,
                            isSuccess = viewModel.submissionSuccess
                        )
                    }
                }
            }
        }

        // Reading the event flow here creates the suggested-rentals view model even when the plain
        // message UI is shown; collection follows the fragment's lifecycle, not the view's.
        collectEvents()

        return composeView
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            suggestedRentalsViewModel.event.collect {
                when (it) {
                    is SuggestedRentalsEvent.LaunchRdp -> {
                        val currentActivity = activity
                        // The event is dropped when the host does not implement RdpLauncher, is
                        // gone, or is already finishing.
                        if (currentActivity != null && currentActivity is RdpLauncher && !currentActivity.isFinishing) {
                            currentActivity.launchRdp(it.home)
                        }
                    }
                    is SuggestedRentalsEvent.Finish -> {
                        val currentActivity = activity
                        if (currentActivity != null && !currentActivity.isFinishing) {
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Host activities implement this to receive the home carried by a LaunchRdp event.
     */
    interface RdpLauncher {
        fun launchRdp(home: IHome)
    }
}
