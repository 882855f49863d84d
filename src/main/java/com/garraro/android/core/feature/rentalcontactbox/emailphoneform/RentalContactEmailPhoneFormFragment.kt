/*
 * Hosts the Compose email and phone contact form inside the rental contact navigation graph. It
 * renders `emailPhoneFormState` from a view model scoped to that graph. It sends form input and
 * the bottom button click to that view model. Once the view exists, it hooks the enclosing box's
 * footer button to the same click handler. It then navigates to the confirmation screen when the
 * view model emits that event.
 */
package com.garraro.android.core.feature.rentalcontactbox.emailphoneform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.core.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RentalContactEmailPhoneFormFragment : Hilt_RentalContactEmailPhoneFormFragment() {
    /**
     * Because the view model is scoped to `rental_contact_nav_graph`, every destination in that
     * graph gets the same instance while the graph stays on the back stack.
     */
    private val viewModel by hiltNavGraphViewModels<RentalContactFullScreenViewModel>(R.id.rental_contact_nav_graph)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                BPRedfinTheme {
                    RentalContactEmailPhoneFormUI(
                        viewModel.emailPhoneFormState,
                        viewModel,
                        remember(viewModel) { viewModel::onBottomButtonClick }
                    )
                }
            }
        }
    }

    /**
     * If the grandparent is not a `RentalContactBoxFragment`, the safe cast yields null and the
     * footer hookup is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The footer button lives in the enclosing contact box, two fragments up
        (parentFragment?.parentFragment as? RentalContactBoxFragment)?.footerListener = {
            viewModel.onBottomButtonClick()
        }
        // Observing with `viewLifecycleOwner` drops this observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is RentalContactBoxViewModel.Event.NavigateToConfirmationScreen -> navigateToConfirmation()
                    else -> {
                        // no-op, continue
                    }
                }
            }
        )
    }

    private fun navigateToConfirmation() {
        findNavController().navigate(
            RentalContactEmailPhoneFormFragmentDirections.actionRentalContactEmailPhoneFormFragmentToRentalContactConfirmationFragment()
        )
    }
}
