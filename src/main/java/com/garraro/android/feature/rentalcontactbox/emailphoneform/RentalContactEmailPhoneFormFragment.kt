/*
 * Hosts the email and phone contact form as Compose content inside a fragment, using a view model
 * shared across the rental contact navigation graph. Both the form's own button and the footer
 * button of the enclosing contact box fragment call onBottomButtonClick. The view model answers
 * through its events stream, which this fragment turns into navigation to the confirmation screen.
 */
package com.garraro.android.feature.rentalcontactbox.emailphoneform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.garraro.android.R
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.feature.rentalcontactbox.root.RentalContactBoxFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RentalContactEmailPhoneFormFragment : Hilt_RentalContactEmailPhoneFormFragment() {
    /**
     * Scoped to the navigation graph, so other screens in that graph share this instance and its
     * form state.
     */
    private val viewModel: RentalContactFullScreenViewModel by hiltNavGraphViewModels(R.id.rental_contact_nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                RentalContactEmailPhoneFormUI(
                    viewModel.emailPhoneFormState,
                    viewModel,
                    viewModel::onBottomButtonClick,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The contact box fragment hosting the footer button is the grandparent of this fragment
        (parentFragment?.parentFragment as? RentalContactBoxFragment)?.setFooterListener {
            viewModel.onBottomButtonClick()
        }

        // Observed with the view lifecycle so the observer is dropped when the view is destroyed;
        // events other than the confirmation one are ignored here.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RentalContactBoxViewModel.Event.NavigateToConfirmationScreen -> navigateToConfirmation()
                else -> {}
            }
        }
    }

    private fun navigateToConfirmation() {
        findNavController().navigate(
            RentalContactEmailPhoneFormFragmentDirections.actionRentalContactEmailPhoneFormFragmentToRentalContactConfirmationFragment()
        )
    }
}
