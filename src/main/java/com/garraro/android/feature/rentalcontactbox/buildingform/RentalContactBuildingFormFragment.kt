/*
 * Shows the rental contact building form as a Compose screen and turns view-model events into
 * navigation. The view model is shared across the rental contact navigation graph. The grandparent
 * fragment's footer button is wired to that view model's bottom-button handler. The events it
 * emits then move this destination to either the confirmation screen or the name form.
 */
package com.garraro.android.feature.rentalcontactbox.buildingform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.garraro.android.R
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.feature.rentalcontactbox.root.RentalContactBoxFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RentalContactBuildingFormFragment :
    Hilt_RentalContactBuildingFormFragment() {

    /**
     * Scoped to the rental contact nav graph, so every destination in that graph that uses the
     * same scope gets this one instance, and its state outlives this fragment while the graph
     * stays on the back stack.
     */
    private val viewModel: RentalContactFullScreenViewModel by hiltNavGraphViewModels(R.id.rental_contact_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                RentalContactStandAloneScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Walks two fragment levels up. If that ancestor is missing or is not a
        // RentalContactBoxFragment, the safe cast yields null and no footer listener is installed.
        val footerListener = parentFragment?.parentFragment as? RentalContactBoxFragment
        footerListener?.setFooterListener {
            viewModel.onBottomButtonClick()
        }
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed,
        // so navigation is only triggered while the view exists.
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is RentalContactBoxViewModel.Event.NavigateToConfirmationScreen -> {
                        findNavController().navigate(
                            RentalContactBuildingFormFragmentDirections.actionRentalContactBuildingFormFragmentToRentalContactConfirmationFragment()
                        )
                    }
                    is RentalContactBoxViewModel.Event.NavigateToNameForm -> {
                        findNavController().navigate(
                            RentalContactBuildingFormFragmentDirections.actionRentalContactBuildingFormFragmentToRentalContactNameFormFragment()
                        )
                    }
                }
            }
        )
    }
}
