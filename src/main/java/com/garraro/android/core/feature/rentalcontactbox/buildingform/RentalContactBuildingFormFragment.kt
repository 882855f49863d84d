/*
 * Shows the rental contact building form as a Compose screen inside a fragment and turns view
 * model events into navigation. The view model is shared across the rental contact nav graph, so
 * this screen and its sibling destinations read and change the same contact state. Once the view
 * exists, the fragment hooks the enclosing box fragment's footer button up to the view model and
 * starts observing events. The events lead to the confirmation, name or email/phone form
 * destinations.
 */
package com.garraro.android.core.feature.rentalcontactbox.buildingform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.core.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RentalContactBuildingFormFragment : Hilt_RentalContactBuildingFormFragment() {

    /**
     * Scoped to the nav graph rather than to this fragment, so the same instance lives as long as
     * that graph stays on the back stack.
     */
    val viewModel: RentalContactFullScreenViewModel by hiltNavGraphViewModels(R.id.rental_contact_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        setContent {
            BPRedfinTheme {
                RentalContactStandAloneScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks two fragment levels up; if that ancestor is missing or is not a
        // RentalContactBoxFragment, no footer listener is set and the footer button does nothing
        // for this screen.
        val parentFragment = (parentFragment?.parentFragment as? RentalContactBoxFragment)
        parentFragment?.footerListener = {
            viewModel.onBottomButtonClick()
        }

        // Observing with the view lifecycle stops delivery once the view is destroyed, so navigate
        // is only called while this fragment's view exists.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RentalContactBoxViewModel.Event.NavigateToConfirmationScreen ->
                    findNavController().navigate(
                        RentalContactBuildingFormFragmentDirections
                            .actionRentalContactBuildingFormFragmentToRentalContactConfirmationFragment()
                    )

                is RentalContactBoxViewModel.Event.NavigateToNameForm ->
                    if (viewModel.footerButtonEnabled) {
                        // Navigation to the name form only happens if the footer button is enabled
                        // when the event arrives; otherwise the event is dropped.
                        findNavController().navigate(
                            RentalContactBuildingFormFragmentDirections
                                .actionRentalContactBuildingFormFragmentToRentalContactNameFormFragment()
                        )
                    }

                is RentalContactBoxViewModel.Event.NavigateToEmailPhoneForm ->
                    if (viewModel.footerButtonEnabled) {
                        // Same guard as the name form: a disabled footer means no navigation.
                        findNavController().navigate(
                            RentalContactBuildingFormFragmentDirections
                                .actionRentalContactBuildingFormFragmentToRentalContactEmailPhoneFormFragment()
                        )
                    }

                else -> Unit
            }
        }
    }
}
